/*
 * Builds the request text for several calls to the court interface, each from a case code, a
 * write-back object or a paged case query. Every builder sets its own RequestMethod and data, then
 * hands the text to RSASignature.buildMySign with the same key fields and charset. A failed
 * signing is caught, logged with the plaintext, and turned into a null result.
 */
package com.priravo.executor;

import com.alibaba.fastjson.JSONObject;
import com.priravo.domain.vo.param.LawcaseDetailParam;
import com.priravo.domain.vo.param.PartyNetWorkParam;
import com.priravo.domain.vo.param.RequestParam;
import com.priravo.entity.param.CaseFormListAbutmentParam;
import com.priravo.entity.until.BaseQueryPageParam;
import com.priravo.executor.entity.material.WrightBackInfoParam;
import com.util.rsa.RSASignature;
import com.webapp.domain.util.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Builds each request body for the court interface and passes it through RSASignature.buildMySign
 * with the court.privateKey setting, the fixed public key and charset. Every builder logs the plaintext and returns null on
 * failure, so callers must check for null.
 */
@Component
public class HYDiversionParamEncryption {
    private Logger logger = LoggerFactory.getLogger(HYDiversionParamEncryption.class);
    //私钥
    @Value("${court.privateKey:PRIVATE_KEY_PLACEHOLDER}")
    private String PRIVATE_KEY = "PRIVATE_KEY_PLACEHOLDER";
    //公钥
    private static final String AESKEY = "MIIBIjANBgkqhkiG9w0ZQJNFMSHLUL5DXPWBVcTUCYZJsI9e/f4hqwvPM+yBj1judYe1bH82x4y9WCMiIFCf5g9ttMeaZuOPaPVEvdZXYUxs1vGd440SfIEl3VQmjLTzfMAl4qfAn5+ZlJiODGih7JeFlSIEpOcDJMLlIkjtBvJD2HzHhPf0uMWA7BOnJbodkHgNB8N6W/5G0UE69S8IOp4RGee3Syasce+IQf/YLoACMReHUeZ3hY9MPAOK9sAOtawcNLJKLF3e55p/B59Pl8JkiEsse+6MoCqyWBHaTfYdYEIVdrNH29B671aoYy1Z7CphFRmPyJYUAe3D5qFM2HoZhk5OP2Q/SzYr5avKObB+sGhgWYkHbj24EupcGl0J5VSZJTUS";

    /**
     * Passed as the charset argument to every buildMySign call in this class.
     */
    String CHARSET = "utf-8";

    /**
     * Sent unchanged as the cols list of the case-list query, in this order.
     */
    private static List<String> DiversionListcolList = Arrays.asList("fymc", "ahdm", "Ah", "sanh", "sabh", "ajzh", "fybm1",
            "fymc", "lasj", "slqx", "ktrq", "latjay", "latjay_mc", "ay", "ay_mc", "ajslf", "jasj", "sxsj", "ktsj", "ls_zyzh",
            "spcx", "spcx_mc", "ajmc", "cbrmc", "ajzt", "ajzt_mc", "dsr", "cbbm", "ajlxdm", "yabs", "larmc", "bmbm", "labm", "bmid", "wslaly",
            "tjfs","tjfs_mc");

    /**
     * 根据案号获取当事人信息数据
     * @return
     */
    public String getPartyNetWorkParam(String ahdm){
        PartyNetWorkParam partyNetWorkParam=new PartyNetWorkParam(ahdm);
        try {
            // The plaintext is whatever PartyNetWorkParam.toString produces from the case code.
            String param = RSASignature.buildMySign(partyNetWorkParam.toString(), PRIVATE_KEY, AESKEY, CHARSET);
            return param;
        } catch (Exception e) {
            logger.error("根据案号获取内网最新人员数据,加密出错。\n加密内容context：{}", partyNetWorkParam.toString());
        }
        return null;
    }

    /**
     * 根据案号获取最新的案由
     * @return
     */
    protected String getRequestParam(String ahdm,String ah_select){
        // The detail object is held as a RequestParam, and its toString supplies the signed text.
        RequestParam requestParam = new LawcaseDetailParam(ahdm,ah_select);
        try {
            // Logs the plaintext at error level on every call, not only when signing fails.
            logger.error("根据案号和案号代码获取最新的案由,ahdm:{},加密前param:{}",ahdm,requestParam.toString());
            String param = RSASignature.buildMySign(requestParam.toString(), PRIVATE_KEY, AESKEY, CHARSET);
            return param;
        } catch (Exception e) {
            logger.error("根据案号和案号代码获取最新的案由,加密出错。\n加密内容context：{}", requestParam.toString());
        }
        return null;
    }

