package com.priravo.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

public class CsvUtils {

    /**
     * CSV文件第一行为参数名称，其余行为参数值，每一行参数互相对应。
     * 文件首行与文件其余行数参数要一致，否则解析异常
     * 过程中数据中不能出现"," 和 "\n"
     *
     * @return CSV文件解析结果
     *          每个map是文件首行以外一行的内容，key是文件首行解析出来的参数名，
     *          value是该行对应位置的参数内容
     * @throws CheckException 当输入数据没有内容或只有首行的时候异常
     *
     */
    public static List<Map<String, String>> getCsvDate(String cvsfile) throws IOException,CheckException {
        String jsonValue = cvsfile;
        return getCsvValue(jsonValue);
    }

    /**
     * 过程中数据中不能出现"," 和 "\n"
     *
     * @param cvsfile
     * @param charset
     * @return
     * @throws IOException
     * @throws CheckException
     */
    public static List<Map<String, String>> getCsvDate(MultipartFile cvsfile, String charset) throws IOException,CheckException {
        // Decodes the whole upload with the given charset name. An unknown name throws
        // UnsupportedEncodingException, which is an IOException.
        String jsonValue = new String(cvsfile.getBytes(), charset);
        return getCsvValue(jsonValue);
    }

    private static List<Map<String, String>> getCsvValue(String jsonValue) throws CheckException {
        if (jsonValue == null || jsonValue.trim().length() < 1) {
            throw new CheckException("文件内没有内容");
        }

        // Splits on \n only. A \r before it is removed by the per-line trim below. A blank line
        // inside the file still counts as a data row.
        String[] cvsFileLines = jsonValue.trim().split("\n");
        if (cvsFileLines == null || cvsFileLines.length < 1) {
            throw new CheckException("文件内没有发现内容");
        }

        // A header with no data rows is rejected. This check also covers the one above.
        if (cvsFileLines == null || cvsFileLines.length < 2) {
            throw new CheckException("未发现除首行以外的内容");
        }

        //首行为参数名
        String[] names = cvsFileLines[0].trim().split(",");
        // Duplicate header names share one map key, so the later column's value wins.
        for (int z = 0; z < names.length; z++) {
            names[z] = names[z].trim();
        }
        List<Map<String, String>> paramsLine = new ArrayList<>();

        for (int i = 1; i < cvsFileLines.length; i++) {
            Map<String,String>  map = new HashMap<>();
            // The limit keeps extra commas inside the last column: header "a,b" with row "1,2,3"
            // gives b = "2,3". A row with fewer columns than the header, a blank line included,
            // is rejected with CheckException.
            String[] params  = cvsFileLines[i].trim().split(",", names.length);
            if (params.length < names.length) {
                throw new CheckException("第" + (i + 1) + "行参数数量与首行不一致");
            }

            for (int j = 0; j < names.length; j++) {
                map.put(names[j],params[j].trim());
           }
            paramsLine.add(map);

        }
        // Prints every parsed row to stderr.
        System.err.println("解析后的JSON数据:" + "\n" + paramsLine.toString());
        return paramsLine;
    }
}
