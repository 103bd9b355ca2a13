/*
 * Adds an area code and a search keyword to the inherited base request fields; Lombok's @Data
 * generates their accessors.
 */
package com.webapp.shaoXing.requestDTO;

import com.webapp.longShan.requestDTO.BaseReqDTO;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrganizationReqDTO extends BaseReqDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String areaCode; // 地区编码
	
	private String keyword; // 关键字
}
