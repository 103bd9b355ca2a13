/*
 * Tests the per-organisation case-number row outside the base class's rolled-back transaction.
 * NOT_SUPPORTED suspends that transaction, and each step runs in its own TransactionTemplate
 * transaction that commits on return. Because getOne reads in a new transaction, the saved row
 * must already be committed when it runs, which is why the row is deleted in finally rather than
 * rolled back. The two casUpdateCaseNo calls show a compare-and-set: the number and year change
 * only while the stored values equal the expected ones.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.LawCaseNo;
import com.webapp.dto.api.entityDTO.LawCaseNoDTO;

/** Case numbers per organisation. getOne reads in a new transaction, so this test commits and cleans up. */
public class LawCaseNoDAOTest extends DaoTestBase {

    @Autowired
    private LawCaseNoDAO dao;
    @Autowired
    private PlatformTransactionManager transactionManager;

    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void caseNumberPerOrganisation() {
        TransactionTemplate tx = new TransactionTemplate(transactionManager);
        // The nanoTime organisation id keeps this committed row apart from any other data.
        long orgId = System.nanoTime();
        String prefix = "T" + orgId;
        LawCaseNo no = new LawCaseNo();
        no.setOrgId(orgId);
        no.setCaseNoTemplate(prefix + "调");
        no.setNo(7L);
        no.setYear("2026");
        // Saving inside the template commits the row, so later transactions, including getOne's,
        // can see it.
        tx.execute(s -> dao.save(no));
        try {
            tx.execute(s -> {
                assertEquals(Long.valueOf(7), dao.selectLawCaseNoByOrgId(orgId).getNo());
                return null;
            });
            // Called outside any template transaction; the committed row is still found.
            LawCaseNoDTO dto = dao.getOne(orgId);
            assertEquals(prefix + "调", dto.getCaseNoTemplate());
            // An organisation with no row gives null.
            assertNull(dao.getOne(orgId + 1));

            // Expected number 7 matches the stored 7, so one row changes to 8. The repeat still
            // expects 7, finds 8 and changes nothing, returning 0.
            assertEquals(Integer.valueOf(1), tx.execute(s -> dao.casUpdateCaseNo(orgId, 8, 7, "2027", "2026")));
            assertEquals(Integer.valueOf(0), tx.execute(s -> dao.casUpdateCaseNo(orgId, 9, 7, "2027", "2026")));
            tx.execute(s -> {
                LawCaseNo now = dao.selectLawCaseNoByOrgId(orgId);
                assertEquals(Long.valueOf(8), now.getNo());
                assertEquals("2027", now.getYear());
                // The maximum is returned as a String: "2" for this prefix and "1" for a prefix
                // with no rows.
                assertEquals("2", dao.selectMaxNum(prefix));
                assertEquals("1", dao.selectMaxNum(prefix + "x"));
                return null;
            });
        } finally {
            // Cleanup runs in its own committed transaction even when an assertion above failed,
            // so the row does not outlive the test.
            tx.execute(s -> {
                dao.delete(dao.selectLawCaseNoByOrgId(orgId));
                return null;
            });
        }
    }
}
