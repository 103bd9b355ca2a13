/*
 * Runs paged native SQL searches over organizations, law cases and service staff, scoped to the
 * caller's administering organization, plus yes/no checks used before an organization or staff
 * member is changed. Each list method builds select, from and where strings from the operator and
 * the request filters. It runs a count(distinct id) query first and returns an empty page when
 * that count is zero; otherwise it runs the select with the same named parameters, an offset and
 * limit, and a mapping of column aliases onto a DTO or entity. Every query uses the current
 * Hibernate session, so calls must run inside the transaction that the class-level @Transactional
 * opens.
 */
package com.webapp.dao.api;

import com.alibaba.fastjson.JSONObject;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.dao.OrganizationTypeDao;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.enums.DictTypeEnum;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.LawCaseStatusEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.OrderDTO;
import com.webapp.dto.api.reqDTO.CaseAssignmentListReqDTO;
import com.webapp.dto.api.reqDTO.GrassrootsStaffListReqDTO;
import com.webapp.dto.api.reqDTO.OrganizationListParentReqDTO;
import com.webapp.dto.api.reqDTO.OrganizationListReqDTO;
import com.webapp.dto.api.respDTO.CaseAssignmentListRespDTO;
import com.webapp.dto.api.respDTO.GrassrootsStaffListRespDTO;
import com.webapp.dto.api.respDTO.OrganizationListRespDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("apiSuperCourtDao")
@Transactional
public class ApiSuperCourtDao {
    protected transient Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Source of the transaction-bound session that every query in this class runs on.
     */
    @Autowired
    private SessionFactory sessionFactory;
    /**
     * Used only to resolve the operator's organization type, which picks the scope of
     * organizationListParent, listGrassRootsGovernanceUnitOrgs and caseAssignmentList.
     */
    @Autowired
    private OrganizationTypeDao organizationTypeDao;
    /**
     * Used by getCourtTransferOrgList to decide whether the operator is a test account and to
     * count mediators per organization.
     */
    @Autowired
    private OrganizationServicePersonDao organizationServicePersonDao;
    @Autowired
    private OrganizationDao organizationDao;

    @Transactional
    public Session getSession() {
        return this.sessionFactory.getCurrentSession();
    }

