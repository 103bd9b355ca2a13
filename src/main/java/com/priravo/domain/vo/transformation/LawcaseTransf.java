/*
 * Turns a LawSuit entity into a LawcaseVO filing record, and expands short court names into full
 * names that carry a province and city prefix. The static tansf method reads the applicant, cause,
 * court, tribunal and appeal fields from the entity. It combines them with fixed codes and with
 * lookups in FillingConstant, and returns a new VO on each call. tansfCourtName is an instance
 * method that uses no fields, and tansf does not call it. Neither method keeps state between
 * calls.
 */
package com.priravo.domain.vo.transformation;

import com.priravo.domain.vo.LawcaseVO;
import com.priravo.domain.vo.constant.FillingConstant;
import com.priravo.util.BusinessException;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.UserTypeEnum;

public class LawcaseTransf {

    /**
     * The caseType check runs before lawSuit is read, so a null caseType always raises
     * BusinessException. A null lawSuit instead fails with a NullPointerException at the first
     * getter call. Every field set on the VO comes from lawSuit, caseType, FillingConstant or a
     * literal.
     */
    public static LawcaseVO tansf(LawSuit lawSuit, CaseTypeEnum caseType) throws BusinessException {
        if(caseType==null){
            throw new BusinessException("caseType must be not null");
        }
        // These three stay null and nothing reassigns them, so the VO always receives null for the
        // lawyer name, email and phone.
        String lawActualName = null;
        String lawEamil = null;
        String lawPhone = null;
        String clientActualName = lawSuit.getApplyName();//客户名全名
        String clientLaphone = lawSuit.getApplyPhone();//客户手机号
        String clientIdCard = lawSuit.getApplyIdCard();//客户身份证号
        String cardTypeCode = null;//证件类型
        // The certificate type is looked up only when an ID number exists. When getApplyIdCard()
        // returns null, both sqladsr_zjlx and sqladsr_zjh end up null together. A non-null value,
        // even an empty string, is enough to set the type.
        if(clientIdCard != null){
            cardTypeCode = FillingConstant.getCardType("居民身份证");
        }
        // The applicant type is always resolved for UserTypeEnum.PERSONAL, whatever the lawSuit
        // holds. The single NameValue then supplies both the code and the description written at
        // the sqlarlx fields below.
        FillingConstant.NameValue dwlx = FillingConstant.getPositionType(UserTypeEnum.PERSONAL);
        LawcaseVO lawcaseVO = new LawcaseVO();
        // Case source is a fixed code and description pair, so a changed code must be matched by a
        // changed description on the next line.
        lawcaseVO.setAjly("1");//案件来源 1：新收
        lawcaseVO.setAjly_mc("新收");//案件来源描述 1：新收
        lawcaseVO.setLs_name(lawActualName);//律师姓名
        lawcaseVO.setLs_mai(lawEamil);//律师邮箱
        lawcaseVO.setLs_lxdh(lawPhone);//律师电话
        lawcaseVO.setAy(lawSuit.getCauseCode());//案由code
        lawcaseVO.setAy_mc(lawSuit.getCause());//案由描述
        // The submitted flag is the literal "1". The can-file flag comes from
        // FillingConstant.getFalse(), so its exact representation is decided there.
        lawcaseVO.setIs_sqtj("1");//是否提交
        lawcaseVO.setSjhm(clientLaphone);//手机号码
        lawcaseVO.setIs_kyla(FillingConstant.getFalse());//是否可以立案：否
        // Both halves of the case-type pair come from the same enum constant, which keeps the code
        // and the description consistent.
        lawcaseVO.setAjlx(caseType.getCode());//个案类型
        lawcaseVO.setAjlx_mc(caseType.getType());//个案类型描述
        lawcaseVO.setSqladsr_name(clientActualName);//申请立案人名称（客户名）
        lawcaseVO.setSqladsr_zjlx(cardTypeCode);//申请立案人证件类型（样本：身份证）
        lawcaseVO.setSqladsr_zjh(clientIdCard);//申请立案人证件号（客户的身份证号）
        lawcaseVO.setSqlarlx(dwlx.getCode());//申请立案人类型（如：公民）
        lawcaseVO.setSqlarlx_mc(dwlx.getName());//申请立案人类型描述
        // The court name is copied exactly as stored and is not passed through tansfCourtName.
        lawcaseVO.setFybm1(lawSuit.getCourtCod());//法院编码
        lawcaseVO.setFymc(lawSuit.getCourt());//法院描述
        lawcaseVO.setRmft(lawSuit.getTribunalCode());//合议庭编码
        lawcaseVO.setRmft_mc(lawSuit.getTribunal());//合议庭名称
        /**
         * 处理诉讼请求里面的回车(\r \n \r\n \n\r等)
         */
        String appeal = lawSuit.getAppeal(); //诉讼请求
        // When the appeal is null or empty, setSsqq is never called, and the VO keeps whatever
        // default it has for that field.
        if(appeal != null && !appeal.isEmpty()){
            // Line breaks are removed without leaving a space, so "第一\n第二" becomes "第一第二". With
            // "\r\n" first in the alternation, a Windows break is removed in one match. "a\n\rb"
            // still becomes "ab" because the "\n" alternative matches first and the "\r" is then
            // removed by its own alternative.
            appeal = appeal.replaceAll("(\r\n|\r|\n|\n\r)", "");
            lawcaseVO.setSsqq(appeal);//诉讼请求
        }

        // The caller gets a new VO on every call, so two conversions never share an instance.
        return lawcaseVO;
    }

