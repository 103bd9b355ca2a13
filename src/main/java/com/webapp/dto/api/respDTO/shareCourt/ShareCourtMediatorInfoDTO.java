/*
 * Builds the login response for a shared-court mediator: the operator's name plus the service
 * organizations they serve under one chosen service type. The outer build method gets the name and
 * the staff service entries through the passed DAOs and keeps only entries whose service type
 * matches, converting each with ServerInfoDTO.build. The nested MediatorDTO and OrgDTO map entity
 * fields into display objects, and OrgDTO masks the contact phone through hideInfo.
 */
package com.webapp.dto.api.respDTO.shareCourt;

import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.StaffServerInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@Data
@ApiModel("DTO——共享法庭，登录成功返回调解员信息")
public class ShareCourtMediatorInfoDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "姓名")
    private String name;

    @ApiModelProperty(position = 20, value = "服务信息")
    private List<ServerInfoDTO> serverInfoList;


    /**
     * Masks the middle of the content, keeping only the first and last three characters.
     */
    private static String hideInfo(String content) {
        // Null, empty and whitespace-only input all come back as an empty string instead of null.
        if (StringUtils.isBlank(content)) {
            return "";
        }
        // Example: "12345678901" becomes "123****901". Input shorter than three characters makes
        // substring throw StringIndexOutOfBoundsException. Lengths three to five repeat characters
        // on both sides of the mask.
        return content.substring(0, 3) + "****" + content.substring(content.length() - 3);
    }

    @Data
    @ApiModel("dto——服务机构信息")
    private static class ServerInfoDTO {
        @ApiModelProperty(position = 20, value = "机构ID")
        private Long orgId;

        @ApiModelProperty(position = 20, value = "机构名称")
        private String orgName;

        @ApiModelProperty(position = 20, value = "机构地址")
        private String orgAreasName;

        /**
         * Copies the id and name across and takes the organization area as the address shown to
         * the client.
         */
        public static ServerInfoDTO build(StaffServerInfoDTO staffServerInfoDTO) {
            ServerInfoDTO model = new ServerInfoDTO();
            model.setOrgId(staffServerInfoDTO.getOrgId());
            model.setOrgName(staffServerInfoDTO.getOrgName());
            model.setOrgAreasName(staffServerInfoDTO.getOrganizationArea());
            return model;
        }
    }

    @Data
    @ApiModel("dto——调解员信息")
    private static class MediatorDTO {
        @ApiModelProperty(position = 20, value = "姓名")
        private String name;

        @ApiModelProperty(position = 20, value = "学历")
        private String education;

        @ApiModelProperty(position = 20, value = "工作单位")
        private String mechWork;

        @ApiModelProperty(position = 20, value = "个人简介")
        private String experience;

        @ApiModelProperty(position = 20, value = "擅长领域")
        private String ability;

        /**
         * The name comes from the actual-name field, and ability comes from the display form of
         * the mediator's abilities.
         */
        public static MediatorDTO build(CounselorAndMediators counselorAndMediators) {
            MediatorDTO model = new MediatorDTO();
            model.setName(counselorAndMediators.getActualName());
            model.setEducation(counselorAndMediators.getEducation());
            model.setMechWork(counselorAndMediators.getMechWork());
            model.setExperience(counselorAndMediators.getExperience());
            model.setAbility(counselorAndMediators.getAbilityToShow());
            return model;
        }

    }

    @Data
    @ApiModel("dto——机构信息")
    private static class OrgDTO {
        @ApiModelProperty(position = 20, value = "机构名称")
        private String orgName;

        @ApiModelProperty(position = 20, value = "行政级别")
        private String gradeLevelName;

        @ApiModelProperty(position = 20, value = "联系电话")
        private String contractPhone;

        @ApiModelProperty(position = 20, value = "所属地区")
        private String areasName;

        public static OrgDTO build(Organization organization) {
            OrgDTO model = new OrgDTO();
            model.setOrgName(organization.getOrganizationName());
            model.setGradeLevelName(organization.getGrade());
            // The phone is passed through hideInfo, so the response never carries the full number.
            model.setContractPhone(hideInfo(organization.getContactPhone()));
            model.setAreasName(organization.getOrganizationArea());
            return model;
        }
    }

    public static ShareCourtMediatorInfoDTO build(
            OperatorDTO operator,
            OrganizationServicePersonDao organizationServicePersonDao,
            OrganizationDao organizationDao,
            CamServiceTypeEnum camServiceType
    ) {
        ShareCourtMediatorInfoDTO model = new ShareCourtMediatorInfoDTO();
        model.setName(operator.getOperatorName(organizationDao));
        // Starts with an empty list, so the response holds an empty list rather than null when no
        // entry matches.
        model.setServerInfoList(new ArrayList<>());

        List<StaffServerInfoDTO> staffServerInfoList = operator.getStaffServerInfoDTOList(organizationServicePersonDao);
        for (StaffServerInfoDTO staffServerInfoDTO : staffServerInfoList) {
            // Enum constants are compared by identity. Entries of any other service type are
            // dropped. If camServiceType is null, only entries with a null service type are kept.
            if (staffServerInfoDTO.getCamServiceType() != camServiceType) {
                continue;
            }
            model.getServerInfoList().add(ServerInfoDTO.build(staffServerInfoDTO));
        }

        return model;
    }
}
