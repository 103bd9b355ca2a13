/*
 * Integration tests that drive FillingExecutor from end to end. Each filing asks for a filing id,
 * starts the party and material uploads as futures, and hands both futures to uploadLawcaseInfo.
 * The tests then read progress, detail, parties and files back from the court stub. Two stub
 * processes are started once per class, on ports 18091 and 18092, and are shared by every test.
 * Each test tags its names, storage keys and case data with System.nanoTime(), so its data stays
 * apart from other tests and earlier runs. courtUpdate changes a case on the court's side between
 * two reads, which lets a test check that progress follows the court.
 */
package com.priravo.executor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.priravo.StandIn;
import com.priravo.domain.vo.LawcaseVO;
import com.priravo.domain.vo.MaterialVO;
import com.priravo.domain.vo.param.PartyNewVO;
import com.priravo.domain.vo.transformation.LawcaseTransf;
import com.priravo.domain.vo.transformation.PartyNewTransf;
import com.priravo.domain.vo.transformation.PartyTransf;
import com.priravo.entity.dto.CaseFormListQueryDTO;
import com.priravo.entity.param.CaseFormListAbutmentParam;
import com.priravo.executor.entity.material.WrightBackDocumentParam;
import com.priravo.executor.entity.material.WrightBackInfoParam;
import com.priravo.util.BusinessException;
import com.priravo.util.HttpUtils;
import com.webapp.DaoTestBase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.LawSuitAnnexTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.util.AliYunCosUtil;

/**
 * I1: court filing and query through the FillingExecutor bean of the context (settings court.*), against the court's
 * stand-in on the settings' port; the platform's files come from the object storage stand-in (oss.endpoint).
 */
public class CourtFilingJobsTest extends DaoTestBase {

    /**
     * One constant feeds both LawcaseTransf.tansf and the type argument of uploadLawcaseInfo, so
     * the converted case and the declared type always match.
     */
    private static final CaseTypeEnum TYPE = CaseTypeEnum.JUDICIALCONFIRMATION;
    /**
     * These are static because the JUnit class hooks that start and stop the processes are static;
     * court is the handle from StandIn.start on port 18091.
     */
    private static Process court;
    private static Process storage;

    /**
     * Besides the filing calls, getSelectUrl of this bean is the base for the court stub's update
     * hook in courtUpdate.
     */
    @Autowired
    private FillingExecutor executor;
    /**
     * storedAnnex puts objects under this prefix plus the annex url, and the filing test expects
     * the local file at that same path to be gone after the upload.
     */
    @Value("${court.localFilePath}")
    private String localFilePath;
    /**
     * The write-back test stores its record under this prefix rather than localFilePath, and
     * deletes the local copy when it ends.
     */
    @Value("${court.localLawCaseFilePath}")
    private String localLawCaseFilePath;

    /**
     * Runs once, before any test of the class, so both stubs are listening before the executor
     * first calls them.
     */
    @BeforeClass
    public static void startStandIns() throws Exception {
        // The location of the jar or folder that holds fastjson is found through the code source
        // of JSON and handed to the court stub; the storage stub is given null instead.
        String fastjson = JSON.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        // The court stub also gets a public key file, which the signed detail queries further down
        // rely on.
        court = StandIn.start(18091, fastjson, "stubs/CourtFilingStub.java", "stubs/court-stub-public.key");
        storage = StandIn.start(18092, null, "stubs/ObjectStorageStub.java");
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIn.stop(court);
        StandIn.stop(storage);
    }

    /**
     * Each wait on an executor future is capped at 60 seconds, so a stub that hangs fails the test
     * with a TimeoutException. A failed task surfaces as an ExecutionException, whose cause
     * aRejectedStepStopsTheFiling inspects.
     */
    private static <T> T await(Future<T> future) throws Exception {
        return future.get(60, TimeUnit.SECONDS);
    }

    /**
     * Sex, phone and address are fixed, so only role, user type and name vary between the
     * applicant and the company party.
     */
    private static LawSuitPerson person(PersonnelRoleEnum role, UserTypeEnum type, String name) {
        LawSuitPerson p = new LawSuitPerson();
        p.setRole(role);
        p.setType(type);
        p.setActualName(name);
        p.setSex("男");
        p.setPhone("13800000000");
        p.setDocAddress("送达地址");
        return p;
    }

