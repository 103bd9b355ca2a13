/*
 * Converts a case JSON object into the party lists shown for a meeting. Applicants and respondents
 * are each built by getlist together with their agent arrays, and the agent arrays are also
 * converted on their own with no agent list. getlist picks a display name by role code and marks a
 * person optional when a phone is present. For role codes 10 to 29 it sets optional back to false
 * when a matching agent has role 42 or 48. A missing array gives an empty list.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileLawCaseMeetingResultVo implements Serializable {

    private static final long serialVersionUID			= 1L;

    /**
     * A non-static inner class, so each instance needs an enclosing MobileLawCaseMeetingResultVo;
     * getlist creates them from within one.
     */
    class MobilePersonnelMeetingResultVo{
        private Long id;// 当事人ID
        private String actualName;// 姓名
        private String userDetailId;
        private Boolean optional;//是否可选true可选 false强制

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

        public String getUserDetailId() {
            return userDetailId;
        }

        public void setUserDetailId(String userDetailId) {
            this.userDetailId = userDetailId;
        }

        public Boolean getOptional() {
            return optional;
        }

        public void setOptional(Boolean optional) {
            this.optional = optional;
        }
    }

    private String id;     // 编号
    private String status; //案件状态
    private List<MobilePersonnelMeetingResultVo> applicants;//申请人
    private List<MobilePersonnelMeetingResultVo> agentA;//申请人代理人
    private List<MobilePersonnelMeetingResultVo> respondents;//被申请人
    private List<MobilePersonnelMeetingResultVo> agentR;//被申请人代理人

    /**
     * Agents are read twice: once as the list that can clear optional on the parties, and once as
     * their own people list, where the null agent argument means nothing clears optional.
     */
    public MobileLawCaseMeetingResultVo(JSONObject object){
        this.id = object.getString("id");
        this.status = object.getString("status");
        this.applicants = getlist(object.getJSONArray("applicants"), object.getJSONArray("agentA"));
        this.respondents = getlist(object.getJSONArray("respondents"), object.getJSONArray("agentR"));
        this.agentA = getlist(object.getJSONArray("agentA"),null);
        this.agentR = getlist(object.getJSONArray("agentR"),null);
    }

    /**
     * A null arrys or agent list counts as empty. Every entry needs a role with a code, because
     * code is unboxed in the comparisons below.
     */
    public List<MobilePersonnelMeetingResultVo> getlist(JSONArray arrys, JSONArray agent){
        List<MobilePersonnelMeetingResultVo> applicants = new ArrayList<>();
        for (int i = 0; arrys != null && i < arrys.size(); i++) {
            MobilePersonnelMeetingResultVo person = new MobilePersonnelMeetingResultVo();
            person.setId(arrys.getJSONObject(i).getLong("id"));
            Integer code = arrys.getJSONObject(i).getJSONObject("role").getInteger("code");
            final Integer order = arrys.getJSONObject(i).getInteger("order");
            // The listed codes take the personal-name path; every other code shows orgName, which
            // may be null.
            if ((code == 10) || (code == 20) || (code == 40) || (code == 41) || (code == 46) || (code == 47) || (code == 42) || (code == 48)){
                //个人只展示姓名
                if (StringUtils.isNotEmpty(arrys.getJSONObject(i).getString("actualName"))){
                    person.setActualName(arrys.getJSONObject(i).getString("actualName"));
                }else {
                    // With no actual name, the last four phone characters serve as the name, so
                    // phone 12345678 shows 5678. A phone of four characters or fewer leaves the
                    // name null.
                    String phone = arrys.getJSONObject(i).getString("phone");
                    if(phone != null && phone.length()>4){
                        person.setActualName(phone.substring(phone.length()-4,phone.length()));//电话号码的后四位
                    }
                }
            }else {
                //机构展示orgName
                person.setActualName(arrys.getJSONObject(i).getString("orgName"));
            }
            person.setUserDetailId(arrys.getJSONObject(i).getString("userDetailId"));
            // Optional starts false and becomes true only for a non-empty phone, so the agent
            // check below can only lower it.
            person.setOptional(false);
            if(StringUtils.isNotEmpty(arrys.getJSONObject(i).getString("phone"))){
                person.setOptional(true);
            }
            // Only role codes 10–29 read the agent list; a null list means no agents. An agent
            // with role 42 or 48 resets optional to false.
            if (code >= 10 && code < 30){
                for (int j = 0; agent != null && j < agent.size(); j++) {
                    final Integer code2 = agent.getJSONObject(j).getJSONObject("role").getInteger("code");
                    final Integer order2 = agent.getJSONObject(j).getInteger("order");
                    // Objects.equals treats two null orders as equal, so a party and an agent that
                    // both lack an order still count as a pair.
                    if (Objects.equals(order, order2) && (code2 == 42 || code2 == 48)){
                        person.setOptional(false);
                        break;
                    }
                }
            }
            applicants.add(person);
        }
        return applicants;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MobilePersonnelMeetingResultVo> getApplicants() {
        return applicants;
    }

    public void setApplicants(List<MobilePersonnelMeetingResultVo> applicants) {
        this.applicants = applicants;
    }

    public List<MobilePersonnelMeetingResultVo> getAgentA() {
        return agentA;
    }

    public void setAgentA(List<MobilePersonnelMeetingResultVo> agentA) {
        this.agentA = agentA;
    }

    public List<MobilePersonnelMeetingResultVo> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<MobilePersonnelMeetingResultVo> respondents) {
        this.respondents = respondents;
    }

    public List<MobilePersonnelMeetingResultVo> getAgentR() {
        return agentR;
    }

    public void setAgentR(List<MobilePersonnelMeetingResultVo> agentR) {
        this.agentR = agentR;
    }

}
