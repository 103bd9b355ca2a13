/*
 * Integration tests for the SMS-side DAOs: delayed sends, SMS templates with their role
 * permissions, IVR reminders, urging records, IM templates, and the lost-contact repair tables
 * with their bind results and mediator number mapping. Most rows are saved through the DAOs; two
 * tables are filled by native SQL through sql(). Each test flushes before querying. Where a value
 * was changed by a bulk update, the test also clears the session before reading it back. The
 * instance field n suffixes every key so lookups and counts only see this test's rows.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.api.SmsUrgingDao;
import com.webapp.dao.im.MessageTemplateDao;
import com.webapp.domain.entity.DelaySend;
import com.webapp.domain.entity.IvrResponseRemind;
import com.webapp.domain.entity.MissRepair;
import com.webapp.domain.entity.MissRepairCamTelxMapping;
import com.webapp.domain.entity.MissRepairUnicomBindResult;
import com.webapp.domain.entity.SMSModel;
import com.webapp.domain.entity.UrgingRecord;
import com.webapp.domain.enums.LuqiaoMissRepairStatusEnum;

/** SMS templates and role permissions, delayed sends, IVR reminders, urging, IM templates, lost-contact repair. */
public class SmsJobsTest extends DaoTestBase {

    /**
     * Durations in milliseconds, used to place send and create times relative to now; DAY is
     * 86,400,000.
     */
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    @Autowired
    private SMSModelDAO smsModelDAO;
    @Autowired
    private DelaySendDAO delaySendDAO;
    @Autowired
    private PermissionsSmsDAO permissionsSmsDAO;
    @Autowired
    private IvrResponseRemindDAO ivrResponseRemindDAO;
    @Autowired
    private SmsUrgingDao smsUrgingDao;
    @Autowired
    private MessageTemplateDao messageTemplateDao;
    @Autowired
    private MissRepairDAO missRepairDAO;
    @Autowired
    private MissRepairCamTelxMappingDAO camTelxMappingDAO;
    @Autowired
    private MissRepairUnicomBindResultDAO bindResultDAO;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * JUnit 4 creates a new instance for each test method, so every test gets its own suffix.
     */
    private final long n = System.nanoTime();

    /**
     * DAO calls and native statements both go through this one current session, so a single flush
     * makes the DAO saves and the native inserts visible to later queries.
     */
    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Binds the arguments as positional parameters ?1, ?2 and so on, which are numbered from 1,
     * hence i + 1. The statement runs as soon as it is called.
     */
    private void sql(String sql, Object... params) {
        org.hibernate.query.NativeQuery<?> q = session().createNativeQuery(sql);
        for (int i = 0; i < params.length; i++) {
            q.setParameter(i + 1, params[i]);
        }
        q.executeUpdate();
    }

    /**
     * sendIn is an offset from now in milliseconds: negative means the send time has passed,
     * positive means it is in the future, and null leaves no send time. createdAgo moves
     * createTime into the past. For example, delay(p, "0", -HOUR, HOUR) gives an unsent row
     * created an hour ago that fell due an hour ago.
     */
    private DelaySend delay(String phone, String isSend, Long sendIn, long createdAgo) {
        DelaySend d = new DelaySend();
        d.setPhone(phone);
        d.setIsSend(isSend);
        d.setSendTime(sendIn == null ? null : new Date(System.currentTimeMillis() + sendIn));
        d.setCreateTime(new Date(System.currentTimeMillis() - createdAgo));
        delaySendDAO.save(d);
        return d;
    }

    /**
     * Compares by id, so the checks do not depend on how DelaySend defines equality.
     */
    private static List<Long> ids(List<DelaySend> list) {
        return list.stream().map(DelaySend::getId).collect(Collectors.toList());
    }

