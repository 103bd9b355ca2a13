/*
 * Reads release-management rows with native SQL and maps their column aliases onto beans through
 * typed scalar declarations and an alias-to-bean transformer. selectById fetches a single row by
 * ID. releaseManagmentList builds one FROM/WHERE fragment from the optional filters and runs a
 * count query with it. It runs the paged select only when that count is non-zero, and returns the
 * page together with the total in a PageResponse. Both methods use the session from AbstractDAO
 * inside the class-level transaction.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.ReleaseManagement;
import com.webapp.dto.api.reqDTO.ReleaseManagementListReqDTO;
import com.webapp.dto.api.respDTO.ReleaseManagmentListRespDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("releaseManagmentDao")
@Transactional
public class ReleaseManagementDao extends AbstractDAO<ReleaseManagement> {

    protected transient Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 根据Id查询实体
     */
    public ReleaseManagement selectById(Long id) {
        // Each alias must match a name passed to addScalar and a property of ReleaseManagement,
        // because aliasToBean sets bean properties by alias.
        String sql = "SELECT ID as id ," +
                "RELEASE_TYPE as releaseType," +
                "IS_SHOW_HOME_PAGE_RECOMMEND as isShowHomePageRecommend," +
                "TITLE as title," +
                "`TEXT` as text," +
                "CREATE_TIME as createTime," +
                "UPDATE_TIME as updateTime," +
                "IS_DEL as isDel," +
                "RELEASE_STATUS as releaseStatus " +
                "FROM RELEASE_MANAGEMENT WHERE ID = :id";

        // Unwrapping to NativeQueryImpl exposes addScalar. Declaring each alias's type converts
        // the driver values to Long, String, Timestamp or Boolean before the transformer assigns
        // them.
        Query query = ((NativeQueryImpl) getSession().createNativeQuery(sql)
                .setParameter("id", id)
                .unwrap(NativeQueryImpl.class))
                .addScalar("id", StandardBasicTypes.LONG)
                .addScalar("releaseType", StandardBasicTypes.STRING)
                .addScalar("title", StandardBasicTypes.STRING)
                .addScalar("text", StandardBasicTypes.STRING)
                .addScalar("createTime", StandardBasicTypes.TIMESTAMP)
                .addScalar("updateTime", StandardBasicTypes.TIMESTAMP)
                .addScalar("releaseStatus", StandardBasicTypes.STRING)
                .addScalar("isShowHomePageRecommend", StandardBasicTypes.BOOLEAN)
                .addScalar("isDel", StandardBasicTypes.BOOLEAN)
                .setResultTransformer(Transformers.aliasToBean(ReleaseManagement.class));
        // Returns null when no row has this ID.
        return (ReleaseManagement) query.uniqueResult();
    }



    /**
     * 获取发布内容列表
     */
    public PageResponse<ReleaseManagmentListRespDTO> releaseManagmentList(ReleaseManagementListReqDTO dto) {

        // The count and the page query are built from the same from and where strings, so the
        // total and the page apply identical filters.
        String selectCount = "select count(*) ";

        String select = "SELECT ID as id ," +
                "RELEASE_TYPE as releaseType," +
                "IS_SHOW_HOME_PAGE_RECOMMEND as isShowHomePageRecommend," +
                "TITLE as title," +
                "`TEXT` as text," +
                "CREATE_TIME as createTime," +
                "UPDATE_TIME as updateTime," +
                "IS_DEL as isDel," +
                "RELEASE_STATUS as releaseStatus";

        String from = " FROM RELEASE_MANAGEMENT ";

        // Soft-deleted rows are always excluded, and each non-null filter appends one AND clause.
        // Release type and status are compared as quoted codes. The recommend flag becomes 1 or 0,
        // so TRUE gives "and IS_SHOW_HOME_PAGE_RECOMMEND = 1".
        String where = " where IS_DEL = 0 ";
        if (dto.getReleaseType() != null) {
            where += " and RELEASE_TYPE = '" + dto.getReleaseType().getCode() + "' ";
        }

        if (dto.getReleaseStatus() != null) {
            where += " and RELEASE_STATUS = '" + dto.getReleaseStatus().getCode() + "' ";
        }

        if(dto.getIsShowHomePageRecommend() != null){
            where += " and IS_SHOW_HOME_PAGE_RECOMMEND = " + (dto.getIsShowHomePageRecommend() ? 1 : 0);
        }

        // Title is the only filter bound as a parameter. It must be set on both queries below,
        // since both contain :title. An empty title adds no clause.
        if(StringUtils.isNotEmpty(dto.getTitle())){
            where += " and TITLE like :title ";
        }

        // Newest releases come first in each page.
        String orderBy = " order by CREATE_TIME desc";
        NativeQuery countQuery = getSession().createNativeQuery(selectCount + from + where);
        if (StringUtils.isNotEmpty(dto.getTitle())) {
            // The surrounding % signs make this a substring match, so "notice" becomes "%notice%".
            countQuery.setParameter("title", "%" + dto.getTitle() + "%");
        }

        // count(*) from this native query arrives as a BigInteger, and the cast depends on that
        // type.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // With no matching rows, an empty list is returned and the select query never runs. The
        // request's page size and index are still echoed back.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<ReleaseManagmentListRespDTO>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }
        NativeQuery selectQuery = getSession().createNativeQuery(select + from + where + orderBy);
        if (StringUtils.isNotEmpty(dto.getTitle())) {
            selectQuery.setParameter("title", "%" + dto.getTitle() + "%");
        }
        // The offset comes from the DTO's start index, so a start index of 20 with a page size of
        // 10 returns matching rows 21 to 30.
        selectQuery.setFirstResult(dto.getStartIndex());
        selectQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class))
                .addScalar("id", StandardBasicTypes.LONG)
                .addScalar("releaseType", StandardBasicTypes.STRING)
                .addScalar("title", StandardBasicTypes.STRING)
                .addScalar("text", StandardBasicTypes.STRING)
                .addScalar("releaseStatus", StandardBasicTypes.STRING)
                .addScalar("createTime", StandardBasicTypes.TIMESTAMP)
                .addScalar("isShowHomePageRecommend", StandardBasicTypes.BOOLEAN)
                .addScalar("isDel", StandardBasicTypes.BOOLEAN)
                .setResultTransformer(Transformers.aliasToBean(ReleaseManagmentListRespDTO.class));
        // Holds one DTO per row of the requested page only.
        List<ReleaseManagmentListRespDTO> list = selectQuery.list();
        // The total is the full filtered count, not the size of this page.
        return new PageResponse<ReleaseManagmentListRespDTO>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

}