    /**
     * Only the applicant's name carries n. The court code 1303 and the appeal text set here are
     * what the detail check later expects back.
     */
    private static LawSuit suit(long n) {
        LawSuit suit = new LawSuit();
        suit.setApplyName("申请人" + n);
        suit.setApplyIdCard("330102199001150011");
        suit.setCourtCod("1303");
        suit.setCourt("杭州互联网法院");
        suit.setCause("民间借贷纠纷");
        suit.setAppeal("确认调解协议有效");
        return suit;
    }

    /**
     * Stores the bytes at localFilePath + url and returns an evidence annex keyed by the relative
     * url: for n=42 and name a.pdf, url is lawsuit/42/a.pdf. A putObject answer other than "1"
     * fails the test here, not later during the upload.
     */
    private LawSuitAnnex storedAnnex(long n, String name, byte[] bytes) {
        String url = "lawsuit/" + n + "/" + name;
        assertEquals("1", AliYunCosUtil.putObject(new ByteArrayInputStream(bytes), localFilePath + url));
        LawSuitAnnex annex = new LawSuitAnnex();
        annex.setUrl(url);
        annex.setName(name);
        annex.setType(LawSuitAnnexTypeEnum.EVIDENCE);
        annex.setRemark("证据" + n);
        return annex;
    }

    /** Files a case as the program does: a filing id, then parties and files (async), then the case. */
    private JSONObject file(long n, LawSuitAnnex annex) throws Exception {
        // Both uploads and the case call are keyed by this id, so it has to be fetched before any
        // of them start.
        String lasqId = executor.getLasqId();
        LawSuitPerson applicant = person(PersonnelRoleEnum.APPLICANT, UserTypeEnum.PERSONAL, "申请人" + n);
        LawSuitPerson company = person(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, UserTypeEnum.CORPORATION, "代表人" + n);
        company.setOrgName("公司" + n);
        company.setCorporation("代表人" + n);
        LawSuit suit = suit(n);
        // The material and party futures are created first and passed in as arguments, with the
        // material future ahead of the party future. The single 60-second wait covers the case
        // call that consumes them.
        HttpUtils.HttpResult filed = await(executor.uploadLawcaseInfo(LawcaseTransf.tansf(suit, TYPE), TYPE,
                executor.uploadFile(Collections.singletonList(annex), lasqId),
                executor.uploadPartyInfo(Collections.singletonList(PartyTransf.tansf(applicant)),
                        Collections.singletonList(PartyTransf.tansf(company)), lasqId), lasqId, suit));
        // The whole reply is the failure message, so a refusal shows what the court answered.
        // data.lasqid must echo the filing id.
        assertTrue(filed.getContent().toJSONString(), filed.getContent().getBooleanValue("res"));
        JSONObject answer = filed.getContent().getJSONObject("data");
        assertEquals(lasqId, answer.getString("lasqid"));
        return answer;
    }

    /** The court's side moves the case on (the stand-in's test hook). */
    private void courtUpdate(String ahdm, JSONObject fields) throws Exception {
        // The hook takes the case code and one object holding the fields to overwrite.
        JSONObject update = new JSONObject();
        update.put("ahdm", ahdm);
        update.put("fields", fields);
        // The hook is posted under the same select URL the progress queries use, so the change is
        // visible to the next read; no headers are passed.
        HttpUtils.HttpResult result = HttpUtils.sendHttpPost(executor.getSelectUrl() + "stub/court/update", update.toJSONString(), null);
        assertTrue(result.getContent().getBooleanValue("res"));
    }

