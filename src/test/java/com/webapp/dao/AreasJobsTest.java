/*
 * Builds a small administrative-area tree with fresh numeric codes and checks how AreasDAO lists
 * children, turns codes into name paths and names into codes, and treats blank input. Each test
 * must call tree() first, because it sets the code fields that the assertions read and flushes the
 * rows for the DAO queries. A second child saved with showFlag 0 is left out of the child lists,
 * while findChils still counts it.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.Areas;
import com.webapp.dto.api.administrative.AreasGetByParentCodeReqDTO;
import com.webapp.dto.api.entityDTO.AreasDTO;

/** The administrative-area tree. */
public class AreasJobsTest extends DaoTestBase {

    @Autowired
    private AreasDAO areasDAO;
    @Autowired
    private SessionFactory sessionFactory;

    private long base;
    private String root;
    private String child;
    private String grandchild;
    private String hidden;

    /**
     * Saves one area under a parent. showFlag 0 marks the hidden child, which getAreasBy and
     * areasGetByParentCode are expected to drop.
     */
    private Areas area(String code, String sname, String lname, int level, Areas parent, int showFlag) {
        Areas area = new Areas(sname, lname, level);
        area.setCode(code);
        area.setParent(parent);
        area.setShowFlag(showFlag);
        areasDAO.save(area);
        return area;
    }

    /** root (level 1) > child (2) > grandchild (3); a hidden second child */
    private void tree() {
        // The codes are ten-digit numbers. 1,000,000,000 plus a value in [0, 8,000,000,000) lies
        // between 1,000,000,000 and 8,999,999,999, and floorMod keeps the offset non-negative even
        // for a negative nanoTime. The other three codes are base + 1 to base + 3, so they stay
        // ten digits long.
        base = 1_000_000_000L + Math.floorMod(System.nanoTime(), 8_000_000_000L);
        root = String.valueOf(base);
        child = String.valueOf(base + 1);
        grandchild = String.valueOf(base + 2);
        hidden = String.valueOf(base + 3);
        // Long names join the short names of the ancestors. For base 1000000005, for example, the
        // grandchild's long name is 省1000000005市1000000005区1000000005.
        Areas r = area(root, "省" + base, "省" + base, 1, null, 1);
        Areas c = area(child, "市" + base, "省" + base + "市" + base, 2, r, 1);
        area(grandchild, "区" + base, "省" + base + "市" + base + "区" + base, 3, c, 1);
        area(hidden, "隐" + base, "省" + base + "隐" + base, 2, r, 0);
        // Flushing writes the pending inserts so that queries the DAO runs, native ones included,
        // can see them.
        sessionFactory.getCurrentSession().flush();
    }

    private static List<String> codes(List<Areas> areas) {
        return areas.stream().map(Areas::getCode).collect(Collectors.toList());
    }

    @Test
    public void areasTree() {
        tree();
        assertEquals(Collections.singletonList(child), codes(areasDAO.getAreasBy(root)));
        assertEquals(2, areasDAO.findChils(root).size());
        AreasGetByParentCodeReqDTO dto = new AreasGetByParentCodeReqDTO();
        dto.setParentCode(root);
        List<AreasDTO> children = areasDAO.areasGetByParentCode(dto);
        assertEquals(1, children.size());
        assertEquals(child, children.get(0).getCode());
        assertEquals("市" + base, children.get(0).getSname());
        assertEquals("省" + base + "市" + base, children.get(0).getLname());

        assertEquals(child, areasDAO.getByCode(grandchild).getParent().getCode());
        assertNull(areasDAO.getByCode(root + "x"));
        // The result is the chain of short names from the root down to the area, each followed by
        // '>', including the last.
        assertEquals("省" + base + ">市" + base + ">区" + base + ">", areasDAO.getAreasNameByCode(grandchild));
        // the shortest (highest-level) name that starts with the given one
        assertEquals(root, areasDAO.getCodeBySname("省" + base));
        // When no name matches, the result is the empty string rather than null, unlike getByCode.
        assertEquals("", areasDAO.getCodeBySname("无" + base));
        // The argument is a '|'-separated path of short names, province then city, and the code of
        // the last level is returned; an unknown city part gives null.
        assertEquals(child, areasDAO.getAreasCodeByTianque("省" + base + "|市" + base));
        assertNull(areasDAO.getAreasCodeByTianque("省" + base + "|无"));
    }

    @Test
    public void blankParentsAndNames() {
        tree();
        // null and a single space both count as blank and return the level-1 areas, so root is in
        // the result and its child is not.
        for (String blank : new String[] {null, " "}) {
            List<String> top = codes(areasDAO.getAreasBy(blank));
            assertTrue(top.contains(root));
            assertFalse(top.contains(child));
            top = codes(areasDAO.getAreaBy(blank));
            assertTrue(top.contains(root));
            assertFalse(top.contains(child));
            AreasGetByParentCodeReqDTO dto = new AreasGetByParentCodeReqDTO();
            dto.setParentCode(blank);
            List<String> level1 = areasDAO.areasGetByParentCode(dto).stream().map(AreasDTO::getCode).collect(Collectors.toList());
            assertTrue(level1.contains(root));
            assertFalse(level1.contains(child));
        }
        // Blank input on the other lookups: an empty code gives an empty name path, and an empty
        // or null path gives a null code.
        assertEquals("", areasDAO.getAreasNameByCode(""));
        assertNull(areasDAO.getAreasCodeByTianque(""));
        assertNull(areasDAO.getAreasCodeByTianque(null));
        // With a blank name, getAreasByCode returns just the area of that code. With a name, it
        // returns the child under the code whose short name matches, as the third assertion shows.
        assertEquals(Collections.singletonList(child), codes(areasDAO.getAreasByCode(child, "")));
        assertEquals(Collections.singletonList(root), codes(areasDAO.getAreasByCode(root, null)));
        assertEquals(Collections.singletonList(child), codes(areasDAO.getAreasByCode(root, "市" + base)));
    }
}
