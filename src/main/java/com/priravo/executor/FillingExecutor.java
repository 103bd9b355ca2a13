/*
 * Client for a court's case filing and case query services: it builds JSON requests, posts them
 * with HttpUtils and turns the JSON replies into value objects or hands back the raw HttpResult.
 * Filing starts with getLasqId for an application id, then runs uploadFile and uploadPartyInfo,
 * and uploadLawcaseInfo waits on both of their futures before it posts the case body under that
 * same id. Filing calls go to insertUrl, while query, document write-back and import calls go to
 * selectUrl, most of them with bodies built by hYDiversionParamEncryption. Uploads read files
 * fetched from object storage into localFilePath or localLawCaseFilePath, and imports write
 * downloaded files under tmpPath. Each request carries the header from getServiceMessageHeader,
 * labelled with its purpose.
 */
package com.priravo.executor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.priravo.domain.vo.LawcaseVO;
import com.priravo.domain.vo.MaterialVO;
import com.priravo.domain.vo.PartyVO;
import com.priravo.domain.vo.param.LasqIdDataParam;
import com.priravo.domain.vo.param.LawCaseDataParam;
import com.priravo.domain.vo.param.PartyDataParam;
import com.priravo.domain.vo.param.PartyNewVO;
import com.priravo.domain.vo.param.ProgressRequestParam;
import com.priravo.domain.vo.param.RequestParam;
import com.priravo.entity.dto.CaseFormListQueryDTO;
import com.priravo.entity.param.CaseFormListAbutmentParam;
import com.priravo.entity.until.BaseQueryPageParam;
import com.priravo.executor.entity.material.WrightBackDocumentParam;
import com.priravo.executor.entity.material.WrightBackInfoParam;
import com.priravo.util.BusinessException;
import com.priravo.util.HttpUtils;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.util.AliYunCosUtil;
import com.webapp.domain.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.util.concurrent.ListenableFuture;

public class FillingExecutor {

	/**
	 * Local folder that uploadFile downloads attachments into; it is joined directly to the
	 * attachment URL with no separator added, so the result is the local path of the copy.
	 */
	private String localFilePath;
	
	/**
	 * Local folder for write-back attachments, used the same way by wrightBackDocumentUploadFile;
	 * only the four-argument constructor sets it.
	 */
	private String localLawCaseFilePath;
	
	/**
	 * Base URL for the query, write-back and import endpoints; paths such as dwfwjkProxy/rest/...
	 * are appended with no slash added.
	 */
	private String selectUrl;
	
	/**
	 * Base URL for the filing endpoints (lsfwpt/rest/...), appended the same way as selectUrl.
	 */
	private String insertUrl;
	
	private Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Builds the request bodies for the selectUrl endpoints; it can be replaced through the
	 * setter, for example with a differently configured instance.
	 */
	private  HYDiversionParamEncryption hYDiversionParamEncryption = new HYDiversionParamEncryption();

	public HYDiversionParamEncryption gethYDiversionParamEncryption() {
		return hYDiversionParamEncryption;
	}

	public void sethYDiversionParamEncryption(HYDiversionParamEncryption hYDiversionParamEncryption) {
		this.hYDiversionParamEncryption = hYDiversionParamEncryption;
	}

	/**
	 * Full form that also sets the write-back attachment folder.
	 */
	public FillingExecutor(String localFilePath, String selectUrl, String insertUrl, String localLawCaseFilePath) {
		super();
		this.localFilePath = localFilePath;
		this.localLawCaseFilePath = localLawCaseFilePath;
		this.selectUrl = selectUrl;
		this.insertUrl = insertUrl;
	}

	/**
	 * Leaves localLawCaseFilePath null, so wrightBackDocumentUploadFile would build file paths
	 * starting with "null"; use the four-argument form when write-back uploads are needed.
	 */
	public FillingExecutor(String localFilePath, String selectUrl, String insertUrl) {
		super();
		this.localFilePath = localFilePath;
		this.selectUrl = selectUrl;
		this.insertUrl = insertUrl;
	}

	public FillingExecutor() {
	}

	/**
	 * Root folder for imported court files: the JVM temp directory plus a DMMR subfolder with a
	 * trailing separator, so relative paths such as date/uuid.ext can be appended directly.
	 */
	public static final String tmpPath = System.getProperty("java.io.tmpdir") + File.separatorChar + "DMMR"
			+ File.separatorChar;

