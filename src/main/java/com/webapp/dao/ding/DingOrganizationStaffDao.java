/*
 * Reads and updates DingOrganizationStaff rows and pages the staff of one organization for a union
 * mediation list. The paged list counts matching rows first and builds the list query only when
 * that count is not zero. Both queries get the same filters, appended in the same order, so each
 * must be bound with the same parameters. Staff rows with IS_DELETED = 1 are hidden from the list,
 * and that is the flag updateForDelete sets.
 */
package com.webapp.dao.ding;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.ding.DingOrganizationStaff;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.UnionMediationDingOrgStaffListReqDTO;
import com.webapp.dto.api.respDTO.UnionMediationDingOrgStaffListRespDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Transactional;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository("dingOrganizationStaffDao")
@Transactional
public class DingOrganizationStaffDao extends AbstractDAO<DingOrganizationStaff> {


    public DingOrganizationStaff getAllByEmployeeCodeAndOrgCode(String employeeCode, String organizationCode) {
        // Does not filter on the deleted flag, so a staff row marked deleted by updateForDelete is
        // still returned.
        List<DingOrganizationStaff> list = find("where employeeCode=? and organizationCode=? ",
                new Object[]{employeeCode, organizationCode});
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }else {
            return list.get(0);
        }
    }

    public int updateForDelete(String organizationCode) {
        // Marks every staff row of the organization as deleted rather than removing it, and
        // returns the number of rows changed.
        NativeQuery update = getSession().createNativeQuery("update DING_ORGANIZATION_STAFF "+
                "set IS_DELETED = 1, UPDATE_TIME = now() where ORGANIZATION_CODE = :organizationCode ");
        update.setParameter("organizationCode", organizationCode);
        return update.executeUpdate();
    }

    public PageResponse<UnionMediationDingOrgStaffListRespDTO> unionMediationDingOrgStaffList(UnionMediationDingOrgStaffListReqDTO dto) {
        String select = " select "+
                " id as id, "+
                " ACCOUNT_ID as employeeAccountId, "+
                " EMPLOYEE_CODE as employeeCode, "+
                MysqlAesUtil.getSqlTransformAesHavingAlias(" EMPLOYEE_NAME as employeeName ")+
                " from DING_ORGANIZATION_STAFF  where 1=1 and (IS_DELETED is null or IS_DELETED != 1) ";

        // The IS_DELETED is null test keeps rows with no flag set, which != 1 alone would leave
        // out in SQL.
        String count = "select count(1) from DING_ORGANIZATION_STAFF where 1=1 and (IS_DELETED is null or IS_DELETED != 1) ";


        if (StringUtils.isNotBlank(dto.getKeyword())) {
            // The keyword is compared with the expression MysqlAesUtil.getSqlTransformAes builds
            // from EMPLOYEE_NAME, not with the raw column. It is wrapped in % when bound, so it
            // matches anywhere in that value.
            select += " and ("+ MysqlAesUtil.getSqlTransformAes("EMPLOYEE_NAME")+" like :keyword) ";
            count += " and ("+MysqlAesUtil.getSqlTransformAes("EMPLOYEE_NAME")+" like :keyword) ";
        }
        select += " and ORGANIZATION_CODE = :organizationCode ";
        count += " and ORGANIZATION_CODE = :organizationCode ";

        NativeQuery countQuery = getSession().createNativeQuery(count);
        countQuery.setParameter("organizationCode", dto.getDingOrganizationCode());
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            countQuery.setParameter("keyword", "%"+dto.getKeyword()+"%");
        }
        // A zero count returns an empty page with total 0 without running the list query.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), 0);
        }

        NativeQuery listQuery = getSession().createNativeQuery(select);
        listQuery.setParameter("organizationCode", dto.getDingOrganizationCode());
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            listQuery.setParameter("keyword", "%"+dto.getKeyword()+"%");
        }
        // The offset comes from the request's start index and the limit from its page size;
        // aliasToBean then fills the DTO by the select aliases.
        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) listQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(UnionMediationDingOrgStaffListRespDTO.class));
        List<UnionMediationDingOrgStaffListRespDTO> list = listQuery.list();
        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

}
