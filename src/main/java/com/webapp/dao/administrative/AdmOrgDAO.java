/*
 * Reads and updates ADM_ORG rows with native SQL through the Hibernate session from AbstractDAO,
 * while names, addresses, phone numbers and user names stay encrypted in the database. Lookups
 * encrypt the input with MysqlAesUtil.aesEncrypt before comparing, and select lists wrap encrypted
 * columns in MysqlAesUtil helpers so the values come back decrypted under their aliases. The two
 * list methods and getMediateCenter read the current login from ThreadContext.LOGINER, so they
 * must run on a thread where it is set. Its isTest check, given the injected UserDAO and
 * BasicUserDAO, decides whether test or real organisations are returned. The list methods build
 * one FROM/WHERE pair and reuse it for a count query and then a paged select, binding the same
 * optional parameters to both.
 */
package com.webapp.dao.administrative;

import com.common.ThreadContext;
import com.webapp.administrative.entity.AdmOrg;
import com.webapp.administrative.enums.AdmOrgTypeEnum;
import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.UserDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.LoginerDTO;
import com.webapp.dto.api.administrative.AdmOrgListReqDTO;
import com.webapp.dto.api.administrative.AdmOrgListRespDTO;
import com.webapp.dto.api.administrative.GetMediateCenterReqDTO;
import com.webapp.dto.api.administrative.GetMediateCenterRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 机构dao
 *
 */
@Repository("admOrgDAO")
public class AdmOrgDAO extends AbstractDAO<AdmOrg> {

    /**
     * This field and basicUserDAO are only handed to LoginerDTO.isTest, whose answer switches the
     * is_test filter in every query that reads the login.
     */
    @Autowired
    private UserDAO userDAO;

    @Autowired
    private BasicUserDAO basicUserDAO;


    /**
     * 根据名称查询机构
     * 
     */
    public AdmOrg selectByName(String admOrgName) {

        // NAME is stored encrypted, so the comparison is against the encrypted input and needs the
        // exact full name. IS_DELETE = 0 leaves out soft-deleted organisations.
        String select = "select * from ADM_ORG "
                + "where IS_DELETE = 0 "
                + "and NAME = :name ";


        // uniqueResult gives null when no active organisation has the name, and throws if more
        // than one does.
        return (AdmOrg) getSession().createNativeQuery(select).addEntity(AdmOrg.class)
                .setParameter("name", MysqlAesUtil.aesEncrypt(admOrgName)).uniqueResult();

    }

    /**
     * 查询管理下级行政机构
     * 
     */
    public PageResponse<AdmOrgListRespDTO> list(AdmOrgListReqDTO dto) {

        // If no login is set on this thread, this is null and the isTest call below throws a
        // NullPointerException.
        LoginerDTO loginerDTO = ThreadContext.LOGINER.get();

        // Each encrypted column is wrapped so it is decrypted in SQL and keeps its alias. The
        // aliases are the names that SqlUtils.addSclar maps onto AdmOrgListRespDTO.
        String select = "select "
                + "  target.id as admOrgId, "
                + MysqlAesUtil.getSqlTransformAesHavingAlias("target.name as admOrgName") + ", "
                + "target.AREAS_NAME as areasName, "
                + MysqlAesUtil.getSqlTransformAesHavingAlias("target.DETAIL_ADDRESS as detailAddress") + ","
                + MysqlAesUtil.getSqlTransformAesHavingAlias("c.PHONE as contactMobilePhone") + ","
                + MysqlAesUtil.getSqlTransformAesHavingAlias("c.USER_NAME as contactUserName")  + ","
                + "c.id as basicUserId , b.id basicUserRoleId ";

        String count = "select count(1) ";
        // The left joins keep organisations that have no active ORG_MANAGER role or user, and
        // those rows get null contact fields and ids. An organisation with two active ORG_MANAGER
        // roles appears twice, and the count includes both rows.
        String from = "from ADM_ORG target "

                + " left join BASIC_USER_ROLE b on target.id = b.ADM_ORG_ID "
                + "                               and b.IS_DELETE = 0 "
                + "                               and b.AUTH_ROLE = '" + BasicUserRoleEnum.ORG_MANAGER.name() + "' "

                + " left join BASIC_USER c on b.BASIC_USER_ID = c.id and c.IS_DELETE = 0 ";

        String where = "where target.IS_DELETE = 0 "
                + "         and target.`TYPE` = '" + AdmOrgTypeEnum.ADMINISTRATIVE_ORG.name() + "' ";

        String areasPattern = null;
        // Only the exact literal "3307000000" is matched by equality. Every other value, null
        // included, goes through Areas.getPrefix and becomes a LIKE pattern, so all codes that
        // start with that prefix match.
        if (dto.getAreasCode() != null && "3307000000".equals(dto.getAreasCode())) {
            where += " and target.areas_code = '" + dto.getAreasCode() + "' ";
        } else {
            // areasPattern stays null in the equality branch, and that is how the binding steps
            // below know not to set the parameter.
            areasPattern = Areas.getPrefix(dto.getAreasCode()) + "%";
            where += " and target.areas_code like :areasPattern ";
        }

        //keyword
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and " + MysqlAesUtil.getSqlTransformAes("target.name") + " like :keyword ";
        }

