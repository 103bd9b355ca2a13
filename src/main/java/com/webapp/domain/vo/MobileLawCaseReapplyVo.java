/*
 * Rebuilds a reapplication form from a case JSON object. Scalar case fields are copied by key.
 * Applicants and respondents are built by getlist, which wraps each party in
 * MobilePersonnelResultVo and attaches the agent whose order matches. A second getlist overload
 * does the same pairing from Personnel entities. types and organization are not filled by the
 * constructor and stay null until their setters are called.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileLawCaseReapplyVo implements Serializable {

    private static final long serialVersionUID			= 1L;

    private String type;	// 类型，行业疾病类型
    private Dict types;		// 获取行业疾病内容
    private String appeal;  //	诉求请求
    private String remarks;	//	其他
    private Long organizationId; // 网点
    private Organization organization; //网点内容
    private String status; //案件状态
    private String areasCode; //区域代码
    private String areasName; //区域名称
    private String address; //案件服务地址

    private List<MobilePersonnelResultVo> applicants;//申请人
    private List<MobilePersonnelResultVo> respondents;//被申请人

    public MobileLawCaseReapplyVo(JSONObject object){
        this.type = object.getString("type");
        this.appeal = object.getString("appeal");
        this.remarks = object.getString("remarks");
        // organizationId is read with getLong, so a missing key leaves it null.
        this.organizationId = object.getLong("organizationId");
        this.status = object.getString("status");
        this.areasCode = object.getString("areasCode");
        this.areasName = object.getString("areasName");
        this.address = object.getString("address");
        // The party arrays must be non-null, because getlist calls size() on them. A null agent
        // array means no agents, so none is attached.
        this.applicants = getlist(object.getJSONArray("applicants"), object.getJSONArray("agentA"));
        this.respondents = getlist(object.getJSONArray("respondents"), object.getJSONArray("agentR"));
    }

    /**
     * Pairs entries by comparing order strings; an agent with a null order is skipped, and a party
     * with a null order never matches. When several agents share the party's order, the last one
     * set wins: agents with orders 1, 2, 1 against a party of order 1 leave the third agent
     * attached.
     */
    public List<MobilePersonnelResultVo> getlist(JSONArray arrys, JSONArray arrys2){
        List<MobilePersonnelResultVo> applicants = new ArrayList<>();
        for (int i = 0; i < arrys.size(); i++) {
            MobilePersonnelResultVo person = new MobilePersonnelResultVo(arrys.getJSONObject(i));
            for (int j = 0; arrys2 != null && j < arrys2.size(); j++) {
                if (arrys2.getJSONObject(j).getString("order")!= null && arrys2.getJSONObject(j).getString("order").equals(arrys.getJSONObject(i).getString("order"))){
                    person.setAgent(new MobilePersonnelResultVo(arrys2.getJSONObject(j)));
                }
            }
            applicants.add(person);
        }
        return applicants;
    }

    /**
     * Entity counterpart of the JSON overload. Both lists must be non-null, since the code calls
     * size() on each without a check. Pairing uses getOrder().equals, so only equal order values
     * pair, and the last matching agent wins again.
     */
    public List<MobilePersonnelResultVo> getlist(List<Personnel> arrys, List<Personnel> arrys2){
        List<MobilePersonnelResultVo> applicants = new ArrayList<>();
        for (int i = 0; i < arrys.size(); i++) {
            MobilePersonnelResultVo person = new MobilePersonnelResultVo(arrys.get(i));
            for (int j = 0; j < arrys2.size(); j++) {
                if (arrys2.get(j).getOrder() != null && arrys2.get(j).getOrder().equals(arrys.get(i).getOrder())){
                    person.setAgent(new MobilePersonnelResultVo(arrys2.get(j)));
                }
            }
            applicants.add(person);
        }
        return applicants;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAppeal() {
        return appeal;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<MobilePersonnelResultVo> getApplicants() {
        return applicants;
    }

    public void setApplicants(List<MobilePersonnelResultVo> applicants) {
        this.applicants = applicants;
    }

    public List<MobilePersonnelResultVo> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<MobilePersonnelResultVo> respondents) {
        this.respondents = respondents;
    }

    /**
     * Left null by the constructor and filled only through setTypes.
     */
    public Dict getTypes() {
        return types;
    }

    public void setTypes(Dict types) {
        this.types = types;
    }

    /**
     * Left null by the constructor and filled only through setOrganization; organizationId is the
     * value read from JSON.
     */
    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }
}
