/*
 * Maps litigation parties between the LawSuitPerson entity, the PartyVO view object and a
 * Personnel wrapped in Personnel.Personnels, using numeric-string codes where PartyNewTransf uses
 * text labels. tansf flattens an entity into a new PartyVO, and perTansf reads a PartyVO back.
 * perTansf first resolves the party type from the dwlx code with userfromCode, then resolves the
 * role from the ssdw code with perfromCode, which depends on that type. Organisation parties take
 * their name, ID and phone from the legal-representative fields, which tansf fills from the
 * party's own phone and ID. All methods are static and stateless.
 */
package com.priravo.domain.vo.transformation;

import com.priravo.domain.vo.PartyVO;
import com.priravo.domain.vo.constant.FillingConstant;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.CertificateTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import org.apache.commons.lang3.StringUtils;

/*当事人*/
public class PartyTransf {

    /**
     * Follows the same field mapping as PartyNewTransf.tansf, with two differences: the document
     * address feeds both szdz and wssddz, and the legal representative's certificate type code and
     * name are added at the end.
     */
    public static PartyVO tansf(LawSuitPerson personnel) {
        PartyVO partyVO;
        String sex, sexcode;
        FillingConstant.NameValue ssrole = FillingConstant.getLawsuitStatus(personnel.getRole());

        String actualName = personnel.getActualName(); //名称
        String idCard = personnel.getIdCard(); //证件号
        sex = personnel.getSex(); //性别名称
        sexcode = FillingConstant.getSexs(personnel.getSex()); //性别代码
        String birth;//出生日期
        // An ID of 18 or more characters yields yyyy-MM-dd from characters 7–14; for example,
        // "20010309" gives "2001-03-09". Otherwise the stored birth value is used.
        if (idCard != null && idCard.length() >= 18) {
            birth = idCard.substring(6, 10);
            birth = birth + "-";
            birth = birth + idCard.substring(10, 12);
            birth = birth + "-";
            birth = birth + idCard.substring(12, 14);
        } else {
            birth = personnel.getBirth();
        }
        String countryCode = personnel.getCountryCode();//国籍代码
        String countryName = personnel.getCountry();//国籍名称
        String nation = personnel.getNation();//民族名称
        String nationcode = personnel.getNationCode();//民族代码
        String phone = personnel.getPhone(); //手机号
        String is_brdl = FillingConstant.getFalse();//是否被代理 固定
        String is_dzsd = personnel.getElectronic();//是否电子送达
        String eamil = personnel.getEmail();//邮箱
        String address = personnel.getDocAddress();//回执文书邮寄地址
        Integer order = null; //排序
        if (personnel.getOrder() != null) {
            order = personnel.getOrder();
        }
        FillingConstant.NameValue dwlx = FillingConstant.getPositionType(personnel.getType());//单位类型名称
        // Only ENTERPRISE, UNINCORPORATED and CORPORATION parties get a legal representative name;
        // all other types keep the empty string.
        String corporation = "";
        //法人
        if (personnel.getType() == UserTypeEnum.ENTERPRISE || personnel.getType() == UserTypeEnum.UNINCORPORATED || personnel.getType() == UserTypeEnum.CORPORATION) {
            corporation = personnel.getCorporation();
        }
        String enterprisePhone = personnel.getEnterprisePhone();//联系电话
        String proorganization = personnel.getProcreditCode();//组织机构代码/统一社会信用代码
        String orgNature = personnel.getOrgNature();//单位性质名称
        String orgNatureCode = personnel.getOrgNatureCode();//单位性质代码
        partyVO = new PartyVO();
        partyVO.setDwlx(dwlx.getCode()); //单位类型代码
        partyVO.setDwlx_mc(dwlx.getName()); //单位类型名称
        partyVO.setDwxz(orgNatureCode); //单位性质代码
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
        if (order != null) {
            partyVO.setPx(order.toString()); //列表排序
        }
        partyVO.setZy_mc(personnel.getJob());
        partyVO.setZy_bm(personnel.getJobCode());
        partyVO.setSf_bm(personnel.getIdentityCode());//身份编码
        partyVO.setSf_mc(personnel.getIdentity());//身份名称
        // Both szdz and wssddz come from getDocAddress, so in this mapping the two always match.
        partyVO.setSzdz(address);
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
        // The party's own phone and ID are reused for the legal-representative fields. perTansf
        // reads them back as the organisation's phone and ID when the type is not PERSONAL.
        partyVO.setFddbr_sjhm(phone);
        partyVO.setFddbr_zjhm(idCard);
        partyVO.setDwxz(personnel.getOrgNatureCode());
        partyVO.setDwxz_mc(personnel.getOrgNature());

        // certificateType falls back to the ID card code when the entity's value is blank, so
        // fromCode below always receives a code. fddbr_zjzl itself gets the raw entity value,
        // which may be blank, while fddbr_zjzl_zjmc is the type name of the defaulted code.
        String certificateType = "";
        if(!StringUtils.isBlank(personnel.getCertificateType())){
            certificateType = personnel.getCertificateType();
        }else{
            certificateType = CertificateTypeEnum.ID_CARD.getCode();
        }
        partyVO.setFddbr_zjzl(personnel.getCertificateType());
        partyVO.setFddbr_zjzl_zjmc(CertificateTypeEnum.fromCode(certificateType).getType());

        return partyVO;
    }