    @Test
    public void filesACaseAndReadsItsProgressBack() throws Exception {
        // nanoTime keeps the storage key, names and case data of this run apart from those already
        // held by the stubs.
        long n = System.nanoTime();
        byte[] bytes = ("借款合同" + n).getBytes(StandardCharsets.UTF_8);
        LawSuitAnnex annex = storedAnnex(n, "借款合同" + n + ".pdf", bytes);
        // The name is changed after storing: the storage key keeps the plain name, while the annex
        // name now carries a slash and a colon. The material checked below must come back with the
        // plain name, so the upload has to drop those characters.
        annex.setName("借款/合同:" + n + ".pdf");
        String lasqId = executor.getLasqId();
        LawSuitPerson applicant = person(PersonnelRoleEnum.APPLICANT, UserTypeEnum.PERSONAL, "申请人" + n);
        LawSuitPerson company = person(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, UserTypeEnum.CORPORATION, "代表人" + n);
        company.setOrgName("公司" + n);
        company.setCorporation("代表人" + n);
        LawSuit suit = suit(n);
        // Unlike the file helper, this test keeps the futures so it can read the uploaded material
        // once the filing is done.
        org.springframework.util.concurrent.ListenableFuture<String> parties = executor.uploadPartyInfo(
                Collections.singletonList(PartyTransf.tansf(applicant)), Collections.singletonList(PartyTransf.tansf(company)), lasqId);
        org.springframework.util.concurrent.ListenableFuture<List<MaterialVO>> materials =
                executor.uploadFile(Collections.singletonList(annex), lasqId);
        HttpUtils.HttpResult filed = await(executor.uploadLawcaseInfo(LawcaseTransf.tansf(suit, TYPE), TYPE, materials, parties, lasqId, suit));
        assertTrue(filed.getContent().getBooleanValue("res"));
        String ahdm = filed.getContent().getJSONObject("data").getString("ahdm");
        String ah = filed.getContent().getJSONObject("data").getString("ah");

        // the file went from the storage to the court under its cleaned name; the local copy is gone again
        MaterialVO material = await(materials).get(0);
        // The expected material has the cleaned name, category "3", and the annex remark as its
        // description.
        assertEquals(Arrays.asList("借款合同" + n + ".pdf", "3", "证据" + n), Arrays.asList(material.getQscl_mc(), material.getQsclclfl(), material.getQsclsm()));
        assertTrue(material.getQscllj(), material.getQscllj().startsWith("lsfwpt/") && material.getQscllj().endsWith("借款合同" + n + ".pdf"));
        // The download made for the upload must already be removed from the local folder.
        assertFalse(new File(localFilePath + annex.getUrl()).exists());

        // progress: the court's case code and number for the filing id
        JSONObject progress = executor.getLawCaseProgress(lasqId).getContent().getJSONArray("data").getJSONObject(0);
        assertEquals(Arrays.asList(lasqId, "1", "已提交", ahdm, ah), Arrays.asList(progress.getString("id"), progress.getString("ajzt"),
                progress.getString("ajzt_mc"), progress.getString("ahdm"), progress.getString("ah")));
        // The detail query below is described as taking a case code of 18 characters, so the
        // filing must produce one of that length.
        assertEquals(18, ahdm.length());

        // the court moves it on
        JSONObject moved = new JSONObject();
        moved.put("ajzt", "2");
        moved.put("ajzt_mc", "已立案");
        moved.put("fg_hfnr", "准予立案" + n);
        // After the hook runs, the same progress query must show all three changed fields.
        courtUpdate(ahdm, moved);
        progress = executor.getLawCaseProgress(lasqId).getContent().getJSONArray("data").getJSONObject(0);
        assertEquals(Arrays.asList("2", "已立案", "准予立案" + n), Arrays.asList(progress.getString("ajzt"), progress.getString("ajzt_mc"), progress.getString("fg_hfnr")));

        // detail (signed queries): by case code of 18 characters, and by case number alone
        LawcaseVO detail = executor.getLawCaseDetailNew(ahdm, ah).get().get(0);
        assertEquals(Arrays.asList(ahdm, ah, "1303", "已立案", "确认调解协议有效"),
                Arrays.asList(detail.getAhdm(), detail.getAh(), detail.getFybm1(), detail.getAjzt_mc(), detail.getSsqq()));
        // With the case code null, the case number alone must still find the same case.
        assertEquals(ahdm, executor.getLawCaseDetailNew(null, ah).get().get(0).getAhdm());
        // The raw detail keeps the court's own layout, with the case inside the Ajxx2015 array.
        JSONObject raw = executor.getLawCaseDetail(ahdm, ah).getContent();
        assertEquals(ah, raw.getJSONObject("data").getJSONArray("Ajxx2015").getJSONObject(0).getString("ah"));

        // parties as the court keeps them, back to platform parties: a person, and an organisation by its name
        List<PartyNewVO> courtParties = await(executor.getPartyNewNetWork(ahdm));
        assertEquals(Arrays.asList("申请人" + n + "|null|APPLICANT", "null|公司" + n + "|RESPONDENTLEGALREPRESENTATIVE"), courtParties.stream()
                .map(p -> PartyNewTransf.perTansf(p).getPersonnel())
                .map(p -> p.getActualName() + "|" + p.getOrgName() + "|" + p.getRole().name()).collect(Collectors.toList()));
    }