    /**
     * 获取制作人信息，制作人信息在回传接口需要使用
     * @return
     */
    protected String getListenableFutureParam(String ahdm){
        JSONObject json = new JSONObject();
        // The method name depends on the case code: an 18-character code selects
        // viewAjfa_simpleNew, while a 17-character or blank code selects viewAjfa_simple.
        if(!StringUtils.isBlank(ahdm) && ahdm.length() == 18){
            json.put("RequestMethod","viewAjfa_simpleNew");
        }else{
            json.put("RequestMethod","viewAjfa_simple");
        }

        // Holds a single ahdm entry, so the initial capacity is 1.
        Map<String,String> dataMap = new HashMap<>(1);
        dataMap.put("ahdm",ahdm);
        json.put("data",dataMap);
        // Only the case code and the zzr_cbr column are requested back.
        json.put("cols", Arrays.asList("ahdm","zzr_cbr"));
        try {
            String param = RSASignature.buildMySign(json.toString(), PRIVATE_KEY, AESKEY, CHARSET);
            return param;
        } catch (Exception e) {
            logger.error("根据案号代码获取制作人信息，制作人信息在回传接口需要使用,加密出错。\n加密内容context：{}", json.toString());
        }
        return null;
    }


    /**
     * 回写文书
     * @return
     */
    protected String getWrightBackDocumentParamTest(WrightBackInfoParam wrightBackInfoParam){
        RequestParam rp=new RequestParam();
        rp.setRequestMethod("uploadForPutFiles");
        rp.setData(wrightBackInfoParam);
        try {
            // The logged text comes from fastjson serialization, while the signed text at the next
            // step comes from rp.toString.
            logger.error("回写文书，上传文书对象请求参数param={}",JSONObject.toJSONString(rp));
            String param = RSASignature.buildMySign(rp.toString(), PRIVATE_KEY, AESKEY, CHARSET);
            return param;
        } catch (Exception e) {
            logger.error("回写文书,请求参数加密出错。\n加密内容context：{}", rp.toString());
        }
        return null;
    }


    /**
     * 根据法官所在组织，获取引调案件列表
     *
     * @param caseFormListAbutmentParam 参数
     * @return
     */
    public String CaseFormListQueryParam(CaseFormListAbutmentParam caseFormListAbutmentParam, BaseQueryPageParam baseQueryPageParam,String judgeSyste){
        //请求参数
        JSONObject json = new JSONObject();
        // judgeSyste is dereferenced outside the try, so a null value throws NullPointerException
        // instead of returning null. Only the exact string "15审判系统" selects the 2015 method.
        if(judgeSyste.equals("15审判系统")){
            json.put("RequestMethod", "getAjxxByFgByOdr2015");
        }else{
            json.put("RequestMethod", "getAjxxByFgByOdr");
        }
        // fastjson turns the bean into a JSON structure so its fields nest under data.
        json.put("data",JSONObject.toJSON(caseFormListAbutmentParam));
        json.put("cols", DiversionListcolList);
        // Paging values are read here, so a null baseQueryPageParam also throws before signing.
        json.put("pageSize", baseQueryPageParam.getPageSize());
        json.put("curPage", baseQueryPageParam.getCurrentPage());
        logger.info("请求法院接口，请求参数param：\n{}\n",json.toString());
        try {
            return RSASignature.buildMySign(json.toString(), PRIVATE_KEY, AESKEY, CHARSET);
        } catch (Exception e) {
            logger.error("根据法官所在组织,获取引调案件列表。\n加密内容context：{}", json.toString());
        }
        return null;
    }

    /**
     * 对传入内容加密签名
     * @param param 待加密的内容
     * @return
     */
    public String decode(String param){
        try {
            // Despite its name, this signs the given text in the same way as the other builders
            // and returns null on failure.
            return RSASignature.buildMySign(param, PRIVATE_KEY, AESKEY, CHARSET);
        } catch (Exception e) {
            logger.error("根据案件代码导入案件文件数据请求，加密出错。\n加密内容context：{}", param);
        }
        return null;
    }
}
