/*
 * JPA entity for one organization node, holding its code and name, its parent, its type, its
 * responsible people and its administrative division, with soft-delete and timestamp fields.
 * Callers typically start with build(), which sets defaults, then call buildDingApi to copy one
 * JSON item onto it and derive the division level. Lombok @Data generates the accessors that
 * buildDingApi relies on, and responsibleNames carries @EncryptField inside an @EncryptTable
 * class.
 */
package com.webapp.domain.entity.ding;

import com.alibaba.fastjson.JSONObject;
import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * <p>
 * 钉钉组织架构表
 * </p>
 */
@Data
@Entity
@Table
@EncryptTable
public class DingOrganization implements Serializable {

    /**
     * A regex-escaped literal pipe for String.split, so "E1|E2" yields E1 and E2; an unescaped "|"
     * matches the empty string and would split between every character.
     */
    public static final String SEPARATOR_EMPLOYEE = "\\|";

    /**
     * Returns a new, not-deleted record with creation and update times set, leaving id null for
     * the generator.
     */
    public static DingOrganization build() {

        DingOrganization model = new DingOrganization();
        model.setIsDeleted(false);
        model.setCreateTime(new Date());
        model.setUpdateTime(new Date());

        return model;
    }

    /**
     * 钉钉组织架构转换
     */
    public DingOrganization buildDingApi(JSONObject item) {
        // JSONObject.getString yields null for a missing key, so absent keys overwrite existing
        // values with null rather than keeping them.
        setOrganizationCode(item.getString("organizationCode"));
        setOrganizationName(item.getString("organizationName"));
        setParentCode(item.getString("parentCode"));
        setParentName(item.getString("parentName"));
        setTypeCode(item.getString("typeCode"));
        setTypeName(item.getString("typeName"));
        setResponsibleEmployeeCodes(item.getString("responsibleEmployeeCodes"));
        setDivisionCode(item.getString("divisionCode"));
        // With a blank division code, divisionCodeLevel keeps its prior value, which is null on a
        // fresh build().
        if (StringUtils.isNotBlank(getDivisionCode())) {
            // Trailing zeros are stripped before measuring: "110100000000" becomes "1101", length
            // 4, so CITY; an all-zero code leaves length 0 and no level is set.
            int length = getDivisionCode().replaceAll("(0)+$", "").length();
            if (length > 0 && length <= 2) {
                setDivisionCodeLevel(GradeLevelEnums.PROVINCE.name());
            } else if (length > 2 && length <= 4) {
                setDivisionCodeLevel(GradeLevelEnums.CITY.name());
            } else if (length > 4 && length <= 6) {
                setDivisionCodeLevel(GradeLevelEnums.CUNTY_AREA.name());
            } else if (length > 6 && length <= 9) {
                setDivisionCodeLevel(GradeLevelEnums.STREET_TOWNSHIP.name());
            } else if (length > 9) {
                setDivisionCodeLevel(GradeLevelEnums.COMMUNITY_VILLAGE.name());
            }
        }
        // Returning this allows DingOrganization.build().buildDingApi(item) in one expression.
        return this;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 组织编号
     */
    private String organizationCode;

    /**
     * 组织名称
     */
    private String organizationName;

    /**
     * 是否已删除
     */
    private Boolean isDeleted;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 上级组织编号
     */
    private String parentCode;

    /**
     * 上级名称
     */
    private String parentName;

    /**
     * 组织类型名称
     */
    private String typeName;

    /**
     * 组织类型编号
     */
    private String typeCode;

    /**
     * 负责人编码组
     */
    private String responsibleEmployeeCodes;

    /**
     * 负责人 账号Id组
     */
    private String responsibleAccountIds;

    /**
     * 负责人 中文名 组
     */
    @EncryptField
    private String responsibleNames;

    /**
     * 行政区划编号
     */
    private String divisionCode;

    /**
     * 行政区划等级，按去掉末尾0后的编码长度划分：PROVINCE - 省级(≤2) CITY - 市级(≤4) CUNTY_AREA - 区/县级(≤6)
     * STREET_TOWNSHIP - 街道/乡镇级(≤9) COMMUNITY_VILLAGE - 社区/村级(>9)
     */
    private String divisionCodeLevel;

}
