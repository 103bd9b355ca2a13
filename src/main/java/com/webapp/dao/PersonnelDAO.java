/*
 * Reads, updates and deletes Personnel rows, mostly looked up by law case id, using HQL against
 * the Personnel entity in some methods and native SQL against the PERSONNEL table in others, all
 * through the session from AbstractDAO. Many lookups work by role. A party's role decides which
 * same-side role codes or agent role codes to match, and those codes come from PersonnelRoleEnum
 * and are spliced into the SQL text. In the two update methods and the phone and ID-card lookups,
 * personal values pass through MysqlAesUtil.aesEncrypt before binding. Comma-separated id strings
 * go through parseIds before they are bound as IN lists. The class has no fields, so each call
 * builds and runs its own query.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.PersonnelInformationTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("personnelDAO")
@Transactional
public class PersonnelDAO extends AbstractDAO<Personnel> {

    /**
     * Returns the first row in the case that matches both the role and the position number, or
     * null when none matches. Both sort keys are fixed by the filter, so when duplicates exist the
     * database decides which row comes first.
     */
    public Personnel getPersonnelBycaseAnduserIdByMediaByOrder(long caseId, PersonnelRoleEnum role, int orders) {
        String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role=:role and p.order=:orders order by p.role, p.order";
        Query query = getSession().createQuery(hql);
        query.setParameter("caseId", caseId);
        query.setParameter("role", role);
        query.setParameter("orders", orders);
        List<Personnel> personnels = query.list();
        if (personnels != null && personnels.size() > 0) {
            return personnels.get(0);
        }
        return null;
    }

    /**
     * Lists rows by role and user type across every case. There is no case filter, so the result
     * can span many cases.
     */
    public List<Personnel> getListPersonnel(PersonnelRoleEnum role, UserTypeEnum type) {
        String hql = "select p from Personnel as p where p.role=:role and p.type=:type";
        Query query = getSession().createQuery(hql);
        query.setParameter("role", role);
        query.setParameter("type", type);
        return query.list();
    }

    /**
     * Finds the user's rows in the case, leaving out rows with the given role, sorts them by role
     * and then by position number, and returns the first. When the user holds several roles, the
     * lowest-sorting role wins. Returns null when nothing matches.
     */
    public Personnel getPersonnelBycaseAnduserId(long id, long caseId, PersonnelRoleEnum role) {
        String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role!=:role and p.userDetailId=:id order by p.role, p.order";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        query.setParameter("caseId", caseId);
        query.setParameter("role", role);
        List<Personnel> personnels = query.list();
        if (personnels.size() > 0) {
            return personnels.get(0);
        }
        return null;
    }

    /**
     * Uses the same filter as getPersonnelBycaseAnduserId but sorts by id, so the row with the
     * smallest id is returned instead of the lowest role.
     */
    public Personnel getPersonnelBycaseAnduserIdOderById(long id, long caseId, PersonnelRoleEnum role) {
        String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role!=:role and p.userDetailId=:id order by p.id";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        query.setParameter("caseId", caseId);
        query.setParameter("role", role);
        List<Personnel> personnels = query.list();
        if (personnels.size() > 0) {
            return personnels.get(0);
        }
        return null;
    }

    /**
     * Returns the lowest-positioned row in the case that holds the given role, or null if no one
     * holds it.
     */
    public Personnel getPersonnelBycaseAnduserIdByMedia(long caseId, PersonnelRoleEnum role) {
        String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role=:role  order by p.role, p.order";
        Query query = getSession().createQuery(hql);
        query.setParameter("caseId", caseId);
        query.setParameter("role", role);
        List<Personnel> personnels = query.list();
        if (personnels != null && personnels.size() > 0) {
            return personnels.get(0);
        }
        return null;
    }

    /**
     * setParameterList expands the role list into the IN clause. The query has no ORDER BY, so row
     * order is left to the database.
     */
    public List<Personnel> getPersonnelBycaseIdAndRole(long caseId, List<PersonnelRoleEnum> roles) {
        String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role in ( :role )";
        Query query = getSession().createQuery(hql);
        query.setParameter("caseId", caseId);
        query.setParameterList("role", roles);
        List<Personnel> personnels = query.list();
        return personnels;
    }

    /**
     * Requires an exact match on case, role and user. The raw list is cast per element and the
     * first hit is returned, or null.
     */
    public Personnel getPersonnelBycaseAndcmId(long id, long caseId, PersonnelRoleEnum role) {
        String hql = "select p from Personnel as p where p.lawCase.id=:caseId and p.role=:role and p.userDetailId=:id";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        query.setParameter("caseId", caseId);
        query.setParameter("role", role);
        List list = query.list();
        return list.size() > 0 ? (Personnel) list.get(0) : null;
    }

    /**
     * 根据用户ID和案件ID查找人员
     *
     * @param id
     * @param caseId
     * @return
     */
    public Personnel getPersonnelByUserIdNoRole(long id, long caseId) {
        // Unlike the role-filtered lookups, this uses uniqueResult. It returns null when the user
        // has no row in the case, and Hibernate throws NonUniqueResultException when the user has
        // more than one row there.
        String hql = "select p from Personnel as p where p.lawCase.id=:caseId  and p.userDetailId=:id";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        query.setParameter("caseId", caseId);
        return (Personnel) query.uniqueResult();
    }

    /**
     * 判断当前用户是否是案件申请人或是调解员
     *
     * @param id
     * @param caseId
     * @return
     */
    public boolean isApplicantOrMediator(long id, long caseId) {
        // Counts the rows linking the user to the case with no role condition, so a row of any
        // role makes the result true.
        String sql = "SELECT COUNT(*)  "
                + "FROM PERSONNEL WHERE  "
                + " LAW_CASE_ID = ?  AND USER_DETAIL_ID = ? ";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter(0, caseId);
        sqlQuery.setParameter(1, id);
        // The native COUNT(*) result is cast to BigInteger, the type this cast expects from the
        // driver. Any other numeric type would fail with ClassCastException.
        int cnt = ((java.math.BigInteger) sqlQuery.uniqueResult()).intValue();
        return cnt > 0;
    }

    public boolean updatePersonnel(Personnel personnel) {
        // Bulk HQL update by id that does not go through the session's entity copy. A Personnel
        // already loaded in this session keeps its old values until it is refreshed.
        String hql = "update Personnel set actualName = ?,sex=?,phone=?,idCard=?,areasCode=?,address=?,updateTime=?,userDetailId =? where id = ?";
        Query query = getSession().createQuery(hql);
        // Name, phone, ID card and address go through MysqlAesUtil.aesEncrypt before binding. Sex,
        // area code and user id are bound as given.
        query.setParameter(0, MysqlAesUtil.aesEncrypt(personnel.getActualName()));
        query.setParameter(1, personnel.getSex());
        query.setParameter(2, MysqlAesUtil.aesEncrypt(personnel.getPhone()));
        query.setParameter(3, MysqlAesUtil.aesEncrypt(personnel.getIdCard()));
        query.setParameter(4, personnel.getAreasCode());
        query.setParameter(5, MysqlAesUtil.aesEncrypt(personnel.getAddress()));
        // updateTime comes from the server clock at call time, not from the passed entity.
        query.setParameter(6, new Date());
        query.setParameter(7, personnel.getUserDetailId());
        query.setParameter(8, personnel.getId());
        int num = query.executeUpdate();
        // Returns true when a row with this id existed and was updated.
        return num > 0;
    }

    public void deleteAgentByPersonnel(Personnel personnel) {
        // Deletes the agent rows that share this person's position number in the same case. The
        // three ROLE placeholders are filled with either the applicant-side or the respondent-side
        // agent codes.
        String sql = "DELETE FROM PERSONNEL WHERE ORDERS = ? AND LAW_CASE_ID = ? "
                + "and ( ROLE = ? OR ROLE = ? OR ROLE = ?) ";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter(0, personnel.getOrder());
        sqlQuery.setParameter(1, personnel.getLawCase().getId());
        // For a role outside the six listed, no role parameters are bound and executeUpdate is
        // never reached, so nothing is deleted.
        if (personnel.getRole() == PersonnelRoleEnum.APPLICANT || personnel.getRole() == PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE
                || personnel.getRole() == PersonnelRoleEnum.APPLICANTREPRESENTATIVE) {
            sqlQuery.setParameter(2, PersonnelRoleEnum.AUTHAGENTAPPLICANT.getCode());
            sqlQuery.setParameter(3, PersonnelRoleEnum.SPECIALAGENTAPPLICANT.getCode());
            sqlQuery.setParameter(4, PersonnelRoleEnum.LEGALREPRESENTATIVEAPPLICANT.getCode());
            sqlQuery.executeUpdate();
        } else if (personnel.getRole() == PersonnelRoleEnum.RESPONDENT || personnel.getRole() == PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE
                || personnel.getRole() == PersonnelRoleEnum.RESPONDENTREPRESENTATIVE) {
            sqlQuery.setParameter(2, PersonnelRoleEnum.AUTHAGENTRESPONDENT.getCode());
            sqlQuery.setParameter(3, PersonnelRoleEnum.SPECIALAGENTRESPONDENT.getCode());
            sqlQuery.setParameter(4, PersonnelRoleEnum.LEGALREPRESENTATIVERESPONDENT.getCode());
            sqlQuery.executeUpdate();
        }
    }

    /**
     * Finds one agent row for the person by matching position number and case, choosing the side
     * from the person's role. Unlike deleteAgentByPersonnel, COPARTIES counts as applicant side
     * here. Every role not listed in the first branch takes the respondent branch.
     */
    public Personnel getAgentByPersonnel(Personnel personnel) {
        String sql = "SELECT * FROM PERSONNEL WHERE ORDERS = ? AND LAW_CASE_ID = ? ";
        Integer roleCode = personnel.getRole().getCode();
        if (PersonnelRoleEnum.APPLICANT.getCode().equals(roleCode)
                || PersonnelRoleEnum.COPARTIES.getCode().equals(roleCode)
                || PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE.getCode().equals(roleCode)
                || PersonnelRoleEnum.APPLICANTREPRESENTATIVE.getCode().equals(roleCode)) {
            // The role codes are concatenated into the SQL text rather than bound, and they come
            // only from enum constants. ORDERS and LAW_CASE_ID remain the only positional
            // parameters, at indexes 0 and 1.
            sql += " and ROLE in( " + PersonnelRoleEnum.AUTHAGENTAPPLICANT.getCode()
                    + "," + PersonnelRoleEnum.SPECIALAGENTAPPLICANT.getCode() + ","
                    + PersonnelRoleEnum.LEGALREPRESENTATIVEAPPLICANT.getCode() + " )";
        } else {
            sql += " and ROLE in( " + PersonnelRoleEnum.AUTHAGENTRESPONDENT.getCode() + ","
                    + PersonnelRoleEnum.SPECIALAGENTRESPONDENT.getCode() + ","
                    + PersonnelRoleEnum.LEGALREPRESENTATIVERESPONDENT.getCode() + " )";
        }
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter(0, personnel.getOrder());
        sqlQuery.setParameter(1, personnel.getLawCase().getId());
        // addEntity maps the SELECT * columns onto Personnel, so the table columns must line up
        // with the entity mapping.
        sqlQuery.addEntity(Personnel.class);
        List<Personnel> list = sqlQuery.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Native delete by primary key. The row is removed without loading the entity, so a copy
     * already held in the session is not evicted.
     */
    public void deletePersonnel(long pid) {
        String sql = "DELETE FROM PERSONNEL WHERE id = " + pid;
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.executeUpdate();
    }

    /**
     * Returns the row with this id only if it also belongs to the case and sits at the given
     * position; otherwise returns null. Positional parameters are bound from index 0.
     */
    public Personnel getPersonnelByLawCaseIdAndPerId(Long lawCaseId, Long perId, Integer order) {
        String sql = "SELECT p FROM Personnel p WHERE p.order = ? AND p.lawCase.id = ? AND p.id = ? ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, order);
        sqlQuery.setParameter(1, lawCaseId);
        sqlQuery.setParameter(2, perId);
        return (Personnel) sqlQuery.uniqueResult();
    }

    /**
     * Matches only rows whose position number is null, together with the case and the id.
     */
    public Personnel getPersonnelByLawCaseIdAndPerIdMedia(Long lawCaseId, Long perId, Integer order) {
        String sql = "SELECT p FROM Personnel p WHERE p.order is null AND p.lawCase.id = ? AND p.id = ? ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, perId);
        return (Personnel) sqlQuery.uniqueResult();
    }

    /**
     * Like getPersonnelByLawCaseIdAndPerId without the position check. Because id is the entity
     * identifier, at most one row can match and uniqueResult cannot throw.
     */
    public Personnel selectPersonnelByLawCaseIdAndPerId(Long lawCaseId, Long perId) {
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.id = ? ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, perId);
        return (Personnel) sqlQuery.uniqueResult();
    }

    /**
     * Unlike getPersonnelByUserIdNoRole, this takes the first of possibly several rows, so a user
     * with many rows in the case does not raise an exception. There is no ordering, so the
     * database picks which row comes first.
     */
    public Personnel selectPersonnelByLawCaseIdAndUserId(Long lawCaseId, Long userId) {
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.userDetailId = ? ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, userId);
        List<Personnel> list = sqlQuery.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;

    }

    /**
     * Same lookup as selectPersonnelByLawCaseIdAndUserId, restricted to a fixed set of numeric
     * role codes written into the HQL. Returns the first match or null.
     */
    public Personnel selectAllParty(Long lawCaseId, Long userId) {
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.userDetailId = ? and (p.role=10 or p.role=12 or p.role=13 or p.role=20 or p.role=22 or p.role=23 or p.role=60) ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, userId);
        List<Personnel> list = sqlQuery.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * AND binds tighter than OR, so the filter reads as (case AND title '申请人') OR (case AND title
     * '申请人1'). The case id is bound twice under two names. uniqueResult throws when more than one
     * row matches.
     */
    public Personnel getPersonnelByLawCaseIdAnd(long caseId) {
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id =:caseId "
                + " AND p.title ='申请人' OR  ( p.lawCase.id =:caseId2 AND p.title ='申请人1') ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter("caseId", caseId);
        sqlQuery.setParameter("caseId2", caseId);
        return (Personnel) sqlQuery.uniqueResult();
    }

    public List<Personnel> selectListPersonnel(Long lawCaseId, Long userId) {
        // Returns every row of the user in the case whose role is in this fixed code set. It
        // differs from selectAllParty in the codes and in returning the whole list.
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.userDetailId = ? and (p.role=10 or p.role=12 or p.role=13 or p.role=20 or p.role=22 or p.role=23 or p.role=41 or p.role=47  ) ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, userId);
        List<Personnel> list = sqlQuery.list();
        return list;
    }

    /**
     * 批量查询
     *
     * @param personnelIds
     * @return
     */
    public List<Personnel> selectPersonnelById(String personnelIds) {
        // A null, empty or comma-only string gives an empty list and an early return, so no query
        // runs with an empty IN list. A non-numeric piece throws NumberFormatException here.
        List<Long> idList = parseIds(personnelIds);
        if (idList.isEmpty()) {
            return new ArrayList<>();
        }
        String sql = "SELECT  p.* from "
                + "PERSONNEL p "
                + "WHERE   p.ID IN (:ids)";
        // addEntity with alias p maps the p.* columns onto Personnel entities.
        Query sqlQuery = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        sqlQuery.setParameterList("ids", idList);
        List<Personnel> list = sqlQuery.list();
        return list;

    }

    /**
     * 查询案件所有人员
     *
     * @param lawcaseId
     * @return
     */
    public List<Personnel> selectListPersonnel(long lawcaseId) {
        // Returns every row of the case, of any role, in database order.
        String sql = "SELECT  p.* from "
                + "PERSONNEL p "
                + "WHERE  "
                + "p.LAW_CASE_ID=:lawcaseId ";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("lawcaseId", lawcaseId);
        return query.list();
    }

    /**
     * 批量查询
     *
     * @param ids
     * @return
     */
    public List<Personnel> getPersonnelsByIds(List<Long> ids) {
        // Batch fetch by id through the inherited findByCriteria. A null result is replaced with
        // an empty list, so callers can iterate without checking.
        DetachedCriteria criteria = DetachedCriteria.forClass(Personnel.class);
        criteria.add(Restrictions.in("id", ids));
        List<Personnel> list = findByCriteria(criteria);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 查询案件当事人
     *
     * @param lawCaseId
     * @param userDetailId
     * @return
     */
    public List<Personnel> selectLawCasePersonnel(Long lawCaseId, Long userDetailId) {
        // Returns every row of the user in the case, of any role, using native SQL. The filter is
        // the same as in selectPersonnelByUserAndCaseId.
        String sql = "SELECT  p.* from PERSONNEL p WHERE  p.LAW_CASE_ID=:lawCaseId AND p.USER_DETAIL_ID=:userDetailId";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("lawCaseId", lawCaseId);
        query.setParameter("userDetailId", userDetailId);
        return query.list();
    }

    /**
     * 查询案件参与人
     *
     * @param caseId
     * @param role
     * @return
     */
    public List<Personnel> getPersonnelsBylawCaseidAndRole(Long caseId, PersonnelRoleEnum role) {
        // The role filter follows the side of the passed role. Any of the three applicant roles
        // expands to all three applicant codes, and any respondent role expands to the three
        // respondent codes. A null or any other role adds no filter, so every row of the case is
        // returned.
        String sql = "select p.* from PERSONNEL p WHERE p.LAW_CASE_ID=:caseId  ";
        if (role != null) {
            switch (role) {
                case APPLICANT:
                case APPLICANTLEGALREPRESENTATIVE:
                case APPLICANTREPRESENTATIVE:
                    sql += "AND p.ROLE in("
                            + PersonnelRoleEnum.APPLICANT.getCode() + ","
                            + PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE.getCode() + ","
                            + PersonnelRoleEnum.APPLICANTREPRESENTATIVE.getCode() + ") ";

                    break;
                case RESPONDENT:
                case RESPONDENTLEGALREPRESENTATIVE:
                case RESPONDENTREPRESENTATIVE:
                    sql += "AND p.ROLE in("
                            + PersonnelRoleEnum.RESPONDENT.getCode() + ","
                            + PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE.getCode() + ","
                            + PersonnelRoleEnum.RESPONDENTREPRESENTATIVE.getCode() + ") ";
                    break;
                default:
                    break;
            }
        }
        // Rows come back sorted by position number, ascending.
        sql += " ORDER BY p.ORDERS ASC";
        Query query = getSession().createSQLQuery(sql).addEntity(Personnel.class);

        query.setParameter("caseId", caseId);
        return query.list();
    }

    /**
     * Lists the agents on the side of the given role, ordered by position number. Only the
     * AUTHAGENT and SPECIALAGENT codes are matched, whereas getAgentByPersonnel also includes the
     * LEGALREPRESENTATIVE agent code.
     */
    public List<Personnel> getAgentsBylawCaseidAndRole(Long caseId, PersonnelRoleEnum role) {
        String sql = "select * from PERSONNEL p WHERE p.LAW_CASE_ID=:caseId AND ";
        // Unlike getPersonnelsBylawCaseidAndRole there is no null check, and a switch on a null
        // enum throws NullPointerException.
        switch (role) {
            case APPLICANT:
            case APPLICANTLEGALREPRESENTATIVE:
            case APPLICANTREPRESENTATIVE:
                sql += "p.ROLE in(" + PersonnelRoleEnum.AUTHAGENTAPPLICANT.getCode() + ","
                        + PersonnelRoleEnum.SPECIALAGENTAPPLICANT.getCode() + ") ";

                break;
            case RESPONDENT:
            case RESPONDENTLEGALREPRESENTATIVE:
            case RESPONDENTREPRESENTATIVE:
                sql += "p.ROLE in(" + PersonnelRoleEnum.AUTHAGENTRESPONDENT.getCode() + ","
                        + PersonnelRoleEnum.SPECIALAGENTRESPONDENT.getCode() + ") ";
                break;
            default:
                // The SQL already ends in AND and needs a condition. 1=0 completes it and makes a
                // role with no side return an empty list.
                sql += "1=0 ";
                break;
        }
        sql += " ORDER BY p.ORDERS ASC";
        Query query = getSession().createSQLQuery(sql).addEntity(Personnel.class);

        query.setParameter("caseId", caseId);
        return query.list();
    }

    /**
     * 根据案件ID获取案件当事人
     *
     * @param caseId
     * @return
     */
    public List<Personnel> getPersonnelByLawCaseId(Long caseId) {
        // Returns every row of the case, but an empty result becomes null rather than an empty
        // list, so callers must check for null.
        String sql = "SELECT * FROM PERSONNEL p WHERE p.LAW_CASE_ID = :caseId ";
        Query query = getSession().createSQLQuery(sql).addEntity(Personnel.class);
        query.setParameter("caseId", caseId);
        List<Personnel> personnels = query.list();
        if (personnels != null && personnels.size() > 0) {
            return personnels;
        }
        return null;
    }

    /**
     * 根据案件ID和序号查询申请方人员
     *
     * @param lawCaseId
     * @param order
     * @return
     */
    public Personnel selectAppByPri(Long lawCaseId, Integer order) {
        // Returns the first row at that position in the case whose role is one of three fixed
        // codes, or null.
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.order = ? and (p.role=10 or p.role=12 or p.role=13 ) ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, order);
        List<Personnel> list = sqlQuery.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns every row at that position whose role is one of three fixed codes, as a possibly
     * empty list.
     */
    public List<Personnel> selectApplicantAgents(Long lawCaseId, Integer order) {
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.order = ? and (p.role=40 or p.role=41 or p.role=42) ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, order);
        List<Personnel> list = sqlQuery.list();
        return list;
    }

    /**
     * Same shape as selectAppByPri with a different set of three role codes.
     */
    public Personnel selectRepByPri(Long lawCaseId, Integer order) {
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.order = ? and (p.role=20 or p.role=22 or p.role=23) ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, order);
        List<Personnel> list = sqlQuery.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public List<Personnel> selectListPersonnelNotDel(Long lawCaseId, Long userId) {
        // Same filter as selectListPersonnel(Long, Long), plus delFlag equal to the string '0'.
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ? AND p.userDetailId = ?"
                + " and (p.role=10 or p.role=12 or p.role=13 or p.role=20 or p.role=22 or p.role=23 or p.role=41 or p.role=47  ) "
                + "and p.delFlag='0' ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, userId);
        List<Personnel> list = sqlQuery.list();
        return list;
    }

    /**
     * 查询案件参与人姓名
     *
     * @param caseId
     * @param role
     * @return
     */
    public List<String> queryPersonnelsBylawCaseIdAndRole(Long caseId, PersonnelRoleEnum role) {
        // Selects only the name column, wrapped by MysqlAesUtil.getSqlTransformAesHavingAlias
        // under the alias actualName. With no entity or scalar mapping, list() yields one plain
        // value per row. Role filtering follows the same side rules as
        // getPersonnelsBylawCaseidAndRole.
        String sql = "select " + MysqlAesUtil.getSqlTransformAesHavingAlias("p.ACTUAL_NAME AS actualName") + " from PERSONNEL p WHERE p.LAW_CASE_ID=:caseId  ";
        if (role != null) {
            switch (role) {
                case APPLICANT:
                case APPLICANTLEGALREPRESENTATIVE:
                case APPLICANTREPRESENTATIVE:
                    sql += "AND p.ROLE in("
                            + PersonnelRoleEnum.APPLICANT.getCode() + ","
                            + PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE.getCode() + ","
                            + PersonnelRoleEnum.APPLICANTREPRESENTATIVE.getCode() + ") ";

                    break;
                case RESPONDENT:
                case RESPONDENTLEGALREPRESENTATIVE:
                case RESPONDENTREPRESENTATIVE:
                    sql += "AND p.ROLE in("
                            + PersonnelRoleEnum.RESPONDENT.getCode() + ","
                            + PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE.getCode() + ","
                            + PersonnelRoleEnum.RESPONDENTREPRESENTATIVE.getCode() + ") ";
                    break;
                default:
                    break;
            }
        }
        sql += " ORDER BY p.ORDERS ASC";
        Query query = getSession().createSQLQuery(sql).setParameter("caseId", caseId);
        return query.list();
    }

    /**
     * 查询案件人员,排除角色60
     *
     * @param lawcaseId
     * @return
     */
    public List<Personnel> selectPersonnelNotMedia(long lawcaseId) {
        // Returns every row of the case except those with role code 60, the same exclusion used by
        // several methods below.
        String sql = "SELECT  p.* from "
                + "PERSONNEL p "
                + "WHERE  "
                + "p.LAW_CASE_ID=:lawcaseId "
                + " and role != '60'";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("lawcaseId", lawcaseId);
        return query.list();
    }

    /**
     * 查询人员-del_flag
     *
     * @param lawCaseId
     * @return
     */
    public List<Personnel> selectListPersonnelNotMediation(Long lawCaseId) {
        // HQL variant that excludes role 60 and keeps only rows with delFlag '0'.
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ?  and p.role !=60 and p.delFlag='0' ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        List<Personnel> list = sqlQuery.list();
        return list;

    }

    /**
     * 根据案件ID和用户ID获取人员
     *
     * @param lawCaseId
     * @param userDetailId
     */
    public List<Personnel> getJTLBPersonnelsByuser(Long lawCaseId, Long userDetailId) {
        // Returns the user's rows in the case of any role, keeping only rows with delFlag '0'.
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ?  and p.userDetailId =? and p.delFlag='0'  ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, userDetailId);
        List<Personnel> list = sqlQuery.list();
        return list;
    }

    /**
     * 根据案件ID手机号码获取当事人
     *
     * @param lawCaseId
     * @param phone
     */
    public List<Personnel> getJTLBPersonnelsByPhone(Long lawCaseId, String phone) {
        // The phone goes through MysqlAesUtil.aesEncrypt before binding, so the match is against
        // that transformed value rather than the plain input.
        String sql = "SELECT p FROM Personnel p WHERE p.lawCase.id = ?  and p.phone =? and p.delFlag='0'  ";
        Query sqlQuery = getSession().createQuery(sql);
        sqlQuery.setParameter(0, lawCaseId);
        sqlQuery.setParameter(1, MysqlAesUtil.aesEncrypt(phone));
        List<Personnel> list = sqlQuery.list();
        return list;
    }

    /**
     * 根据会议ID查询能够看到的人员
     *
     * @param lawMeetingId
     */
    public List<Personnel> getJTLBPersonnelsByMeet(Long lawMeetingId, Long personnelId) {
        // Subquery k fetches the given personnel row, and the RIGHT JOIN keeps the rows p of that
        // same user in the same case. These rows join the meeting by case. MySQL find_in_set then
        // keeps only rows whose id appears in the meeting's comma-separated SEE_MEETING_ID value.
        // For example, with SEE_MEETING_ID '4,9' and the user holding rows 4 and 6, only row 4 is
        // returned.
        String sql = "SELECT p.* " +
                "FROM PERSONNEL p  " +
                "RIGHT  JOIN (SELECT ID ,LAW_CASE_ID,USER_DETAIL_ID FROM PERSONNEL WHERE ID=?) k ON p.USER_DETAIL_ID=k.USER_DETAIL_ID AND p.LAW_CASE_ID=k.LAW_CASE_ID " +
                "LEFT JOIN LAW_MEETTING m ON m.LAW_CASE_ID=p.LAW_CASE_ID " +
                "WHERE m.ID=? AND find_in_set(p.ID,m.SEE_MEETING_ID) AND p.DEL_FLAG='0' ";
        // Positional indexes follow the order of the ? marks in the text: the personnel id at 0
        // and the meeting id at 1.
        Query query = getSession().createSQLQuery(sql)
                .addEntity("p", Personnel.class)
                .setParameter(0, personnelId)
                .setParameter(1, lawMeetingId);
        return query.list();
    }

    /**
     * 根据ID查询会议邀请参与人
     *
     * @param lawMeetingId
     * @return
     */
    public List<String> getPersonnelsByMeet(Long lawMeetingId) {
        // Returns the distinct user detail ids of the non-deleted rows listed in the meeting's
        // SEE_MEETING_ID. The id values are returned without any scalar mapping.
        String sql = "SELECT DISTINCT  p.USER_DETAIL_ID FROM PERSONNEL p LEFT JOIN LAW_MEETTING m ON m.LAW_CASE_ID = p.LAW_CASE_ID WHERE m.ID =? AND find_in_set(p.ID, m.SEE_MEETING_ID) AND p.DEL_FLAG = '0'";
        Query query = getSession().createSQLQuery(sql).setParameter(0, lawMeetingId);
        return query.list();
    }

    /**
     * 查询案件当事人
     *
     * @param lawcaseId
     * @param userDetailId
     * @return
     */
    public List<Personnel> selectperUserAndCaseId(Long userDetailId, Long lawcaseId) {
        // Takes userDetailId first and the case id second, the reverse of the neighbouring
        // methods. Rows with role 60 are left out.
        String sql = "SELECT  p.* from "
                + "PERSONNEL p "
                + "WHERE  "
                + "p.LAW_CASE_ID=:lawcaseId AND p.USER_DETAIL_ID = :userDetailId and role !=60";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("lawcaseId", lawcaseId);
        query.setParameter("userDetailId", userDetailId);
        return query.list();
    }

    /**
     * 获取不重复的数据(当事人手机相同只保留一条数据)
     *
     * @param lawCaseId
     */
    public List<Personnel> getListForAlone(Long lawCaseId) {
        // GROUP BY PHONE keeps one row per distinct stored phone value, and the query does not
        // decide which row of each group is returned. Rows with a null phone are skipped.
        String sql = "SELECT * FROM PERSONNEL WHERE LAW_CASE_ID=? and PHONE IS NOT NULL GROUP BY PHONE ";
        Query query = getSession().createSQLQuery(sql).addEntity(Personnel.class).setParameter(0, lawCaseId);
        return query.list();
    }


    /**
     * 查询案件当事人OF LAWCASE
     *
     * @param userDetailId
     * @return
     */
    public List<Personnel> selectPersonnelByUserAndCaseId(Long userDetailId, Long lawcaseId) {
        // Same filter as selectLawCasePersonnel, with the arguments in user-first order.
        String sql = "SELECT  p.* from   PERSONNEL p  "
                + "WHERE  "
                + "p.LAW_CASE_ID=:lawcaseId AND p.USER_DETAIL_ID = :userDetailId";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("lawcaseId", lawcaseId);
        query.setParameter("userDetailId", userDetailId);
        return query.list();
    }

    /**
     * 在指定人员ID范围内查询用户在案件中的人员
     *
     * @param userDetailId
     * @param lawcaseId
     * @param ids
     * @return
     */
    public List<Personnel> selectPerByMeeting(Long userDetailId, Long lawcaseId, String ids) {
        // Parses the ids string the same way as selectPersonnelById, and an empty list returns
        // early with no query. The result is the user's rows in the case limited to those ids.
        List<Long> idList = parseIds(ids);
        if (idList.isEmpty()) {
            return new ArrayList<>();
        }
        String sql = "SELECT  p.* from "
                + "PERSONNEL p "
                + "WHERE "
                + " p.LAW_CASE_ID=:lawcaseId AND p.USER_DETAIL_ID = :userDetailId and  p.id in(:ids)";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("lawcaseId", lawcaseId);
        query.setParameter("userDetailId", userDetailId);
        query.setParameterList("ids", idList);
        return query.list();
    }


    /**
     * Returns the rows of the case whose role code is 10, 12 or 13.
     */
    public List<Personnel> selectAppByCaseId(Long lawcaseId) {
        String sql = "SELECT  p.* from "
                + "PERSONNEL p "
                + "WHERE  "
                + "p.LAW_CASE_ID=:lawcaseId and role in (10,12,13)";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("lawcaseId", lawcaseId);
        return query.list();
    }

    public List<Map<String, Object>> selectAreaByPersonnel(Long lawcaseId) {
        // The left join keeps every row of the case even when its area code has no AREAS match, in
        // which case lname is null. Each map has the keys lname (String) and id (Long), set by
        // addScalar and ALIAS_TO_ENTITY_MAP.
        String sql = "SELECT  a.LNAME as lname,p.ID as id"
                + " FROM  "
                + "PERSONNEL p  "
                + " LEFT JOIN AREAS a ON p.AREAS_CODE = a.`CODE` "
                + " WHERE p.LAW_CASE_ID = :lawcaseId";
        Query query = getSession().createSQLQuery(sql).addScalar("lname", StandardBasicTypes.STRING).addScalar("id", StandardBasicTypes.LONG)
                .setParameter("lawcaseId", lawcaseId)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> list = query.list();
        return list;
    }

    public String selectPersonnelId(Long lawcaseId, Long userDetailId) {
        // GROUP_CONCAT returns the user's personnel ids in the case as one comma-separated string,
        // for example "5,9" for two rows, in no fixed order. With no rows, the aggregate still
        // yields one row holding null, so the method returns null. The output is in the form
        // parseIds reads.
        String sql = "SELECT  GROUP_CONCAT(id)  as id from   PERSONNEL WHERE LAW_CASE_ID=:lawcaseId AND  USER_DETAIL_ID=:userDetailId";
        Query query = getSession().createSQLQuery(sql).addScalar("id", StandardBasicTypes.STRING)
                .setParameter("lawcaseId", lawcaseId)
                .setParameter("userDetailId", userDetailId);
        return (String) query.uniqueResult();
    }

    public Personnel getMediatorlByCaseIdAndRole(long caseId, Integer role) {
        // Returns the newest row with that role code in the case, ordered by CREATE_TIME
        // descending, or null. The role is taken as a raw Integer here rather than the enum.
        String sql = " SELECT p.* FROM PERSONNEL p  "
                + "WHERE p.LAW_CASE_ID=:caseId "
                + "AND p.ROLE = :role ORDER BY p.CREATE_TIME DESC ";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class).setParameter("caseId", caseId).setParameter("role", role);
        List list = query.list();
        return list.size() > 0 ? (Personnel) list.get(0) : null;
    }

    public List<Long> getAllLawcaseId(String phone) {
        // Returns the distinct case ids where the phone matches, highest id first. The phone goes
        // through aesEncrypt, and rows without a case are left out.
        String sql = "SELECT LAW_CASE_ID FROM PERSONNEL WHERE PHONE=?  and LAW_CASE_ID IS NOT NULL GROUP BY LAW_CASE_ID ORDER BY LAW_CASE_ID DESC";
        Query query = getSession().createSQLQuery(sql).addScalar("LAW_CASE_ID", StandardBasicTypes.LONG)
                .setParameter(0, MysqlAesUtil.aesEncrypt(phone));
        return query.list();
    }

    /**
     * 根据证件号码获取最近创建的人员信息
     */
    public Personnel getRecentlyCreatedPersonnel(String role, String number) {
        // The default query matches ID_CARD only. The role argument is a code string: "2" switches
        // the match to PROCREDIT_CODE, and the SOLDIER_CARD and PASSPORT codes add a
        // CERTIFICATE_TYPE condition. Each later check overwrites sql, so the last match wins.
        String sql = "SELECT * FROM `PERSONNEL` WHERE ID_CARD = ? ORDER BY CREATE_TIME DESC limit 1";
        if ("2".equals(role)) {
            sql = "SELECT * FROM `PERSONNEL` WHERE PROCREDIT_CODE = ? ORDER BY CREATE_TIME DESC limit 1";
        }
        if (PersonnelInformationTypeEnum.SOLDIER_CARD.getCode().equals(role)) {
            sql = "SELECT * FROM `PERSONNEL` WHERE ID_CARD = ? AND CERTIFICATE_TYPE = '3' ORDER BY CREATE_TIME DESC limit 1";
        }
        if (PersonnelInformationTypeEnum.PASSPORT.getCode().equals(role)) {
            sql = "SELECT * FROM `PERSONNEL` WHERE ID_CARD = ? AND CERTIFICATE_TYPE = '7' ORDER BY CREATE_TIME DESC limit 1";
        }
        // The number goes through aesEncrypt in every branch. limit 1 keeps uniqueResult from
        // throwing, so the result is the newest match or null.
        Query query = getSession().createSQLQuery(sql).addEntity(Personnel.class).setParameter(0, MysqlAesUtil.aesEncrypt(number));
        return (Personnel) query.uniqueResult();
    }

    public int delByCaseId(Long lawCaseId) {
        // Removes every row of the case and returns the count deleted, which is 0 when the case
        // has none.
        String sql = "DELETE  FROM `PERSONNEL` WHERE LAW_CASE_ID = :lawCaseId";

        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter("lawCaseId", lawCaseId);

        return query.executeUpdate();
    }

    public String getUserIdByParty(LawCase lawcase) {
        // The subquery finds the position numbers of the case rows whose user detail belongs to
        // the case's suit person user id. The outer query then joins the user detail ids of all
        // rows at those positions whose role code lies in 10–19 or 40–45. The named parameter
        // caseId is used twice and bound once. With no match, GROUP BY yields no row and null is
        // returned.
        String sql = "SELECT GROUP_CONCAT(USER_DETAIL_ID)  AS id from PERSONNEL WHERE  LAW_CASE_ID=:caseId AND ORDERS IN (  SELECT p.ORDERS from PERSONNEL p LEFT JOIN USER_DETAIL u ON p.USER_DETAIL_ID=u.ID WHERE p.LAW_CASE_ID=:caseId AND  u.USER_ID=:userId)  AND((ROLE BETWEEN 10 AND 19) OR (ROLE BETWEEN 40 AND 45)) GROUP BY  LAW_CASE_ID";
        Query query = getSession()
                .createSQLQuery(sql)
                .addScalar("id", StandardBasicTypes.STRING)
                .setParameter("caseId", lawcase.getId())
                .setParameter("userId", lawcase.getSuitPersonId());
        return (String) query.uniqueResult();
    }

    /**
     * 根据案件ID获取人员
     *
     * @param lawCaseId
     * @return
     */
    public List<Personnel> getPersonnelBylawCaseIdAndTitle(Long lawCaseId) {
        // Filters on case id only and returns every row of the case.
        String sql = "select p.* from PERSONNEL p where law_case_id = :lawCaseId";
        Query query = getSession().createSQLQuery(sql).addEntity(Personnel.class).setParameter("lawCaseId", lawCaseId);
        return query.list();
    }

    /**
     * 根据案件ID获取人员ID列表
     *
     * @param lawCaseId
     */

    public List<Long> getIdsBylawCaseId(Long lawCaseId) {
        // The cast expects the driver to return BigInteger for the id column, and each value is
        // narrowed with longValue. An empty result gives an empty list, never null.
        String sql = "select id from PERSONNEL where law_case_id = :lawCaseId";
        Query query = getSession().createSQLQuery(sql).setParameter("lawCaseId", lawCaseId);
        List<BigInteger> idList = (List<BigInteger>) query.list();
        List<Long> ids = new ArrayList<>();
        if (idList != null && idList.size() > 0) {
            for (BigInteger id : idList) {
                ids.add(id.longValue());
            }
        }
        return ids;
    }

    public boolean updatePersonnelById(Personnel personnel) {
        // Native update by id that also rewrites type and role (as enum codes), organisation name
        // and credit code. Unlike updatePersonnel, it leaves updateTime and USER_DETAIL_ID
        // untouched.
        String sql = "UPDATE PERSONNEL  "
                + "SET ACTUAL_NAME = :actualName , "
                + "type = :type , "
                + "ROLE = :role , "
                + "SEX = :sex  , "
                + "ID_CARD = :idCard , "
                + "PHONE = :phone , "
                + "AREAS_CODE = :areasCode , "
                + "ADDRESS = :address , "
                + "ORG_NAME = :orgname , "
                + "PROCREDIT_CODE = :procreditCode  "
                + "WHERE id = :id ";
        SQLQuery query = getSession().createSQLQuery(sql);
        // Name, phone, ID card, address, org name and credit code go through aesEncrypt. Sex and
        // area code are bound as given.
        query.setParameter("actualName", MysqlAesUtil.aesEncrypt(personnel.getActualName()));
        // getType and getRole must be non-null, or getCode throws NullPointerException before the
        // query runs.
        query.setParameter("type", personnel.getType().getCode());
        query.setParameter("role", personnel.getRole().getCode());
        query.setParameter("sex", personnel.getSex());
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(personnel.getPhone()));
        query.setParameter("idCard", MysqlAesUtil.aesEncrypt(personnel.getIdCard()));
        query.setParameter("areasCode", personnel.getAreasCode());
        query.setParameter("address", MysqlAesUtil.aesEncrypt(personnel.getAddress()));
        query.setParameter("orgname", MysqlAesUtil.aesEncrypt(personnel.getOrgName()));
        query.setParameter("procreditCode", MysqlAesUtil.aesEncrypt(personnel.getProcreditCode()));
        query.setParameter("id", personnel.getId());
        int num = query.executeUpdate();
        return num > 0;
    }

    /**
     * Deletes the listed ids in one statement, and a null or blank string does nothing. A
     * non-numeric entry throws NumberFormatException inside parseIds before anything is deleted.
     */
    public void deleteByIds(String ids) {
        List<Long> idList = parseIds(ids);
        if (idList.isEmpty()) {
            return;
        }
        String sql = "DELETE From PERSONNEL WHERE id IN ( :ids )";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameterList("ids", idList);
        query.executeUpdate();
    }

    /**
     * 查询案件当事人
     *
     * @param userDetailId
     * @return
     */
    public List<Personnel> getpersonnelByUserId(Long userDetailId) {
        // Returns the user's rows across all cases, excluding role 60 and keeping only cases whose
        // ORGIN_BIG is 1. Because the WHERE tests a column of l, rows with no matching case drop
        // out, so the LEFT JOIN behaves like an inner join.
        String sql = "SELECT  p.* from "
                + "PERSONNEL p "
                + " LEFT JOIN LAW_CASE l ON p.LAW_CASE_ID = l.ID "
                + "WHERE "
                + "p.USER_DETAIL_ID = :userDetailId and role !=60 "
                + "AND l.ORGIN_BIG = 1";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("userDetailId", userDetailId);
        return query.list();
    }

    public String getPersonnelName(Long caseId, PersonnelRoleEnum role) {
        // For each matching row, IF takes the name column when the row's role equals the requested
        // role and the org name column otherwise, each wrapped by getSqlTransformAes, and
        // GROUP_CONCAT joins the results. APPLICANT and RESPONDENT widen the IN list to their
        // three same-side codes; any other role matches only itself. For example, a RESPONDENT row
        // plus one RESPONDENTREPRESENTATIVE row gives the first row's name and the second row's
        // org name, comma-joined in no fixed order.
        String sql = "select GROUP_CONCAT(IF ( ROLE = :roleCode , " + MysqlAesUtil.getSqlTransformAes("ACTUAL_NAME") + ", " + MysqlAesUtil.getSqlTransformAes("ORG_NAME") + " )) AS `NAME`  from PERSONNEL p WHERE p.LAW_CASE_ID=:caseId AND p.ROLE in(:role)  ";
        Query query = getSession().createSQLQuery(sql);
        // A null role throws NullPointerException here from getCode.
        query.setParameter("caseId", caseId).setParameter("roleCode", role.getCode());
        if (role == PersonnelRoleEnum.APPLICANT) {
            query.setParameterList("role", Arrays.asList(
                    PersonnelRoleEnum.APPLICANT.getCode(),
                    PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE.getCode(),
                    PersonnelRoleEnum.APPLICANTREPRESENTATIVE.getCode()));
        } else if (role == PersonnelRoleEnum.RESPONDENT) {
            query.setParameterList("role", Arrays.asList(
                    PersonnelRoleEnum.RESPONDENT.getCode(),
                    PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE.getCode(),
                    PersonnelRoleEnum.RESPONDENTREPRESENTATIVE.getCode()));
        } else {
            query.setParameterList("role", Arrays.asList(role.getCode()));
        }

        // An aggregate without GROUP BY always returns one row, so this is null only when that row
        // holds null, as happens when no row matched.
        Object result = query.uniqueResult();
        return result == null ? null : result.toString();
    }

    /**
     * 查询案件参与人
     */
    public List<Personnel> getPersonnelByLawCaseIdWithoutCam(Long caseId) {
        // Excludes role 60 and, like getPersonnelByLawCaseId, returns null instead of an empty
        // list.
        String sql = "SELECT * FROM PERSONNEL p WHERE p.LAW_CASE_ID = :caseId and p.role != 60 ";
        Query query = getSession().createSQLQuery(sql).addEntity(Personnel.class);
        query.setParameter("caseId", caseId);
        List<Personnel> personnels = query.list();
        if (personnels != null && personnels.size() > 0) {
            return personnels;
        }
        return null;
    }

    /**
     * 将逗号分隔的ID字符串解析为ID列表
     */
    private static List<Long> parseIds(String ids) {
        // Splits on commas, trims each piece and skips blank ones, so " 3, ,7 " gives [3, 7], and
        // null gives an empty list. A non-numeric piece throws NumberFormatException, and
        // duplicates are kept.
        List<Long> idList = new ArrayList<>();
        if (ids == null) {
            return idList;
        }
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                idList.add(Long.valueOf(trimmed));
            }
        }
        return idList;
    }

}
