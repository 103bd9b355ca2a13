/*
 * JPA entity recording one generated analysis report: its file name, period type, covered start
 * and end dates and creation time.
 */
package com.webapp.domain.entity.zhuji;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 诸暨智能分析报告记录（月度、季度、年度），按统计起止时间生成报告
 */
@Data
@Entity
@Table
public class StaticReportZhujiInfo {

    /**
     * Field access. The type is a plain string, so only the literal values month, quarter and year
     * carry the documented meaning.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 报告文件名称
     */
    private String fileName;
    /**
     * 报告类型 月度报告：month,季度报告：quarter,年度报告：year
     */
    private String type;
    /**
     * 统计开始时间
     */
    private Date startDate;
    /**
     * 统计结束时间
     */
    private Date endDate;
    /**
     * 创建时间
     */
    private Date createDate;
}
