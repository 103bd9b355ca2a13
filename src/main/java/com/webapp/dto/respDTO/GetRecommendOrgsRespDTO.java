/*
 * Shapes recommended-organization data into response JSON. The PC shape has supportLawFirm 0, a
 * distributionOrgs array and an empty lawFirmOrgs array. The WeChat shape has code "200", a
 * success message and a result. An instance holds one organization's id, name and area, filled by
 * buildFrom, and is serialized through its getters. The static helpers build the same shapes from
 * an array the caller has prepared, or with no organizations at all.
 */
package com.webapp.dto.respDTO;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.Organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: [推荐机构-返回参数对象]
 */
@ApiModel(value = "返回参数——PC-获取推荐机构")
public class GetRecommendOrgsRespDTO implements Serializable {
    /**
     * 机构ID
     */
    @ApiModelProperty(value = "机构ID", position = 10)
    private Long id;

    /**
     * 机构名称
     */
    @ApiModelProperty(value = "机构名称", position = 20)
    private String organizationName;

    /**
     * 机构所属区域名称
     */
    @ApiModelProperty(value = "机构所属区域名称", position = 30)
    private String organizationArea;

    /**
     * [处理生成符合要求的返回参数]
     *
     * @return 返回对象
     */
    public JSONObject toJSONObject() {
        /**
         * "result" : {
         *         "supportLawFirm" : 0,
         *         "lawFirmOrgs" : [],
         *         "distributionOrgs" : [{organization1},{organization2}...]
         *     }
         */
        JSONObject resultJson = new JSONObject();
        JSONArray resultArray = new JSONArray();
        JSONArray lawFirmArray = new JSONArray();
        // Round-trips through a JSON string to turn this bean's getter properties into a
        // JSONObject.
        JSONObject object = JSONObject.parseObject(JSON.toJSONString(this));
        // distributionOrgs gets a single element, this organization.
        resultArray.add(object);
        // supportLawFirm is always 0 and lawFirmOrgs always empty in every PC-shaped result here.
        resultJson.put("supportLawFirm", 0);
        resultJson.put("distributionOrgs", resultArray);
        resultJson.put("lawFirmOrgs", lawFirmArray);
        return resultJson;
    }

    /**
     * [取空-占位-返回空数组json]
     *
     * @return JSONObject
     */
    public static JSONObject empty() {
        // 所有需要的数组列表都取空
        JSONObject resultJson = new JSONObject();
        JSONArray resultArray = new JSONArray();
        JSONArray lawFirmArray = new JSONArray();
        // Uses the same keys as toJSONObject, so callers get a consistent shape with no
        // organizations.
        resultJson.put("supportLawFirm", 0);
        resultJson.put("distributionOrgs", resultArray);
        resultJson.put("lawFirmOrgs", lawFirmArray);
        return resultJson;
    }


    /**
     * 查询推荐机构接口-构造微信端response
     *
     * @return JSONObject
     */
    public JSONObject wechatReturn() {
        JSONObject obj = new JSONObject();
        obj.put("code", "200");
        obj.put("message", "查询成功");
        // Here result is the single organization object, whereas the static overload below puts
        // the caller's array there.
        obj.put("result", JSONObject.parseObject(JSON.toJSONString(this)));
        return obj;
    }

    /**
     * 查询推荐机构接口-构造微信端response
     *
     * @return JSONObject
     */
    public static JSONObject wechatReturn(JSONArray distributionOrgs) {
        JSONObject obj = new JSONObject();
        obj.put("code", "200");
        obj.put("message", "查询成功");
        obj.put("result", distributionOrgs);
        return obj;
    }

    /**
     * PC端返回格式化方法
     *
     * @return JSONObject
     */
    public static JSONObject PCReturn(JSONArray distributionOrgs) {
        // Same shape as toJSONObject, but distributionOrgs is the caller's array, so it can carry
        // several organizations.
        JSONObject resultJson = new JSONObject();
        JSONArray lawFirmArray = new JSONArray();
        resultJson.put("supportLawFirm", 0);
        resultJson.put("distributionOrgs", distributionOrgs);
        resultJson.put("lawFirmOrgs", lawFirmArray);
        return resultJson;
    }

    /**
     * 查询推荐机构接口-构造微信端empty-response
     *
     * @return JSONObject
     */
    public static JSONObject wechatEmpty() {
        JSONObject obj = new JSONObject();
        obj.put("code", "200");
        obj.put("message", "查询成功");
        // The empty WeChat result is an empty object rather than an empty array.
        obj.put("result", new JSONObject());
        return obj;
    }

    public GetRecommendOrgsRespDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationArea() {
        return organizationArea;
    }

    public void setOrganizationArea(String organizationArea) {
        this.organizationArea = organizationArea;
    }

    /**
     * [convert转换器]
     *
     * @param organization Organization
     * @return GetRecommendOrgsRespDTO
     */
    public static GetRecommendOrgsRespDTO buildFrom(Organization organization) {
        // Copies id, name and area, so organization must be non-null.
        GetRecommendOrgsRespDTO model = new GetRecommendOrgsRespDTO();
        model.setId(organization.getId());
        model.setOrganizationName(organization.getOrganizationName());
        model.setOrganizationArea(organization.getOrganizationArea());
        return model;
    }
}
