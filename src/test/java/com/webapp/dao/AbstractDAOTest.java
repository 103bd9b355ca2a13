/*
 * Exercises the shared query helpers that LawCaseNoDAO inherits. Two LawCaseNo rows are saved
 * under one fresh organisation id. They are then read back through several paths: where-clause
 * fragments with positional parameters, full HQL with named parameters, paged finds, single-row
 * lookups by clause and by id, HQL and native counts, and Criteria queries. One row is then
 * deleted and looked up again.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.LawCaseNo;

/** The rules of AbstractDAO that the DAOs rest on, through LawCaseNoDAO. */
public class AbstractDAOTest extends DaoTestBase {

    @Autowired
    private LawCaseNoDAO dao;

    /**
     * Saves a row for the organisation and year with counter 1 and returns it; the id that save
     * assigns is what the later get-by-id checks use.
     */
    private LawCaseNo save(long orgId, String year) {
        LawCaseNo no = new LawCaseNo();
        no.setOrgId(orgId);
        no.setYear(year);
        no.setNo(1L);
        dao.save(no);
        return no;
    }

    @Test
    public void whereClausesParametersAndCounts() {
        // A nanoTime value serves as an organisation id that other rows are unlikely to share, so
        // the counts below expect exactly the two rows saved here.
        long orgId = System.nanoTime();
        LawCaseNo first = save(orgId, "2025");
        save(orgId, "2026");

        // alias = simple name in lower case; ? bound from 0
        List<LawCaseNo> found = dao.find("where lawcaseno.orgId = ? and lawcaseno.year = ?", orgId, "2026");
        assertEquals(1, found.size());
        assertEquals("2026", found.get(0).getYear());
        assertEquals(2, dao.find("where orgId = ? order by year", orgId).size());
        // a whole HQL query is kept as it is, also with named parameters
        assertEquals(2, dao.find("from LawCaseNo n where n.orgId = :org", Collections.singletonMap("org", (Object) orgId)).size());
        // Here the id is concatenated into the clause rather than bound. Of the two rows ordered
        // by year, only one is expected, so the trailing 1, 5 act as paging arguments and the 1
        // skips a row.
        assertEquals(1, dao.find("where orgId = " + orgId + " order by year", 1, 5).size());

        assertEquals("2025", dao.get("where orgId = ? order by year", orgId).getYear());
        assertEquals("2026", dao.get1("where orgId = ? and year = ?", new Object[] {orgId, "2026"}).getYear());
        // A clause that matches nothing gives null rather than an exception; orgId + 1 is an id
        // with no rows.
        assertNull(dao.get("where orgId = ?", orgId + 1));
        assertEquals(first.getId(), dao.get(first.getId().longValue()).getId());
        assertNull(dao.get(-1L));

        // Three count paths over the same two rows: HQL on the entity name, a native query with a
        // count column aliased num, and plain native SQL on the table name.
        assertEquals(Long.valueOf(2), dao.getCount("select count(*) from LawCaseNo n where n.orgId = " + orgId));
        assertEquals(2L, dao.getCountBy("select count(*) as num from LAW_CASE_NO where ORG_ID = " + orgId));
        assertEquals(Long.valueOf(2), dao.getCountBySql("select count(1) from law_case_no where ORG_ID = " + orgId));
        assertEquals(2, dao.findByCriteria(DetachedCriteria.forClass(LawCaseNo.class).add(Restrictions.eq("orgId", orgId))).size());
        assertNull(dao.getByCriteria(DetachedCriteria.forClass(LawCaseNo.class).add(Restrictions.eq("orgId", orgId + 1))));
        // The check is >= rather than == because loadAll returns every LawCaseNo in the table, not
        // only this organisation's rows.
        assertTrue(dao.loadAll().size() >= 2);

        // After delete, the lookup by id returns null in the same transaction.
        dao.delete(first);
        assertNull(dao.get(first.getId().longValue()));
    }
}