    @Test
    public void writesADocumentBackAndImportsTheCourtFiles() throws Exception {
        long n = System.nanoTime();
        byte[] contract = ("合同" + n).getBytes(StandardCharsets.UTF_8);
        // The file helper has already asserted that the filing succeeded and echoed the filing id.
        JSONObject filed = file(n, storedAnnex(n, "借款合同" + n + ".pdf", contract));
        String ahdm = filed.getString("ahdm");

        // the platform's document goes to the court: only attachments with a file and an id that the court did not send
        String url = "lawcase/" + n + "/调解笔录.pdf";
        byte[] record = ("调解笔录" + n).getBytes(StandardCharsets.UTF_8);
        // The record is stored under localLawCaseFilePath, the prefix write-back reads from.
        assertEquals("1", AliYunCosUtil.putObject(new ByteArrayInputStream(record), localLawCaseFilePath + url));
        LawCaseAttachment doc = new LawCaseAttachment();
        doc.setId(n);
        doc.setUrl(url);
        doc.setName("调解笔录" + n + ".pdf");
        LawCaseAttachment fromCourt = new LawCaseAttachment();
        fromCourt.setId(n + 1);
        fromCourt.setUrl(url);
        fromCourt.setSource("50");
        LawCaseAttachment unsaved = new LawCaseAttachment();
        unsaved.setUrl(url);
        // Only doc has both an id and no source. fromCourt has source "50", unsaved has no id, and
        // a null entry sits in the list, so one result is expected and the null must not make the
        // call fail.
        List<WrightBackDocumentParam> uploaded = await(executor.wrightBackDocumentUploadFile(Arrays.asList(doc, fromCourt, unsaved, null)));
        assertEquals(1, uploaded.size());
        // The cast boxes n to match the Long id. The returned bmodr/ path is what the court knows
        // the file by, and it is passed as wjlj below.
        assertEquals((Long) n, uploaded.get(0).getLawCaseAttachmentId());
        assertTrue(uploaded.get(0).getUrl(), uploaded.get(0).getUrl().startsWith("bmodr/"));
        // An empty list yields null rather than an empty result.
        assertNull(await(executor.wrightBackDocumentUploadFile(Collections.emptyList())));

        JSONObject judge = new JSONObject();
        judge.put("zzr_cbr", "法官" + n);
        // Sets the judge field on the court's side, so getZzr has a value to read for this case.
        courtUpdate(ahdm, judge);
        WrightBackInfoParam info = new WrightBackInfoParam();
        info.setAhdm(ahdm);
        info.setWjlj(uploaded.get(0).getUrl());
        info.setMc("调解笔录" + n + ".pdf");
        info.setWslb("调解笔录");
        info.setZzr(executor.getZzr(ahdm).get());
        assertEquals("法官" + n, info.getZzr());
        assertTrue(executor.wrightBackDocumentTest(info).getContent().getBooleanValue("res"));

        // import: the case in the court's list, then its files (the filed one and the one written back) with categories
        CaseFormListQueryDTO query = new CaseFormListQueryDTO();
        query.setReferenceCode(ahdm);
        query.setCurrentPage(1);
        query.setPageSize(10);
        // The call is expected to fill the judge system into the query object itself, which is why
        // the query is read after it.
        JSONObject list = executor.getDiversionCaseList(query, new CaseFormListAbutmentParam(query)).getContent();
        assertEquals("09审判系统", query.getJudgeSystem());
        assertEquals(Arrays.asList(1, ahdm), Arrays.asList(list.getIntValue("total"), list.getJSONArray("data").getJSONObject(0).getString("ahdm")));
        // The filed evidence comes first and the written-back record second. Each imported file
        // carries its display name, category name, category code and sign: 0 for the evidence
        // file, 20 for the record.
        List<LawCaseAttachment> imported = await(executor.getCourtFileListByAHDMNew(ahdm));
        assertEquals(Arrays.asList("借款合同" + n + ".pdf|证据清单|MATEEVID|0", "调解笔录" + n + ".pdf|案件的调解笔录|DOCEVID|20"),
                imported.stream().map(a -> a.getName() + "|" + a.getOriginName() + "|" + a.getCategoryM() + "|" + a.getSign())
                        .collect(Collectors.toList()));
        // Imported files land under FillingExecutor.tmpPath plus their url, with exactly the bytes
        // stored earlier.
        assertArrayEquals(contract, Files.readAllBytes(Paths.get(FillingExecutor.tmpPath + imported.get(0).getUrl())));
        assertArrayEquals(record, Files.readAllBytes(Paths.get(FillingExecutor.tmpPath + imported.get(1).getUrl())));
        // The written-back file's extension comes back upper-cased.
        assertTrue(imported.get(1).getUrl().endsWith(".PDF"));
        // one file by its court path: "代理" is read before "委托"
        LawCaseAttachment agent = executor.downLoadFileByOssUrl(imported.get(1).getOldUrl(), "pdf", "委托代理书");
        assertEquals(Arrays.asList("代理人身份证明", "MANEVID", 2), Arrays.asList(agent.getOriginName(), agent.getCategoryM(), agent.getSign()));
        assertArrayEquals(record, Files.readAllBytes(Paths.get(FillingExecutor.tmpPath + agent.getUrl())));
        // a case code the court does not know has no files
        assertTrue(await(executor.getCourtFileListByAHDMNew("0" + n)).isEmpty());
        // Removes the downloads and the stored record; the results of delete are ignored, so a
        // file that is already gone does not fail the test.
        for (String local : Arrays.asList(FillingExecutor.tmpPath + imported.get(0).getUrl(), FillingExecutor.tmpPath + imported.get(1).getUrl(),
                FillingExecutor.tmpPath + agent.getUrl(), localLawCaseFilePath + url)) {
            new File(local).delete();
        }
    }

