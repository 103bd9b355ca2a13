/*
 * Looks up LawSuitPerson rows, mostly by lawsuit detail id, user detail id and role. It uses HQL,
 * or native SQL whose rows are mapped back to LawSuitPerson entities through addEntity. Lookups
 * that return one person either take the first row of the list, returning null when it is empty,
 * or call uniqueResult. Methods that accept a comma-separated id string pass it through splitIds,
 * so the ids are bound as a parameter list rather than pasted into the SQL. Every query runs on
 * the session from getSession(), which AbstractDAO provides.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.enums.PersonnelInformationTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitPersonDAO extends AbstractDAO<LawSuitPerson> {

    /**
     * Matches persons of the detail whose user detail id is id and whose role differs from role,
     * sorted by role and then order; returns the first such row, or null when none match.
     */
    public LawSuitPerson getLawSuitPersonBySuitAnduserId(long id, long lawSuitDetailId, PersonnelRoleEnum role) {
        String hql = "select p from LawSuitPerson as p where p.lawSuitDetail.id=:lawSuitDetailId "
                + "and p.role!=:role and p.userDetailId=:id order by p.role, p.order";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        query.setParameter("role", role);
        return query.list().size() != 0 ? (LawSuitPerson) query.list().get(0) : null;
    }

    /**
     * Unlike the method above, this requires the role to equal role; uniqueResult gives null on no
     * match and makes Hibernate throw NonUniqueResultException if several rows match.
     */
    public LawSuitPerson getLawSuitPersonBySuitAndcmId(long id, long lawSuitDetailId, PersonnelRoleEnum role) {
        String hql = "select p from LawSuitPerson as p where p.lawSuitDetail.id=:lawSuitDetailId "
                + "and p.role=:role and p.userDetailId=:id";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        query.setParameter("role", role);
        return (LawSuitPerson) query.uniqueResult();
    }

    public List getLawSuitNotJudge(Long lsdId) {
        // lsdId is concatenated into the SQL text; a null lsdId yields "=null", which matches no
        // rows.
        String sql = "SELECT lsp.* FROM LAW_SUIT_PERSON lsp  WHERE lsp.LAWSUIT_DETAIL_ID=" + lsdId
                + " AND lsp.ROLE!='65'";
        Query query = getSession().createSQLQuery(sql).addEntity(LawSuitPerson.class);
        return query.list();
    }

    public List getLawSuitPerson(Long lsdId) {
        // Same query as getLawSuitNotJudge without the role filter, so every person of the detail
        // is returned.
        String sql = "SELECT lsp.* FROM LAW_SUIT_PERSON lsp  WHERE lsp.LAWSUIT_DETAIL_ID=" + lsdId + "";
        Query query = getSession().createSQLQuery(sql).addEntity(LawSuitPerson.class);
        return query.list();
    }

    public LawSuitPerson getUniqueJugle(long lawSuitDetailId, PersonnelRoleEnum role) {
        String hql = null;
        Query query = null;
        // With a null role the role condition is dropped entirely, and any person of the detail
        // may be returned.
        if (role != null) {
            hql = "select p from LawSuitPerson as p left join p.lawSuitDetail as l where l.id=:"
                    + "lawSuitDetailId and p.role=:role";
            query = getSession().createQuery(hql);
            query.setParameter("role", role);
        } else {
            hql = "select p from LawSuitPerson as p left join p.lawSuitDetail as l where l.id=:"
                    + "lawSuitDetailId";
            query = getSession().createQuery(hql);
        }
        // Bound after the branch because both HQL strings use :lawSuitDetailId.
        query.setParameter("lawSuitDetailId", lawSuitDetailId);

        LawSuitPerson p = null;
        // No order by is given, so when several rows match, the database decides which one comes
        // first and is returned.
        if (query.list().size() != 0) {
            p = (LawSuitPerson) (LawSuitPerson) query.list().get(0);
        }
        return p;
    }


    /**
     * Ignores role and returns the first person of the detail for that user, or null.
     */
    public LawSuitPerson getLawSuitPersonBySuitAndId(Long lawSuitDetailId, long userId) {
        String hql = "select p from LawSuitPerson as p where p.lawSuitDetail.id=:lawSuitDetailId "
                + "and p.userDetailId=:id ";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", userId);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        return query.list().size() != 0 ? (LawSuitPerson) query.list().get(0) : null;
    }

    public List<LawSuitPerson> getMediatorByLawSuitId(String lawSuitId) {
        // A blank or null id returns null rather than an empty list, so callers must check for
        // null.
        if (StringUtils.isBlank(lawSuitId)) {
            return null;
        }
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT  lsp.* FROM LAW_SUIT ls ");
        sql.append(" LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID  \n");
        sql.append(" LEFT JOIN LAW_SUIT_PERSON lsp ON lsd.ID=lsp.LAWSUIT_DETAIL_ID  ");
        // Walks from the suit through each of its details to their persons; GROUP BY lsp.ID keeps
        // one row per person.
        sql.append(" WHERE ls.id=:lawSuitId GROUP BY lsp.ID");

        // Only the lsp columns are mapped into the entity; ls and lsd serve as join paths only.
        Query query = this.getSession().createSQLQuery(sql.toString()).addEntity("lsp", LawSuitPerson.class);
        query.setParameter("lawSuitId", lawSuitId);

        List<LawSuitPerson> lawSuitPersonList = query.list();

        return lawSuitPersonList;

    }

    //根据案件id和人员id获取人员
    public List<LawSuitPerson> getJTLBPersonnelsByuser(Long lawSuitCaseId, Long userDetailId) {
        // lawSuitCaseId is compared with p.lawSuitDetail.id; positional parameters 0 and 1 follow
        // the order of the two question marks, and every matching row is returned, not just the
        // first.
        String sql = "SELECT p FROM LawSuitPerson p WHERE p.lawSuitDetail.id = ?  and p.userDetailId =? ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawSuitCaseId);
        sqlQuery.setParameter(1, userDetailId);
        List<LawSuitPerson> list = sqlQuery.list();
        return list;
    }


    //根据会议查看人员id获取人员
    public List<LawSuitPerson> getJTLBPersonnelsByMeet(Long lawSuitMeetingId, Long suitPersonnelId) {
        // Derived table k holds the person row with the given id. The outer query returns every
        // row with the same user and detail, as long as meeting m belongs to that detail and MySQL
        // find_in_set finds the row id in m.SEE_MEETING_ID. For example, with SEE_MEETING_ID "4,9"
        // and k rows 4 and 5, only row 4 comes back.
        String sql = "SELECT p.* FROM LAW_SUIT_PERSON p RIGHT JOIN "
                + "( SELECT ID, LAWSUIT_DETAIL_ID, USER_DETAIL_ID FROM LAW_SUIT_PERSON WHERE ID =? ) k ON "
                + "p.USER_DETAIL_ID = k.USER_DETAIL_ID AND p.LAWSUIT_DETAIL_ID = k.LAWSUIT_DETAIL_ID LEFT JOIN "
                + "LAW_SUIT_MEETTING m ON m.LAWSUIT_DETAIL_ID = p.LAWSUIT_DETAIL_ID WHERE m.ID =? AND "
                + "find_in_set(p.ID, m.SEE_MEETING_ID) ";

        // Index 0 is suitPersonnelId and index 1 is lawSuitMeetingId, the reverse of the argument
        // order, because the subquery placeholder comes first in the SQL.
        Query query = getSession()
                .createSQLQuery(sql)
                .addEntity("p", LawSuitPerson.class)
                .setParameter(0, suitPersonnelId)
                .setParameter(1, lawSuitMeetingId);

        return query.list();

    }

    public List<LawSuitPerson> selectperById(String personnelIds) {

        String sql = "SELECT  p.* from LAW_SUIT_PERSON p WHERE ID IN (:personnelIds )";

        Query query = getSession().createSQLQuery(sql).addEntity("p", LawSuitPerson.class);
        // For example, "3, 5,,8" becomes the list 3, 5, 8 and is bound as one IN list.
        query.setParameterList("personnelIds", splitIds(personnelIds));

        return query.list();
    }

    public List<LawSuitPerson> selectPerByMeeting(Long userDetailId, Long lawSuitDetailId, String ids) {

        // Keeps only those listed ids that also belong to the given user within the given detail.
        String sql = "SELECT  p.* from LAW_SUIT_PERSON p WHERE  p.LAWSUIT_DETAIL_ID=:lawSuitDetailId AND p.USER_DETAIL_ID = :userDetailId and  p.id in("
                + ":ids)";
        Query query = getSession().createSQLQuery(sql).addEntity("p", LawSuitPerson.class);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        query.setParameter("userDetailId", userDetailId);
        query.setParameterList("ids", splitIds(ids));
        return query.list();
    }

    public LawSuitPerson getRecentlyCreatedPersonnel(String role, String number) {
        StringBuilder baseSql = new StringBuilder("SELECT lsp.* FROM `LAW_SUIT_PERSON` lsp ");
        baseSql.append(" LEFT JOIN LAW_SUIT_DETAIL lsd ON lsp.LAWSUIT_DETAIL_ID =  lsd.ID");
        // The WHERE clause is completed below by a condition chosen from the role code.
        baseSql.append(" LEFT JOIN LAW_SUIT ls ON ls.ID = lsd.LAWSUIT_ID WHERE");
        //先根据身份证类型来判断
        if ("1".equals(role)) {
            baseSql.append(" ID_CARD = ? AND CERTIFICATE_TYPE = '1'");
        }
        if ("2".equals(role)) {
            baseSql.append(" PROCREDIT_CODE = ? ");
        }
        if (PersonnelInformationTypeEnum.SOLDIER_CARD.getCode().equals(role)) {
            baseSql.append(" ID_CARD = ? AND CERTIFICATE_TYPE = '3' ");
        }
        if (PersonnelInformationTypeEnum.PASSPORT.getCode().equals(role)) {
            baseSql.append(" ID_CARD = ? AND CERTIFICATE_TYPE = '7' ");
        }
        // Sorting by CREATE_TIME descending with limit 1 leaves at most one row, so uniqueResult
        // returns the newest match or null.
        baseSql.append("AND ls.CASE_TYPE = '67' ORDER BY CREATE_TIME DESC limit 1");
        // Placeholder 0 receives the value returned by MysqlAesUtil.aesEncrypt(number), not the
        // raw number.
        Query query = this.getSession().createSQLQuery(baseSql.toString()).addEntity(LawSuitPerson.class).setParameter(0, MysqlAesUtil.aesEncrypt(number));

        return (LawSuitPerson) query.uniqueResult();
    }


    /**
     * The same lookup as selectperById; SELECT * on the single table maps the same columns.
     */
    public List<LawSuitPerson> selectPersonnelById(String personnelIds) {

        String sql = "SELECT * FROM LAW_SUIT_PERSON p WHERE p.ID IN (:personnelIds)";

        Query sqlQuery = getSession().createSQLQuery(sql).addEntity("p", LawSuitPerson.class);
        sqlQuery.setParameterList("personnelIds", splitIds(personnelIds));
        List<LawSuitPerson> list = sqlQuery.list();

        return list;
    }

    /**
     * Splits on commas, trims each piece and drops empty ones, keeping order and duplicates; null
     * gives an empty list. For example, "12, 15,," becomes 12 and 15.
     */
    private static List<String> splitIds(String ids) {
        List<String> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }
        return list;
    }

}
