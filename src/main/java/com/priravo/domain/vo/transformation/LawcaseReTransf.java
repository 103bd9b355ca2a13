/*
 * Converts an imported LawcaseVO into a LawCaseVo. It maps fybm1 through a JSON resource to an ODR
 * organisation id and loads that Organization. It flags membership in a fixed list of court codes.
 * When importOrgType is "tribunal" and cbbm is set, it may replace the organisation with one found
 * through CourtDAO by department code. It resolves the case type Dict from latjay. Several target
 * fields are always set to null.
 */
package com.priravo.domain.vo.transformation;

import com.alibaba.fastjson.JSONObject;
import com.priravo.domain.vo.LawcaseVO;
import com.priravo.util.BusinessException;
import com.webapp.console.dao.OrganizationDao;
import com.webapp.dao.CourtDAO;
import com.webapp.dao.DictDAO;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.vo.LawCaseVo;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class LawcaseReTransf {
	@Autowired
	private OrganizationDao organizationDao;
	@Autowired
	private DictDAO dictDAO;
	
	private static Logger logger = LoggerFactory.getLogger(LawcaseReTransf.class);
	//法院编码到ODR机构编码的映射
	private static JSONObject courtMapping = null;
	/**
	 * Commas wrap every code so that indexOf matches whole codes only. ",1310," is found, while
	 * ",131," is not.
	 */
	private String courtList = ",1314,1310,1309,1303,1307,1306,"; //精放名单法院编码
	@Autowired
	CourtDAO courtDAO;
	
	static {
		// Runs once when the class loads. If the resource is missing or an IOException occurs, the
		// error is only logged and courtMapping stays null.
		try {
			String text = null;
			InputStream file = LawcaseReTransf.class.getResourceAsStream("/categoryDetail/法院-ODR.json");
			if (file != null) {
				text = IOUtils.toString(file, "UTF-8");
				file.close();
				courtMapping = JSONObject.parseObject(text);
			} else {
				logger.error("文件：{}，不存在", "classpath:/categoryDetail/法院-ODR.json");
			}
		} catch (IOException e) {
			logger.error("LawcaseReTransf error {}", e);
		}
	}

	/**
	 * The DAO lookups share one Spring transaction only when transf is called through the bean
	 * proxy.
	 */
	@Transactional
	public LawCaseVo transf(LawcaseVO lawCaseVO) throws BusinessException {
		// This starts as fybm1 and is then replaced by the mapped ODR id, which is null when the
		// JSON has no key for it.
		String caCourtCode = lawCaseVO.getFybm1();
		String caCause = lawCaseVO.getLatjay();
		String caSsqq = lawCaseVO.getSsqq();
		String caOrigin = "50";
		String caCaseNo = lawCaseVO.getAh();
		String caRemarks = lawCaseVO.getSsqq();
		
		String bmbm = lawCaseVO.getBmbm();    //部门编码
		String cbbm = lawCaseVO.getCbbm();    //承办部门编码
		
		
		
		
		// 下列变量定义不参与初始化赋值和运算
		String caAreasCode = null;
		
		String caCourtName = null;
		Long caDisputesId = null;
		String caMediateTypes = null;
		String caAddress = null;
		String caCaseId = null;
		
		Organization org1 = null; // 法院对象
		
		// 将法院编码映射为ODR机构编码
		caCourtCode = LawcaseReTransf.courtMapping.getString(caCourtCode);
		
		//是否精放 0-否，默认，1-是
		boolean isJfm = false;
		if (caCourtCode != null) {
			// The mapped value must parse as a number for the Long lookup, otherwise
			// NumberFormatException is thrown.
			Organization organization =  organizationDao.getOrganzationInfoById(new Long(caCourtCode));
			org1 = organization;
			caCourtName = organization.getOrganizationName();
			//判断是否精放名单法院
			if(this.courtList.indexOf(","+caCourtCode+",")>=0){
				// Only the mapped code is checked, so the tribunal override below never changes
				// isJfm. For example, 1309 sets the flag and 1308 does not.
				isJfm = true;
			}
		}
		String importOrgType = lawCaseVO.getImportOrgType();

		// 如果设置了部门编码，那么按部门获取法院信息
		if (!StringUtils.isEmpty(cbbm) && !StringUtils.isEmpty(importOrgType) && importOrgType.equals("tribunal")) {
			// This runs after the mapping step, so a court found by cbbm with an odrCode and an
			// existing Organization overrides org1 and the name. Otherwise the mapped court stays.
			Court court = courtDAO.getCourtByBMBM(cbbm);
			if (null != court && !StringUtils.isEmpty(court.getOdrCode())) {
				Organization organization =  organizationDao.get(Long.valueOf(court.getOdrCode()));
				if (null != organization) {
					org1 = organization;
					caCourtName = organization.getOrganizationName();
				}
			}
		}
			
		


		Dict caDict = null;// 案件类型, 传字典对象,转成数据对象的时候才会有实际的属性值
		if (!StringUtils.isBlank(lawCaseVO.getLatjay())) {
			// A non-numeric latjay or a failing lookup is logged, caDict stays null and the case
			// is still built.
			try {
				caDict = dictDAO.getIdNameCodeByCauseID(Integer.parseInt(lawCaseVO.getLatjay()));
				logger.debug("lawCase caDict is {} by lqsqid {}", lawCaseVO.getAy(), caCaseNo);
			} catch (Exception e) {
				logger.error("Exception: {} by lqsqid {}", e.getMessage(), caCaseNo);
			}
		} else {
			logger.info("getlawCase Dict by lqsqid {}, but ay is null", caCaseNo);
		}

		


		// 设置基本对象属性
		LawCaseVo lawCaseVo = new LawCaseVo();
		lawCaseVo.setCourtName(caCourtName);
		lawCaseVo.setCause(caCause);
		lawCaseVo.setOrigin(caOrigin);
		lawCaseVo.setCaseNo(caCaseNo);
		lawCaseVo.setType(caDict);
		lawCaseVo.setAppeal(caSsqq);
		
		// Remarks take the same ssqq value as the appeal.
		lawCaseVo.setRemarks(caRemarks);
		// Starts as null and is replaced by the organisation's area code when org1 is set.
		lawCaseVo.setAreasCode(caAreasCode);
		lawCaseVo.setDisputesId(caDisputesId);
		lawCaseVo.setMediateTypes(caMediateTypes);
		lawCaseVo.setAddress(caAddress);
		lawCaseVo.setCaseId(caCaseId);
		lawCaseVo.setOrg(org1);

		// 有法院对象时，取法院的区域编码
		if (org1 != null) {
			lawCaseVo.setAreasCode(org1.getAreasCode());
		}
		//是否精放
		if(isJfm){
			// Only set on a list match, otherwise the field is left as LawCaseVo initialises it.
			lawCaseVo.setOrginBig("1");
		}
		return lawCaseVo;
	}
}
