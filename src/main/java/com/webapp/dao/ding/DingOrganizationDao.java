/*
 * Reads DingOrganization records and pages organizations for a union mediation list. An ODR
 * organization or an area is mapped to a DingOrganization either through a stored organization
 * code or by matching names, and these lookups return the first row or null. The paged list counts
 * the matching rows first and runs the list query only when that count is not zero. Both queries
 * share the same FROM and WHERE text, so the same parameters must be bound to each.
 */
package com.webapp.dao.ding;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.ding.DingOrganization;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.UnionMediationDingOrgListReqDTO;
import com.webapp.dto.api.respDTO.UnionMediationDingOrgListRespDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Transactional;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository("dingOrganizationDao")
@Transactional
public class DingOrganizationDao extends AbstractDAO<DingOrganization> {

    public DingOrganization getByOrganizationCode(String orgCode) {
        // Rows marked deleted are skipped; when codes are duplicated, the first row returned wins.
        List<DingOrganization> list = find("where organizationCode=? and isDeleted = 0", orgCode);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }else {
            return list.get(0);
        }
    }

    public PageResponse<UnionMediationDingOrgListRespDTO> unionMediationDingOrgList(UnionMediationDingOrgListReqDTO dto) {
        // Without a level-4 code from Areas.getLevel4 there is nothing to bind to :areaCode, so an
        // empty page with total 0 is returned at once.
        if (StringUtils.isBlank(Areas.getLevel4(dto.getOrgAreasCode()))) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), 0);
        }
        String select = " select "+
                " c.id as id, "+
                " c.ORGANIZATION_CODE as dingOrganizationCode, "+
                " c.ORGANIZATION_NAME as dingOrganizationName, "+
                " c.PARENT_NAME as dingParentName, "+
                MysqlAesUtil.getSqlTransformAesHavingAlias(" c.RESPONSIBLE_NAMES as responsibleNames ");
        String count = "select count(1) ";

        // The area's REL_DING_ORG_CODE selects the organization a, and the rows listed are its
        // direct children c, found through c.PARENT_CODE.
        String from = " from DING_ORGANIZATION a "+
                " join AREAS b on a.ORGANIZATION_CODE = b.REL_DING_ORG_CODE "+
                " join DING_ORGANIZATION c on a.ORGANIZATION_CODE = c.PARENT_CODE ";

        String where = " where 1=1 ";
        // The keyword is one named parameter used twice, so a single binding covers both the name
        // match and the parent name match.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and (c.ORGANIZATION_NAME like :keyword "+
                    " or c.PARENT_NAME like :keyword) ";
        }
        where += " and b.CODE = :areaCode ";

        NativeQuery countQuery = getSession().createNativeQuery(count+from+where);
        countQuery.setParameter("areaCode", Areas.getLevel4(dto.getOrgAreasCode()));
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            countQuery.setParameter("keyword", "%"+dto.getKeyword()+"%");
        }
        // The native count(1) comes back as BigInteger; a zero total returns an empty page and
        // skips the list query.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), 0);
        }

        NativeQuery listQuery = getSession().createNativeQuery(select+from+where);
        listQuery.setParameter("areaCode", Areas.getLevel4(dto.getOrgAreasCode()));
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            listQuery.setParameter("keyword", "%"+dto.getKeyword()+"%");
        }
        // The request's start index and page size give the offset and limit, and aliasToBean fills
        // the DTO properties named by the select aliases.
        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) listQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(UnionMediationDingOrgListRespDTO.class));
        List<UnionMediationDingOrgListRespDTO> list = listQuery.list();
        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    public List<DingOrganization> listByIds(List<Long> dingOrgIds) {
        String select = "select * from DING_ORGANIZATION where id in (:ids) ";
        NativeQuery listQuery = getSession().createNativeQuery(select);
        listQuery.setParameter("ids", dingOrgIds);
        listQuery.addEntity(DingOrganization.class);
        return listQuery.list();
    }

    public DingOrganization getOneByOdrOrgId(Long odrOrgId) {
        // Follows the ODR organization's DING_ORGANIZATION_CODE to its DingOrganization; the
        // result is null when the id has no row or no matching code.
        String select = "select b.* " +
                "from ORGANIZATION a join DING_ORGANIZATION b on a.DING_ORGANIZATION_CODE = b.ORGANIZATION_CODE where a.id = "+odrOrgId;
        NativeQuery listQuery = getSession().createNativeQuery(select);
        listQuery.addEntity(DingOrganization.class);
        List<DingOrganization> list = listQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }
    /** 查询该地区可以匹配上的钉钉组织(地区名称以组织名称结尾，取名称最长的一个) */
    public DingOrganization getMatchOne(Areas areas) {
        // For example, with an area lname of 'North City East' and organizations named 'East' and
        // 'City East', both names match the suffix pattern, and ordering by length returns 'City
        // East'.
        String select = "select * " +
                "from DING_ORGANIZATION  " +
                "where :lname like concat('%', ORGANIZATION_NAME)  " +
                "order by LENGTH(ORGANIZATION_NAME) desc  limit 1";
        NativeQuery listQuery = getSession().createNativeQuery(select);
        listQuery.setParameter("lname", areas.getLname());
        listQuery.addEntity(DingOrganization.class);
        List<DingOrganization> list = listQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }
}
