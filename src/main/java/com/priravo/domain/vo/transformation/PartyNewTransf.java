/*
 * Converts litigation parties between the LawSuitPerson entity and the PartyVO view object, and
 * turns the label-based PartyNewVO into a Personnel wrapped in Personnel.Personnels. tansf copies
 * entity fields into a new PartyVO, derives the birth date from long ID numbers, and takes
 * code/name pairs from FillingConstant. perTansf goes the other way. It first resolves the party
 * type from the unit-nature label with userfromCode, then passes that type with the
 * litigation-status label to perfromCode, so the type must be known before the role. All methods
 * are static and share no state.
 */
package com.priravo.domain.vo.transformation;

import com.priravo.domain.vo.PartyVO;
import com.priravo.domain.vo.constant.FillingConstant;
import com.priravo.domain.vo.param.PartyNewVO;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/*当事人*/
public class PartyNewTransf {

    /**
     * Builds a fresh PartyVO from one LawSuitPerson and writes nothing back to the entity. ssrole
     * and dwlx are FillingConstant code/name pairs; their getCode and getName fill the matching
     * code and _mc fields below.
     */
    public static PartyVO tansf(LawSuitPerson personnel) {
        PartyVO partyVO;
        String sex,sexcode;
        FillingConstant.NameValue ssrole=FillingConstant.getLawsuitStatus(personnel.getRole());

        String actualName = personnel.getActualName(); //名称
        String idCard = personnel.getIdCard(); //证件号
        sex = personnel.getSex(); //性别名称
        sexcode = FillingConstant.getSexs(personnel.getSex()); //性别代码
        String birth;//出生日期
        // IDs of 18 or more characters carry the birth date in characters 7–14 (substrings 6..10,
        // 10..12, 12..14), which are reformatted as yyyy-MM-dd. For example, characters "19850612"
        // give "1985-06-12". Shorter or null IDs fall back to the stored birth value.
        if(idCard!=null && idCard.length() >= 18) {
            birth = idCard.substring(6, 10);
            birth = birth +"-";
            birth = birth +idCard.substring(10, 12);
            birth = birth + "-";
            birth = birth + idCard.substring(12, 14);
        }else {
            birth =personnel.getBirth();
        }
        String countryCode= personnel.getCountryCode();//国籍代码
        String countryName=personnel.getCountry();//国籍名称
        String nation=personnel.getNation();//民族名称
        String nationcode=personnel.getNationCode();//民族代码
        String phone=personnel.getPhone(); //手机号
        String is_brdl=FillingConstant.getFalse();//是否被代理 固定
        String is_dzsd = personnel.getElectronic();//是否电子送达
        String eamil=personnel.getEmail();//邮箱
        String address=personnel.getAddress();//回执文书邮寄地址
        Integer order = null; //排序
        if (personnel.getOrder() != null){
            order = personnel.getOrder();
        }
        FillingConstant.NameValue dwlx=FillingConstant.getPositionType(personnel.getType());//单位类型名称
        // Stays the empty string rather than null unless the type is ENTERPRISE, UNINCORPORATED or
        // CORPORATION, so personal parties get an empty fddbr.
        String corporation="";
        //法人
        if (personnel.getType()==UserTypeEnum.ENTERPRISE||personnel.getType()==UserTypeEnum.UNINCORPORATED||personnel.getType()==UserTypeEnum.CORPORATION) {
            corporation = personnel.getCorporation();
        }
        String enterprisePhone=personnel.getEnterprisePhone();//联系电话
        String proorganization=personnel.getProcreditCode();//组织机构代码/统一社会信用代码
        String orgNature=personnel.getOrgNature();//单位性质名称
        String orgNatureCode=personnel.getOrgNatureCode();//单位性质代码
        partyVO = new PartyVO();
        partyVO.setDwlx(dwlx.getCode()); //单位类型代码
        partyVO.setDwlx_mc(dwlx.getName()); //单位类型名称
        partyVO.setDwxz(orgNatureCode);
        partyVO.setDwxz_mc(orgNature);
        partyVO.setCsrq(birth);
        partyVO.setGj_dm(countryCode); //国籍代码
        partyVO.setGj_mc(countryName); //国籍名称
        partyVO.setIs_brdl(is_brdl); //是否被代理
        partyVO.setIs_dzsd(is_dzsd);
        partyVO.setLxdh(enterprisePhone); //联系电话
        partyVO.setMz(nationcode); //民族代码
        partyVO.setMz_mc(nation); //民族名称
        partyVO.setName(actualName); //名称
        // px is only written when an order exists, so a null order leaves px as PartyVO starts it.
        if (order != null){
            partyVO.setPx(order.toString()); //列表排序
        }
        partyVO.setZy_mc(personnel.getJob());
        partyVO.setZy_bm(personnel.getJobCode());
        partyVO.setSf_bm(personnel.getIdentityCode());//身份编码
        partyVO.setSf_mc(personnel.getIdentity());//身份名称
        // szdz takes the resident address, while wssddz below takes getAddress, so the two may
        // differ.
        partyVO.setSzdz(personnel.getResidentAddress());//常住地址
        partyVO.setSjhm(phone); //手机号码
        partyVO.setSsdw(ssrole.getCode()); //诉讼地位代码
        partyVO.setSsdw_mc(ssrole.getName()); //诉讼地位名称
        partyVO.setWssddz(address); //文书送达地址
        partyVO.setXb(sexcode); //性别代码
        partyVO.setXb_mc(sex); //性别名称
        partyVO.setZzjgdm(proorganization); //组织机构代码
        partyVO.setMail(eamil); //邮箱
        partyVO.setSfzh(idCard); //证件号
        partyVO.setDwmc(personnel.getOrgName());
        partyVO.setFddbr(corporation); //法定代表人
        // The party's own mobile number and ID number double as the legal representative's phone
        // and ID. PartyTransf.perTansf reads fddbr_sjhm and fddbr_zjhm back as the organisation's
        // phone and ID.
        partyVO.setFddbr_sjhm(phone);
        partyVO.setFddbr_zjhm(idCard);
        partyVO.setDwxz(personnel.getOrgNatureCode());
        partyVO.setDwxz_mc(personnel.getOrgNature());

        return partyVO;
    }

