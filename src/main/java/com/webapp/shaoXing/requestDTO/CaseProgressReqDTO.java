/*
 * Request parameters for case progress feedback, adding only a case id to the inherited base
 * request fields.
 */
package com.webapp.shaoXing.requestDTO;

import com.webapp.longShan.requestDTO.BaseReqDTO;
import lombok.Data;

import java.io.Serializable;

/**
 * @description：案件进度反馈请求参数
 */
@Data
public class CaseProgressReqDTO extends BaseReqDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long caseId;
}