    /**
     * 短法院名转长法院名
     */
    public String tansfCourtName(String shorName) {
        // result stays null for any name that no case matches, so callers must handle a null
        // return for unknown courts.
        String result = null;
        // Switching on a String throws NullPointerException when shorName is null. Matching is
        // exact, so " 杭州市中级人民法院" with a leading space, or a name already carrying the province
        // prefix, falls through and returns null.
        switch (shorName){
            // Hangzhou courts. When the short name already contains the city, only "浙江省" is
            // prefixed, as in "杭州市中级人民法院" giving "浙江省杭州市中级人民法院". Otherwise the city is also
            // inserted, as in "桐庐县人民法院" giving "浙江省杭州市桐庐县人民法院".
            case "杭州市铁路法院":
                result = "浙江省杭州市铁路法院";
                break;
            case "杭州市中级人民法院":
                result = "浙江省杭州市中级人民法院";
                break;
            case "杭州市上城区人民法院":
                result = "浙江省杭州市上城区人民法院";
                break;
            case "杭州市下城区人民法院":
                result = "浙江省杭州市下城区人民法院";
                break;
            case "杭州市江干区人民法院":
                result = "浙江省杭州市江干区人民法院";
                break;
            case "杭州市拱墅区人民法院":
                result = "浙江省杭州市拱墅区人民法院";
                break;
            case "杭州市西湖区人民法院":
                result = "浙江省杭州市西湖区人民法院";
                break;
            case "杭州市滨江区人民法院":
                result = "浙江省杭州市滨江区人民法院";
                break;
            case "杭州市萧山区人民法院":
                result = "浙江省杭州市萧山区人民法院";
                break;
            case "桐庐县人民法院":
                result = "浙江省杭州市桐庐县人民法院";
                break;
            case "富阳市人民法院":
                result = "浙江省杭州市富阳市人民法院";
                break;
            case "临安市人民法院":
                result = "浙江省杭州市临安市人民法院";
                break;
            case "余杭区人民法院":
                result = "浙江省杭州市余杭区人民法院";
                break;
            case "建德市人民法院":
                result = "浙江省杭州市建德市人民法院";
                break;
            case "淳安县人民法院":
                result = "浙江省杭州市淳安县人民法院";
                break;
            // Ningbo courts follow the same rule: "余姚市人民法院" becomes "浙江省宁波市余姚市人民法院".
            case "宁波市中级人民法院":
                result = "浙江省宁波市中级人民法院";
                break;
            case "宁波市海曙区人民法院":
                result = "浙江省宁波市海曙区人民法院";
                break;
            case "宁波市江东区人民法院":
                result = "浙江省宁波市江东区人民法院";
                break;
            case "宁波市江北区人民法院":
                result = "浙江省宁波市江北区人民法院";
                break;
            case "宁波市北仑区人民法院":
                result = "浙江省宁波市北仑区人民法院";
                break;
            case "宁波市镇海区人民法院":
                result = "浙江省宁波市镇海区人民法院";
                break;
            case "余姚市人民法院":
                result = "浙江省宁波市余姚市人民法院";
                break;
            case "慈溪市人民法院":
                result = "浙江省宁波市慈溪市人民法院";
                break;
            case "奉化市人民法院":
                result = "浙江省宁波市奉化市人民法院";
                break;
            case "象山县人民法院":
                result = "浙江省宁波市象山县人民法院";
                break;
            case "宁海县人民法院":
                result = "浙江省宁波市宁海县人民法院";
                break;
            case "宁波市鄞州区人民法院":
                result = "浙江省宁波市鄞州区人民法院";
                break;
            // Wenzhou courts. County names such as "泰顺县人民法院" gain both the province and the city
            // prefix.
            case "温州市中级人民法院":
                result = "浙江省温州市中级人民法院";
                break;
            case "温州市鹿城区人民法院":
                result = "浙江省温州市鹿城区人民法院";
                break;
            case "温州市龙湾区人民法院":
                result = "浙江省温州市龙湾区人民法院";
                break;
            case "温州市瓯海区人民法院":
                result = "浙江省温州市瓯海区人民法院";
                break;
            case "瑞安市人民法院":
                result = "浙江省温州市瑞安市人民法院";
                break;
            case "洞头县人民法院":
                result = "浙江省温州市洞头县人民法院";
                break;
            case "乐清市人民法院":
                result = "浙江省温州市乐清市人民法院";
                break;
            case "永嘉县人民法院":
                result = "浙江省温州市永嘉县人民法院";
                break;
            case "平阳县人民法院":
                result = "浙江省温州市平阳县人民法院";
                break;
            case "苍南县人民法院":
                result = "浙江省温州市苍南县人民法院";
                break;
            case "文成县人民法院":
                result = "浙江省温州市文成县人民法院";
                break;
            case "泰顺县人民法院":
                result = "浙江省温州市泰顺县人民法院";
                break;
            // Jiaxing courts. Entries with the city name only receive "浙江省".
            case "嘉兴市中级人民法院":
                result = "浙江省嘉兴市中级人民法院";
                break;
            case "嘉兴市南湖区人民法院":
                result = "浙江省嘉兴市南湖区人民法院";
                break;
            case "嘉兴市秀洲区人民法院":
                result = "浙江省嘉兴市秀洲区人民法院";
                break;
            case "海宁市人民法院":
                result = "浙江省嘉兴市海宁市人民法院";
                break;
            case "平湖市人民法院":
                result = "浙江省嘉兴市平湖市人民法院";
                break;
            case "海盐县人民法院":
                result = "浙江省嘉兴市海盐县人民法院";
                break;
            case "桐乡市人民法院":
                result = "浙江省嘉兴市桐乡市人民法院";
                break;
            // Huzhou courts. The Nanxun district entry sits further down, which does not change
            // matching because switch cases are looked up, not scanned in order.
            case "湖州市中级人民法院":
                result = "浙江省湖州市中级人民法院";
                break;
            case "湖州市吴兴区人民法院":
                result = "浙江省湖州市吴兴区人民法院";
                break;
            case "德清县人民法院":
                result = "浙江省湖州市德清县人民法院";
                break;
            case "长兴县人民法院":
                result = "浙江省湖州市长兴县人民法院";
                break;
            case "安吉县人民法院":
                result = "浙江省湖州市安吉县人民法院";
                break;
            // Shaoxing courts. "柯桥区人民法院" and "上虞区人民法院" are keyed without the city, so the city is
            // inserted.
            case "绍兴市中级人民法院":
                result = "浙江省绍兴市中级人民法院";
                break;
            case "绍兴市越城区人民法院":
                result = "浙江省绍兴市越城区人民法院";
                break;
            case "诸暨市人民法院":
                result = "浙江省绍兴市诸暨市人民法院";
                break;
            case "柯桥区人民法院":
                result = "浙江省绍兴市柯桥区人民法院";
                break;
            case "上虞区人民法院":
                result = "浙江省绍兴市上虞区人民法院";
                break;
            case "嵊州市人民法院":
                result = "浙江省绍兴市嵊州市人民法院";
                break;
            case "新昌县人民法院":
                result = "浙江省绍兴市新昌县人民法院";
                break;
            // Jinhua courts.
            case "金华市中级人民法院":
                result = "浙江省金华市中级人民法院";
                break;
            case "金华市婺城区人民法院":
                result = "浙江省金华市婺城区人民法院";
                break;
            case "金华市金东区人民法院":
                result = "浙江省金华市金东区人民法院";
                break;
            case "兰溪市人民法院":
                result = "浙江省金华市兰溪市人民法院";
                break;
            case "义乌市人民法院":
                result = "浙江省金华市义乌市人民法院";
                break;
            case "东阳市人民法院":
                result = "浙江省金华市东阳市人民法院";
                break;
            case "永康市人民法院":
                result = "浙江省金华市永康市人民法院";
                break;
            case "武义县人民法院":
                result = "浙江省金华市武义县人民法院";
                break;
            case "浦江县人民法院":
                result = "浙江省金华市浦江县人民法院";
                break;
            case "磐安县人民法院":
                result = "浙江省金华市磐安县人民法院";
                break;
            // Quzhou courts.
            case "衢州市中级人民法院":
                result = "浙江省衢州市中级人民法院";
                break;
            case "衢州市柯城区人民法院":
                result = "浙江省衢州市柯城区人民法院";
                break;
            case "江山市人民法院":
                result = "浙江省衢州市江山市人民法院";
                break;
            case "衢州市衢江区人民法院":
                result = "浙江省衢州市衢江区人民法院";
                break;
            case "常山县人民法院":
                result = "浙江省衢州市常山县人民法院";
                break;
            case "开化县人民法院":
                result = "浙江省衢州市开化县人民法院";
                break;
            case "龙游县人民法院":
                result = "浙江省衢州市龙游县人民法院";
                break;
            // Zhoushan courts.
            case "舟山市中级人民法院":
                result = "浙江省舟山市中级人民法院";
                break;
            case "舟山市定海区人民法院":
                result = "浙江省舟山市定海区人民法院";
                break;
            case "舟山市普陀区人民法院":
                result = "浙江省舟山市普陀区人民法院";
                break;
            case "岱山县人民法院":
                result = "浙江省舟山市岱山县人民法院";
                break;
            case "嵊泗县人民法院":
                result = "浙江省舟山市嵊泗县人民法院";
                break;
            // Lishui courts, including the autonomous county entry, which is expanded by the same
            // prefix rule.
            case "丽水市中级人民法院":
                result = "浙江省丽水市中级人民法院";
                break;
            case "丽水市莲都区人民法院":
                result = "浙江省丽水市莲都区人民法院";
                break;
            case "龙泉市人民法院":
                result = "浙江省丽水市龙泉市人民法院";
                break;
            case "青田县人民法院":
                result = "浙江省丽水市青田县人民法院";
                break;
            case "云和县人民法院":
                result = "浙江省丽水市云和县人民法院";
                break;
            case "庆元县人民法院":
                result = "浙江省丽水市庆元县人民法院";
                break;
            case "缙云县人民法院":
                result = "浙江省丽水市缙云县人民法院";
                break;
            case "遂昌县人民法院":
                result = "浙江省丽水市遂昌县人民法院";
                break;
            case "松阳县人民法院":
                result = "浙江省丽水市松阳县人民法院";
                break;
            case "景宁畲族自治县人民法院":
                result = "浙江省丽水市景宁畲族自治县人民法院";
                break;
            // Taizhou courts.
            case "台州市中级人民法院":
                result = "浙江省台州市中级人民法院";
                break;
            case "台州市椒江区人民法院":
                result = "浙江省台州市椒江区人民法院";
                break;
            case "台州市黄岩区人民法院":
                result = "浙江省台州市黄岩区人民法院";
                break;
            case "台州市路桥区人民法院":
                result = "浙江省台州市路桥区人民法院";
                break;
            case "临海市人民法院":
                result = "浙江省台州市临海市人民法院";
                break;
            case "温岭市人民法院":
                result = "浙江省台州市温岭市人民法院";
                break;
            case "仙居县人民法院":
                result = "浙江省台州市仙居县人民法院";
                break;
            case "天台县人民法院":
                result = "浙江省台州市天台县人民法院";
                break;
            case "三门县人民法院":
                result = "浙江省台州市三门县人民法院";
                break;
            case "玉环县人民法院":
                result = "浙江省台州市玉环县人民法院";
                break;
            // The maritime court still gets the city inserted, which gives "浙江省宁波市宁波海事法院" even
            // though the short name already contains 宁波.
            case "宁波海事法院":
                result = "浙江省宁波市宁波海事法院";
                break;
            // Entries placed after the city groups. Adding a new court means adding a case
            // anywhere in the switch. A duplicate case label is a compile error.
            case "湖州市南浔区人民法院":
                result = "浙江省湖州市南浔区人民法院";
                break;
            case "杭州市经济技术开发区人民法院":
                result = "浙江省杭州市经济技术开发区人民法院";
                break;
            // The internet court is expanded by inserting the city as well, which gives
            // "浙江省杭州市杭州互联网法院".
            case "杭州互联网法院":
                result = "浙江省杭州市杭州互联网法院";
                break;
        }
        // Returns either the full name from the matching case or null.
        return result;
    }
}