    /**
     * Maps a label-based PartyNewVO into a single Personnel. Several VO fields feed more than one
     * target: sfzhm serves both idCard and orgIdCard, lxdh_dsr serves phone, phone1 and
     * enterprisePhone, and dsr serves both actualName and orgName.
     */
    public static Personnel.Personnels perTansf(PartyNewVO vo) {
        Personnel.Personnels personnels;
        String actualName=vo.getDsr();//名称
        String idCard=vo.getSfzhm();//身份证号
        String sex=vo.getDsrxb();//性别
        String address=vo.getDsrdz();//地址
        String phone=vo.getLxdh_dsr();//手机号
        String nation=vo.getDsrmz();
        /**
         法人信息
         */
        String corporation=vo.getFddbr();
        String orgIdCard=vo.getSfzhm();//法人证件号
        String phone1=vo.getLxdh_dsr();//联系电话
        String orgNature=vo.getDsrxz();//单位性质
        UserTypeEnum type=null;//法人类型
        // The type comes from the unit-nature label and is resolved before the role, because
        // perfromCode picks the role variant by type.
        type=userfromCode(orgNature);
        String ssdw=vo.getSsdw();//诉讼地位
        // A blank ssdw falls back to ssdw_new. If both are blank, the role stays null rather than
        // OTHER.
        if(StringUtils.isBlank(ssdw)) ssdw=vo.getSsdw_new();
        PersonnelRoleEnum role=null;
        if(StringUtils.isNotBlank(ssdw))
            role=perfromCode(ssdw,type);
        String orgName=vo.getDsr();//名称
        String procreditCode=vo.getZzjgdm();//组织机构代码
        String enterprisePhone=vo.getLxdh_dsr();//联系电话
        String originalId=vo.getRowuuid();// 原订单id
        personnels=new Personnel.Personnels();
        Personnel per=new Personnel();
        // A blank sex leaves the field unset, "其他" is stored as "男", and any other value is copied
        // as is.
        if(!StringUtils.isBlank(sex)) {
            if(sex.equals("其他")){
                per.setSex("男");
            }else{
                per.setSex(sex);

            }
        }
        // Matches a landline: a leading 0, two or three digits, a hyphen, then five to eight
        // digits. For example, "010-1234567" gives phone type "2", and anything else gives "1".
        // A null phone also gives phone type "1".
        String V_FIXED_TELEPHONE = "[0]{1}[0-9]{2,3}-[0-9]{5,8}$";//正则表达式
        Pattern fixedPattern = Pattern.compile(V_FIXED_TELEPHONE);
        if (phone != null && fixedPattern.matcher(phone).matches()){
            per.setPhoneType("2");
        }else{
            per.setPhoneType("1");
        }
        per.setActualName(actualName);
        per.setIdCard(idCard);
        per.setAddress(address);
        per.setPhone(phone);
        per.setType(type);
        per.setRole(role);
        per.setNation(nation);
        // For any type other than PERSONAL, the person fields are overwritten: the name becomes
        // the legal representative (fddbr) and the party name moves to orgName. phone1 comes from
        // the same getter as phone, so the recomputed phone type equals the one set above.
        if(type!=UserTypeEnum.PERSONAL) {
            per.setActualName(corporation);
            per.setIdCard(orgIdCard);
            per.setPhone(phone1);
            if (phone1 != null && fixedPattern.matcher(phone1).matches()){
                per.setPhoneType("2");
            }else{
                per.setPhoneType("1");
            }
            per.setOrgNature(orgNature);
            per.setOrgName(orgName);
            per.setProcreditCode(procreditCode);
            per.setEnterprisePhone(enterprisePhone);
        }
        // rowuuid is stored as originalId for every party type, after the type-specific overrides.
        per.setOriginalId(originalId);
        personnels.setPersonnel(per);
        return personnels;
    }

