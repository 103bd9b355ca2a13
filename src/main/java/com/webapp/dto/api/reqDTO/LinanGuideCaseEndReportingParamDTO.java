/*
 * Assembles the parameters of a case-closing report from a LawCase, the operator and the case's
 * attachment rows, using the DAOs the caller passes in; the object keeps no reference to them. The
 * static build method fills the string fields and a list of nested AttachmentDTO items. build
 * never sets wftMc, lxfs or an item's cStbh, so they stay null unless set later through setters.
 * Equality, hashing and toString cover every field, including the attachment list item by item.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dao.LawCaseAttachmentDAO;
import com.webapp.dao.OrganizationDao;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel("调用第三方请求参数——指导案件结案上报")
public class LinanGuideCaseEndReportingParamDTO {

    /**
     * Copied from the sxId argument of build, unlike each attachment item's cSxId, which holds the
     * case id instead.
     */
    @ApiModelProperty(position = 20, value = "事项ID")
    private String sxId;
    @ApiModelProperty(position = 20, value = "微法庭名称")
    private String wftMc;
    @ApiModelProperty(position = 20, value = "事项反馈")
    private String sxFk;
    @ApiModelProperty(position = 20, value = "姓名")
    private String xm;
    @ApiModelProperty(position = 20, value = "联系方式")
    private String lxfs;
    @ApiModelProperty(position = 20, value = "案号")
    private String ah;
    @ApiModelProperty(position = 20, value = "调解结果")
    private String tjjg;
    /**
     * Never null after build: one item per attachment row, in the order the DAO returns them.
     */
    @ApiModelProperty(position = 20, value = "附件信息")
    private List<AttachmentDTO> fjList;

    /**
     * Needs non-null lawCase, operator and lawCaseAttachmentDAO and a non-null case status, since
     * each is dereferenced. The sxId and reference arguments are copied as given, null included.
     */
    public static LinanGuideCaseEndReportingParamDTO build(LawCase lawCase, String sxId, String reference, OperatorDTO operator, OrganizationDao organizationDao, LawCaseAttachmentDAO lawCaseAttachmentDAO) {
        LinanGuideCaseEndReportingParamDTO model = new LinanGuideCaseEndReportingParamDTO();
        model.setSxId(sxId);
        // Only the first character of the status picks the feedback text: a status starting with 9
        // gives a success message and one starting with 8 a failure message. Any other status,
        // including an empty string, leaves sxFk null. For example status 90 with tab A and
        // tabDetail B gives 调解成功，AB. Tab and tabDetail are joined with no separator, and a null
        // one appears as the text null.
        if(lawCase.getStatus().startsWith("9")) {
            model.setSxFk("调解成功，" + lawCase.getTab() + lawCase.getTabDetail());
        }
        else if(lawCase.getStatus().startsWith("8")) {
            model.setSxFk("调解失败，" + lawCase.getTab() + lawCase.getTabDetail());
        }
        // The operator's name is resolved through the organization DAO passed in; the contact
        // field lxfs is left unset.
        model.setXm(operator.getOperatorName(organizationDao));

        model.setAh(reference);
        // tjjg carries the raw status code, not the feedback text built above.
        model.setTjjg(lawCase.getStatus());

        List<AttachmentDTO> fjList = new ArrayList<>();
        // The loop needs a non-null list; an empty one still yields an empty, non-null fjList.
        List<LawCaseAttachment> caseAttachments = lawCaseAttachmentDAO.findLawCaseAttachment(lawCase.getId());
        for(LawCaseAttachment lawCaseAttachment :caseAttachments){
            AttachmentDTO item = new AttachmentDTO();
            // Each item takes the attachment's name and type; cStbh is never set here.
            item.setCWjMc(lawCaseAttachment.getName());
            item.setCWjGs(lawCaseAttachment.getType());
            // cSxId holds the case id as text, so id 123 becomes "123", rather than the sxId
            // argument.
            item.setCSxId(String.valueOf(lawCase.getId()));
            fjList.add(item);
        }
        model.setFjList(fjList);
        return model;
    }

    public String getSxId() {
        return sxId;
    }

    public String getWftMc() {
        return wftMc;
    }

    public String getSxFk() {
        return sxFk;
    }

    public String getXm() {
        return xm;
    }

    public String getLxfs() {
        return lxfs;
    }

    public String getAh() {
        return ah;
    }

    public String getTjjg() {
        return tjjg;
    }

    public List<AttachmentDTO> getFjList() {
        return fjList;
    }

    public void setSxId(String sxId) {
        this.sxId = sxId;
    }

    public void setWftMc(String wftMc) {
        this.wftMc = wftMc;
    }

    public void setSxFk(String sxFk) {
        this.sxFk = sxFk;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public void setTjjg(String tjjg) {
        this.tjjg = tjjg;
    }

    public void setFjList(List<AttachmentDTO> fjList) {
        this.fjList = fjList;
    }

    /**
     * Compares all eight fields with null-safe equals, where null matches only null. fjList is
     * compared with List.equals, so lists match only with equal items in the same order. Calling
     * canEqual on the other object keeps the test symmetric when a subclass narrows canEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LinanGuideCaseEndReportingParamDTO)) return false;
        final LinanGuideCaseEndReportingParamDTO other = (LinanGuideCaseEndReportingParamDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$sxId = this.getSxId();
        final Object other$sxId = other.getSxId();
        if (this$sxId == null ? other$sxId != null : !this$sxId.equals(other$sxId)) return false;
        final Object this$wftMc = this.getWftMc();
        final Object other$wftMc = other.getWftMc();
        if (this$wftMc == null ? other$wftMc != null : !this$wftMc.equals(other$wftMc)) return false;
        final Object this$sxFk = this.getSxFk();
        final Object other$sxFk = other.getSxFk();
        if (this$sxFk == null ? other$sxFk != null : !this$sxFk.equals(other$sxFk)) return false;
        final Object this$xm = this.getXm();
        final Object other$xm = other.getXm();
        if (this$xm == null ? other$xm != null : !this$xm.equals(other$xm)) return false;
        final Object this$lxfs = this.getLxfs();
        final Object other$lxfs = other.getLxfs();
        if (this$lxfs == null ? other$lxfs != null : !this$lxfs.equals(other$lxfs)) return false;
        final Object this$ah = this.getAh();
        final Object other$ah = other.getAh();
        if (this$ah == null ? other$ah != null : !this$ah.equals(other$ah)) return false;
        final Object this$tjjg = this.getTjjg();
        final Object other$tjjg = other.getTjjg();
        if (this$tjjg == null ? other$tjjg != null : !this$tjjg.equals(other$tjjg)) return false;
        final Object this$fjList = this.getFjList();
        final Object other$fjList = other.getFjList();
        if (this$fjList == null ? other$fjList != null : !this$fjList.equals(other$fjList)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse equality with plain instances of
     * this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LinanGuideCaseEndReportingParamDTO;
    }

    /**
     * Folds the same eight fields as equals, so equal objects hash alike. Each step multiplies by
     * 59 and adds the field's hash, or 43 for null. With sxId null the first step gives 1*59+43 =
     * 102. int overflow just wraps, which a hash tolerates.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sxId = this.getSxId();
        result = result * PRIME + ($sxId == null ? 43 : $sxId.hashCode());
        final Object $wftMc = this.getWftMc();
        result = result * PRIME + ($wftMc == null ? 43 : $wftMc.hashCode());
        final Object $sxFk = this.getSxFk();
        result = result * PRIME + ($sxFk == null ? 43 : $sxFk.hashCode());
        final Object $xm = this.getXm();
        result = result * PRIME + ($xm == null ? 43 : $xm.hashCode());
        final Object $lxfs = this.getLxfs();
        result = result * PRIME + ($lxfs == null ? 43 : $lxfs.hashCode());
        final Object $ah = this.getAh();
        result = result * PRIME + ($ah == null ? 43 : $ah.hashCode());
        final Object $tjjg = this.getTjjg();
        result = result * PRIME + ($tjjg == null ? 43 : $tjjg.hashCode());
        final Object $fjList = this.getFjList();
        result = result * PRIME + ($fjList == null ? 43 : $fjList.hashCode());
        return result;
    }

    /**
     * Attachment items print through AttachmentDTO.toString, called by the list's own toString;
     * null fields print as null.
     */
    @Override
    public String toString() {
        return "LinanGuideCaseEndReportingParamDTO(sxId=" + this.getSxId() + ", wftMc=" + this.getWftMc() + ", sxFk=" + this.getSxFk() + ", xm=" + this.getXm() + ", lxfs=" + this.getLxfs() + ", ah=" + this.getAh() + ", tjjg=" + this.getTjjg() + ", fjList=" + this.getFjList() + ")";
    }

    /**
     * Private nested item type created by build, one per attachment row. Its equals, hashCode and
     * toString follow the same field-by-field pattern as the outer class, over its four fields.
     */
    @ApiModel("附件信息")
    private static class AttachmentDTO {

        @ApiModelProperty(position = 20, value = "文件名")
        private String cWjMc;
        @ApiModelProperty(position = 20, value = "文件格式")
        private String cWjGs;
        @ApiModelProperty(position = 20, value = "事项id")
        private String cSxId;
        @ApiModelProperty(position = 20, value = "实体编号")
        private String cStbh;

        public AttachmentDTO() {
        }

        public String getCWjMc() {
            return this.cWjMc;
        }

        public String getCWjGs() {
            return this.cWjGs;
        }

        public String getCSxId() {
            return this.cSxId;
        }

        public String getCStbh() {
            return this.cStbh;
        }

        public void setCWjMc(String cWjMc) {
            this.cWjMc = cWjMc;
        }

        public void setCWjGs(String cWjGs) {
            this.cWjGs = cWjGs;
        }

        public void setCSxId(String cSxId) {
            this.cSxId = cSxId;
        }

        public void setCStbh(String cStbh) {
            this.cStbh = cStbh;
        }

        /**
         * Two items are equal only when name, format, cSxId and cStbh all match by null-safe
         * equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof AttachmentDTO)) return false;
            final AttachmentDTO other = (AttachmentDTO) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$cWjMc = this.getCWjMc();
            final Object other$cWjMc = other.getCWjMc();
            if (this$cWjMc == null ? other$cWjMc != null : !this$cWjMc.equals(other$cWjMc)) return false;
            final Object this$cWjGs = this.getCWjGs();
            final Object other$cWjGs = other.getCWjGs();
            if (this$cWjGs == null ? other$cWjGs != null : !this$cWjGs.equals(other$cWjGs)) return false;
            final Object this$cSxId = this.getCSxId();
            final Object other$cSxId = other.getCSxId();
            if (this$cSxId == null ? other$cSxId != null : !this$cSxId.equals(other$cSxId)) return false;
            final Object this$cStbh = this.getCStbh();
            final Object other$cStbh = other.getCStbh();
            if (this$cStbh == null ? other$cStbh != null : !this$cStbh.equals(other$cStbh)) return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof AttachmentDTO;
        }

        /**
         * With all four fields null the running result goes 1, 102, 6061, 357642 and ends at
         * 21100921.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $cWjMc = this.getCWjMc();
            result = result * PRIME + ($cWjMc == null ? 43 : $cWjMc.hashCode());
            final Object $cWjGs = this.getCWjGs();
            result = result * PRIME + ($cWjGs == null ? 43 : $cWjGs.hashCode());
            final Object $cSxId = this.getCSxId();
            result = result * PRIME + ($cSxId == null ? 43 : $cSxId.hashCode());
            final Object $cStbh = this.getCStbh();
            result = result * PRIME + ($cStbh == null ? 43 : $cStbh.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LinanGuideCaseEndReportingParamDTO.AttachmentDTO(cWjMc=" + this.getCWjMc() + ", cWjGs=" + this.getCWjGs() + ", cSxId=" + this.getCSxId() + ", cStbh=" + this.getCStbh() + ")";
        }
    }

}
