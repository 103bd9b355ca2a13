package com.webapp.domain.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 仲裁记录信息
 */
@Data
public class ArbitrateVo implements Serializable {

    /**申请调解时间*/
    private String arbitrateApplyTime;

	/**同意调解时间*/
    private String arbitrateAgreeTime;

	/**申请调解人名称*/
    private String arbitrateApplyName;
   /*同意调解人名称*/
    private String arbitrateAgreeName;
}
