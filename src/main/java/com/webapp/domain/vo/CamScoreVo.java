package com.webapp.domain.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 调解员积分排行（按别名由 aliasToBean 填充）
 */
@Data
public class CamScoreVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 调解员id */
    private Long id;
    /** 排名 */
    private Integer pm;
    /** 姓名 */
    private String actualName;
    /** 头像 */
    private String imgPhoto;
    /** 总积分 */
    private Integer score;
    /** 时间段内积分 */
    private Integer sumScore;
    /** 积分等级 */
    private Integer level;
    /** 等级排序 */
    private Integer rank;
    /** 等级说明 */
    private String remake;
    /** 案件数 */
    private Integer caseCount;
}
