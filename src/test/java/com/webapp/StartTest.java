/*
 * Checks that the Spring context can supply a bean for each of nine DAO classes, with one
 * assertion per class.
 */
package com.webapp;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

import com.webapp.dao.CounselorAndMediatorsDAO;
import com.webapp.dao.IvrResponseRemindDAO;
import com.webapp.dao.LawCaseDao;
import com.webapp.dao.LawCaseNoDAO;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.PersonnelDAO;
import com.webapp.dao.ShuntOrgDao;
import com.webapp.dao.SyzlProbabilityDao;
import com.webapp.dao.TeamDAO;

public class StartTest extends DaoTestBase {

    @Autowired
    private ApplicationContext context;

    @Test
    public void contextHoldsTheDaos() {
        // getBean by type throws when the context has no bean of that type or more than one, so a
        // wiring fault stops the loop at the class concerned, and the simple name labels any
        // assertion failure.
        for (Class<?> dao : new Class<?>[] {LawCaseNoDAO.class, ShuntOrgDao.class, SyzlProbabilityDao.class,
                IvrResponseRemindDAO.class, OrganizationDao.class, CounselorAndMediatorsDAO.class, TeamDAO.class,
                LawCaseDao.class, PersonnelDAO.class}) {
            assertNotNull(dao.getSimpleName(), context.getBean(dao));
        }
    }
}
