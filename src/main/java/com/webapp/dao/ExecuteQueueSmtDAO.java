/*
 * Selects the next batch of SMT queue entries to run, using one native query that left-joins
 * SMT_MATTER_NUMBER on the entry's business id as the law case id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ExecuteQueueSmt;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("executeQueueSmtDAO")
public class ExecuteQueueSmtDAO extends AbstractDAO<ExecuteQueueSmt> {

    /**
     * An entry qualifies when it is WAIT with any action other than ALLOCATION, or when it is
     * FAIL_WITHOUT_CREATE and a matter-number row now exists for its case. CREATE actions sort
     * first, then ids run in ascending order, with at most 500 rows; for example, id 7 (UPDATE)
     * and id 9 (CREATE) come back as 9, then 7.
     */
    public List<ExecuteQueueSmt> listWait(Long minId) {
        String queryString =
                " SELECT a.* FROM EXECUTE_QUEUE_SMT a " +
                        " left join SMT_MATTER_NUMBER b on a.BUSINESS_ID = b.LAW_CASE_ID " +
                        " where a.id > :minId " +
                        " and ( " +
                        "       (a.EXECUTE_STATUS = :waitStatus and a.`ACTION` != :smtAction) " +
                        "       OR " +
                        "       (a.EXECUTE_STATUS = :failWithoutCreateStatus and b.id is not null )" +
                        "     ) " +
                        " order by IF(a.`ACTION` = :actionCreate, 1, 0) desc," +
                        "a.id asc " +
                        " limit 500 ";

        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("minId", minId);
        nativeQuery.setParameter("waitStatus", "WAIT");
        nativeQuery.setParameter("smtAction", "ALLOCATION");
        nativeQuery.setParameter("failWithoutCreateStatus", "FAIL_WITHOUT_CREATE");
        nativeQuery.setParameter("actionCreate", "CREATE");
        // Maps the a.* columns onto ExecuteQueueSmt so the list holds entities rather than Object
        // arrays.
        nativeQuery.addEntity(ExecuteQueueSmt.class);
        List<ExecuteQueueSmt> list = nativeQuery.list();
        return list;
    }
}
