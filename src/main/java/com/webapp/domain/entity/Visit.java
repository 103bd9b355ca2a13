/*
 * Maps a single website visit with its IP, the area code resolved from that IP and the visit time;
 * one row is written per visit.
 */
package com.webapp.domain.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 网站访问记录（表 VISIT），每次访问一行；name 存 IP 解析出的国家名。
 * 当天之前的记录由 VisitDAO.totalOldCountVisit 按日汇总进 VISIT_HISTORY 后删除。
 */
@Entity
@Table
public class Visit extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String ip;// 访问IP

	private String areasCode;// IP 解析出的区域编码

	/**
	 * Full timestamp. A daily rollup uses only its date part, so visits at 09:00 and 21:00 on the
	 * same day count toward one daily total.
	 */
	private Date createDate;// 访问时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
