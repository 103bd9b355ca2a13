/*
 * Splits file names at their last dot into a base name and a lower-cased extension, and checks raw
 * bytes for a Windows PE executable. isExe reads the DOS header and follows its offset at 0x3C to
 * the PE signature. It then tests the file-header characteristics, the machine type and the
 * optional-header subsystem, reading little-endian integers through bytestoint.
 */
package com.common.smt.smtDataAbutment.utils;

public class FileTypeUtil {


    public static void main(String[] args) {
        System.out.println(FileTypeUtil.getFileName("证据4：前期物业服务合同（举证材料）6.jpg"));
        System.out.println(FileTypeUtil.getFileType("证据4：前期物业服务合同（举证材料）6.jpg"));
    }

    public static String getFileName(String fileName){
        int separatorIndex = fileName.lastIndexOf(".");
        // For "a.b.jpg" the last dot gives "a.b"; a name without a dot returns an empty string
        // rather than the whole name.
        if (separatorIndex < 0) {
            return "";
        }
        return fileName.substring(0, separatorIndex);
    }


    public static String getFileType(String fileName){
        int separatorIndex = fileName.lastIndexOf(".");
        if (separatorIndex < 0) {
            return "";
        }
        // A trailing dot, as in "name.", gives an empty extension.
        return fileName.substring(separatorIndex + 1).toLowerCase();
    }


    /**
     * True only for a non-DLL i386 or x64 PE image with subsystem 2 or 3. Null content throws,
     * since the length check comes before the try.
     */
    public static Boolean isExe(byte[] content) {
        //判断文件长度是否小于DOS文件头的长度
        if (content.length < 64) return false;
        try {
            //复制DOS文件头
            int offcomheader;
            int offfileheader;
            int offoptheader;

            int Characteristics;//文件的属性
            int Machine;//机器类型
            int Subsystem;
            byte[] dosheader = new byte[64];
            System.arraycopy(content, 0, dosheader, 0, 64);
            //判断标志是否为MZ
            if ((bytestoint(dosheader, 0, 2)) != (0x5a4d)) return false;
            //获取pe文件头信息结构的偏移量
            offcomheader = bytestoint(dosheader, 0x3c, 4);
            // Ninety-four bytes past the PE offset cover the 4-byte signature, the 20-byte file
            // header and the 70 optional-header bytes copied below. Offsets below 64 make the
            // array size or a later index negative, which throws and returns false through the
            // catch.
            if (offcomheader > content.length - 94) return false;
            byte[] tmp = new byte[offcomheader - 64 + 24 + 70];
            //从DOS文件头之后复制到可选文件头的第70字节
            System.arraycopy(content, 64, tmp, 0, offcomheader - 64 + 24 + 70);
            // Rebases the offsets onto tmp, which starts at byte 64 of content.
            offcomheader -= 64;
            offfileheader = offcomheader + 4;//文件头结构偏移量
            offoptheader = offcomheader + 24;//可选文件头结构偏移量
            //判断是否是PE文件
            if (bytestoint(tmp, offcomheader, 4) != (0x00004550)) return false;
            //检查属性部分指出当前的文件是可执行的
            Characteristics = bytestoint(tmp, offfileheader + 18, 2);
            if ((Characteristics & (1 << 1)) == 0) return false;
            //检查机器类型是否为i386或x64
            Machine = bytestoint(tmp, offfileheader, 2);
            if (Machine != (0x014c) && Machine != (0x8664)) return false;
            //获得子系统
            Subsystem = bytestoint(tmp, offoptheader + 68, 2);
            //检查子系统的值
            if (Subsystem == 1) return false;
            if (Subsystem == 2 || Subsystem == 3) {
                //检查文件是否为DLL
                if ((Characteristics & (1 << 13)) > 1) return false;
                return true;
            } else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    private static int bytestoint(byte[] b, int off, int cnt) {
        int ret = 0;
        for (int i = 0; i < cnt; i++) {
            // Reads the bytes little-endian, so bytes 4D 5A give 0x5A4D.
            ret += (b[off + i] & 0xff) << (i * 8);
        }
        return ret;
    }

}
