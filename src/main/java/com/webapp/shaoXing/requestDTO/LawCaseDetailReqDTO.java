/*
 * Carries one case's details in a request, on top of the inherited base request fields. Applicants
 * and respondents are lists whose entries each pair a party with that party's agent. Lombok's
 * @Data generates getters, setters, equals and hashCode for the fields declared here.
 */
package com.webapp.shaoXing.requestDTO;

import com.webapp.longShan.requestDTO.BaseReqDTO;
import com.webapp.shaoXing.entity.Attachment;
import com.webapp.shaoXing.entity.Personnels4shaoXing;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description：绍兴市案件请求参数的具体实体类
 */
@Data
public class LawCaseDetailReqDTO extends BaseReqDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private String thirdCaseId;

	private String disputeTypeCode; //纠纷类型编码

	private String disputeTypeName;// 纠纷类型名称

	private Long orgId; //受理单位

	private String appeal; // 诉求的内容

	private String remarks; // 备注

	private String areasCode; //区域编码
	
	private String address; // 所属小区
	
	private List<Attachment> attachments;
	
	private List<Personnels4shaoXing> applicants; //申请人信息(包括其代理信息)
	
	private List<Personnels4shaoXing> respondents;//被申请人信息(包括其代理信息)
}
