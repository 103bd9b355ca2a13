/*
 * Runs the memo-menu, memo, case-note and mediator-notepad DAOs on one Hibernate session. Helpers
 * save rows for a user id taken from System.nanoTime; the tests flush, then check lookups, paging,
 * ordering and deletes. Note create times are offsets from a second-truncated now, which makes
 * exact time filters and newest-first orders predictable. After DAO updates and deletes the
 * session is cleared, so the reads that follow come from the database rather than from cached
 * objects.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.CamNotePad;
import com.webapp.domain.entity.Memorandum;
import com.webapp.domain.entity.MemorandumMenu;
import com.webapp.domain.entity.Note;

/** Memo menus and memos, case notes and the mediator's daily notepad. */
public class NoteJobsTest extends DaoTestBase {

    /**
     * Milliseconds, used to space note create times apart.
     */
    private static final long MINUTE = 60L * 1000;

    @Autowired
    private MemorandumDAO memorandumDAO;
    @Autowired
    private MemorandumMenuDAO memorandumMenuDAO;
    @Autowired
    private NoteDao noteDao;
    @Autowired
    private CamNotePadDao camNotePadDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Per-run value; user is n and lawCase is n + 1, so queries keyed on them see only this test's
     * rows.
     */
    private long n;
    private long user;
    private long lawCase;
    /** whole seconds, so the equality filter on CREATE_TIME matches exactly */
    private Date now;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    @Before
    public void ids() {
        n = System.nanoTime();
        user = n;
        lawCase = n + 1;
        // Integer division drops the milliseconds; for example, 1,700,000,123,456 becomes
        // 1,700,000,123,000.
        now = new Date(System.currentTimeMillis() / 1000 * 1000);
    }

    /**
     * isEdit 0 makes the user's default menu, which queryMenuByUserId finds; queryMenuListByUserId
     * returns only the isEdit 1 menus.
     */
    private MemorandumMenu menu(String name, int isEdit) {
        MemorandumMenu m = new MemorandumMenu();
        m.setUserId(user);
        m.setMenuName(name);
        m.setIsEdit(isEdit);
        memorandumMenuDAO.save(m);
        return m;
    }

    /**
     * A non-null parentId makes a child memo, which queryList leaves out even when its content
     * matches the search.
     */
    private Memorandum memo(Long menuId, Long parentId, Long caseId, String content) {
        Memorandum m = new Memorandum();
        m.setUserId(user);
        m.setMenuId(menuId);
        m.setParentId(parentId);
        m.setLawCaseId(caseId);
        m.setContent(content);
        memorandumDAO.save(m);
        return m;
    }

    /**
     * ago is in milliseconds before now; delFlag "1" marks a deleted note that the note queries
     * skip.
     */
    private Note note(Long caseId, String caseNo, String content, long ago, String delFlag) {
        Note note = new Note();
        note.setUserId(user);
        note.setLawCaseId(caseId);
        note.setCaseNo(caseNo);
        note.setContent(content);
        note.setCreateTime(new Date(now.getTime() - ago));
        note.setDelFlag(delFlag);
        noteDao.save(note);
        return note;
    }

    /**
     * name repeats day and hour, so a row fetched by paging can be identified; rows with delFlag
     * "1" are skipped.
     */
    private void pad(String day, String hour, String delFlag) {
        CamNotePad p = new CamNotePad();
        p.setCamId(user);
        p.setDay(day);
        p.setHour(hour);
        p.setDelFlag(delFlag);
        p.setName(day + " " + hour);
        camNotePadDao.save(p);
    }

    /**
     * Query by example: fields left null are not filtered on, and userId keeps other users' notes
     * out.
     */
    private Note filter() {
        Note f = new Note();
        f.setUserId(user);
        return f;
    }

    /** ids in ascending order (the memo queries set no order) */
    private static List<Long> memoIds(List<Memorandum> list) {
        return list.stream().map(Memorandum::getId).sorted().collect(Collectors.toList());
    }