    /**
     * 绑定查询参数
     */
    private void setParameters(NativeQuery query, Map<String, Object> params) {
        // Binds each map entry by name to both the count and the select query; each key must match
        // a :name placeholder in the SQL text, and an empty map binds nothing.
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.setParameter(param.getKey(), param.getValue());
        }
    }

    /**
     * 按组织类型查询可作为上级的人民法院、乡镇、社区等组织
     *
     * @return Page
     */
    public PageResponse<OrganizationListRespDTO> organizationListParent(OrganizationListParentReqDTO dto) {
        // Only compared with PEOPLES_COURT below; any other type leaves the scope limited to type,
        // grade and online status.
        OrgTypeEnums operatorOrgType = dto.getOperator().getAdminOrganizationType(organizationTypeDao);
        // distinct guards the total against repeated rows when the ORGANIZATION_TYPE join yields
        // more than one row for the same organization.
        String count = "select count(distinct a.id) ";
        // The AES helper wraps the encrypted contact columns so they come back decrypted under
        // their aliases; aliases must match OrganizationListRespDTO property names exactly,
        // including contractPhone, because aliasToBean maps by alias.
        String select = "select " +
                "\ta.id as id, " +
                " a.ORGANIZATION_NAME as organizationName, " +
                " a.ORGANIZATION_ADDRESS as address, " +
                MysqlAesUtil.getSqlTransformAesHavingAlias("a.CONTACT_NAME as contactName") + " , " +
                MysqlAesUtil.getSqlTransformAesHavingAlias("a.CONTACT_PHONE as contractPhone") + " ,  ifnull(a.OFFLINE, 0) as isDisabled ";
        String from = "from ORGANIZATION a " +
                "\t\t\t\tjoin ORGANIZATION_TYPE b on a.id = b.ORG_ID" +
                "\t";
        // Offline organizations are excluded and only the requested organization type is kept.
        String where = " where a.OFFLINE != 1  and b.TYPE_CODE = '" + dto.getOrgType().getCode() + "' ";

        // For a court operator whose organization id is 12: a STREET_TOWNSHIP request returns only
        // organization 12, and a COMMUNITY_VILLAGE request returns organizations whose parent_id
        // is 12.
        if (OrgTypeEnums.PEOPLES_COURT == operatorOrgType && GradeLevelEnums.STREET_TOWNSHIP == dto.getGradeLevel()) {
            //(人民法院查人民法院(街道乡镇)时) 只查本组织
            where += " and a.id = " + dto.getOperator().getAdminOrganizationId() + " ";
        } else if (OrgTypeEnums.PEOPLES_COURT == operatorOrgType && GradeLevelEnums.COMMUNITY_VILLAGE == dto.getGradeLevel()) {
            //(人民法院查人民法院(社区村)时) 直管的下级组织
            where += " and a.parent_id = " + dto.getOperator().getAdminOrganizationId() + " ";
        }

        // Parents offered for a community or village must themselves be of street/township grade;
        // for a court operator this is combined with the parent_id filter above.
        if (GradeLevelEnums.COMMUNITY_VILLAGE == dto.getGradeLevel()) {
            //只查级别是街道乡镇的
            where += " and a.GRADE_LEVEL = '" + GradeLevelEnums.STREET_TOWNSHIP.getCode() + "' ";
        }

        // The count uses the same from and where text as the select, so both see the same rows.
        NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // A zero total returns an empty page and skips the select query entirely.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }
        // There is no order by, so which rows land on a given page depends on the database's row
        // order.
        NativeQuery selectQuery = this.getSession().createNativeQuery(select + from + where);
        // getStartIndex is the zero-based row offset of the requested page.
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(OrganizationListRespDTO.class));
        List<OrganizationListRespDTO> list = selectQuery.list();

        // The page carries the full matching total from the count query, not the size of this
        // slice.
        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * 查询当前组织直属下级中指定类型的组织
     */
    public PageResponse<OrganizationListRespDTO> listPeoplesCourtOrgs(OrganizationListReqDTO dto) {
        // Holds only the keyword, and only when one was given.
        Map<String, Object> params = new HashMap<>();
        String count = "select count(distinct a.id) ";
        // ifnull keeps a missing DETAIL_ADDRESS from turning the whole MySQL concat result into
        // NULL.
        String select = "select " +
                "\ta.id as id, " +
                " a.ORGANIZATION_NAME as organizationName, " +
                " concat(a.ORGANIZATION_ADDRESS, ifnull(a.DETAIL_ADDRESS, '')) as address, " +
                MysqlAesUtil.getSqlTransformAesHavingAlias("a.CONTACT_NAME as contactName") + " , " +
                MysqlAesUtil.getSqlTransformAesHavingAlias("a.CONTACT_PHONE as contractPhone") + " ,  ifnull(a.OFFLINE, 0) as isDisabled ";
        String from = "from ORGANIZATION a " +
                "\t\t\t\tjoin ORGANIZATION_TYPE b on a.id = b.ORG_ID" +
                "\t";
        // Restricted to direct children of the operator's organization with the requested type;
        // offline children are kept here.
        String where = " where a.PARENT_ID = " + dto.getOperator().getAdminOrganizationId() + "  and b.TYPE_CODE = '" + dto.getOrgType().getCode() + "' ";
        // The keyword is bound as a parameter and wrapped for a contains match, so "abc" becomes
        // "%abc%".
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and a.ORGANIZATION_NAME like :keyword ";
            params.put("keyword", "%" + dto.getKeyword() + "%");
        }
        // Sorts ascending on OFFLINE, so online rows (0) come before rows marked 1.
        String orderBy = " order by a.OFFLINE ";

        // The count query gets no order by; the select query adds it.
        NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
        // The same map is bound to both queries so the keyword filter applies to the total and the
        // page alike.
        setParameters(countQuery, params);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }
        NativeQuery selectQuery = this.getSession().createNativeQuery(select + from + where + orderBy);
        setParameters(selectQuery, params);
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(OrganizationListRespDTO.class));
        List<OrganizationListRespDTO> list = selectQuery.list();

        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * 查询当前登录人所属组织类型下包含的所有社区村、城乡巷道等基层治理单位
     *
     * @param dto OrganizationListReqDTO
     * @return Page
     */
    public PageResponse<OrganizationListRespDTO> listGrassRootsGovernanceUnitOrgs(OrganizationListReqDTO dto) {
        // Filled only with the keyword, which the union below uses in both of its branches.
        Map<String, Object> params = new HashMap<>();
        // Both branches use left joins, so this drops rows where no child organization c was
        // found.
        String where = " where c.id is not null ";
        // A court operator anchors a on its own organization; any other operator anchors a on the
        // direct children of its organization.
        if(dto.getOperator().getAdminOrganizationType(organizationTypeDao) == OrgTypeEnums.PEOPLES_COURT){
            //法院账号登录
            where += " and a.id = " + dto.getOperator().getAdminOrganizationId() + " ";
        } else {
            //街道乡镇登录
            where += " and a.PARENT_ID = " + dto.getOperator().getAdminOrganizationId() + " ";
        }
        where += " and d.TYPE_CODE = '" + OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT.getCode() + "' ";
        // Matches on the child organization's name, not on the anchor's.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and c.ORGANIZATION_NAME like :keyword ";
            params.put("keyword", "%" + dto.getKeyword() + "%");
        }
        // Null or 0 means no court filter; for example, 35 adds a.id = 35 to both branches.
        if (null != dto.getPeopleCourtOrgId() && dto.getPeopleCourtOrgId().compareTo(0L) != 0) {
            //所属法院
            where += " and a.id = " + dto.getPeopleCourtOrgId() + " ";
        }
        // Compares c.GRADE_LEVEL with the enum's code as written into the SQL.
        if (null != dto.getGradeLevel()) {
            //级别
            where += " and c.GRADE_LEVEL=" + dto.getGradeLevel().getCode() + " ";
        }

        // The first branch takes c one level below a, and the second takes c two levels below
        // through b. For court 12, township 40 under it and community 77 under 40, the first
        // branch reaches 40 and the second reaches 77, each kept only if its type is a grassroots
        // unit. UNION removes rows repeated across branches.
        String childSelect = "select " +
                "   \tc.id as id, " +
                "    c.ORGANIZATION_NAME as organizationName, " +
                "    concat(c.ORGANIZATION_ADDRESS, ifnull(c.DETAIL_ADDRESS, '')) as address,  " +
                MysqlAesUtil.getSqlTransformAesHavingAlias(" c.CONTACT_NAME as contactName") + "  ,  " +
                MysqlAesUtil.getSqlTransformAesHavingAlias(" c.CONTACT_PHONE as contractPhone") + "  , " +
                "    ifnull(c.OFFLINE, 0) as isDisabled " +
                " from ORGANIZATION a " +
                " left join ORGANIZATION c on a.id = c.PARENT_ID " +
                " left join ORGANIZATION_TYPE d on c.id = d.ORG_ID  " +
                where +
                "union " +
                " select " +
                "   c.id as id, " +
                "    c.ORGANIZATION_NAME as organizationName, " +
                "    concat(c.ORGANIZATION_ADDRESS, ifnull(c.DETAIL_ADDRESS, '')) as address,  " +
                MysqlAesUtil.getSqlTransformAesHavingAlias(" c.CONTACT_NAME as contactName") + "  ,  " +
                MysqlAesUtil.getSqlTransformAesHavingAlias(" c.CONTACT_PHONE as contractPhone") + "  , " +
                "    ifnull(c.OFFLINE, 0) as isDisabled " +
                " from ORGANIZATION a " +
                " left join ORGANIZATION b on b.PARENT_ID = a.id " +
                " left join ORGANIZATION c on c.PARENT_ID = b.id " +
                " left join ORGANIZATION_TYPE d on c.id = d.ORG_ID  " +
                where;
        // Counts over the union result; the derived table reuses alias a, so a.id here is the
        // child organization's id.
        String count = "select count(distinct a.id) from (" + childSelect + ")a ";
        // Orders by isDisabled so enabled units come first across the merged branches.
        String select = "select a.* from (" + childSelect + ")a order by a.isDisabled ";

        // The :keyword placeholder occurs in both union branches but is bound once by name.
        NativeQuery countQuery = this.getSession().createNativeQuery(count);
        setParameters(countQuery, params);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }
        NativeQuery selectQuery = this.getSession().createNativeQuery(select);
        setParameters(selectQuery, params);
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(OrganizationListRespDTO.class));
        List<OrganizationListRespDTO> list = selectQuery.list();

        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * 按状态查询案件分派
     */
    public PageResponse<CaseAssignmentListRespDTO> caseAssignmentList(CaseAssignmentListReqDTO dto) {
        // Collects named parameters for the filters that are bound rather than concatenated.
        Map<String, Object> params = new HashMap<>();

        // select and from are set per operator type below; any other type returns before they are
        // used.
        String select = "";
        String from = "";
        // minLawCaseId sets an exclusive lower bound on case id; 1=1 lets every later fragment
        // start with "and".
        String where = " where 1=1 and a.id > " + dto.getMinLawCaseId() + "  ";
        // Defines an assignable case: held by the operator's organization, no mediator set, status
        // acceptance or cannot-mediate, and not completed. It is reused both as the CASE
        // expression that labels each row and as a filter.
        String canAssignmentWhere = " a.ORGANIZATION_ID = " + dto.getOperator().getAdminOrganizationId() +
                "\t\t and a.COUNSELOR_AND_MEDIATORS_ID is null " +
                " \t and (a.status = '" + LawCaseStatusEnum.LCS_ACCEPTANCE.getCode() + "' or a.status = '" + LawCaseStatusEnum.LCS_CAN_NOT_MEDIATE.getCode() + "') " +
                "\t\t and a.CASE_COMPLETE_TIME is null ";

        if (OrgTypeEnums.PEOPLES_COURT == dto.getOperator().getAdminOrganizationType(organizationTypeDao)) {
            //人民法院查看

            select = "select " +
                    "  a.id as id, " +
                    " a.CASE_NO as caseNo, " +
                    " a.`TYPE` as disputeTypeName, " +
                    " a.CREATE_DATE as createDate, " +
                    " case when " + canAssignmentWhere + " then '可分派' else '已分派' end as lawCaseStatusName  ";
            // PERSONNEL is joined for the keyword search; a case with several personnel rows
            // repeats, which is why the count uses distinct and the select groups by a.id.
            from = "\tfrom LAW_CASE a" +
                    "\t\t\tleft join PERSONNEL b on a.id = b.LAW_CASE_ID ";
            // The request status is matched against the same Chinese labels the CASE expression
            // produces.
            if ("可分派".equals(dto.getLawCaseStatus())) {
                //筛选(可分派)
                where += " and " + canAssignmentWhere;
            } else if ("已分派".equals(dto.getLawCaseStatus())) {
                //筛选(已分派)
                from += "\t\tleft join LAW_CASE_TRANSFER_HISTORY c on a.id = c.LAW_CASE_ID ";
                where += " and a.ORGANIZATION_ID != " + dto.getOperator().getAdminOrganizationId() +
                        " \t and c.FROM_ORD_ID = " + dto.getOperator().getAdminOrganizationId() + " ";
            } else {
                // With no recognized status filter, a court sees cases it currently holds plus
                // cases transferred out of it and now held elsewhere.
                from += "\t\tleft join LAW_CASE_TRANSFER_HISTORY c on a.id = c.LAW_CASE_ID ";
                where += " and  (a.ORGANIZATION_ID = " + dto.getOperator().getAdminOrganizationId() +
                        " \t\t\t\t\t\tor (c.FROM_ORD_ID = " + dto.getOperator().getAdminOrganizationId() +
                        " \t\t\t\t\t\t\t\t\tand a.ORGANIZATION_ID != " + dto.getOperator().getAdminOrganizationId() + "\t\t\t\t\t\t\t\t) " +
                        "\t\t\t\t\t) ";
            }

        } else if (OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT == dto.getOperator().getAdminOrganizationType(organizationTypeDao)) {
            //基层部门查看

            select = "select " +
                    "  a.id as id, " +
                    " a.CASE_NO as caseNo, " +
                    " a.`TYPE` as disputeTypeName, " +
                    " a.CREATE_DATE as createDate, " +
                    " case when " + canAssignmentWhere + " then '可分派' when a.CASE_COMPLETE_TIME is not null then '已结案' else '已分派' end as lawCaseStatusName  ";
            // The derived table limits every row to cases held by the operator's organization
            // before any other filter applies.
            from = "\tfrom (select * " +
                    "\t\t\t\t\tfrom LAW_CASE " +
                    "\t\t\t\t\twhere ORGANIZATION_ID = " + dto.getOperator().getAdminOrganizationId() +
                    "\t\t)a" +
                    "\t\tleft join PERSONNEL b on a.id = b.LAW_CASE_ID";
            // Grassroots filters: the assignable label, assigned meaning open but not assignable,
            // open once ANALYSE_ORG_OPERA_TIME is set, closed, or a main status matched through
            // the DICT table.
            if ("可分派".equals(dto.getLawCaseStatus())) {
                //筛选(可分派)
                where += " and " + canAssignmentWhere;
            } else if ("已分派".equals(dto.getLawCaseStatus())) {
                //筛选(已分派)
                where += " and a.CASE_COMPLETE_TIME is null and (" + canAssignmentWhere + ") is not true ";
            } else if ("未结案".equals(dto.getLawCaseStatus())) {
                //筛选(未结案)
                where += " and a.ANALYSE_ORG_OPERA_TIME is not null " +
                        "\t\tand a.CASE_COMPLETE_TIME is null ";
            } else if ("已结案".equals(dto.getLawCaseStatus())) {
                //筛选(已结案)
                where += "and a.CASE_COMPLETE_TIME is not null ";
            } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "调解失败，调解成功，调解撤回，调解终止，等待调解，正在调解".contains(dto.getLawCaseStatus())) {
                //筛选（主状态）
                from += " left join DICT statusDict on a.status = statusDict.code and statusDict.type = '" + DictTypeEnum.DISPUTE_STATUS.getCode() + "' ";
                // The request label is rewritten before being compared with statusDict.name, and
                // this also changes the status stored on the request object itself.
                if ("调解终止".equals(dto.getLawCaseStatus())) {
                    dto.setLawCaseStatus("终止调解");
                }
                // Same rewrite for the withdrawal label, done before the name comparison is built.
                if ("调解撤回".equals(dto.getLawCaseStatus())) {
                    dto.setLawCaseStatus("撤回调解");
                }
                where += " and statusDict.name = '" + dto.getLawCaseStatus() + "' ";
            }
        } else {
            //其他人员登录查看

            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), 0);
        }

        // Counting distinct ids compensates for personnel join duplicates, since the count query
        // has no group by.
        String count = "select count(distinct a.id) ";

        // Optional filters below are added to where after the operator branch, so they apply to
        // both the count and the select.
        if (StringUtils.isNotBlank(dto.getDisputeTypeCode())) {
            //纠纷类型
            where += " and a.DICT_CODE = :disputeTypeCode ";
            params.put("disputeTypeCode", dto.getDisputeTypeCode());
        }
        // Date bounds are bound as strings and compared with CREATE_DATE on the database side;
        // both ends are inclusive.
        if (StringUtils.isNotBlank(dto.getRegisterStartDate())) {
            //登记开始时间
            where += " and a.CREATE_DATE >= :registerStartDate ";
            params.put("registerStartDate", dto.getRegisterStartDate());
        }
        if (StringUtils.isNotBlank(dto.getRegisterEndDate())) {
            //登记结束时间
            where += " and a.CREATE_DATE <= :registerEndDate ";
            params.put("registerEndDate", dto.getRegisterEndDate());
        }
        // Searches the case number and the decrypted personnel name and organization name; the one
        // :keyword value serves all three placeholders.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            //关键字搜索
            where += " and (a.CASE_NO like :keyword " +
                    "\t\t\t\t\t\tor " + MysqlAesUtil.getSqlTransformAes("b.ACTUAL_NAME") + " like :keyword " +
                    "\t\t\t\t\t\tor " + MysqlAesUtil.getSqlTransformAes("b.ORG_NAME") + " like :keyword " +
                    "\t\t\t\t)";
            params.put("keyword", "%" + dto.getKeyword() + "%");
        }

        String orderBy = "";
        // Each entry adds " a.<code> <sort constant name> ,"; for two entries X ascending and Y
        // descending, this gives order by a.X ASC , a.Y DESC after the trailing comma is cut.
        if (CollectionUtils.isNotEmpty(dto.getOrderList())) {
            orderBy += " order by ";
            for (OrderDTO orderDTO : dto.getOrderList()) {
                orderBy += " a." + orderDTO.getOrderEnum().getCode() + " " + orderDTO.getSortEnum().name() + " ,";
            }
            // Cuts from the last comma onward, removing the separator left after the final entry.
            orderBy = orderBy.substring(0, orderBy.lastIndexOf(","));
        }

        // Collapses the rows multiplied by the PERSONNEL and transfer history joins to one row per
        // case.
        String groupBy = " group by a.id ";

        // Group by and order by are left out of the count, which relies on count(distinct a.id)
        // instead.
        NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
        setParameters(countQuery, params);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }
        // Clause order matters: where, then group by, then order by.
        NativeQuery selectQuery = this.getSession().createNativeQuery(select + from + where + groupBy + orderBy);
        setParameters(selectQuery, params);
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(CaseAssignmentListRespDTO.class));
        List<CaseAssignmentListRespDTO> list = selectQuery.list();

        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /*
     * 获取基层治理人员列表
     */
    public PageResponse<GrassrootsStaffListRespDTO> grassrootsStaffList(GrassrootsStaffListReqDTO dto) {
        Map<String, Object> params = new HashMap<>();
        // Name and phone are decrypted in SQL under aliases that must match
        // GrassrootsStaffListRespDTO properties.
        String select = "select " +
                "\t\ta.id, " +
                MysqlAesUtil.getSqlTransformAesHavingAlias("\t\ta.ACTUAL_NAME as actualName") + ", " +
                "\t\ta.SEX as sex, " +
                MysqlAesUtil.getSqlTransformAesHavingAlias("\ta.PHONE_NUMBER as phoneNumber") +
                "\t, " +
                "\t\ta.IMG_PHOTO as imgPhoto, " +
                "\t\tifnull(b.OFFLINE, 0) as isDisabled ";
        String count = "select count(distinct a.id) ";

        // The organization restriction sits in the join, so only staff linked to the operator's
        // organization appear, and isDisabled reflects their OFFLINE flag in that organization's
        // link.
        String from = "\tfrom COUNSELOR_AND_MEDIATORS a " +
                "\t\t\t\t\tjoin ORGANIZATION_SERVICE_PERSON b on a.id = b.CAM_ID and b.ORG_ID =" + dto.getOperator().getAdminOrganizationId();
        String where = " where 1=1 ";
        // Sorts on the select alias, so enabled staff (0) come first.
        String orderBy = " order by isDisabled ";

        // The name filter decrypts ACTUAL_NAME in SQL before applying the contains match.
        if (StringUtils.isNotBlank(dto.getActualName())) {
            where += " and " + MysqlAesUtil.getSqlTransformAes("a.ACTUAL_NAME") + " like :actualName ";
            params.put("actualName", "%" + dto.getActualName() + "%");
        }

        // Count and select share from and where, so the total matches the filtered list.
        NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
        setParameters(countQuery, params);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }
        NativeQuery selectQuery = this.getSession().createNativeQuery(select + from + where + orderBy);
        setParameters(selectQuery, params);
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(GrassrootsStaffListRespDTO.class));
        List<GrassrootsStaffListRespDTO> list = selectQuery.list();

        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * 查询可转移的组织列表
     *
     * @param operatorDTO Object
     * @param jsonParam   JSONObject
     * @return JSONObject
     */
    public JSONObject getCourtTransferOrgList(OperatorDTO operatorDTO, JSONObject jsonParam) {
        // pageNo is treated as 1-based when the offset is computed below.
        int pageNo = jsonParam.getIntValue("pageNo");
        int pageSize = jsonParam.getIntValue("pageSize");

        JSONObject result = new JSONObject();
        Map<String, Object> params = new HashMap<>();

        // The shared condition is appended to every union branch; rows with null STATUS are kept.
        String condition = " and (a.STATUS is null or a.STATUS != -99) ";
        // Test operators see only organizations marked R_TEST in SHUNT_SMALL; all others see the
        // rest, including those with null SHUNT_SMALL.
        if (operatorDTO.getIsTest(organizationServicePersonDao, organizationDao) == true) {
            condition += " and a.SHUNT_SMALL = 'R_TEST' ";
        } else {
            condition += " and (a.SHUNT_SMALL is null or a.SHUNT_SMALL != 'R_TEST') ";
        }
        // Both filters are optional and bound as named parameters.
        String orgTypeCode = jsonParam.getString("type");
        String orgName = jsonParam.getString("name");
        if (StringUtils.isNotBlank(orgTypeCode)) {
            condition += " and b.type_code = :orgTypeCode ";
            params.put("orgTypeCode", orgTypeCode);
        }
        if (StringUtils.isNotBlank(orgName)) {
            condition += " and a.organization_name like :orgName ";
            params.put("orgName", "%" + orgName + "%");
        }

        // Three branches: organizations of any type outside the four listed types, grassroots
        // units directly under the operator's organization, and grassroots units two levels below
        // it through an online intermediate organization c. Offline organizations are dropped in
        // each branch.
        String childSelect = "\tselect a.*  " +
                " \tfrom ORGANIZATION a " +
                " \tjoin ORGANIZATION_TYPE b on a.id = b.ORG_ID and b.TYPE_CODE not in ( " +
                "\t\t\t\t\t\t\t'" + OrgTypeEnums.JUDICIAL_MEDIATION.getCode() + "', " +
                "\t\t\t\t\t\t\t'" + OrgTypeEnums.COURT_MEDIATION.getCode() + "', " +
                "\t\t\t\t\t\t\t'" + OrgTypeEnums.PEOPLES_COURT.getCode() + "', " +
                "\t\t\t\t\t\t\t'" + OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT.getCode() + "' " +
                "\t\t\t\t\t\t\t) " +
                "\twhere a.OFFLINE != 1  " + condition +
                "UNION " +
                " \tselect a.* " +
                " \tfrom ORGANIZATION a " +
                " \tjoin ORGANIZATION_TYPE b on a.id = b.ORG_ID and b.TYPE_CODE =  '" + OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT.getCode() + "' " +
                "\twhere a.OFFLINE != 1 " +
                "\t\t\t\tand a.PARENT_ID = " + operatorDTO.getAdminOrganizationId() + " " +
                "\t\t\t\t" + condition +
                "UNION " +
                " \tselect a.* " +
                " \tfrom ORGANIZATION c " +
                " \tjoin ORGANIZATION a on c.id = a.PARENT_ID " +
                " \tjoin ORGANIZATION_TYPE b on a.id = b.ORG_ID and b.TYPE_CODE =  '" + OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT.getCode() + "' " +
                "\twhere c.OFFLINE != 1 " +
                "\t\t\t\tand a.OFFLINE != 1 " +
                "\t\t\t\tand c.PARENT_ID = " + operatorDTO.getAdminOrganizationId() + " " +
                "\t\t\t\t" + condition;

        // Counts distinct ids over the union so an organization reached by two branches counts
        // once.
        String count = "select count(distinct a.id) from (" + childSelect + ")a ";
        // No order by is applied, so page contents follow database order.
        String select = "select a.* from (" + childSelect + ")a ";

        NativeQuery countQuery = this.getSession().createNativeQuery(count);
        setParameters(countQuery, params);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // The response reports pageNo, the page size under pageNum, and the total row count under
        // pageTotal.
        result.put("pageNo", pageNo);
        result.put("pageNum", pageSize);
        result.put("pageTotal", recoredCount.intValue());

        // An empty result still returns the paging fields alongside an empty pageList.
        if (recoredCount.intValue() == 0) {
            result.put("pageList", new ArrayList<>());
            return result;
        }

        NativeQuery selectQuery = this.getSession().createNativeQuery(select);
        setParameters(selectQuery, params);
        // Converts the 1-based page to a row offset; page 3 of size 10 skips 20 rows.
        selectQuery.setFirstResult((pageNo - 1) * pageSize);
        selectQuery.setMaxResults(pageSize);
        // Maps the a.* columns onto Organization entities instead of a DTO.
        selectQuery.addEntity(Organization.class);
        List<Organization> list = selectQuery.list();

        // Runs one extra count query per organization on the page to fill mediatorNum.
        for (Organization organization : list) {
            // The mediator count is the number of distinct cam_id links to that organization that
            // are not offline.
            organization.setMediatorNum(
                    this.organizationServicePersonDao.getCountBy(" select " +
                            "\t\tcount(DISTINCT cam_id) as num " +
                            "\tfrom ORGANIZATION_SERVICE_PERSON " +
                            "\twhere ORG_ID = " + organization.getId() + "  " +
                            "\t\t\t\t\t\tand OFFLINE != 1 "
                    ))
            ;
        }
        // The list holds the same entity objects with their mediator counts set.
        result.put("pageList", list);
        return result;
    }

    /**
     * 当前组织下是否存在下级组织
     *
     * @param organization Object
     * @return Boolean
     */
    public Boolean existChildOrgs(Organization organization) {
        // Counts only online direct children, so an organization whose children are all offline
        // reports false.
        String select = "select count(1) from ORGANIZATION a" +
                " join ORGANIZATION b on a.id = b.PARENT_ID and b.OFFLINE != 1" +
                " where a.id = " + organization.getId();
        BigInteger count = (BigInteger) this.getSession().createNativeQuery(select).uniqueResult();
        // Any count above zero means at least one online child exists.
        return count.intValue() != 0;
    }

    /**
     * 当前组织下是否存在未完成的纠纷
     *
     * @param organization Object
     * @return Boolean
     */
    public Boolean existUnfinishLawCase(Organization organization) {
        // A case counts as unfinished while CASE_COMPLETE_TIME is null, whatever its status.
        String select = "select count(1) from LAW_CASE a" +
                " where a.ORGANIZATION_ID = " + organization.getId() +
                " \t\t\t\tand a.CASE_COMPLETE_TIME is null "
                ;
        BigInteger count = (BigInteger) this.getSession().createNativeQuery(select).uniqueResult();
        return count.intValue() != 0;
    }

    /**
     * 化解人员是否存在未完成的纠纷
     *
     * @param organizationServicePerson Object
     * @return Boolean
     */
    public Boolean existUnfinishLawCase(OrganizationServicePerson organizationServicePerson) {
        // Counts unfinished cases held by the person's organization and assigned to that person's
        // cam id.
        String select = "select count(1) from LAW_CASE a" +
                " where a.ORGANIZATION_ID = " + organizationServicePerson.getOrgId() +
                " \t\t\t\tand a.COUNSELOR_AND_MEDIATORS_ID = " + organizationServicePerson.getCamId() +
                " \t\t\t\tand a.CASE_COMPLETE_TIME is null "
                ;
        BigInteger count = (BigInteger) this.getSession().createNativeQuery(select).uniqueResult();
        // True when at least one such case remains.
        return count.intValue() != 0;
    }
}
