/*
 * Reads personnel by APPLY_ARBITRATE_ID and writes audit results to APPLY_ARBITRATE. updateStatus
 * either updates one case with a reason or a list of cases without one. It reports whether any row
 * changed.
 */
package com.webapp.dao.zhuji;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.zhuji.ApplyArbitratePersonnel;
import com.webapp.dto.api.reqDTO.zhuji.arbitrate.ArbitrateAuditReqDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.SQLQuery;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class ApplyArbitratePersonnelDAO extends AbstractDAO<ApplyArbitratePersonnel> {
    public List<ApplyArbitratePersonnel> getApplyArbitratePersonnelByApplyArbitrateId(Long applyArbitrateId) {
        String queryString = "select * from APPLY_ARBITRATE_PERSONNEL where APPLY_ARBITRATE_ID = :applyArbitrateId";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("applyArbitrateId", applyArbitrateId);
        nativeQuery.addEntity(ApplyArbitratePersonnel.class);
        List<ApplyArbitratePersonnel> list = nativeQuery.list();
        // Returns null, not an empty list, when no personnel exist, so callers must check for
        // null.
        if (CollectionUtils.isNotEmpty(list)) {
            return list;
        }
        return null;
    }

	public boolean updateStatus(ArbitrateAuditReqDTO dto, String status, String reason) {
		 // The value from getApplyArbitrateId is used as a LAW_CASE_ID in both update paths.
		 Long lawCaseId = dto.getApplyArbitrateId();
		 boolean flag = false;
		 int update = 0;
		 if (Long.toString(lawCaseId).contains(",") && "ALLOW".equals(status)) {
			 String[] split = Long.toString(lawCaseId).split(",");
			 List<Long> caseIds = new ArrayList<>();
			for (String id : split) {
				Long caseId = Long.valueOf(id);
				caseIds.add(caseId);
			}
			update = getBatchUpdate(status, caseIds);
		}else{
			update = getUpdate(status, reason, lawCaseId);
		}
		// True when any APPLY_ARBITRATE row was updated.
		if (update > 0) {
			flag = true;
		}
		return flag;
	}

	private int getUpdate(String status, String reason, Long lawCaseId) {
		int update =0 ;
		//		更新申仲审核表
		final String sql = "UPDATE APPLY_ARBITRATE SET AUDIT_STATUS = :status "+														  " , ALREADY_FINISH = 1 ,UPDATE_DATE =now()" + ",AUDIT_REASON = :reason WHERE LAW_CASE_ID = :id";
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("status", status);
		sqlQuery.setParameter("id", lawCaseId);
		sqlQuery.setParameter("reason", reason);
		update = sqlQuery.executeUpdate();
		return update;
	}

	/**
	 * Same as getUpdate for all listed cases in one statement, but AUDIT_REASON is left unchanged.
	 */
	private int getBatchUpdate(String status, List<Long> lawCaseIds) {
		int update =0 ;
//		更新申仲审核表
		final String sql = "UPDATE APPLY_ARBITRATE SET AUDIT_STATUS = :status "+" , ALREADY_FINISH = 1 ,UPDATE_DATE =now() "
				+" where LAW_CASE_ID in (:lawCaseIds)";
		NativeQuery sqlQuery = getSession().createNativeQuery(sql);
		sqlQuery.setParameter("status", status);
		sqlQuery.setParameterList("lawCaseIds", lawCaseIds);
		update = sqlQuery.executeUpdate();
		return update;
	}

}