    /**
     * Keeps the DAO's order, because the assertions check it.
     */
    private static List<Long> noteIds(List<Note> list) {
        return list.stream().map(Note::getId).collect(Collectors.toList());
    }

    @Test
    public void keepMemosNotesAndNotepad() {
        MemorandumMenu defaultMenu = menu("默认", 0);
        MemorandumMenu work = menu("工作" + n, 1);
        Memorandum fee = memo(work.getId(), null, null, "交费提醒");
        Memorandum other = memo(work.getId(), null, null, "开庭");
        // A child of fee that also contains 交费, yet the search for 交费 below returns fee alone.
        memo(work.getId(), fee.getId(), null, "子项交费");
        Memorandum onCase = memo(defaultMenu.getId(), null, lawCase, "案件备忘");
        Note older = note(lawCase, "C" + n, "笔记一", 10 * MINUTE, "0");
        Note newer = note(lawCase, "C" + n, "笔记二", MINUTE, "0");
        pad("2024-05-01", "14", "0");
        pad("2024-05-01", "09", "0");
        pad("2024-05-01", "11", "0");
        session().flush();

        // menus: by name, the editable ones, the one default menu
        assertEquals(Arrays.asList(work.getId()), memorandumMenuDAO.queryMenuByUserIdAndName(user, "工作" + n)
                .stream().map(MemorandumMenu::getId).collect(Collectors.toList()));
        // Only the editable work menu is listed.
        assertEquals(1, memorandumMenuDAO.queryMenuListByUserId(user).size());
        assertEquals(defaultMenu.getId(), memorandumMenuDAO.queryMenuByUserId(user).getId());

        // top-level memos of a menu, searched by content; the memos of a case
        assertEquals(Arrays.asList(fee.getId()), memoIds(memorandumDAO.queryList(user, work.getId(), "交费")));
        assertEquals(Arrays.asList(onCase.getId()), memoIds(memorandumDAO.queryMemorandumList(user, lawCase)));
        // clear drops the cached memo, so get reads the updated row rather than the in-memory
        // object with the old content.
        memorandumDAO.updateMemorandum(other.getId(), "改期开庭");
        session().clear();
        assertEquals("改期开庭", memorandumDAO.get(other.getId()).getContent());
        assertEquals(Arrays.asList(other.getId()), memoIds(memorandumDAO.queryList(user, work.getId(), "改期")));

        // notes of the case, newest first, paged, with the total
        Note byCase = filter();
        byCase.setLawCaseId(lawCase);
        // Newer (one minute old) comes before older (ten minutes old), so page 2 with size 1 holds
        // older alone.
        assertEquals(Arrays.asList(newer.getId(), older.getId()), noteIds(noteDao.queryNoteList(byCase, 1, 10)));
        assertEquals(Arrays.asList(older.getId()), noteIds(noteDao.queryNoteList(byCase, 2, 1)));
        // The count call returns rows; the size of that list is the total.
        assertEquals(2, noteDao.queryNoteListCount(byCase).size());
        assertEquals("笔记二", noteDao.queryNoteList(byCase, 1, 1).get(0).getContent());

        // the mediator's day, by hour, paged
        List<String> hours = camNotePadDao.getList(user, "2024-05-01", 1, 10).stream().map(CamNotePad::getHour)
                .collect(Collectors.toList());
        // Sorted ascending by hour even though the pads were saved as 14, 09, 11; with page size
        // 1, page 2 is hour 11.
        assertEquals(Arrays.asList("09", "11", "14"), hours);
        assertEquals("2024-05-01 11", camNotePadDao.getList(user, "2024-05-01", 2, 1).get(0).getName());
        assertEquals(Integer.valueOf(3), camNotePadDao.getCount(user, "2024-05-01"));

        // deleting a menu's memos takes the child memos too; deleting a case's memos
        memorandumDAO.deleteMemorandumByMenuId(work.getId());
        memorandumDAO.deleteMemorandumByLawCaseId(lawCase);
        session().clear();
        // Counted with native SQL after clearing, so all four of this user's memos, the child memo
        // included, must be gone from the table.
        Long left = ((Number) session().createNativeQuery("select count(*) from MEMORANDUM where USER_ID = :user")
                .setParameter("user", user).uniqueResult()).longValue();
        assertEquals(Long.valueOf(0), left);
    }

