/*
 * Enumerates the events and thresholds for which points are scored, from profile and credential
 * entries through mediation results, closure progress and closure time, to ranking places and
 * overdue cases. The constants carry no fields, so only name() and ordinal() tell them apart, and
 * adding or reordering entries shifts the ordinal of every later one.
 */
package com.webapp.domain.enums;

/**
 * 计分规则枚举
 */
public enum ScoreDataEnum {
    /**
     * 录入信息
     */
    CAM_REGISTER,
    /**
     * 自定义
     */
    CUSTOM,
    /**
     * 个人信息补充
     */
    MEDIATOR_PERSONAL_INFO,
    /**
     * 调解员工作证
     */
    MEDIATOR_WORK_CARD_0,
    /**
     * Suffixes run 0, then 4 down to 1, so declaration order and ordinal do not follow the number.
     */
    MEDIATOR_WORK_CARD_4,
    MEDIATOR_WORK_CARD_3,
    MEDIATOR_WORK_CARD_2,
    MEDIATOR_WORK_CARD_1,
    /**
     * 律师
     */
    LAWYER_0,
    /**
     * The lawyer rule has only two steps, 0 and 8, with nothing between them.
     */
    LAWYER_8,
    /**
     * 技术资格证书
     */
    TECHNICAL_QUALIFICATION_CERTIFICATE_0,
    TECHNICAL_QUALIFICATION_CERTIFICATE_4,
    TECHNICAL_QUALIFICATION_CERTIFICATE_3,
    TECHNICAL_QUALIFICATION_CERTIFICATE_2,
    TECHNICAL_QUALIFICATION_CERTIFICATE_1,

    /**
     * 响应调解員提示
     */
    MEDIATOR_PROMPT_RESPONSE,

    /**
     * 调解成功
     */
    CASE_MEDIATION_SUCCESSFUL,
    /**
     * 调解成功3个
     */
    CASE_MEDIATION_SUCCESSFUL_3,
    /**
     * 调解成功6个
     */
    CASE_MEDIATION_SUCCESSFUL_6,
    /**
     * 调解成功10个
     */
    CASE_MEDIATION_SUCCESSFUL_10,
    /**
     * 调解成功，申请书
     */
    CASE_MEDIATION_SUCCESSFUL_BOOK,
    /**
     * 联系当事人失败
     */
    CONTACT_PARTIES_CASE_FAIL,
    /**
     * 联系当事人结案
     */
    CONTACT_PARTIES_CASE_TERMINATION,
    /**
     * 结案（公共登记专席）
     */
    CLOSE_CASE_PUBLIC_REGISTER,
    /**
     * 结案（纠纷登记员）
     */
    CLOSE_CASE_MEDIATOR_REGISTER,
    /**
     * 结案（法庭登记专席）
     */
    CLOSE_CASE_COURT_REGISTER,
    /**
     * 结案任务完成10%
     */
    CLOSE_10,
    /**
     * 结案任务完成20%
     */
    CLOSE_20,
    /**
     * 结案任务完成50%
     */
    CLOSE_50,
    /**
     * 结案任务完成80%
     */
    CLOSE_80,
    /**
     * 结案任务完成100%
     */
    CLOSE_100,
    /**
     * 结案任务完成300%
     */
    CLOSE_300,
    /**
     * 结案任务完成500%
     */
    CLOSE_500,
    /**
     * 结案任务用时7天
     */
    CLOSE_DAY_7,
    /**
     * 结案任务用时15天
     */
    CLOSE_DAY_15,
    /**
     * 结案任务用时30天
     */
    CLOSE_DAY_30,
    /**
     * 导入企业
     */
    CASE_ENTERPRISES,
    /**
     * Week, month, season and year rankings each have places 1 to 5, declared in that order,
     * giving twenty consecutive constants.
     */
    WEEK_RANK_1,
    WEEK_RANK_2,
    WEEK_RANK_3,
    WEEK_RANK_4,
    WEEK_RANK_5,
    MONTH_RANK_1,
    MONTH_RANK_2,
    MONTH_RANK_3,
    MONTH_RANK_4,
    MONTH_RANK_5,
    SEASON_RANK_1,
    SEASON_RANK_2,
    SEASON_RANK_3,
    SEASON_RANK_4,
    SEASON_RANK_5,
    YEAR_RANK_1,
    YEAR_RANK_2,
    YEAR_RANK_3,
    YEAR_RANK_4,
    YEAR_RANK_5,
    /**
     * 超期
     */
    CASE_OVER_DUE,
    /**
     * 调解不成功当未联系当事人
     */
    PARTY_NOT_CONTACTED,
}