    @Test
    public void aRejectedStepStopsTheFiling() throws Exception {
        long n = System.nanoTime();
        // Null and the empty string must both be rejected by each check.
        for (String empty : Arrays.asList(null, "")) {
            try {
                executor.getLawCaseProgress(empty);
                fail("a filing id is required");
            } catch (BusinessException expected) {
                // checked before the call
            }
            try {
                // The case code here is not empty, so only the empty case number can cause the
                // exception.
                executor.getLawCaseDetailNew("0" + n, empty);
                fail("a case number is required");
            } catch (BusinessException expected) {
                // checked before the call
            }
        }
        // the court refuses the parties (none given): the case is not sent
        String lasqId = executor.getLasqId();
        LawSuit suit = suit(n);
        try {
            // With no materials and empty party lists, the failure arrives wrapped in the case
            // future's ExecutionException, and its cause must be a BusinessException.
            await(executor.uploadLawcaseInfo(LawcaseTransf.tansf(suit, TYPE), TYPE,
                    executor.uploadFile(null, lasqId),
                    executor.uploadPartyInfo(Collections.emptyList(), Collections.emptyList(), lasqId), lasqId, suit));
            fail("the parties were refused");
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof BusinessException);
        }
        // No case reached the court under this filing id, so its progress data is empty.
        JSONArray progress = executor.getLawCaseProgress(lasqId).getContent().getJSONArray("data");
        assertTrue(progress.isEmpty());
        // a file that is neither stored nor local cannot be uploaded
        LawSuitAnnex missing = new LawSuitAnnex();
        // This key was never put into storage and no file exists at the local path.
        missing.setUrl("lawsuit/" + n + "/missing.pdf");
        missing.setName("missing.pdf");
        missing.setType(LawSuitAnnexTypeEnum.EVIDENCE);
        try {
            await(executor.uploadFile(Collections.singletonList(missing), lasqId));
            fail("the file is missing");
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof BusinessException);
        }
    }
}
