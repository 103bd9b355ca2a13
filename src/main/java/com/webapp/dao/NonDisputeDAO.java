/*
 * Queries non-dispute matters through native SQL on the inherited Hibernate session: unpushed
 * matters, a user's matter list paged from a JSON request, today's creation count, lookup by
 * matter id, and two paged mediation lists. The two mediation lists build their filter text once
 * and create both a count query and a row query from it. They bind every optional condition on
 * both queries under the same guard. Personnel names used in filters and lists go through
 * MysqlAesUtil.getSqlTransformAes.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.NonDispute;
import com.webapp.domain.enums.NonDisputeTypeEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.CaseRegistrationNonDisputeListReqDTO;
import com.webapp.dto.api.respDTO.CaseRegistrationNonDisputeListRespDTO;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class NonDisputeDAO  extends AbstractDAO<NonDispute> {

    //查询尚未推送（无事项id）且已指定办理部门的非争议事项
    public List<NonDispute> getNotPushCases() {
        // Rows are mapped as full NonDispute entities via addEntity, and STATUS is compared as the
        // string '0'.
        String sql="SELECT  * from NON_DISPUTE   WHERE `STATUS`='0' AND MATTER_ID IS  NULL AND HANDLE_DEPARTMENT_ID IS NOT NULL";
        SQLQuery query = this.getSession().createSQLQuery(sql);
        List<NonDispute> list = query.addEntity(NonDispute.class).list();
        return list;
    }
    public List<Map<String,Object>> getNonDisputeList(JSONObject obj,Long userDetailId) {

        // Filters and paging come from the JSON object. pageSize and pageIndex are unboxed in the
        // offset arithmetic, so both must be present.
        String nonDisputeType = obj.getString("nonDisputeType");
        String matterTypeCode = obj.getString("matterTypeCode");
        String name= obj.getString("name");
        Integer pageSize = obj.getInteger("pageSize");
        Integer pageIndex = obj.getInteger("pageIndex");
        // GROUP_CONCAT builds four lists per matter from the joined personnel rows. Applicants and
        // respondents take the transformed NAME for the principal role and the transformed
        // ORG_NAME for its representative roles, while agentsA and agentsR take names only.
        String sql = "SELECT n.HAPPEN_AREAS_CODE AS happenAreasCode," +
                "n.HAPPEN_AREAS_NAME AS happenAreasName, " +
                "n.HAPPEN_PLACE AS happenPlace," +
                "n.HAPPEN_TIME AS happenTime," +
                "n.ID AS id, " +
                "n.HANDLE_DEPARTMENT AS handleDepartment," +
                "n.MATTER_SKETCH AS matterSketch," +
                "n.MATTER_TYPE_code AS  matterTypeCode," +
                " GROUP_CONCAT(IF(p.ROLE IN('APPLICANT','APPLICANTLEGALREPRESENTATIVE','APPLICANTREPRESENTATIVE') ,IF(p.ROLE='APPLICANT' ," + MysqlAesUtil.getSqlTransformAes("p.`NAME`") + "," + MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + "),NULL)) as  applicants," +
                " GROUP_CONCAT(IF(p.ROLE IN('RESPONDENT','RESPONDENTLEGALREPRESENTATIVE','RESPONDENTREPRESENTATIVE') ," + "IF(p.ROLE='RESPONDENT' ," + MysqlAesUtil.getSqlTransformAes("p.`NAME`") + "," + MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + "),NULL)) as  respondents," +
                " GROUP_CONCAT(IF(p.ROLE IN ('AUTHAGENTAPPLICANT','SPECIALAGENTAPPLICANT','LEGALREPRESENTATIVEAPPLICANT') ," + MysqlAesUtil.getSqlTransformAes("p.`NAME`") + ",NULL)) as  agentsA," +
                " GROUP_CONCAT(IF(p.ROLE IN('AUTHAGENTRESPONDENT','SPECIALAGENTRESPONDENT','LEGALREPRESENTATIVERESPONDENT') ," + MysqlAesUtil.getSqlTransformAes("p.`NAME`") + ",NULL)) as  agentsR" +
                " FROM NON_DISPUTE n RIGHT JOIN ( SELECT NON_DISPUTE_ID FROM NON_DISPUTE_PERSONNEL p " +
                "WHERE USER_DETAIL_ID = :userDetailId ";
        // The name filter sits inside the derived table, so it narrows only this user's own
        // personnel rows. The outer join still brings in every party of each selected matter.
        if (StringUtils.isNotEmpty(name)) {
            sql += " AND " + MysqlAesUtil.getSqlTransformAes("p.`NAME`") + " LIKE  :name";
        }
        // Derived table a lists the matter ids in which the user appears. The right join keeps
        // those ids, and the second personnel join supplies all parties for the concatenated
        // lists. WHERE 1=1 lets the optional conditions follow with AND.
        sql +=") a ON n.id=a.NON_DISPUTE_ID LEFT JOIN NON_DISPUTE_PERSONNEL p ON n.id=p.NON_DISPUTE_ID WHERE  1=1";
        if (StringUtils.isNotEmpty(nonDisputeType)) {
            sql += " AND n.NON_DISPUTE_TYPE = :nonDisputeType";
        }
        if (StringUtils.isNotEmpty(matterTypeCode)) {
            sql += " AND n.MATTER_TYPE_CODE = :matterTypeCode";
        }
        // Grouping by n.ID collapses the one-row-per-party join back to one row per matter, and
        // the page is cut in SQL with LIMIT offset,count.
        sql += " GROUP BY n.ID  ORDER BY n.id DESC limit :startIndex,:pageSize ";

        // ALIAS_TO_ENTITY_MAP returns each row as a map keyed by the aliases above, such as
        // happenAreasCode and applicants.
        Query query = this.getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        query.setParameter("userDetailId", userDetailId);
        if (StringUtils.isNotEmpty(nonDisputeType)) {
            query.setParameter("nonDisputeType", nonDisputeType);
        }
        if (StringUtils.isNotEmpty(matterTypeCode)) {
            query.setParameter("matterTypeCode", matterTypeCode);
        }
        if (StringUtils.isNotEmpty(name)) {
            query.setParameter("name", "%" + name+"%");
        }
        // pageIndex is one-based: pageSize 10 and pageIndex 3 give offset 20, so LIMIT 20,10
        // returns rows 21 to 30.
        query.setParameter("startIndex", pageSize * (pageIndex - 1));
        query.setParameter("pageSize", pageSize);
        List<Map<String, Object>> list = query.list();
        return list;
    }

    public Integer queryCreateQuantityToday(Long userId) {
        // This counts rows whose CREATE_TIME falls on the database's current calendar day, for the
        // given CREATE_USER.
        String sql="SELECT COUNT(1) AS total FROM NON_DISPUTE  WHERE CREATE_USER = :userId  AND TO_DAYS(CREATE_TIME) = TO_DAYS(NOW())";
        // COUNT always yields one row, so uniqueResult is non-null. The value is cast from
        // BigInteger and narrowed to int.
        Object uniqueResult = this.getSession().createSQLQuery(sql).setParameter("userId", userId).uniqueResult();
        return ((BigInteger)uniqueResult).intValue();
    }

    public NonDispute getByMatterId(String matterId) {
        // Results are neither ordered nor limited, so if several rows share MATTER_ID the first
        // returned is used; no match gives null.
        List<NonDispute> list = this.getSession().createNativeQuery("select * from NON_DISPUTE where MATTER_ID = :matterId ").setParameter("matterId", matterId).addEntity(NonDispute.class).list();
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
        return null;
    }

    public PageResponse<CaseRegistrationNonDisputeListRespDTO> listMediateNonDisputeByCreator(CaseRegistrationNonDisputeListReqDTO dto) {
        // Both the distinct select and count(distinct a.id) undo the fan-out from the personnel
        // left join. A matter with four personnel rows matching the keyword is counted and listed
        // once.
        String select = "select distinct  a.id as nonDisputeId, a.CREATE_TIME as createTime ";
        String count = "select count(distinct a.id) ";
        // Only MEDIATE matters whose creator type and create user both match the operator are
        // included. Without a keyword, the left join keeps matters that have no personnel.
        String from = "from NON_DISPUTE a left join NON_DISPUTE_PERSONNEL b on a.id = b.NON_DISPUTE_ID where a.NON_DISPUTE_TYPE = :nonDisputeType and a.CREATOR_TYPE = :creatorType and a.CREATE_USER = :createUser ";
        String orderBy = " order by a.create_time desc ";
        // Optional filters are appended to the shared from text, so they apply identically to the
        // count and the row query. The keyword is a contains match on the transformed personnel
        // name, and the time bounds are inclusive strings.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            from += " and " + MysqlAesUtil.getSqlTransformAes("b.name") + " like :keyword ";
        }
        if (StringUtils.isNotBlank(dto.getStartTime())) {
            from += " and a.create_time >= :startTime ";
        }
        if (StringUtils.isNotBlank(dto.getEndTime())) {
            from += " and a.create_time <= :endTime ";
        }
        NativeQuery countQuery = this.getSession().createNativeQuery(count + from);
        countQuery.setParameter("nonDisputeType", NonDisputeTypeEnum.MEDIATE.name());
        countQuery.setParameter("creatorType", dto.getOperator().getCreatorType());
        countQuery.setParameter("createUser", dto.getOperator().getOperatorId());
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            countQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (StringUtils.isNotBlank(dto.getStartTime())) {
            countQuery.setParameter("startTime", dto.getStartTime());
        }
        if (StringUtils.isNotBlank(dto.getEndTime())) {
            countQuery.setParameter("endTime", dto.getEndTime());
        }
        // The row query runs whatever the total is; the total only fills the page's record count.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        NativeQuery nativeQuery = this.getSession().createNativeQuery(select + from + orderBy);
        nativeQuery.setParameter("nonDisputeType", NonDisputeTypeEnum.MEDIATE.name());
        nativeQuery.setParameter("creatorType", dto.getOperator().getCreatorType());
        nativeQuery.setParameter("createUser", dto.getOperator().getOperatorId());
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            nativeQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (StringUtils.isNotBlank(dto.getStartTime())) {
            nativeQuery.setParameter("startTime", dto.getStartTime());
        }
        if (StringUtils.isNotBlank(dto.getEndTime())) {
            nativeQuery.setParameter("endTime", dto.getEndTime());
        }
        // The request's offset and page size become the SQL limit. Rows are filled into
        // CaseRegistrationNonDisputeListRespDTO by alias, so nonDisputeId and createTime must be
        // properties of that class.
        nativeQuery.setFirstResult(dto.getStartIndex());
        nativeQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(CaseRegistrationNonDisputeListRespDTO.class));
        List<CaseRegistrationNonDisputeListRespDTO> data = nativeQuery.list();
        return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    public PageResponse<CaseRegistrationNonDisputeListRespDTO> listMediateNonDisputeByOrg(CaseRegistrationNonDisputeListReqDTO dto,Long orgId) {
        String select = "select distinct  a.id as nonDisputeId, a.CREATE_TIME as createTime ";
        String count = "select count(distinct a.id) ";
        // This has the same shape as the creator list, but it is scoped to MEDIATE matters whose
        // handling department is the given orgId rather than to the creator.
        String from = "from NON_DISPUTE a left join NON_DISPUTE_PERSONNEL b on a.id = b.NON_DISPUTE_ID where a.NON_DISPUTE_TYPE = :nonDisputeType and a.HANDLE_DEPARTMENT_ID = :handleDepartmentId ";
        String orderBy = " order by a.create_time desc ";
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            from += " and " + MysqlAesUtil.getSqlTransformAes("b.name") + " like :keyword ";
        }
        if (StringUtils.isNotBlank(dto.getStartTime())) {
            from += " and a.create_time >= :startTime ";
        }
        if (StringUtils.isNotBlank(dto.getEndTime())) {
            from += " and a.create_time <= :endTime ";
        }
        NativeQuery countQuery = this.getSession().createNativeQuery(count + from);
        countQuery.setParameter("nonDisputeType", NonDisputeTypeEnum.MEDIATE.name());
        countQuery.setParameter("handleDepartmentId", orgId);
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            countQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (StringUtils.isNotBlank(dto.getStartTime())) {
            countQuery.setParameter("startTime", dto.getStartTime());
        }
        if (StringUtils.isNotBlank(dto.getEndTime())) {
            countQuery.setParameter("endTime", dto.getEndTime());
        }
        // Each optional filter is bound on countQuery and selectQuery under the same guard as its
        // text above, keeping placeholders and bindings in step.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        NativeQuery selectQuery = this.getSession().createNativeQuery(select + from + orderBy);
        selectQuery.setParameter("nonDisputeType", NonDisputeTypeEnum.MEDIATE.name());
        selectQuery.setParameter("handleDepartmentId", orgId);
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            selectQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (StringUtils.isNotBlank(dto.getStartTime())) {
            selectQuery.setParameter("startTime", dto.getStartTime());
        }
        if (StringUtils.isNotBlank(dto.getEndTime())) {
            selectQuery.setParameter("endTime", dto.getEndTime());
        }
        // Paging and bean mapping follow the creator list: one nonDisputeId and createTime per
        // row, newest creation time first.
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(CaseRegistrationNonDisputeListRespDTO.class));
        List<CaseRegistrationNonDisputeListRespDTO> data = selectQuery.list();
        return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }
}
