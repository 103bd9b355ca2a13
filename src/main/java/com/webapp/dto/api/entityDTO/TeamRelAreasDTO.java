/*
 * Maps one TeamRelAreas entity, which ties a team to an area, to an API view holding the link id,
 * team id, area level, area code and area name. build copies all five values from the entity.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.TeamRelAreas;
import com.webapp.domain.enums.AreasLevelEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("DTO——团队关联区域")
public class TeamRelAreasDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 参与机构唯一标识
     */
    @ApiModelProperty(position = 10,value = "参与机构唯一标识")
    private  Long teamRelAreasId;

    @ApiModelProperty(position = 20,value = "联调唯一标识")
    private Long teamId;
    /**
     * 区域级别，默认街道/乡镇
     */
    @ApiModelProperty(position = 30,value = "参与机构编码")
    private Integer areasLevel = AreasLevelEnums.STREET_TOWNSHIP.getCode();

    @ApiModelProperty(position = 40,value = "参与机构名称")
    private String areasCode;

    @ApiModelProperty(position = 50,value = "参与机构名称")
    private  String areasLname;


    public static TeamRelAreasDTO build(TeamRelAreas teamRelAreas){
        TeamRelAreasDTO model = new TeamRelAreasDTO();
        // The entity's id is stored as teamRelAreasId, and the other fields keep their names. A
        // null entity throws NullPointerException here.
        model.setTeamRelAreasId(teamRelAreas.getId());
        model.setTeamId(teamRelAreas.getTeamId());
        model.setAreasLevel(teamRelAreas.getAreasLevel());
        model.setAreasCode(teamRelAreas.getAreasCode());
        model.setAreasLname(teamRelAreas.getAreasLname());
        return  model;
    }

    public Long getTeamRelAreasId() {
        return teamRelAreasId;
    }

    public void setTeamRelAreasId(Long teamRelAreasId) {
        this.teamRelAreasId = teamRelAreasId;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Integer getAreasLevel() {
        return areasLevel;
    }

    public void setAreasLevel(Integer areasLevel) {
        this.areasLevel = areasLevel;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasLname() {
        return areasLname;
    }

    public void setAreasLname(String areasLname) {
        this.areasLname = areasLname;
    }
}