	/**
	 * 获得立案申请ID
	 */
	public String getLasqId() throws BusinessException {
		// Asks the filing service for the next value of the lsfwpt_lasq sequence; that value is
		// the application id every later filing call for the same case must reuse.
		Header[] header = getServiceMessageHeader("浙江ODR申请立案");
		RequestParam param = new RequestParam();
		param.setRequestMethod("getProNextVal");
		LasqIdDataParam lasqIdDataParam = new LasqIdDataParam(null);
		lasqIdDataParam.setName("lsfwpt_lasq");
		param.setData(lasqIdDataParam);
		logger.debug("lawsuit get lasqid begin");
		// Posts synchronously; the call blocks until HttpUtils returns a status and parsed
		// content.
		HttpUtils.HttpResult result = HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
				param.toString(), header);
		logger.error("调用法院接口获立案申请ID返回值result={}", JSONObject.toJSON(result).toString());
		if (result.getStatus() == HttpUtils.Status.SUCCESS) {
			JSONObject content = result.getContent();
			// A missing body or a missing "res" flag counts as failure, so callers get an
			// exception rather than a null id.
			if(null == content || null == content.getBoolean("res") ){
				throw new BusinessException("申请司法确认获取立案申请ID失败，result={} "+result.toString());
			}
			// Only res == true yields the id; res == false falls through to the generic failure
			// below.
			if (content.getBoolean("res")) {
				return content.getString("data");
			}
		}
		// Reached on any non-SUCCESS status or when the service answered res == false.
		logger.error("get lasqId failed. {}", result.getContent());
		throw new BusinessException("get lasqId failed. result is " + result.toString());
	}

	/**
	 * 上传材料
	 */
	@Async
	public ListenableFuture<List<MaterialVO>> uploadFile(List<LawSuitAnnex> attachments, String lasqId) throws BusinessException {
		// Uploads each annex as a file and collects a MaterialVO with the remote path the service
		// returns; the returned AsyncResult is already complete when the method body ends, and any
		// failed upload throws, discarding materials gathered so far.
		Header[] header = getServiceMessageHeader("立案上传证据材料");
		logger.error("司法确认问题排查 上传证件材料前材料数量:{}", attachments == null ? 0 : attachments.size());
		for(int i=0;attachments != null && i<attachments.size();i++){
			logger.error("司法确认问题排查 上传证件材料,第{}个,URL:{}",i,attachments.get(i).getUrl());
		}
		List<MaterialVO> materials = new ArrayList<>();
		if (attachments != null) {
			logger.debug("lawsuit will be upload {} files.", attachments.size());

			// Null input skips the loop and yields an empty list, while an upload failure on any
			// item aborts the whole call.
			for (LawSuitAnnex lawSuitAnnex : attachments) {
				// Fetches the annex from object storage into localFilePath so the copy sits at
				// localFilePath + url, the path used for the upload below.
				AliYunCosUtil.downFile(localFilePath,lawSuitAnnex.getUrl());
				String filePath = localFilePath+lawSuitAnnex.getUrl();
				String lawName = "";
				try {
					// Strips "/", "\" and ":" from the display name before URL-encoding it,
					// because the name becomes the last path segment of the upload URL; for
					// example "a/b:c.pdf" becomes "abc.pdf".
					lawSuitAnnex.setName(lawSuitAnnex.getName().replace("/", "").replace("\\","").replace(":",""));
					lawName = URLEncoder.encode(lawSuitAnnex.getName(), "utf-8");
				} catch (UnsupportedEncodingException e) {
					logger.error("FillingExecutor uploadFile error ",e);
				}
				logger.error("上传证件材料请求文件名={}文件地址={}\n", lawName,filePath);
				File file = new File(filePath);
				// The encoded file name is appended as a path segment after ReceiveFile3; the
				// local file is sent as the body.
				HttpUtils.HttpResult result = HttpUtils.sendHttpFile(insertUrl + "lsfwpt/rest/CommonService/ReceiveFile3" +
						"/" + lawName,file, header);
				logger.error("上传证件材料请求完成result={}\n",JSONObject.toJSON(result).toString());
				MaterialVO material = new MaterialVO();
				material.setQsclsm(lawSuitAnnex.getRemark());
				material.setQsclclfl(lawSuitAnnex.getType().getCode());
				material.setQscl_mc(lawSuitAnnex.getName());
				JSONObject content = result.getContent();
				// A non-SUCCESS status or an empty body throws at once, so an incomplete material
				// list is never returned.
				if (result.getStatus() == HttpUtils.Status.SUCCESS && null != content) {
					// A non-empty "data" string is the stored path; CRLF pairs are removed so the
					// path is a single line.
					if (!StringUtils.isEmpty(content.getString("data"))) {
						// 上传结果去除换行
						material.setQscllj(result.getContent().getString("data").replaceAll("\\r\\n", ""));
						materials.add(material);

						try {
							String flag = "0";
							// After a successful upload the local copy is pushed back to object
							// storage unless it already exists there; the local file is deleted
							// only when putObject returns "1" or the object was already present.
							if (AliYunCosUtil.doesObjectExist(filePath) == false) {
								flag = AliYunCosUtil.putObject(new FileInputStream(file), filePath);
							} else {
								flag = "1";
							}
							if("1".equals(flag)){
								if(file.exists()){
									file.delete();
								}
							}
						}catch (Exception e){
							logger.error("同步到阿里云失败：{}",filePath,e);
						}

					} else if(StringUtils.isEmpty(content.toJSONString())){
						throw new BusinessException("华宇司法确认接口上传证据失败" + result + "====" + content.toJSONString());
					} else{
						// When the reply has no "data" string, the whole reply JSON, without
						// CRLFs, is used as the material path instead.
						material.setQscllj(result.getContent().toJSONString().replaceAll("\\r\\n", ""));
						materials.add(material);

						try {
							String flag = "0";
							if (AliYunCosUtil.doesObjectExist(filePath) == false) {
								flag = AliYunCosUtil.putObject(new FileInputStream(file), filePath);
							} else {
								flag = "1";
							}
							if("1".equals(flag)){
								if(file.exists()){
									file.delete();
								}
							}
						}catch (Exception e){
							logger.error("同步到阿里云失败：{}",filePath,e);
						}
					}
				}else{
					// Covers a non-SUCCESS status or a null body.
					throw new BusinessException("华宇司法确认接口上传证据失败" + result);
				}
			}
			logger.error("司法确认问题排查 上传证件材料后materials的大小:{}", materials.size());
			for(int i=0;i<materials.size();i++){
				logger.error("司法确认问题排查 上传证件材料后,第{}个，MaterialVO:{}",i,materials.get(i).toString());
			}
		} else {
			logger.debug("lawsuit The file to be uploaded is empty, not need to upload.");
		}
		// The list is in the same order as the input annexes that produced it.
		return new AsyncResult<>(materials);
	}

	/**
	 * 上传当事人信息
	 */
	@Async
	public ListenableFuture<String> uploadPartyInfo(List<PartyVO> zrr_list, List<PartyVO> zzjg_list, String lasqId)
			throws BusinessException {
		// Sends natural-person and organisation parties in one insertLsfwpt_lasq_dsr request
		// tagged with the application id.
		Header[] header = getServiceMessageHeader("立案");
		String httpUrl = insertUrl + "lsfwpt/rest/CommonService/post1";
		RequestParam param = new RequestParam();
		param.setRequestMethod("insertLsfwpt_lasq_dsr");
		PartyDataParam partyDataParam = new PartyDataParam(lasqId);
		partyDataParam.setZrr_list(zrr_list);
		partyDataParam.setZzjg_list(zzjg_list);
		param.setData(partyDataParam);
		logger.error("新增司法确认上传当事人信息lasqid=  {} 参数param= {} ",lasqId,JSONObject.toJSON(param).toString());
		HttpUtils.HttpResult result = HttpUtils.sendHttpPost(httpUrl, param.toString(), header);

		logger.error("上传当事人信息接口调用完成，lasqid={}\n返回值result={}",lasqId,JSONObject.toJSON(result).toString());
		if (result.getStatus() == HttpUtils.Status.SUCCESS) {
			JSONObject content = result.getContent();
			// Only an explicit res == false throws; a missing body or a missing flag still counts
			// as success.
			if (null != content && null != content.getBoolean("res")) {
				if (!content.getBoolean("res")) {
					throw new BusinessException("上传人员信息成功，法院返回内容错误" + result);
				}
			}

			logger.debug("lawsuit upload party info for lasqid {} end, result is {}", lasqId, result.toString());
			// The future holds the reply JSON as a string, or null when the body was empty.
			return new AsyncResult<String>(content == null ? null : content.toString());
		} else {
			logger.error("lawsuit upload file to {} error.\n {}", insertUrl, result.getContent());
			throw new BusinessException("华宇接口司法确认上传当事人信息失败");
		}
	}

	/**
	 * 上传案件信息
	 */
	@Async
	public ListenableFuture<HttpUtils.HttpResult> uploadLawcaseInfo(LawcaseVO lawcaseVO, CaseTypeEnum caseType,
																	ListenableFuture<List<MaterialVO>> materialsResult,
																	ListenableFuture<String> partyResult, String lasqId, LawSuit lawSuit)
			throws BusinessException {
		RequestParam param = new RequestParam();
		try {
			Header[] header = getServiceMessageHeader("立案");
			// Waiting on partyResult first makes a party upload failure surface here, before the
			// case body is sent; get() wraps that failure in an ExecutionException, caught below.
			partyResult.get();//上传当事人信息失败时此处抛出异常，流程终止
			// Blocks until every material upload has finished, so the case body lists all remote
			// material paths.
			List<MaterialVO> materials = materialsResult.get();

			// The case body carries the materials and case details under the same application id
			// used for the parties.
			param.setRequestMethod("insertLsfwpt_lasq_2018_12");
			LawCaseDataParam lawCaseDataParam = new LawCaseDataParam(lasqId);
			lawCaseDataParam.setQscl_list(materials);
			lawCaseDataParam.setAjjbxx(lawcaseVO);
			param.setData(lawCaseDataParam);
			HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
					param.toString(), header);

			logger.error("调用法院接口上传案件信息完成，lasqId={}\n 返回值result={}", lasqId, JSONObject.toJSON(httpResult).toString());
			// The raw reply is returned unchecked; callers must inspect status and "res"
			// themselves.
			return new AsyncResult<HttpUtils.HttpResult>(httpResult);
		} catch (Exception e) {
			logger.error("上传案件信息失败 lasqId={}，上传参数：{}", lasqId, JSON.toJSONString(param), e);
			// Any failure, including one from either future, is logged with the request body built
			// so far and rethrown wrapped.
			throw new BusinessException(e);
		}
	}

	/**
	 * 获取立案进度
	 */
	public HttpUtils.HttpResult getLawCaseProgress(String lasqId) throws BusinessException {
		// The header is built first, but an empty id still throws before any request is sent.
		Header[] header = getServiceMessageHeader("查询立案进度");
		if (StringUtils.isEmpty(lasqId)) {
			throw new BusinessException("lasqId must be not empty");
		}
		// ProgressRequestParam builds the progress query body for this id; the raw result is
		// returned to the caller.
		RequestParam param = new ProgressRequestParam(lasqId);
		logger.debug("lawsuit get lawcase status .param is {}", param.toString());
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(insertUrl + "lsfwpt/rest/CommonService/post1",
				param.toString(), header);
		return httpResult;
	}

	/**
	 * 根据案号获取案件详情
	 */
	public ListenableFuture<List<LawcaseVO>> getLawCaseDetailNew(String ahdm, String ah_select ) throws BusinessException {
		// Only ah_select is required; ahdm may be empty and then selects the Ajxx branch below.
		Header[] header = getServiceMessageHeader("查询案件详情");
		if (StringUtils.isEmpty(ah_select)) {
			throw new BusinessException("ahdm | ah_select must be not empty");
		}
		String param = hYDiversionParamEncryption.getRequestParam(ahdm, ah_select);
		logger.info("根据案号和案号代码获取案件详情.\n案号代码：{}\n案号：{}", ahdm, ah_select);
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjkProxy/rest/CommonService/post1", param,
				header);
		JSONObject obj;
		// Starts as an immutable empty list, so callers must not add to the result when nothing
		// matched.
		List<LawcaseVO> lawcaseVOs = Collections.emptyList();
		if (httpResult.getStatus() == HttpUtils.Status.SUCCESS) {
			obj = httpResult.getContent();
			// res == false is not an error: the method still returns the empty list.
			if (obj.getBooleanValue("res")) {
				//返回值判断
				JSONObject data = obj.getJSONObject("data");
				logger.error("根据ahdm:{}根据案号和案号代码获取案件详情,data:{}",ahdm,obj.getString("data"));

				// An ahdm of exactly 18 characters reads the Ajxx2015 array, any other length or a
				// blank ahdm reads Ajxx; for example a 17-character code takes Ajxx.
				if (StringUtils.isBlank(ahdm) || ahdm.length() != 18) {
					if (data != null && data.containsKey("Ajxx")){
						lawcaseVOs = JSON.parseArray(data.getString("Ajxx"), LawcaseVO.class);
					}
				} else {
					if (data != null && data.containsKey("Ajxx2015")){
						lawcaseVOs = JSON.parseArray(data.getString("Ajxx2015"), LawcaseVO.class);
					}
				}
			}
			return new AsyncResult<List<LawcaseVO>>(lawcaseVOs);
		} else {
			// On a non-SUCCESS status the reply content becomes the exception message.
			logger.error("getLawcaeInfoByLasqid is failed! msg is {}", httpResult.getContent().toString());
			throw new BusinessException(httpResult.getContent().toString());
		}
	}

	/**
	 * 根据案号获取案件详情
	 */
	public HttpUtils.HttpResult getLawCaseDetail(String ahdm,String ah_select) throws BusinessException {
		// Same query as getLawCaseDetailNew, but both codes are required and the raw reply is
		// returned unparsed.
		Header[] header = getServiceMessageHeader("查询立案详情");
		if (StringUtils.isEmpty(ahdm) || StringUtils.isEmpty(ah_select)) {
			throw new BusinessException("ahdm | ah_select must be not empty");
		}
		String param = hYDiversionParamEncryption.getRequestParam(ahdm,ah_select);
		logger.info("据案号和案号代码获取内网案件信息.\n案号代码：{}\n案号：{}", ahdm, ah_select);
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjkProxy/rest/CommonService/post1", param,
				header);
		return httpResult;
	}

	/**
	 * 根据案号获取制作人主体名
	 */
	public  ListenableFuture<String> getZzr(String ahdm ) throws BusinessException {
		// Looks up the case by ahdm and returns the zzr_cbr field of the first case record, or a
		// completed future holding null when anything along the way is missing.
		Header[] header = getServiceMessageHeader("查询制作人信息");
		if (StringUtils.isEmpty(ahdm) || StringUtils.isEmpty(ahdm)) {
			throw new BusinessException("ahdm must be not empty");
		}
		// The request body for this lookup comes from hYDiversionParamEncryption.
		String param = hYDiversionParamEncryption.getListenableFutureParam(ahdm);


		logger.info("根据案号代码获取制作人信息.\n案号代码：{}", ahdm);
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjkProxy/rest/CommonService/post1", param,
				header);

		// A failed status, res == false, missing data or an empty case array all return null
		// instead of throwing.
		if(HttpUtils.Status.SUCCESS != httpResult.getStatus()){
			return new AsyncResult<>(null);
		}
		JSONObject content = httpResult.getContent();
		logger.debug("get lawcase zzr info by ahdm {}, get content is {}", ahdm, content.toString());
		if (!content.getBooleanValue("res")){
			return new AsyncResult<>(null);
		}
		JSONObject data = content.getJSONObject("data");
		if(data == null){
			return new AsyncResult<>(null);
		}
		JSONArray ajxx = null;
				
		// Uses the same length rule as getLawCaseDetailNew: exactly 18 characters selects
		// Ajxx2015, otherwise Ajxx.
		if (StringUtils.isBlank(ahdm) || ahdm.length() != 18) {  
			if (data != null && data.containsKey("Ajxx")){
				ajxx = data.getJSONArray("Ajxx");
			}
		}else {
			if (data != null && data.containsKey("Ajxx2015")){
				ajxx = data.getJSONArray("Ajxx2015");
			}
		} 
		if(ajxx == null || ajxx.isEmpty()){
			return new AsyncResult<>(null);
		}
		// Only the first case record is read; any further records in the array are ignored.
		String zzr = ajxx.getJSONObject(0).getString("zzr_cbr");
		return new AsyncResult<>(zzr);
	}
		

	/**
	 * Posts a document write-back built from the given parameters and returns the raw reply
	 * without checking it.
	 */
	public  HttpUtils.HttpResult wrightBackDocumentTest(WrightBackInfoParam wrightBackInfoParam) throws BusinessException {
		Header[] header = getServiceMessageHeader("回写文书");
		String param = hYDiversionParamEncryption.getWrightBackDocumentParamTest(wrightBackInfoParam);
		logger.error("回写文书.\n回写文书接口参数：{}", param);
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjkProxy/rest/CommonService/post1", param, header);
		logger.error("回写文书完成\n返回结果HTTPResult：{}", JSONObject.toJSON(httpResult).toString());
		return httpResult;
	}



	/**
	 * 回写文书上传证据材料
	 */
	@Async
	public  ListenableFuture<List<WrightBackDocumentParam>> wrightBackDocumentUploadFile(List<LawCaseAttachment> lists) throws BusinessException {

		// Uploads write-back attachments one by one and records each returned remote path with its
		// attachment id.
		Header[] header = getServiceMessageHeader("回写文书上传证据材料");
		// A null or empty list returns null rather than a future, so callers must check for null.
		if(null == lists || lists.size() == 0){
			return null;
		}
		List<WrightBackDocumentParam> materialList = new ArrayList<WrightBackDocumentParam>();
		for (LawCaseAttachment lawCaseAttachment : lists) {
			// Skipped items: null entries, attachments whose source is "50", and attachments with
			// no URL or with an id that is null or 0.
			if(null == lawCaseAttachment){
				continue;
			}
			String source = lawCaseAttachment.getSource();
			if(org.apache.commons.lang3.StringUtils.isNotBlank(source) && "50".equals(source)){
				continue;
			}
			if(StringUtils.isEmpty(lawCaseAttachment.getUrl()) || null == lawCaseAttachment.getId() || lawCaseAttachment.getId() == 0){
				logger.error("回写文书，文件材料不完整{}", JSONObject.toJSON(lawCaseAttachment).toString());
				continue;
			}
			AliYunCosUtil.downFile(localLawCaseFilePath,lawCaseAttachment.getUrl());
			// The file is first fetched from object storage into localLawCaseFilePath and then
			// read from localLawCaseFilePath + url.
			String filePath = localLawCaseFilePath+lawCaseAttachment.getUrl();
			String lawName = "";
			try {
				lawCaseAttachment.setName(lawCaseAttachment.getName().replace("/", "").replace("\\","").replace(":",""));
				lawName = URLEncoder.encode(lawCaseAttachment.getName(), "utf-8");
			} catch (UnsupportedEncodingException e) {
				// Unlike uploadFile, an encoding failure here aborts the whole upload.
				throw new BusinessException("文件名解析失败");
			}
			logger.error("回写文书上传证件材料请求开始，请求参数lawName={}\n", lawName);

			// Uploads to the ReceiveFile endpoint under the bmodr segment with the sanitized,
			// URL-encoded name as the last segment.
			HttpUtils.HttpResult result = HttpUtils.sendHttpFile(selectUrl + "dwfwjkProxy/rest/CommonService/ReceiveFile" +
					"/bmodr/" + lawName, new File(filePath), header);
			logger.error("回写文书上传证件材料请求完成={}\n", JSONObject.toJSON(result).toString());
			WrightBackDocumentParam material = new WrightBackDocumentParam();

			JSONObject content = result.getContent();
			// Each upload must return a non-empty "data" path; otherwise the method throws and
			// discards the paths collected so far.
			if (result.getStatus() == HttpUtils.Status.SUCCESS && null != content) {
				if (!StringUtils.isEmpty(content.getString("data"))) {
					// CRLF pairs are stripped from the returned path, as in uploadFile.
					material.setUrl(result.getContent().getString("data").replaceAll("\\r\\n", ""));
					material.setLawCaseAttachmentId(lawCaseAttachment.getId());
					materialList.add(material);
				} else {
					throw new BusinessException("回写文书上传证件材料失败" + result);
				}
			} else {
				throw new BusinessException("回写文书上传证件材料失败" + result);
			}
		}
		return new AsyncResult<List<WrightBackDocumentParam>>(materialList);
	}

	/**
	 * 根据案号获取内网诉讼人信息
	 */
	@Async
	public ListenableFuture<List<PartyNewVO>> getPartyNewNetWork(String ahdm) throws BusinessException {
		// Fetches the latest party list for a case from the list-grid endpoint.
		Header[] header = getServiceMessageHeader("查询当事人数据");
		if (StringUtils.isEmpty(ahdm)) {
			throw new BusinessException("lasqId must be not empty");
		}
		// Stays an immutable empty list when the reply's "success" flag is false.
		List<PartyNewVO> partyVOs = Collections.emptyList();
		String param = hYDiversionParamEncryption.getPartyNetWorkParam(ahdm);
		logger.error("根据案号获取内网最新人员数据.\n案号代码：{}\n", ahdm);
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjkProxy/rest/ListGridService/getListGrid", param,
				header);
		JSONObject obj;
		if (httpResult.getStatus() == HttpUtils.Status.SUCCESS) {
			obj = httpResult.getContent();
			// This endpoint reports its outcome with "success", not the "res" flag the other
			// endpoints use.
			if (obj.getBooleanValue("success")) {
				logger.error("根据ahdm:{}获取内网最新人员数据结果,data:{}",ahdm,obj.getString("data"));
				partyVOs = JSON.parseArray(obj.getString("data"), PartyNewVO.class);
			}
			return new AsyncResult<List<PartyNewVO>>(partyVOs);
		} else {
			logger.error("getPartyOrg is error by ahdm {} ,failed reason is {}", ahdm,httpResult.getContent().toString());
			throw new BusinessException(httpResult.getContent().toString());
		}
	}


	/**
	 * 拉取引调案件数据
	 */
	public  HttpUtils.HttpResult getDiversionCaseList(CaseFormListQueryDTO caseFormListQueryDTO,CaseFormListAbutmentParam caseFormListAbutmentParam) throws BusinessException {
		// Requests one page of diversion cases using the page number and size from the DTO.
		Header[] header = getServiceMessageHeader("浙江ODR诉前调案件导入");
		
		BaseQueryPageParam baseQueryPageParam = new BaseQueryPageParam();
		baseQueryPageParam.setCurrentPage(caseFormListQueryDTO.getCurrentPage());
		baseQueryPageParam.setPageSize(caseFormListQueryDTO.getPageSize());
		
		// Keeps the judge system only when it is exactly "15审判系统"; any other value, blank or null
		// becomes "09审判系统", and the change is written back into the caller's DTO.
		if(!StringUtils.isBlank(caseFormListQueryDTO.getJudgeSystem()) && caseFormListQueryDTO.getJudgeSystem().equals("15审判系统"))
		{
			caseFormListQueryDTO.setJudgeSystem(caseFormListQueryDTO.getJudgeSystem());
		}
		else
		{
			caseFormListQueryDTO.setJudgeSystem("09审判系统");
		}
		
		// The chosen judge system is passed with the filter and paging parameters into the request
		// body.
		String param = hYDiversionParamEncryption.CaseFormListQueryParam(caseFormListAbutmentParam, baseQueryPageParam,caseFormListQueryDTO.getJudgeSystem());
		logger.error("根据查询调解拉取引调案件列表入参---selectUrl:{}---------param:{}---------header:{}",selectUrl,param,header);
		HttpUtils.HttpResult res = HttpUtils.sendHttpPost(selectUrl + "dwfwjkProxy/rest/ListGridService/getListGrid", param.toString(),header);
		logger.error("根据查询调解拉取引调案件列表-出参HttpResult:{}", res.toString());
		return res;
	}

	/**
	 * 根据案号代码获取纠纷材料列表
	 *
	 * @throws BusinessException 
	 */
	public JSONArray getMaterialByReferenceCodeNew(String ahdm) throws BusinessException {

		// Lists the material entries of the dossier identified by ahdm, through a jzApiService
		// request that the proxy forwards to a dossier API path.
		Header[] header = getServiceMessageHeader("浙江ODR诉前调案件导入");

		JSONArray result =  new JSONArray();

		JSONObject param = new JSONObject();
		// The proxy request names the target system, environment, path and HTTP method inside
		// "data".
		param.put("RequestMethod", "jzApiService");
		JSONObject data = new JSONObject();
		data.put("xtbh", "zjspxt");
		data.put("type", "prod");
		// 拼接path地址
		String path = "/rest/v4beta2/dossiers/entityId/" + ahdm + "/materials";
		// The path embeds ahdm as-is, so for example ahdm ABC gives
		// /rest/v4beta2/dossiers/entityId/ABC/materials.
		data.put("path", path);
		data.put("method", "get");
		param.put("data", data);
		// The JSON body is passed through hYDiversionParamEncryption.decode before posting, as in
		// every proxy request in this file built from a JSONObject.
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjkProxy/rest/CommonService/post1", hYDiversionParamEncryption.decode(param.toString()), header);
		if (httpResult.getStatus() != HttpUtils.Status.SUCCESS) {
			logger.error("获取引调案件诉状材料文件列表，http请求返回状态失败，{}", ahdm);
			throw new BusinessException(httpResult.getContent().toString());
		}

		JSONObject obj = httpResult.getContent();
		// A reply without "data" yields an empty array after logging, not an exception.
		if(obj.get("data") != null){
			result = JSONArray.parseArray(obj.get("data").toString());
		}else{
			logger.error("通过案号代码获取纠纷材料列表失败，案号代码为：\n {}\n报错:\n{}\n", ahdm, obj.toString());
		}
		return result;
	}

	public JSONObject getFileInfoNew(String stbh) throws BusinessException {
		// Limits the reply to these columns; callers read wjgs and ossurl from the result.
		List<String> cols = Arrays.asList( "filename", "wjgs","success","stbh","ossurl","wjdx");
		Header[] header = getServiceMessageHeader("浙江ODR诉前调案件导入");
		// 拼接传递的数据
		JSONObject param = new JSONObject();
		// Fetches stored-file details for one entity number; the first element of the returned
		// "data" array is the answer.
		param.put("RequestMethod", "getStFileByBh");
		JSONObject data = new JSONObject();
		data.put("stbh", stbh);
		param.put("data", data);
		param.put("cols", cols);

		System.err.println(param.toString());
		// Posted through the same decode step as the material list request.
		HttpUtils.HttpResult httpResult = HttpUtils.sendHttpPost(selectUrl + "dwfwjkProxy/rest/CommonService/post1",
				hYDiversionParamEncryption.decode(param.toString()), header);

		if (httpResult.getStatus() != HttpUtils.Status.SUCCESS) {
			logger.error("根据实体编号获取引调案件诉状材料文件路径，http请求返回状态失败，{}", stbh);
			throw new BusinessException(httpResult.getContent().toString());
		}
		JSONObject obj = httpResult.getContent();
		if(obj == null){
			logger.error("根据实体编号获取引调案件诉状材料文件路径，未获取到结果，{}", stbh);
			return null;
		}
		if(obj.get("data") == null){
			logger.error("根据实体编号获取引调案件诉状材料文件路径，未获取到结果，{}", stbh);
			return null;
		}
		// The "data" value is re-parsed from its string form into an array.
		JSONArray result = JSONArray.parseArray(obj.get("data").toString());

		// An empty array returns null, as do a null body and missing data.
		if(result != null && result.size() > 0){
			JSONObject o4 = JSON.parseObject(result.get(0).toString());
			return o4;
		}
		return null;
	}
	/**
	 * 通过案件ahdm查询附件列表
	 */
	@Async
	public ListenableFuture<List<LawCaseAttachment>> getCourtFileListByAHDMNew(String referenceCode) throws
			BusinessException {
		// Imports every court material of the case: lists materials, resolves each one's stored
		// file, downloads it under tmpPath and builds a classified LawCaseAttachment.
		Header[] header = getServiceMessageHeader("浙江ODR诉前调案件导入");

		List<LawCaseAttachment> lawCaseAttachmentList = new ArrayList<>();

		JSONArray fileArray ;
		try {
			logger.error("通过案号代码获取纠纷材料，案号代码为：\n{}\n",referenceCode);

			// Any failure while listing materials is rethrown wrapped, so no partial import
			// happens at this stage.
			fileArray =  getMaterialByReferenceCodeNew(referenceCode);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("通过案号代码获取纠纷材料列表失败，案号代码为：\n {}\n报错e:\n{}\n", referenceCode, e.getMessage());
			throw new BusinessException(e);
		}
		// No materials is not an error: an empty list is returned.
		if (null == fileArray || fileArray.size() == 0) {
			logger.error("通过案号代码获取纠纷材料为空，案号代码为：\n{}\n",referenceCode);
			AsyncResult<List<LawCaseAttachment>> result = new AsyncResult<List<LawCaseAttachment>>(lawCaseAttachmentList);
			return result;
		}

		for (Object o : fileArray) {
			// Entries with no details, no "origin" entity number, no file info or no name are
			// skipped silently.
			JSONObject oj = JSON.parseObject(o.toString());
			if (null == oj) {
				continue;
			}
			JSONObject fileDetail = JSON.parseObject(oj.get("details").toString());
			if (null == fileDetail) {
				continue;
			}
			// The "origin" field of details is the entity number that getFileInfoNew resolves to
			// stored-file info.
			String stbh = fileDetail.getString("origin");
			if (StringUtils.isEmpty(stbh)) {
				continue;
			}


			JSONObject fileObject = getFileInfoNew(stbh);
			if(fileObject == null){
				continue;
			}

			String filename = oj.getString("name");

			if (StringUtils.isEmpty(filename)) {
				continue;
			}
			String uuid = UUID.randomUUID().toString().replaceAll("-", "");
			String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

			String fileType;
			String lawCaseFileName;
			// The file type comes from the name's extension when it has one: "contract.pdf" gives
			// type PDF and keeps the name unchanged.
			if (filename.lastIndexOf(".") != -1) {
				fileType = filename.substring(filename.lastIndexOf(".") + 1).toUpperCase();
				lawCaseFileName = filename;
			} else {

				// Without an extension, the wjgs column from the file info supplies the type and
				// is appended to the name as given, without upper-casing.
				if(StringUtils.isNotEmpty(fileObject.getString("wjgs"))){
					fileType = fileObject.getString("wjgs");
					lawCaseFileName =filename+"."+fileType;
				}else{
					// Failing both, the text after the last underscore is taken as the type:
					// "scan_jpg" gives type JPG and name "scan.JPG"; a name with no underscore is
					// skipped.
					int index = filename.lastIndexOf("_") + 1;
					if (index == 0) {
						continue;
					}
					fileType = filename.substring(index).toUpperCase();
					lawCaseFileName = filename.substring(0, index - 1) + "." + fileType;
				}
			}
			// The local relative path is the current day (yyyy-MM-dd), a separator and a dash-free
			// random UUID plus the type, so two files never share a path; it is later stored as
			// the attachment URL.
			String filePath = currentDate + File.separatorChar + uuid + "." + fileType;
			String ossurl = fileObject.getString("ossurl");

			// Without an ossurl there is nothing to download, so the material is skipped.
			if(StringUtils.isEmpty(ossurl)){
				continue;
			}

			try {

				// Creates the day folder under tmpPath on first use.
				File file = new File(tmpPath + filePath);
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}

				// The stream is opened before the download so HttpUtils.download can write the
				// reply body straight into the file.
				FileOutputStream os = new FileOutputStream(file);

				JSONObject param = new JSONObject();
				param.put("RequestMethod", "downloadOssFileByOssurl");
				JSONObject data = new JSONObject();
				data.put("ossUrl", ossurl);
				param.put("data", data);

				// 发送post请求
				boolean downResult = HttpUtils.download(selectUrl + "dwfwjkProxy/rest/CommonService/post2",
						hYDiversionParamEncryption.decode(param.toString()), os, header);

				// A failed download skips this material rather than failing the whole import.
				if (!downResult) {
					logger.warn("引调下载诉状文件失败:{}",fileObject.toString());
					continue;
				}
				LawCaseAttachment lawCaseAttachment = new LawCaseAttachment();
				lawCaseAttachment.setOldUrl(ossurl);
				// Classifies by keywords in the file name; the first matching branch wins, so for
				// example a name containing both "委托" and "代理" takes the "代理" branch with sign 2.
				if (filename.contains("代理")) {
					lawCaseAttachment.setOriginName("代理人身份证明");
					lawCaseAttachment.setCategoryM("MANEVID");
					lawCaseAttachment.setSign(2);
				} else if (filename.contains("委托")) {
					lawCaseAttachment.setOriginName("授权委托书");
					lawCaseAttachment.setCategoryM("MANEVID");
					lawCaseAttachment.setSign(3);
				} else if (filename.contains("主体信息") || filename.contains("原告") || filename.contains("被告") || filename.contains("身份") || filename.contains("营业执照") || filename.contains("个人信息") || filename.contains("户口本") || filename.contains("当事人")) {
					lawCaseAttachment.setOriginName("当事人身份证明");
					lawCaseAttachment.setCategoryM("MANEVID");
					lawCaseAttachment.setSign(1);
				} else if (filename.contains("证据") || filename.contains("公证") || filename.contains("借条") || filename.contains("收条") || filename.contains("登记") || filename.contains("社保") || filename.contains("登记") || filename.contains("合同") || filename.contains("记录") || filename.contains("鉴定") || filename.contains("材料") || filename.contains("记录") || filename.contains("凭证") || filename.contains("欠条") || filename.contains("资料")) {
					lawCaseAttachment.setOriginName("证据清单");
					lawCaseAttachment.setCategoryM("MATEEVID");
					lawCaseAttachment.setSign(0);
				} else if (StringUtils.isEmpty(filename)) {
					lawCaseAttachment.setCategoryM("OTHEREVID");
					lawCaseAttachment.setOriginName("其他");
					lawCaseAttachment.setSign(0);
				} else if (filename.contains("起诉") || filename.contains("其他")) {
					lawCaseAttachment.setCategoryM("OTHEREVID");
					lawCaseAttachment.setOriginName("其他");
					lawCaseAttachment.setSign(0);
				} else if (filename.contains("笔录")) {
					lawCaseAttachment.setOriginName("案件的调解笔录");
					lawCaseAttachment.setCategoryM("DOCEVID");
					lawCaseAttachment.setSign(20);
				} else if (filename.contains("承诺")) {
					lawCaseAttachment.setOriginName("承诺书");
					lawCaseAttachment.setCategoryM("DOCEVID");
					lawCaseAttachment.setSign(7);
				} else if (filename.contains("无异议调解")) {
					lawCaseAttachment.setOriginName("无异议调解方案");
					lawCaseAttachment.setCategoryM("DOCEVID");
					lawCaseAttachment.setSign(8);
				} else if (filename.contains("调查记录")) {
					lawCaseAttachment.setOriginName("调查记录");
					lawCaseAttachment.setCategoryM("DOCEVID");
					lawCaseAttachment.setSign(4);
				}  else if (filename.contains("告知")) {
					lawCaseAttachment.setOriginName("当事人权利义务告知书");
					lawCaseAttachment.setCategoryM("DOCEVID");
					lawCaseAttachment.setSign(11);
				}  else if (filename.contains("民事裁定")) {
					lawCaseAttachment.setOriginName("民事裁定书");
					lawCaseAttachment.setCategoryM("DOCEVID");
					lawCaseAttachment.setSign(16);
				}  else {
					lawCaseAttachment.setOriginName("其他");
					lawCaseAttachment.setCategoryM("OTHEREVID");
					lawCaseAttachment.setSign(0);
				}
				// The name keeps the derived extension while the URL points to the local
				// tmpPath-relative copy; oldUrl keeps the source ossurl.
				lawCaseAttachment.setName(lawCaseFileName);
				lawCaseAttachment.setUrl(filePath);
				lawCaseAttachmentList.add(lawCaseAttachment);
			} catch (Exception e) {
				logger.error("获取材料失败,lasqid为{}",referenceCode);
				// Any exception while writing or downloading aborts the whole import, discarding
				// attachments already collected.
				throw new BusinessException("下载材料失败");
			}
		}
		AsyncResult<List<LawCaseAttachment>> result = new AsyncResult<List<LawCaseAttachment>>(lawCaseAttachmentList);
		return result;
	}


	//通过ossurl下载对应的文件到本地
	public LawCaseAttachment downLoadFileByOssUrl(String ossUrl,String fileType,String filename){
		// Downloads one file by ossurl into tmpPath and classifies it by name with the same
		// keyword rules as getCourtFileListByAHDMNew.
		LawCaseAttachment lawCaseAttachment;
		Header[] header = getServiceMessageHeader("浙江ODR诉前调案件材料导入");

		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String uuid = UUID.randomUUID().toString().replaceAll("-", "");
		// The caller's fileType is used exactly as given, with no case change, in the
		// date/uuid.type path.
		String filePath = currentDate + File.separatorChar + uuid + "." + fileType;
		try {
			File file = new File(tmpPath + filePath);
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			FileOutputStream os = new FileOutputStream(file);

			JSONObject param = new JSONObject();
			param.put("RequestMethod", "downloadOssFileByOssurl");
			JSONObject data = new JSONObject();
			data.put("ossUrl", ossUrl);
			param.put("data", data);

			// 发送post请求
			boolean downResult = HttpUtils.download(selectUrl + "dwfwjkProxy/rest/CommonService/post2",
					hYDiversionParamEncryption.decode(param.toString()), os, header);

			// Unlike the bulk import, a failed download only logs a warning and the attachment is
			// still returned.
			if (!downResult) {
				logger.warn("引调下载诉状文件失败:{}",filename);
			}
			lawCaseAttachment = new LawCaseAttachment();
			lawCaseAttachment.setOldUrl(ossUrl);
			// The first matching keyword decides originName, categoryM and sign, in the same order
			// as the bulk import.
			if (filename.contains("代理")) {
				lawCaseAttachment.setOriginName("代理人身份证明");
				lawCaseAttachment.setCategoryM("MANEVID");
				lawCaseAttachment.setSign(2);
			} else if (filename.contains("委托")) {
				lawCaseAttachment.setOriginName("授权委托书");
				lawCaseAttachment.setCategoryM("MANEVID");
				lawCaseAttachment.setSign(3);
			} else if (filename.contains("主体信息") || filename.contains("原告") || filename.contains("被告") || filename.contains("身份") || filename.contains("营业执照") || filename.contains("个人信息") || filename.contains("户口本") || filename.contains("当事人")) {
				lawCaseAttachment.setOriginName("当事人身份证明");
				lawCaseAttachment.setCategoryM("MANEVID");
				lawCaseAttachment.setSign(1);
			} else if (filename.contains("证据") || filename.contains("公证") || filename.contains("借条") || filename.contains("收条") || filename.contains("登记") || filename.contains("社保") || filename.contains("登记") || filename.contains("合同") || filename.contains("记录") || filename.contains("鉴定") || filename.contains("材料") || filename.contains("记录") || filename.contains("凭证") || filename.contains("欠条") || filename.contains("资料")) {
				lawCaseAttachment.setOriginName("证据清单");
				lawCaseAttachment.setCategoryM("MATEEVID");
				lawCaseAttachment.setSign(0);
			} else if (StringUtils.isEmpty(filename)) {
				lawCaseAttachment.setCategoryM("OTHEREVID");
				lawCaseAttachment.setOriginName("其他");
				lawCaseAttachment.setSign(0);
			} else if (filename.contains("起诉") || filename.contains("其他")) {
				lawCaseAttachment.setCategoryM("OTHEREVID");
				lawCaseAttachment.setOriginName("其他");
				lawCaseAttachment.setSign(0);
			} else if (filename.contains("笔录")) {
				lawCaseAttachment.setOriginName("案件的调解笔录");
				lawCaseAttachment.setCategoryM("DOCEVID");
				lawCaseAttachment.setSign(20);
			} else if (filename.contains("承诺")) {
				lawCaseAttachment.setOriginName("承诺书");
				lawCaseAttachment.setCategoryM("DOCEVID");
				lawCaseAttachment.setSign(7);
			} else if (filename.contains("无异议调解")) {
				lawCaseAttachment.setOriginName("无异议调解方案");
				lawCaseAttachment.setCategoryM("DOCEVID");
				lawCaseAttachment.setSign(8);
			} else if (filename.contains("调查记录")) {
				lawCaseAttachment.setOriginName("调查记录");
				lawCaseAttachment.setCategoryM("DOCEVID");
				lawCaseAttachment.setSign(4);
			}  else if (filename.contains("告知")) {
				lawCaseAttachment.setOriginName("当事人权利义务告知书");
				lawCaseAttachment.setCategoryM("DOCEVID");
				lawCaseAttachment.setSign(11);
			}  else if (filename.contains("民事裁定")) {
				lawCaseAttachment.setOriginName("民事裁定书");
				lawCaseAttachment.setCategoryM("DOCEVID");
				lawCaseAttachment.setSign(16);
			}  else {
				lawCaseAttachment.setOriginName("其他");
				lawCaseAttachment.setCategoryM("OTHEREVID");
				lawCaseAttachment.setSign(0);
			}
			lawCaseAttachment.setName(filename);
			lawCaseAttachment.setUrl(filePath);
			return lawCaseAttachment;
		}catch (Exception e){
			logger.error("获取材料失败,filename{}",filename);
			// Returns null on any exception, for example when the local file cannot be created.
			return null;
		}

	}

	/**
	 * Builds the single "servicemessage" header: a JSON object with the host's IPv4 address,
	 * caller name and id number, the given use label, the system name and the current time,
	 * serialized to UTF-8 and Base64-encoded.
	 */
	public Header[] getServiceMessageHeader(String use) {
		String encoded = "";
		InetAddress ip4 = null;
		JSONObject h = new JSONObject();
		try {
			// If the local host cannot be resolved, the stack trace is printed and the header
			// keeps its initial value.
			ip4 = Inet4Address.getLocalHost();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
			h.put("ip", ip4.getHostAddress());
			h.put("name", "测试用户");
			h.put("idNumber", "000000000000000000");
			h.put("use", use);
			h.put("csxtmc", "在线矛盾纠纷多元化解平台");
			h.put("time", df.format(new Date()));

			// UTF-8 is set explicitly so that Chinese text in the label and system name encodes
			// the same on any platform default charset.
			byte[] bytes = h.toString().getBytes(Charset.forName("UTF-8"));
			encoded = Base64.getEncoder().encodeToString(bytes);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		// A fresh array is built on each call, so callers can keep or change their copy freely.
		Header[] headers = { new BasicHeader("servicemessage", encoded) };

		return headers;
	}

	/**
	 * Exposes the query base URL; no getter exists for the other configuration fields.
	 */
	public String getSelectUrl() {
		return selectUrl;
	}
}
