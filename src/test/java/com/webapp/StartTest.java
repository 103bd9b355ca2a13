package com.webapp;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

import com.webapp.dao.IvrResponseRemindDAO;
import com.webapp.dao.LawCaseNoDAO;
import com.webapp.dao.ShuntOrgDao;
import com.webapp.dao.SyzlProbabilityDao;

public class StartTest extends DaoTestBase {

    @Autowired
    private ApplicationContext context;

    @Test
    public void contextHoldsTheSliceDaos() {
        for (Class<?> dao : new Class<?>[] {LawCaseNoDAO.class, ShuntOrgDao.class, SyzlProbabilityDao.class,
                IvrResponseRemindDAO.class}) {
            assertNotNull(dao.getSimpleName(), context.getBean(dao));
        }
    }
}
