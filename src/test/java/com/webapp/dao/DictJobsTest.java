/*
 * Integration tests for dictionary rows, causes of action and modal texts, written through the
 * DAOs and native SQL and read back through DictDAO, CauseDAO and ModalDAO. Each test keys its
 * type strings, codes and names on a System.nanoTime() value, so earlier data cannot match. The
 * dict helper lets showOrder differ from insertion order, which lets the assertions check that
 * lists come back sorted by showOrder. Causes are inserted with native SQL and point at a
 * dictionary code through DISPUTE_TYPE_CODE, so the dictionary rows are flushed before them.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Modal;

/** Dictionary rows by type, the cause-of-action tree, modal texts. */
public class DictJobsTest extends DaoTestBase {

    @Autowired
    private DictDAO dictDAO;
    @Autowired
    private CauseDAO causeDAO;
    @Autowired
    private ModalDAO modalDAO;
    @Autowired
    private SessionFactory sessionFactory;

    private Dict dict(String type, String code, String name, int showOrder, String disputeType) {
        Dict dict = new Dict();
        dict.setType(type);
        dict.setCode(code);
        dict.setName(name);
        dict.setShowOrder(showOrder);
        dict.setDisputeType(disputeType);
        dictDAO.save(dict);
        return dict;
    }

    /**
     * Reduces results to their codes so that order and membership can be compared as plain
     * strings.
     */
    private static List<String> codes(List<Dict> dicts) {
        return dicts.stream().map(Dict::getCode).collect(Collectors.toList());
    }

    /**
     * Inserts a cause with IF_LX_CAUSE fixed to 1 and reads its generated id back by name. The
     * name must be unique, because uniqueResult fails on more than one row; callers add the
     * nanoTime suffix for that reason.
     */
    private int cause(int parentId, String name, String disputeTypeCode) {
        Session session = sessionFactory.getCurrentSession();
        session.createNativeQuery("insert into CAUSE (PARENT_ID, NAME, DISPUTE_TYPE_CODE, IF_LX_CAUSE) values (:p, :n, :d, 1)")
                .setParameter("p", parentId).setParameter("n", name).setParameter("d", disputeTypeCode).executeUpdate();
        // The id column's Java type depends on the driver, so the id is read as a Number and
        // narrowed to int.
        return ((Number) session.createNativeQuery("select ID from CAUSE where NAME = :n").setParameter("n", name)
                .uniqueResult()).intValue();
    }

    @Test
    public void dictionaryCausesAndModals() {
        long n = System.nanoTime();
        String type = "t" + n;
        // Deleting a type that has no rows reports zero.
        assertEquals(0, dictDAO.deleteALlByType(type));
        Dict second = dict(type, "b" + n, "乙" + n, 2, "D1");
        Dict first = dict(type, "a" + n, "甲" + n, 1, "D2");
        // second is saved first but has showOrder 2, so getting a before b shows that listByType
        // sorts by showOrder rather than by insertion.
        assertEquals(Arrays.asList(first.getCode(), second.getCode()), codes(dictDAO.listByType(type)));
        assertEquals(second.getId(), dictDAO.getDictByTypeAndCode(type, "b" + n).getId());
        // A wrong type with a valid code gives null, so both parts must match.
        assertNull(dictDAO.getDictByTypeAndCode(type + "x", "b" + n));
        // Reverse lookup from a name to its code.
        assertEquals("b" + n, dictDAO.getCodeByName("乙" + n));

        // causes point at dictionary codes
        sessionFactory.getCurrentSession().flush();
        // Keeps the parent id between 1,000,000,000 and 1,999,999,999, which fits an int and is
        // unlikely to have other children; for example, n = 3,000,000,005 gives 1,000,000,005.
        int parentId = 1_000_000_000 + (int) Math.floorMod(n, 1_000_000_000L);
        int causeId = cause(parentId, "案由" + n, "b" + n);
        // A cause with an empty dispute type code; getDisputeType returns null for it rather than
        // the empty string.
        cause(parentId, "空案由" + n, "");
        List<Map<String, Object>> children = causeDAO.getCauseByParentCode(parentId);
        assertEquals(2, children.size());
        assertEquals("b" + n, causeDAO.getDisputeType("案由" + n));
        assertNull(causeDAO.getDisputeType("空案由" + n));
        // The cause id leads to the dictionary row whose code matches the cause's dispute type
        // code. getNameStringByCode also takes the cause id, as a string, and returns that row's
        // name.
        assertEquals(second.getId(), dictDAO.getIdNameCodeByCauseID(causeId).getId());
        assertEquals("乙" + n, dictDAO.getNameStringByCode(String.valueOf(causeId)));

        Modal modal = new Modal();
        modal.setType("m" + n);
        modalDAO.save(modal);
        // Modals are looked up by type; an unknown type gives null.
        assertEquals(modal.getId(), modalDAO.getModal_type("m" + n).getId());
        assertNull(modalDAO.getModal_type("m" + n + "x"));

        // Deletes both rows of the type and reports how many went.
        assertEquals(2, dictDAO.deleteALlByType(type));
        assertTrue(dictDAO.listByType(type).isEmpty());
    }

    @Test
    public void emptyFiltersAndTypeLists() {
        long n = System.nanoTime();
        String type = "t" + n;
        Dict first = dict(type, "a" + n, "甲" + n, 1, "D1");
        Dict second = dict(type, "b" + n, "乙" + n, 2, "D2");
        Dict other = dict(type + "x", "c" + n, "丙" + n, 1, "D1");
        sessionFactory.getCurrentSession().flush();

        // Empty strings and nulls for the dispute type and name filters both return every row of
        // the type, in showOrder.
        assertEquals(Arrays.asList(first.getCode(), second.getCode()), codes(dictDAO.findList(type, "", "")));
        assertEquals(Arrays.asList(first.getCode(), second.getCode()), codes(dictDAO.findList(type, null, null)));
        // The second argument filters by dispute type.
        assertEquals(Collections.singletonList(second.getCode()), codes(dictDAO.findList(type, "D2", "")));
        // The third argument matches a partial name: 甲 finds 甲 followed by n.
        assertEquals(Collections.singletonList(first.getCode()), codes(dictDAO.findList(type, "", "甲")));

        // a null list adds no filter; a list keeps only rows of its types
        List<String> all = codes(dictDAO.listDictBySearchListType(null));
        assertTrue(all.containsAll(Arrays.asList(first.getCode(), second.getCode(), other.getCode())));
        // Passing a one-element list leaves out the row of type plus "x", which the null call did
        // include.
        assertEquals(Arrays.asList(first.getCode(), second.getCode()),
                codes(dictDAO.listDictBySearchListType(Collections.singletonList(type))));
    }
}