    /** The job: a delayed SMS becomes due, is marked sent and drops out; the template, its role permission and the IM template are looked up by number. */
    @Test
    public void delayedSmsAndTemplates() {
        // Three rows share one phone: due is unsent and past its send time, later is unsent but
        // due in an hour, and sent is already flagged "1".
        DelaySend due = delay("d" + n, "0", -HOUR, HOUR);
        DelaySend later = delay("d" + n, "0", HOUR, HOUR);
        DelaySend sent = delay("d" + n, "1", -HOUR, HOUR);
        SMSModel model = new SMSModel();
        model.setNo("S" + n);
        smsModelDAO.save(model);
        sql("INSERT INTO PERMISSIONS_SMS (SMS_NO, ROLE) VALUES (?1, ?2)", "S" + n, "APPLICANT");
        sql("INSERT INTO MESSAGE_TEMPLATE (`NO`, TITLE, CONTENT) VALUES (?1, ?2, ?3)", "M" + n, "开庭提醒", "请按时参加");
        session().flush();

        // Of the three rows, only due may appear: later is excluded by its future send time and
        // sent by its flag.
        List<Long> pending = ids(delaySendDAO.getDelaySendByIsSend("1"));
        assertTrue(pending.contains(due.getId()));
        assertFalse(pending.contains(later.getId()) || pending.contains(sent.getId()));
        // After marking due as sent, the session is cleared so that both the query and get read
        // the updated flag from the database.
        delaySendDAO.updateIsSendById(due.getId(), "1");
        session().clear();
        assertFalse(ids(delaySendDAO.getDelaySendByIsSend("1")).contains(due.getId()));
        assertEquals("1", delaySendDAO.get(due.getId()).getIsSend());

        // For unknown keys, getModelByNO and selectSmsByRole return null rather than throwing. For
        // a stored pair, selectSmsByRole returns the role string.
        assertEquals(model.getId(), smsModelDAO.getModelByNO("S" + n).getId());
        assertNull(smsModelDAO.getModelByNO("none" + n));
        assertEquals("APPLICANT", permissionsSmsDAO.selectSmsByRole("S" + n, "APPLICANT"));
        assertNull(permissionsSmsDAO.selectSmsByRole("S" + n, "RESPONDENT"));
        // getTemplate returns a map keyed "title" and "content" holding the row's values, or null
        // when no template has that number.
        Map<String, String> template = messageTemplateDao.getTemplate("M" + n);
        assertEquals("开庭提醒", template.get("title"));
        assertEquals("请按时参加", template.get("content"));
        assertNull(messageTemplateDao.getTemplate("none" + n));
    }

    /** Unscheduled sends created since a day, one per phone; IVR reminder by task, record and phone; the "urged" flag ignores deleted records. */
    @Test
    public void unscheduledSendsIvrAndUrging() {
        // a and b share phone u; both are unscheduled, unsent and created within the last day. v
        // was created three days ago, w has a send time and x is already sent, so none of these
        // three qualify.
        DelaySend a = delay("u" + n, "0", null, HOUR);
        DelaySend b = delay("u" + n, "0", null, 2 * HOUR);
        delay("v" + n, "0", null, 3 * DAY);
        delay("w" + n, "0", HOUR, HOUR);
        delay("x" + n, "1", null, HOUR);
        session().flush();
        // The cut-off is now minus one day, and other unscheduled rows may exist, so the result is
        // narrowed to this test's phones. Exactly one row for phone u must come back, and it may
        // be either a or b.
        List<DelaySend> unscheduled = delaySendDAO.selectDelaySendByCreateTimeAndIsSend("0", new Date(System.currentTimeMillis() - DAY))
                .stream().filter(d -> d.getPhone().endsWith(String.valueOf(n))).collect(Collectors.toList());
        assertEquals(1, unscheduled.size());
        assertEquals("u" + n, unscheduled.get(0).getPhone());
        assertTrue(unscheduled.get(0).getId().equals(a.getId()) || unscheduled.get(0).getId().equals(b.getId()));

        // The reminder is stored under task, record and phone, and the lookup needs all three to
        // match. The second lookup differs only in the phone and finds nothing.
        IvrResponseRemind remind = new IvrResponseRemind();
        remind.setTaskId("task" + n);
        remind.setRecordId("rec" + n);
        remind.setPhone("138" + n);
        remind.setResult("已接听");
        ivrResponseRemindDAO.save(remind);

        // Case n gets a live urging record; case n+1 gets only a record flagged deleted.
        UrgingRecord urged = new UrgingRecord();
        urged.setLawCaseId(n);
        urged.setIsDel(false);
        smsUrgingDao.save(urged);
        UrgingRecord withdrawn = new UrgingRecord();
        withdrawn.setLawCaseId(n + 1);
        withdrawn.setIsDel(true);
        smsUrgingDao.save(withdrawn);
        session().flush();
        session().clear();

        assertEquals("已接听", ivrResponseRemindDAO.get("task" + n, "rec" + n, "138" + n).getResult());
        assertNull(ivrResponseRemindDAO.get("task" + n, "rec" + n, "139" + n));
        // getIsUrging returns the fixed label only when the case has a live record. Both a case
        // whose only record is deleted and a case with no record get an empty string, not null.
        assertEquals("已督促", smsUrgingDao.getIsUrging(n));
        assertEquals("", smsUrgingDao.getIsUrging(n + 1));
        assertEquals("", smsUrgingDao.getIsUrging(n + 2));
    }

    /**
     * Every repair belongs to case n and party n+1, with the given mediator, status name and
     * batch. createdAgo staggers createDate so the newest row can be told apart.
     */
    private MissRepair repair(Long camId, LuqiaoMissRepairStatusEnum status, String batch, long createdAgo) {
        MissRepair m = new MissRepair();
        m.setLawCaseId(n);
        m.setCamId(camId);
        m.setPersonnelId(n + 1);
        m.setStatus(status.name());
        m.setUnicomBatchId(batch);
        m.setCreateDate(new Date(System.currentTimeMillis() - createdAgo));
        missRepairDAO.save(m);
        return m;
    }