        // 账号类型正式用户
        if (loginerDTO.isTest(userDAO,basicUserDAO)) {
            where += " and target.is_test = 1 ";
        } else {
            where += " and target.is_test = 0 ";
        }

        // The count and the select share the same from and where strings. Every named parameter
        // appended to where must therefore be bound on both queries, or Hibernate fails when it
        // runs them.
        NativeQuery countQuery = getSession().createNativeQuery(count + from + where);
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            // Wrapping the keyword in % gives a substring match on the decrypted name. Any % or _
            // typed by the user also acts as a wildcard.
            countQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (areasPattern != null) {
            countQuery.setParameter("areasPattern", areasPattern);
        }
        // The cast relies on the native count(1) coming back as BigInteger.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();

        if (recoredCount.intValue() == 0) {

            // When there are no rows, the response uses page size 10 and page index 1 whatever the
            // request asked for.
            return new PageResponse<>(new ArrayList<>(), 10, 1, 0);

        }

        NativeQuery selectQuery = getSession().createNativeQuery(select + from + where);
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            selectQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (areasPattern != null) {
            selectQuery.setParameter("areasPattern", areasPattern);
        }
        // For example, startIndex 20 with pageSize 10 returns rows 21 to 30 of the filtered
        // result.
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());

        SqlUtils.addSclar(selectQuery, AdmOrgListRespDTO.class);

        List<AdmOrgListRespDTO> data = selectQuery.list();

        // The total is the full filtered count, so the caller can work out the number of pages.
        return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());

    }

    /**
     * 查询所在区域的调解中心
     * 
     */
    public GetMediateCenterRespDTO getMediateCenter(GetMediateCenterReqDTO dto) {

        // As in list, a missing login here leads to a NullPointerException at isTest.
        LoginerDTO loginerDTO = ThreadContext.LOGINER.get();

        String select = "select " +
                "  target.id as admOrgId, "
                + MysqlAesUtil.getSqlTransformAesHavingAlias("target.name as admOrgName");

        String from = "from ADM_ORG target ";

        // Only MEDIATION_CENTER rows are read. Unlike the list methods, the area is always a
        // prefix match, with no exact-code case.
        String where = "where target.IS_DELETE = 0 " +
                "           and target.type = '" + AdmOrgTypeEnum.MEDIATION_CENTER.name() + "' ";

        where += " and target.areas_code like :areasPattern ";
        // 账号类型正式用户
        if (loginerDTO.isTest(userDAO,basicUserDAO)) {
            where += " and target.is_test = 1 ";
        } else {
            where += " and target.is_test = 0 ";
        }

        NativeQuery selectQuery = getSession().createNativeQuery(select + from + where);
        selectQuery.setParameter("areasPattern", Areas.getPrefix(dto.getAreasCode()) + "%");

        SqlUtils.addSclar(selectQuery, GetMediateCenterRespDTO.class);

        // uniqueResult gives null when no mediation center falls under the prefix, and throws when
        // more than one does.
        return (GetMediateCenterRespDTO) selectQuery.uniqueResult();

    }

    /**
     * 机构名称变更后更新加密字段相关的表
     *
     */
    public void updateRelationForNameChange(AdmOrg admOrg){
        // 管调员
        String update = "update BASIC_USER_ROLE "
                + "   set ADM_ORG_NAME = :admOrgName "
                + " where IS_DELETE = 0 "
                + "     and ADM_ORG_ID = " + admOrg.getId();

        // Only active BASIC_USER_ROLE rows of this organisation are changed. The ADM_ORG row
        // itself is not touched, so call this alongside saving the renamed organisation.
        NativeQuery updateQuery = getSession().createNativeQuery(update);
        // The copy is stored encrypted in the same way as ADM_ORG.NAME, so it stays comparable
        // with encrypted lookups.
        updateQuery.setParameter("admOrgName", MysqlAesUtil.aesEncrypt(admOrg.getName()));
        // executeUpdate needs an active transaction on the session.
        updateQuery.executeUpdate();
    }

    /**
     * @Description : 获取调解中心列表
     */
    public List<AdmOrgListRespDTO> getMediateCenterList(AdmOrgListReqDTO dto) {
        // The flow is the same as list, except that it filters on MEDIATION_CENTER and returns
        // only the page of rows, without a total.
        LoginerDTO loginerDTO = ThreadContext.LOGINER.get();


        String select = "select "
                + "  target.id as admOrgId, "
                + MysqlAesUtil.getSqlTransformAesHavingAlias("target.name as admOrgName") + ", "
                + "target.AREAS_NAME as areasName, "
                + MysqlAesUtil.getSqlTransformAesHavingAlias("target.DETAIL_ADDRESS as detailAddress") + ","
                + MysqlAesUtil.getSqlTransformAesHavingAlias("c.PHONE as contactMobilePhone") + ","
                + MysqlAesUtil.getSqlTransformAesHavingAlias("c.USER_NAME as contactUserName")  + ","
                + "c.id as basicUserId , b.id basicUserRoleId ";

        String count = "select count(1) ";
        String from = "from ADM_ORG target "

                + " left join BASIC_USER_ROLE b on target.id = b.ADM_ORG_ID "
                + "                               and b.IS_DELETE = 0 "
                + "                               and b.AUTH_ROLE = '" + BasicUserRoleEnum.ORG_MANAGER.name() + "' "

                + " left join BASIC_USER c on b.BASIC_USER_ID = c.id and c.IS_DELETE = 0 ";

        String where = "where target.IS_DELETE = 0 "
                + "         and target.`TYPE` = '" + AdmOrgTypeEnum.MEDIATION_CENTER.name() + "' ";

        String areasPattern = null;
        // The same rule as in list applies: only the exact literal matches by equality, and every
        // other code becomes a prefix LIKE.
        if (dto.getAreasCode() != null && "3307000000".equals(dto.getAreasCode())) {
            where += " and target.areas_code = '" + dto.getAreasCode() + "' ";
        } else {
            areasPattern = Areas.getPrefix(dto.getAreasCode()) + "%";
            where += " and target.areas_code like :areasPattern ";
        }

        //keyword
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and " + MysqlAesUtil.getSqlTransformAes("target.name") + " like :keyword ";
        }

        // 账号类型正式用户
        if (loginerDTO.isTest(userDAO,basicUserDAO)) {
            where += " and target.is_test = 1 ";
        } else {
            where += " and target.is_test = 0 ";
        }

        NativeQuery countQuery = getSession().createNativeQuery(count + from + where);
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            countQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (areasPattern != null) {
            countQuery.setParameter("areasPattern", areasPattern);
        }
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();

        if (recoredCount.intValue() == 0) {
            // A zero count returns a new empty list instead of running the select.
            return new ArrayList<>();
        }

        NativeQuery selectQuery = getSession().createNativeQuery(select + from + where);
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            selectQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (areasPattern != null) {
            selectQuery.setParameter("areasPattern", areasPattern);
        }
        // Paging still comes from the request, so callers get only one page even though no total
        // is returned.
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());

        SqlUtils.addSclar(selectQuery, AdmOrgListRespDTO.class);

        List<AdmOrgListRespDTO> data = selectQuery.list();

        return data;
    }
}
