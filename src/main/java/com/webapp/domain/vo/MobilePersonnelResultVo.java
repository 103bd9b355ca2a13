/*
 * Carries one person or organization party for mobile responses, built in one of three ways: from
 * a fastjson JSONObject, from a CounselorAndMediators entity or from a Personnel entity. Each
 * constructor fills its own subset of fields and leaves the rest null, so the same getter can
 * return a value for one source and null for another. The JSON constructor does the most work: it
 * flattens the nested "areas", "type" and "role" objects to plain codes, turns each
 * "powerOfAttorneys" entry into a MobilePowerOfAttorneysResultVo, and maps missing village,
 * correct and resDeclare to empty strings. Agent and certificateTypeName get values only through
 * their setters.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Personnel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobilePersonnelResultVo implements Serializable {
    /**
     * Fixed stream version checked on deserialization; changing it makes instances serialized
     * earlier fail to load.
     */
    private static final long serialVersionUID = 6532000542449768642L;

    private Long id;
    private String actualName;//真实姓名
    private String sex;//性别
    private String birth;//出生年月
    private String idCard;//身份证号
    private String phone;//联系电话
    /**
     * From a JSON source this is the raw "address" value; from a Personnel it is the area lname,
     * area sname and street address joined with no separator.
     */
    private String address;//人员地址
    //所属地区
    private String areasCode;
    //用户的detailID
    private Long userDetailId;

    //文化程度
    private String education;
    //技术职称
    private String mechWork;
    //从事专业
    private String ability;
    //从事工作
    private String experience;
    //( 代表人/代理人 )
    private MobilePersonnelResultVo agent;
    /**
     * type and role keep only the "code" of the nested JSON objects, and both stay null when
     * "type" is not a JSON object.
     */
    private String type;
    private String role;
    //统一社会信用代码
    private String procreditCode;
    //机构名称
    private String orgName;

    /**
     * Read from the JSON key "order", not "orders".
     */
    private Integer orders;
    //所属村委会
    private String lname;
    //证件类型
    private String certificateType;
    //证件类型名称
    private String certificateTypeName;

    /**
     * A non-null JSON source always leaves a list here, empty when it has no entries; the entity
     * constructors and the no-arg constructor leave it null.
     */
    private List<MobilePowerOfAttorneysResultVo> powerOfAttorneys;
    //其它联系方式
    private String otherContactInfo;
    //是否认证
    private String isAuthenticate;
    /**
     * village, correct and resDeclare become "" rather than null when the JSON source lacks the
     * key or holds null there.
     */
    private String village;
    //是否更正
    private String correct;
    //是否作为解决诉求代表
    private String resDeclare;

    /**
     * Leaves every field null, including powerOfAttorneys; callers fill it through the setters.
     */
    public MobilePersonnelResultVo() {
    }


    /**
     * A null item returns at once, giving the same all-null state as the no-arg constructor. Keys
     * are read with fastjson's typed getters, so a missing key gives null.
     */
    public MobilePersonnelResultVo(JSONObject item) {
        if(item==null){
            return;
        }
        this.id = item.getLong("id");
        this.actualName = item.getString("actualName");
        this.sex = item.getString("sex");
        this.birth = item.getString("birth");
        this.idCard = item.getString("idCard");
        this.phone = item.getString("phone");
        this.address = item.getString("address");
        this.areasCode = item.getString("areasCode");
        // A nested "areas" object overrides the flat areasCode read just before and supplies
        // lname; for example {"areasCode":"A1","areas":{"code":"B2","lname":"L"}} ends with
        // areasCode "B2" and lname "L". Without that object the flat value stays and lname is
        // null.
        if (item.get("areas") instanceof JSONObject) {
            this.areasCode = item.getJSONObject("areas").getString("code");
            this.lname = item.getJSONObject("areas").getString("lname");
        }
        this.userDetailId = item.getLong("userDetailId");

        this.education = item.getString("education");
        this.mechWork = item.getString("mechWork");
        this.ability = item.getString("ability");
        this.experience = item.getString("experience");

        // Only "type" is checked; when it is an object, "role" must be an object too, because its
        // code is read without a null check.
        if (item.get("type") instanceof JSONObject) {
            this.type = item.getJSONObject("type").getString("code");
            this.role = item.getJSONObject("role").getString("code");
        }

        this.procreditCode = item.getString("procreditCode");
        this.orgName = item.getString("orgName");

        this.orders = item.getInteger("order");

        this.certificateType = item.getString("certificateType");

        List<MobilePowerOfAttorneysResultVo> palist = new ArrayList<>();
        // The key, null and size tests together mean an absent, null or empty array leaves palist
        // empty, and the empty list is still assigned below.
        if (item.containsKey("powerOfAttorneys") && item.getJSONArray("powerOfAttorneys") != null && item.getJSONArray("powerOfAttorneys").size() > 0) {
            for (Object itemPowerOfAttorneys : item.getJSONArray("powerOfAttorneys")) {
                // Every element must be a JSON object; any other element ends construction with a
                // ClassCastException.
                JSONObject power = (JSONObject) itemPowerOfAttorneys;
                MobilePowerOfAttorneysResultVo mvv = new MobilePowerOfAttorneysResultVo(power);
                palist.add(mvv);
            }
        }
        this.powerOfAttorneys = palist;
        this.otherContactInfo = item.getString("otherContactInfo");
        this.isAuthenticate = item.getString("isAuthenticate");
        // Testing get(...) for null first turns an absent or null value into "", while any other
        // value goes through getString.
        this.village = item.get("village") == null ? "" : item.getString("village");

        this.correct = item.get("correct") == null ? "" : item.getString("correct");
        this.resDeclare = item.get("resDeclare") == null ? "" : item.getString("resDeclare");
    }

    /**
     * Copies only identity, contact and qualification fields, taking the phone from
     * getPhoneNumber. Address, area, type, role and the JSON-only fields stay null, and vo must
     * not be null.
     */
    public MobilePersonnelResultVo(CounselorAndMediators vo) {
        this.id = vo.getId();
        this.actualName = vo.getActualName();
        this.sex = vo.getSex();
        this.birth = vo.getBirth();
        this.idCard = vo.getIdCard();
        this.phone = vo.getPhoneNumber();

        this.education = vo.getEducation();
        this.mechWork = vo.getMechWork();
        this.ability = vo.getAbility();
        this.experience = vo.getExperience();
    }

    /**
     * Copies identity and contact fields only; qualification, area and JSON-only fields stay null.
     */
    public MobilePersonnelResultVo(Personnel personnel) {
        this.id = personnel.getId();
        this.actualName = personnel.getActualName();
        this.sex = personnel.getSex();
        this.birth = personnel.getBirth();
        this.idCard = personnel.getIdCard();
        this.phone = personnel.getPhone();
        // The address is built only when areas is present, so a Personnel without areas yields a
        // null address even if it has its own street address. Parts are joined by string
        // concatenation: lname "A", sname "B" and address "C" give "ABC", and a null part is
        // appended as the text "null".
        if(personnel.getAreas()!=null){
            this.address = personnel.getAreas().getLname()+ personnel.getAreas().getSname()+ personnel.getAddress();
        }
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    /**
     * No constructor sets the agent; a representative is attached as a nested instance of this
     * same class through setAgent.
     */
    public MobilePersonnelResultVo getAgent() {
        return agent;
    }

    public void setAgent(MobilePersonnelResultVo agent) {
        this.agent = agent;
    }


    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMechWork() {
        return mechWork;
    }

    public void setMechWork(String mechWork) {
        this.mechWork = mechWork;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getProcreditCode() {
        return procreditCode;
    }

    public void setProcreditCode(String procreditCode) {
        this.procreditCode = procreditCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getOrders() {
        return orders;
    }

    public void setOrders(Integer orders) {
        this.orders = orders;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public List<MobilePowerOfAttorneysResultVo> getPowerOfAttorneys() {
        return powerOfAttorneys;
    }

    public void setPowerOfAttorneys(List<MobilePowerOfAttorneysResultVo> powerOfAttorneys) {
        this.powerOfAttorneys = powerOfAttorneys;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateTypeName() {
        return certificateTypeName;
    }

    /**
     * The only way certificateTypeName gets a value; every constructor leaves it null.
     */
    public void setCertificateTypeName(String certificateTypeName) {
        this.certificateTypeName = certificateTypeName;
    }

    public String getOtherContactInfo() {
        return otherContactInfo;
    }

    public void setOtherContactInfo(String otherContactInfo) {
        this.otherContactInfo = otherContactInfo;
    }

    public String getIsAuthenticate() {
        return isAuthenticate;
    }

    public void setIsAuthenticate(String isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getResDeclare() {
        return resDeclare;
    }

    public void setResDeclare(String resDeclare) {
        this.resDeclare = resDeclare;
    }
}