    /** Input check: an empty content, a null case and an empty search leave their filters out. */
    @Test
    public void emptyFiltersAreSkipped() {
        MemorandumMenu work = menu("工作", 1);
        Memorandum a = memo(work.getId(), null, null, "甲");
        Memorandum b = memo(work.getId(), null, null, "乙");
        Note onCase = note(lawCase, null, "有案件", MINUTE, "0");
        Note free = note(null, null, "无案件", 2 * MINUTE, "0");
        session().flush();

        // A null search and an empty search both leave the content filter off.
        assertEquals(Arrays.asList(a.getId(), b.getId()), memoIds(memorandumDAO.queryList(user, work.getId(), null)));
        assertEquals(Arrays.asList(a.getId(), b.getId()), memoIds(memorandumDAO.queryList(user, work.getId(), "")));
        assertEquals(Arrays.asList(b.getId()), memoIds(memorandumDAO.queryList(user, work.getId(), "乙")));

        Note all = filter();
        all.setContent("");
        // Both notes come back, with or without a case; onCase, one minute old, precedes free, two
        // minutes old.
        assertEquals(Arrays.asList(onCase.getId(), free.getId()), noteIds(noteDao.queryNoteList(all, 1, 10)));
        assertEquals(2, noteDao.queryNoteListCount(all).size());
        all.setContent("无");
        // 无 occurs only in free's content.
        assertEquals(Arrays.asList(free.getId()), noteIds(noteDao.queryNoteList(all, 1, 10)));
        assertEquals(1, noteDao.queryNoteListCount(all).size());
    }

    /** Note filters by id, case number and exact time; deleted notes, other users and other days stay out. */
    @Test
    public void noteAndNotepadFilters() {
        Note first = note(lawCase, "A" + n, "一", 0, "0");
        Note second = note(lawCase, "B" + n, "二", MINUTE, "0");
        note(lawCase, "A" + n, "已删", 0, "1");
        Note stranger = note(lawCase, "A" + n, "他人", 0, "0");
        // The change comes after save and is written at the flush below, so this note belongs to
        // another user.
        stranger.setUserId(user + 1);
        pad("2024-05-02", "08", "0");
        pad("2024-05-02", "10", "1");
        pad("2024-05-03", "08", "0");
        session().flush();

        Note byId = filter();
        byId.setId(second.getId());
        assertEquals(Arrays.asList(second.getId()), noteIds(noteDao.queryNoteList(byId, 1, 10)));
        assertEquals(1, noteDao.queryNoteListCount(byId).size());
        Note byCaseNo = filter();
        byCaseNo.setCaseNo("A" + n);
        // The deleted note and the stranger's note share case number A, so only first is returned.
        assertEquals(Arrays.asList(first.getId()), noteIds(noteDao.queryNoteList(byCaseNo, 1, 10)));
        assertEquals(1, noteDao.queryNoteListCount(byCaseNo).size());
        Note byTime = filter();
        // This equals second's stored time only because now carries no milliseconds.
        byTime.setCreateTime(new Date(now.getTime() - MINUTE));
        assertEquals(Arrays.asList(second.getId()), noteIds(noteDao.queryNoteList(byTime, 1, 10)));
        assertEquals(1, noteDao.queryNoteListCount(byTime).size());

        // 2024-05-02 has two pads, but hour 10 is deleted; the 2024-05-03 pad falls on another
        // day.
        assertEquals(1, camNotePadDao.getList(user, "2024-05-02", 1, 10).size());
        assertEquals(Integer.valueOf(1), camNotePadDao.getCount(user, "2024-05-02"));
        assertTrue(camNotePadDao.getList(user, "2024-05-04", 1, 10).isEmpty());
        // This test saves no menu, so there is no default menu.
        assertNull(memorandumMenuDAO.queryMenuByUserId(user));
    }
}