    /**
     * binded sets isBinded, the flag that alreadyLittlePhoneBinded checks for the stored little
     * number.
     */
    private MissRepairUnicomBindResult bind(String batch, String customer, String bindId, String littlePhone, boolean binded) {
        MissRepairUnicomBindResult r = new MissRepairUnicomBindResult();
        r.setUnicomBatchId(batch);
        r.setUnicomCustomerId(customer);
        r.setUnicomBindId(bindId);
        r.setLittlePhone(littlePhone);
        r.setIsBinded(binded);
        r.setCreateDate(new Date());
        bindResultDAO.save(r);
        return r;
    }

    /**
     * Lost-contact repair: the newest repair of a case/mediator/party; repairs still waiting for a Unicom result
     * (including those with no batch id, which never join); bind results and whether a little number is taken;
     * the mediator's TELX number. Null ids are bound as-is and match nothing.
     */
    @Test
    public void lostContactRepairAndLittleNumbers() {
        // cam is n+2, kept apart from the case id n and the party id n+1 that repair() uses. Batch
        // b1 receives two bind results and b2 receives none.
        long cam = n + 2;
        String b1 = "B1-" + n, b2 = "B2-" + n;
        // answered and waiting share case, mediator and party, and waiting is one hour newer, so
        // getMissRepair must pick waiting.
        MissRepair answered = repair(cam, LuqiaoMissRepairStatusEnum.NOT, b1, 2 * HOUR);
        MissRepair waiting = repair(cam, LuqiaoMissRepairStatusEnum.UNDER, b2, HOUR);
        MissRepair noBatch = repair(cam + 1, LuqiaoMissRepairStatusEnum.NOT, null, HOUR);
        MissRepair done = repair(cam + 2, LuqiaoMissRepairStatusEnum.SUCCESS, "B3-" + n, HOUR);
        MissRepair nullCam = repair(null, LuqiaoMissRepairStatusEnum.FAIL, null, HOUR);
        MissRepairUnicomBindResult bound = bind(b1, "c1-" + n, "k1-" + n, "L1-" + n, true);
        MissRepairUnicomBindResult failed = bind(b1, "c2-" + n, "k2-" + n, "L2-" + n, false);
        MissRepairCamTelxMapping telx = new MissRepairCamTelxMapping();
        telx.setCamId(cam);
        telx.setLittlePhone("X" + n);
        camTelxMappingDAO.save(telx);
        session().flush();
        session().clear();

        assertEquals(waiting.getId(), missRepairDAO.getMissRepair(n, cam, n + 1).getId());
        // A wrong party id finds nothing. nullCam has case n, party n+1 and a null mediator, yet
        // the lookup with a null mediator id must not return it.
        assertNull(missRepairDAO.getMissRepair(n, cam, n + 2));
        assertNull(missRepairDAO.getMissRepair(n, null, n + 1));
        // The expected pending list holds waiting (status UNDER, batch with no results) and
        // noBatch. It excludes answered, whose batch b1 has results, done with status SUCCESS, and
        // nullCam with status FAIL.
        List<Long> noResult = missRepairDAO.getNoUnicomResultMissRepairList().stream().map(MissRepair::getId).collect(Collectors.toList());
        assertTrue(noResult.contains(waiting.getId()) && noResult.contains(noBatch.getId()));
        assertFalse(noResult.contains(answered.getId()) || noResult.contains(done.getId()) || noResult.contains(nullCam.getId()));

        // Both results of b1 are listed whatever their isBinded flag; b2 has none, so its list is
        // empty.
        assertEquals(2, bindResultDAO.getMissRepairUnicomBindResultListByUnicomBatchId(b1).size());
        assertTrue(bindResultDAO.getMissRepairUnicomBindResultListByUnicomBatchId(b2).isEmpty());
        // A customer id that exists under b1 gives null when paired with b2, so both keys must
        // match.
        assertEquals(failed.getId(), bindResultDAO.getMissRepairUnicomBindResultByUnicomBatchIdAndUnicomCustomerId(b1, "c2-" + n).getId());
        assertNull(bindResultDAO.getMissRepairUnicomBindResultByUnicomBatchIdAndUnicomCustomerId(b2, "c2-" + n));
        MissRepairUnicomBindResult byBind = bindResultDAO.getMissRepairUnicomBindResultByUnicomBatchIdAndUnicomBindId(b1, "k1-" + n);
        assertEquals(bound.getId(), byBind.getId());
        assertEquals(Boolean.TRUE, byBind.getIsBinded());
        // alreadyLittlePhoneBinded is true for a number whose stored result has isBinded true. A
        // number stored with false, and a number never stored, both give false.
        assertTrue(bindResultDAO.alreadyLittlePhoneBinded("L1-" + n));
        assertFalse(bindResultDAO.alreadyLittlePhoneBinded("L2-" + n));
        assertFalse(bindResultDAO.alreadyLittlePhoneBinded("L3-" + n));

        // The little number is found by mediator id; a mediator with no mapping gives null.
        assertEquals("X" + n, camTelxMappingDAO.getMissRepairCamTelxMapping(cam).getLittlePhone());
        assertNull(camTelxMappingDAO.getMissRepairCamTelxMapping(cam + 1));
    }
}
