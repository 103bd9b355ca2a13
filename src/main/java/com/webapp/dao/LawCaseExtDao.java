/*
 * Reads case extension rows with native SQL, building the values into the SQL text: the case id,
 * an enum's name() compared with a status column, or an entity id. Results are mapped either onto
 * LawCaseExt or onto Long or String scalars named by their column alias. All methods run under the
 * class-level transaction annotation.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseExt;
import com.webapp.domain.enums.CollaborationStatusEnum;
import com.webapp.domain.enums.LinanGuideCaseStatusEnum;

import java.util.List;

import javax.transaction.Transactional;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * @see com.webapp.domain.entity.LawCaseExt
 */
@Repository("lawCaseExtDao")
@Transactional
public class LawCaseExtDao extends AbstractDAO<LawCaseExt> {

    public LawCaseExt getByLawCaseId(Long lawCaseId) {
        // Only rows with is_deleted 0 count. uniqueResult gives null when there is none and throws
        // when there are several.
        String sql = "select * from law_case_ext where is_deleted = 0 and law_case_id = " + lawCaseId;
        return (LawCaseExt) getSession().createNativeQuery(sql).addEntity(LawCaseExt.class).uniqueResult();
    }

    public List<Long> listIds(CollaborationStatusEnum collaborationStatus) {
        // The enum name must equal the stored text exactly. This query applies no is_deleted
        // filter.
        String sql = "select id from law_case_ext where CHANGX_V9_COLLABORATION_STATUS = '" + collaborationStatus.name() + "' ";
        return getSession().createNativeQuery(sql).addScalar("id", StandardBasicTypes.LONG).list();
    }

    /**
     * 列出临安指引案件已申请但未分配审核法官的案件id
     */
    public List<Long> listLinanGuideCaseLawCaseIds() {
        // LAW_CASE_ID is aliased as id so that addScalar("id") returns case ids rather than
        // extension ids.
        String sql = "select LAW_CASE_ID as id from law_case_ext where LINAN_GUIDE_CASE_STATUS = '" + LinanGuideCaseStatusEnum.APPLY.name() + "' " +
                "\t\t\tand LINAN_GUIDE_CASE_JUDGER_ID is null ";

        return getSession().createNativeQuery(sql).addScalar("id", StandardBasicTypes.LONG).list();
    }

    /**
     * 根据临安指引案件的状态列出案件扩展信息
     */
    public List<LawCaseExt> listByLinanGuideCaseStatus(LinanGuideCaseStatusEnum linanGuideCaseStatus) {
        String sql = "select a.* from law_case_ext a where a.IS_DELETED = 0 " +
                "\t\t\t\tand a.LINAN_GUIDE_CASE_STATUS = '" + linanGuideCaseStatus.name() + "' ";

        return getSession().createNativeQuery(sql).addEntity(LawCaseExt.class).list();
    }

    /**
     * 获取案件流转参阅编码
     */
    public String getReference(LawCaseExt lawCaseExt) {
        // Follows the extension's case to its origin detail, then matches that detail's
        // UNIQUE_NUMBER to REFERENCE_CODE. It returns the first reference found, or null when the
        // chain has no match.
        String sql = "select c.REFERENCE as reference from law_case_ext a join law_case_origigin_detail b on a.LAW_CASE_ID = b.LAWCASE_ID join case_diversion_abument_list c on b.UNIQUE_NUMBER = c.REFERENCE_CODE where a.id = " + lawCaseExt.getId();
        List<String> list = getSession().createNativeQuery(sql).addScalar("reference", StandardBasicTypes.STRING).list();
        if(CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

}
