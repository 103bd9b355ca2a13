/*
 * Builds the HTML bodies of the case documents (a compromise agreement, a mediation agreement and
 * a mediation record) by string concatenation, plus fixed head, closing and signature fragments.
 * getAdmDocumentHtml picks an agreement layout from the document type name and renders one
 * paragraph per party, then the dispute description and the current date. getMediateRecord does
 * the same for a meeting and appends its chat lines. Case, party and chat fields pass through
 * escapeHtml, except sex and certificate type, which are first mapped to fixed labels.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.entity.AdmPersonnel;
import com.webapp.domain.enums.CertificateTypeEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.administrative.AdmMeetingIntoRtcChatInfoRespDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public enum AdmDocumentTypeEnum {
    COMPROMISE_AGREEMENT("和解协议书"),

    DISSOLVE_AGREEMENT("调解协议书"),

    MEDIATE_RECORD("调解笔录");

    private String name;

    AdmDocumentTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Same {code, name} export as the other enums. It includes MEDIATE_RECORD, whose content comes
     * from getMediateRecord rather than getAdmDocumentHtml.
     */
    public static JSONArray list() {
        JSONArray list = new JSONArray();
        for (AdmDocumentTypeEnum item : AdmDocumentTypeEnum.values()) {
            JSONObject object = new JSONObject();
            object.put("code", item.name());
            object.put("name", item.getName());
            list.add(object);
        }

        return list;
    }

    /**
     * Returns "" when admDocumentType is null or names anything other than COMPROMISE_AGREEMENT or
     * DISSOLVE_AGREEMENT, including MEDIATE_RECORD. For the two agreement types, admCase and
     * personnelList must be non-null. orgName is printed only in the mediation agreement.
     */
    public static String getAdmDocumentHtml(String admDocumentType, AdmCase admCase, List<AdmPersonnel> personnelList, String orgName) {
        String content = "";

        // 根据文书类型获取内容
        if (AdmDocumentTypeEnum.COMPROMISE_AGREEMENT.name().equals(admDocumentType)) {
            // 和解协议书
            String caseNo = admCase.getCompromiseCaseNo();
            content = "<h1 style='color:#333; text-align: center;'>和解协议书</h1>";
            content += "<p style='line-height:1.5; color:#333; text-align: right;'>" + escapeHtml(caseNo) + "</p>";
            // Parties are printed in list order, so the caller's ordering decides the order of the
            // paragraphs.
            for (AdmPersonnel p : personnelList) {
                // Any entry whose role is not APPLICANT, including MEDIATOR or AGENT, falls to the
                // respondent-organisation paragraph in the else branch.
                if (AdmCaseRoleEnum.APPLICANT.name().equals(p.getAdmCaseRole())) {
                    // Applicants with basic role USER get the individual layout. Any other basic
                    // role, including null, gets the organisation layout with credit code and
                    // legal representative. The female label prints only for exactly "FEMALE";
                    // anything else gets the male label. The birth field is left as blank spaces.
                    // The certificate type must name a CertificateTypeEnum constant, because
                    // Enum.valueOf throws IllegalArgumentException on an unknown name and
                    // NullPointerException on null.
                    if (BasicUserRoleEnum.USER.name().equals(p.getBasicUserRole())) {
                        // 个人申请人：姓名、性别、住址、证件、联系方式
                        content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>申请人：" + escapeHtml(p.getName()) + "，" +
                                ((!StringUtils.isEmpty(p.getSex()) && "FEMALE".equals(p.getSex())) ? "女" : "男") + "，        出生，住" + escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，" +
                                CertificateTypeEnum.valueOf(p.getCertificateType()).getType() + "：" + escapeHtml(p.getCertificateCode()) +
                                "，联系方式：" + escapeHtml(p.getMobilePhone()) + "。</p><br/>";
                    } else {
                        // 组织申请人：名称、住所地、统一信用代码、企业法人、联系方式
                        content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>申请组织：" + escapeHtml(p.getName()) + "，住所地" +
                                escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，企业统一信用代码：" + escapeHtml(p.getSocialCreditCode()) +
                                "，企业法人：" + escapeHtml(p.getRepresentativeName()) + "，联系方式：" + escapeHtml(p.getMobilePhone()) + "" +
                                "。</p><br/>";
                    }
                } else {
                    // 被申请人单位名称  <I>，住所地 <I>,法定代表人（负责人）：<I>,联系人：<I>，联系方式：<I>。
                    content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>被申请人单位名称：" + escapeHtml(p.getName()) +
                            "，住所地" + escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，法定代表人（负责人）：" + escapeHtml(p.getRepresentativeName()) +
                            "，联系人：" + escapeHtml(p.getContactUserName()) + "，联系方式：" + escapeHtml(p.getMobilePhone()) + "。</p><br/>";
                }
            }
            // 纠纷主要事实、争议事项： xxx
            // 经调解，自愿达成如下协议：
            // 本和解协议书由双方当事人签名或者盖章，对双方当事人具有约束力，当事人应当履行。
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The date comes from the server clock in the JVM default time zone. Splitting the
            // yyyy-MM-dd text on "-" yields year, month and day, with month and day zero-padded,
            // and these fill the date line.
            String dateStr = simpleDateFormat.format(new Date());
            // The closing block holds the dispute description, the agreement lead-in and the
            // binding clause, then the right-aligned date. No organisation name appears in this
            // layout.
            content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>纠纷主要事实、争议事项：" + escapeHtml(admCase.getDisputeDescription()) + "</p><br/>" +
                    "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>经调解，自愿达成如下协议：</p><br/>" +
                    "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>本和解协议书由双方当事人签名或者盖章，对双方当事人具有约束力，当事人应当履行。</p><br/><br/>" +
                    "<p style='line-height:1.5; color:#333; font-size: 14px; text-align: right;'>" + dateStr.split("-")[0] + "年" + dateStr.split("-")[1] + "月" + dateStr.split("-")[2] + "日</p>";
        } else if (AdmDocumentTypeEnum.DISSOLVE_AGREEMENT.name().equals(admDocumentType)) {
            // 调解协议书
            String caseNo = admCase.getDissolveCaseNo();
            // Same structure as the compromise branch, but keyed on the dissolve case number. The
            // party loop below repeats the same role rules, so a layout change must be made in
            // both branches and in getMediateRecord.
            content = "<h1 style='color:#333; text-align: center;'>调解协议书</h1>";
            content += "<p style='line-height:1.5; color:#333; text-align: right;'>" + escapeHtml(caseNo) + "</p>";
            for (AdmPersonnel p : personnelList) {
                if (AdmCaseRoleEnum.APPLICANT.name().equals(p.getAdmCaseRole())) {
                    if (BasicUserRoleEnum.USER.name().equals(p.getBasicUserRole())) {
                        // 个人申请人：姓名、性别、住址、证件、联系方式
                        content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>申请人：" + escapeHtml(p.getName()) + "，" +
                                ((!StringUtils.isEmpty(p.getSex()) && "FEMALE".equals(p.getSex())) ? "女" : "男") + "，        出生，住" + escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，" +
                                CertificateTypeEnum.valueOf(p.getCertificateType()).getType() + "：" + escapeHtml(p.getCertificateCode()) +
                                "，联系方式：" + escapeHtml(p.getMobilePhone()) + "。</p><br/>";
                    } else {
                        // 组织申请人：名称、住所地、统一信用代码、企业法人、联系方式
                        content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>申请组织：" + escapeHtml(p.getName()) + "，住所地" +
                                escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，企业统一信用代码：" + escapeHtml(p.getSocialCreditCode()) +
                                "，企业法人：" + escapeHtml(p.getRepresentativeName()) + "，联系方式：" + escapeHtml(p.getMobilePhone()) + "" +
                                "。</p><br/>";
                    }
                } else {
                    // 被申请人单位名称  <I>，住所地 <I>,法定代表人（负责人）：<I>,联系人：<I>，联系方式：<I>。
                    content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>被申请人单位名称：" + escapeHtml(p.getName()) +
                            "，住所地" + escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，法定代表人（负责人）：" + escapeHtml(p.getRepresentativeName()) +
                            "，联系人：" + escapeHtml(p.getContactUserName()) + "，联系方式：" + escapeHtml(p.getMobilePhone()) + "。</p><br/>";
                }
            }
            // 纠纷主要事实、争议事项： xxx
            // 经调解，自愿达成如下协议：
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = simpleDateFormat.format(new Date());
            // Unlike the compromise closing, this one adds the judicial-confirmation sentence and
            // the escaped orgName line above the date.
            content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>纠纷主要事实、争议事项：" + escapeHtml(admCase.getDisputeDescription()) + "</p><br/>" +
                    "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>经调解，自愿达成如下协议：</p><br/>" +
                    "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>本调解协议书由双方当事人签名或者盖章，经调解员签名并加盖本调解组织印章后生效，对双方当事人具有约束力，当事人应当履行。" +
                    "双方当事人可以自本调解协议生效之日起三十日内共同向调解组织所在地的基层人民法院申请司法确认。</p><br/><br/>" +
                    "<p style='line-height:1.5; color:#333; font-size: 14px; text-align: right;'>【当前组织名称：" + escapeHtml(orgName) +
                    "】</p>" +
                    "<p style='line-height:1.5; color:#333; font-size: 14px; text-align: right;'>" + dateStr.split("-")[0] + "年" + dateStr.split("-")[1] + "月" + dateStr.split("-")[2] + "日</p>";
        }

        return content;
    }

    /**
     * Renders a meeting record in this order: the meetingTime date, the mediator line (only for
     * DISSOLVE_MEETING), the parties, the chat lines in list order, and the generation date.
     * meetingTime, personnelList and chatRecords must be non-null.
     */
    public static String getMediateRecord(String caseNo, String admMeetingType, Date meetingTime, List<AdmPersonnel> personnelList,
                                          List<AdmMeetingIntoRtcChatInfoRespDTO> chatRecords, String orgName) {
        // One formatter serves both the meeting date here and the generation date at the end.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String meetingTimeStr = simpleDateFormat.format(meetingTime);

        // 调解笔录
        String content = "<h1 style='color:#333; text-align: center;'>调解笔录</h1>";
        content += "<p style='line-height:1.5; color:#333; text-align: right;'>" + escapeHtml(caseNo) + "</p>";
        // 时间：会议日期
        content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>时间：" + meetingTimeStr.split("-")[0] +
                "年" + meetingTimeStr.split("-")[1] + "月" + meetingTimeStr.split("-")[2] + "日</p>";
        // For a mediation meeting, the list must hold at least one MEDIATOR entry, since get(0) on
        // an empty filtered list throws IndexOutOfBoundsException. When several exist, only the
        // first in list order is named.
        if (AdmMeetingTypeEnum.DISSOLVE_MEETING.name().equals(admMeetingType)) {
            // 调解员姓名： xxx
            AdmPersonnel mediator = personnelList.stream().filter(p -> AdmCaseRoleEnum.MEDIATOR.name().equals(p.getAdmCaseRole())).collect(Collectors.toList()).get(0);
            content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px; '>调解员姓名：" + escapeHtml(mediator.getName()) + "</p>";
        }
        // 记录如下：
        content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>记录如下：</p>";
        // Only APPLICANT and RESPONDENT entries are printed here; mediators, agents and other
        // roles are skipped. The agreement loops differ: there every non-applicant gets the
        // respondent paragraph.
        for (AdmPersonnel p : personnelList) {
            if (AdmCaseRoleEnum.APPLICANT.name().equals(p.getAdmCaseRole())) {
                if (BasicUserRoleEnum.USER.name().equals(p.getBasicUserRole())) {
                    // 个人申请人：姓名、性别、住址、证件、联系方式
                    content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>申请人：" + escapeHtml(p.getName()) + "，" + ((!StringUtils.isEmpty(p.getSex()) && "FEMALE".equals(p.getSex())) ? "女" : "男") +
                            "，        出生，住" + escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，" +
                            CertificateTypeEnum.valueOf(p.getCertificateType()).getType() + "：" + escapeHtml(p.getCertificateCode()) +
                            "，联系方式：" + escapeHtml(p.getMobilePhone()) + "。</p><br/>";
                } else {
                    // 组织申请人：名称、住所地、统一信用代码、企业法人、联系方式
                    content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>申请组织：" + escapeHtml(p.getName()) + "，住所地" +
                            escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，企业统一信用代码：" + escapeHtml(p.getSocialCreditCode()) +
                            "，企业法人：" + escapeHtml(p.getRepresentativeName()) + "，联系方式：" + escapeHtml(p.getMobilePhone()) + "" +
                            "。</p><br/>";
                }
            } else if (AdmCaseRoleEnum.RESPONDENT.name().equals(p.getAdmCaseRole())) {
                // 被申请人单位名称  <I>，住所地 <I>,法定代表人（负责人）：<I>,联系人：<I>，联系方式：<I>。
                content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>被申请人单位名称：" + escapeHtml(p.getName()) +
                        "，住所地" + escapeHtml(p.getAreasName()) + escapeHtml(p.getPermanentDetailAddress()) + "，法定代表人（负责人）：" + escapeHtml(p.getRepresentativeName()) +
                        "，联系人：" + escapeHtml(p.getContactUserName()) + "，联系方式：" + escapeHtml(p.getMobilePhone()) + "。</p><br/>";
            }
        }
        // Each line shows role name, hyphen and user name in brackets, followed by the message. An
        // empty chatRecords leaves just the party paragraphs.
        for (AdmMeetingIntoRtcChatInfoRespDTO chat : chatRecords) {
            content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-indent: 32px;'>【" + escapeHtml(chat.getRoleName()) + "-" + escapeHtml(chat.getUserName()) + "】" + escapeHtml(chat.getContent()) + "</p>";
        }
        content += "<br/><br/>";
        // The organisation line appears only for mediation meetings, matching the mediator name
        // line above.
        if (AdmMeetingTypeEnum.DISSOLVE_MEETING.name().equals(admMeetingType)) {
            content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-align: right;'>【当前组织名称：" + escapeHtml(orgName) + "】</p>";
        }
        // This closing date is the generation time, not meetingTime, so the two dates can differ.
        String dateStr = simpleDateFormat.format(new Date());
        content += "<p style='line-height:1.5; color:#333; font-size: 14px; text-align: right;'>" + dateStr.split("-")[0] + "年" + dateStr.split("-")[1] + "月" + dateStr.split("-")[2] + "日</p>";

        return content;
    }

    /**
     * String.valueOf turns null into the text "null", so a missing field prints that word. "&" is
     * replaced first so the entities added by later replacements are not escaped again; for
     * example a<b&c becomes a&lt;b&amp;c.
     */
    private static String escapeHtml(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Opens html, head and body and declares UTF-8. fixDocumentHtmlEnd closes body and html, so
     * the content and signature fragments belong between the two calls.
     */
    public static String fixDocumentHtmlHead() {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'/></head><body>";
    }

    public static String fixDocumentHtmlEnd() {
        return "</body></html>";
    }

    /**
     * The mediator signature line is added when the document type is DISSOLVE_AGREEMENT or the
     * meeting type is DISSOLVE_MEETING. Either argument may be null, which just fails its match.
     * For example, COMPROMISE_AGREEMENT with a null meeting type yields only the two party lines.
     */
    public static String fixDocumentHtmlSign(String admDocumentType, String AdmMeetingType) {
        // 调解员签名：
        // 申请人/代理人签名：
        // 被申请单位（联系人）签名：
        String signHtml = "<br/>";
        if (AdmDocumentTypeEnum.DISSOLVE_AGREEMENT.name().equals(admDocumentType) ||
                AdmMeetingTypeEnum.DISSOLVE_MEETING.name().equals(AdmMeetingType)) {
            signHtml += "<p style='line-height:1.5; color:#333; font-size: 14px; text-align: left;'>调解员签名：</p>";
        }
        // These two labels are the same text as AdmCaseRoleEnum's documentName for APPLICANT and
        // RESPONDENT, so changing one side means changing the other.
        signHtml += "<p style='line-height:1.5; color:#333; font-size: 14px; text-align: left;'>申请人/代理人签名：</p><p style='line-height:1.5; color:#333; font-size: 14px; text-align: left;'>被申请单位（联系人）签名：</p><br/>";

        return signHtml;
    }

    public String getName() {
        return name;
    }
}