    /**
     * The natural-person label maps to PERSONAL, the legal-person label to CORPORATION and the
     * unincorporated-organisation label to UNINCORPORATED. Null and unknown labels also give
     * PERSONAL, so the result is never null.
     */
    public static UserTypeEnum userfromCode(String dwlx){
        if(dwlx==null) return UserTypeEnum.PERSONAL;
        switch (dwlx){
            case "自然人":
                return UserTypeEnum.PERSONAL;
            case "法人":
                return UserTypeEnum.CORPORATION;
            case "非法人组织":
                return UserTypeEnum.UNINCORPORATED;
            default: return UserTypeEnum.PERSONAL;
        }


    }

    /**
     * Third-party, plaintiff and applicant labels give the APPLICANT family, and defendant and
     * respondent labels give the RESPONDENT family. Within each family the type picks the plain
     * role, LEGALREPRESENTATIVE (CORPORATION) or REPRESENTATIVE (UNINCORPORATED). Unknown labels
     * give OTHER. Switching on a null ssdw or type throws; perTansf passes only a non-blank ssdw
     * and a type from userfromCode. A type outside the three handled ones matches no inner case
     * and continues into the next outer case. userfromCode only returns the three handled types,
     * so each listed label returns from its own inner switch.
     */
    public static PersonnelRoleEnum perfromCode(String ssdw, UserTypeEnum type){
        switch (ssdw){
            case "第三人":
                switch (type){
                    case PERSONAL:
                        return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:
                        return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "原告":
                switch (type){
                    case PERSONAL:
                        return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:
                        return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "被告":
                switch (type){
                    case PERSONAL:
                        return PersonnelRoleEnum.RESPONDENT;
                    case CORPORATION:
                        return PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.RESPONDENTREPRESENTATIVE;
                }

            case "申请人":
                switch (type){
                    case PERSONAL:
                        return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:
                        return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "被申请人":
                switch (type){
                    case PERSONAL:
                        return PersonnelRoleEnum.RESPONDENT;
                    case CORPORATION:
                        return PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.RESPONDENTREPRESENTATIVE;
                }
            default: return PersonnelRoleEnum.OTHER;
        }

    }

}
