/*
 * Builds a request for a remote material listing call on top of RequestParam, whose setData and
 * setRequestMethod receive the query map and the method name. The static column lists give callers
 * ready-made field selections to pass as cols. The two-argument constructor puts the case code
 * under the key ahdm and picks the method from the code's length. The one-argument constructor
 * sets only cols.
 */
package com.priravo.entity.httpParam;

import com.priravo.domain.vo.param.RequestParam;
import com.webapp.domain.util.StringUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

/**
 * @Description  调用中院:获取材料标识请求参数
 */
public class LoadMaterialIdentifyRequestParam extends RequestParam {

    //法律文书卷宗字段
    public static Collection<String> lawcaseVoCols = Arrays.asList(new String[] { "is_kyla","ssqq","ls_lxdh","lynr",
            "sqladsr_zjlx","fybm1","ajlx_mc","sjhm","sqlarlx_mc","ls_name","ls_mai","sqladsr_zjh","ay_mc","sqlarlx",
            "is_sqtj","lasqid","rmft_mc","ajly_mc","ls_zyzh","ajlx","ay","sqladsr_name","fymc","ajly","rmft"});
    //卷宗材料实体字段
    public static Collection<String> materialVoCols = Arrays.asList(new String[] { "ahdm","jz_xh","mc","wjgs",
            "ysbz","fymc","yxxh","znjz","larq"});
    //案件当事人信息
    public static Collection<String> partyVoCols = Arrays.asList(new String[] { ""});

    private Collection<String> cols;

    public Collection<String> getCols() {
        return cols;
    }

    public void setCols(Collection<String> cols) {
        this.cols = cols;
    }

    public LoadMaterialIdentifyRequestParam(Collection<String> cols) {
        this.cols = cols;
    }

    public LoadMaterialIdentifyRequestParam(Collection<String> cols, String referenceCode) {
        this.cols = cols;
        HashMap<String, String> queryParam = new HashMap<>();
        queryParam.put("ahdm" , referenceCode);
        setData(queryParam);

        String method;
        // Any non-blank code whose length is not 18, such as a 17- or 19-character code, falls
        // through to viewZjlbByAh. The code is stored under ahdm whichever method is chosen.
        if(!StringUtils.isBlank(referenceCode)&&referenceCode.length()==18){
            //18位案号代码使用viewZjlbByAh15接口查询
            method = "viewZjlbByAh15";
        }else{
            method = "viewZjlbByAh";
        }
        setRequestMethod(method);
    }

}