    /**
     * Rebuilds a Personnel from a PartyVO. The legal-representative fields (fddbr, fddbr_zjhm,
     * fddbr_sjhm) are read alongside the personal ones but only applied when the type is not
     * PERSONAL. orgNature is taken from the unit-type name dwlx_mc, not from dwxz.
     */
    public static Personnel.Personnels perTansf(PartyVO vo) {
        Personnel.Personnels personnels;
        String actualName = vo.getName();//名称
        String idCard = vo.getSfzh();//身份证号
        String sex = vo.getXb_mc();//性别
        String address = vo.getSzdz();//地址
        String phone = vo.getSjhm();//手机号
        String birth = vo.getCsrq();
        String nation = vo.getMz_mc();
        /**
         法人信息
         */
        String corporation = vo.getFddbr();
        String orgIdCard = vo.getFddbr_zjhm();//法人证件号
        String phone1 = vo.getFddbr_sjhm();//联系电话
        String orgNature = vo.getDwlx_mc();//单位性质
        String dwlx = vo.getDwlx();//单位类型
        UserTypeEnum type = null;//法人类型
        // The type is resolved first because perfromCode chooses the role variant from it. A blank
        // ssdw leaves the role null.
        type = userfromCode(dwlx);
        String ssdw = vo.getSsdw();//诉讼地位
        PersonnelRoleEnum role = null;
        if (StringUtils.isNotBlank(ssdw))
            role = perfromCode(ssdw, type);
        String orgName = vo.getDwmc();//名称
        String procreditCode = vo.getZzjgdm();//组织机构代码
        String enterprisePhone = vo.getLxdh();//联系电话
        String postCode = vo.getYzbm();//邮编
        String email = vo.getMail();//邮箱
        personnels = new Personnel.Personnels();
        Personnel per = new Personnel();
        // A blank sex is left unset, and "其他" is stored as "男".
        if (!StringUtils.isBlank(sex)) {
            if (sex.equals("其他")) {
                per.setSex("男");
            } else {
                per.setSex(sex);
            }
        }
        per.setActualName(actualName);
        per.setIdCard(idCard);
        per.setAddress(address);
        per.setPhone(phone);
        per.setBirth(birth);
        per.setType(type);
        per.setRole(role);
        per.setPostCode(postCode);
        per.setEmail(email);
        per.setNation(nation);

        /**
         * 用户证件类型 当前类型，用于区分身份证或其他证件类型
         * fddbr_zjzl
         */
        per.setCertificateType(CertificateTypeEnum.ID_CARD.getCode());

        // Any type other than PERSONAL replaces the name, ID and phone with the legal
        // representative's values and fills the organisation fields. Its certificate type is
        // fddbr_zjzl when that is non-blank, else the ID card code.
        if (type != UserTypeEnum.PERSONAL) {
            per.setCertificateType(!StringUtils.isBlank(vo.getFddbr_zjzl()) ? vo.getFddbr_zjzl() : CertificateTypeEnum.ID_CARD.getCode());
            per.setActualName(corporation);
            per.setIdCard(orgIdCard);
            per.setPhone(phone1);
            per.setOrgNature(orgNature);
            per.setOrgName(orgName);
            per.setProcreditCode(procreditCode);
            per.setEnterprisePhone(enterprisePhone);
        }
        personnels.setPersonnel(per);
        return personnels;
    }

    /**
     * Codes "2" and "3" give CORPORATION and UNINCORPORATED. "1", "4", "5", "6", null and any
     * other value give PERSONAL, so the result is never null.
     */
    public static UserTypeEnum userfromCode(String dwlx) {
        if (dwlx == null) return UserTypeEnum.PERSONAL;
        switch (dwlx) {
            case "1":
                return UserTypeEnum.PERSONAL;
            case "2":
                return UserTypeEnum.CORPORATION;
            case "3":
                return UserTypeEnum.UNINCORPORATED;
            case "4":
                return UserTypeEnum.PERSONAL;
            case "5":
                return UserTypeEnum.PERSONAL;
            case "6":
                return UserTypeEnum.PERSONAL;
            default:
                return UserTypeEnum.PERSONAL;
        }
    }

    /**
     * Codes "1", "3" and "5" give the APPLICANT family, and "2" and "6" give the RESPONDENT
     * family. The type then picks the plain role, LEGALREPRESENTATIVE (CORPORATION) or
     * REPRESENTATIVE (UNINCORPORATED), and any other code gives OTHER. A null ssdw or type throws
     * when switched on. perTansf passes only a non-blank ssdw and a type from userfromCode, which
     * is always one of the three handled types, so each listed code returns from its inner switch.
     */
    public static PersonnelRoleEnum perfromCode(String ssdw, UserTypeEnum type) {
        switch (ssdw) {
            case "3":
                switch (type) {
                    case PERSONAL:
                        return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:
                        return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "1":
                switch (type) {
                    case PERSONAL:
                        return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:
                        return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "2":
                switch (type) {
                    case PERSONAL:
                        return PersonnelRoleEnum.RESPONDENT;
                    case CORPORATION:
                        return PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.RESPONDENTREPRESENTATIVE;
                }

            case "5":
                switch (type) {
                    case PERSONAL:
                        return PersonnelRoleEnum.APPLICANT;
                    case CORPORATION:
                        return PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
                }
            case "6":
                switch (type) {
                    case PERSONAL:
                        return PersonnelRoleEnum.RESPONDENT;
                    case CORPORATION:
                        return PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE;
                    case UNINCORPORATED:
                        return PersonnelRoleEnum.RESPONDENTREPRESENTATIVE;
                }
            default:
                return PersonnelRoleEnum.OTHER;
        }

    }
}
