/*
 * Reads DEMO_CASE rows as DemoCaseRespDTO objects through native SQL. The paged list first runs a
 * count that uses the same dynamically built WHERE clause and returns an empty page when the count
 * is zero; otherwise it runs the ordered, windowed select. bindFilters supplies the named
 * parameters to both queries. A separate query returns the four most viewed published cases.
 */
package com.webapp.property.dao;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.utils.SqlUtils;
import com.webapp.property.dto.DemoCasePageListReqDTO;
import com.webapp.property.dto.DemoCaseRespDTO;
import com.webapp.property.entity.DemoCase;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("demoCaseDao")
public class DemoCaseDao extends AbstractDAO<DemoCase> {

    public PageResponse<DemoCaseRespDTO> getDemoCasePageList(DemoCasePageListReqDTO dto) {
        String count = "select count(1) ";
        String select = "select ID as id, TITLE as title, CONTEXT as context, CREATE_ORG_ID as createOrgId, "
                + "       STATUS as statusExplain, VIEW_NUM as viewNum, IS_DELETE as isDelete, "
                + "        DELETE_REASON as deleteReason,"
                + "       CREATE_TIME as createTime, UPDATE_TIME as updateTime";
        String from = " from DEMO_CASE ";
        // Soft-deleted rows are always excluded; each optional filter below appends to this clause
        // only when its input is present.
        String where = "where IS_DELETE = 0 ";
        if (StringUtils.isNotBlank(dto.getKeyword4title())) {
            where += " and TITLE like :keyword4title ";
        }
        // One keyword is matched against both CONTEXT and TITLE through the same named parameter.
        if (StringUtils.isNotBlank(dto.getKeyword4context())) {
            where += " and (CONTEXT like :keyword4context "
                    + "or TITLE like :keyword4context) ";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Dates are formatted to day precision and compared with to_days, so each bound includes
        // its whole day whatever the time of day.
        if (dto.getBeginTime() != null) {
            String beginTimeStr = dateFormat.format(dto.getBeginTime());
            where += " and to_days(CREATE_TIME) >= to_days('" + beginTimeStr + "')";
        }
        if (dto.getEndTime() != null) {
            String endTimeStr = dateFormat.format(dto.getEndTime());
            where += " and to_days(CREATE_TIME) <= to_days('" + endTimeStr + "')";
        }
        if (dto.getStatus() != null) {
            where += " and STATUS = :status";
        }
        // 查询记录总数
        NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
        // Count and list share the same where text, so both queries must receive the same
        // bindings.
        bindFilters(countQuery, dto);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // The cast expects the driver to return BigInteger for count(1). With no matches, the
        // empty page carries a fixed size of 10 and page 1, not the requested values.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), 10, 1, 0);
        }
        String orderBy = " ORDER BY UPDATE_TIME DESC";
        // 查询当前页的数据
        NativeQuery listQuery = this.getSession().createNativeQuery(select + from + where + orderBy);
        bindFilters(listQuery, dto);
        // The offset comes from the 1-based page number: page 1 starts at row 0, and page 3 with
        // size 10 skips 20 rows.
        int startIndex = (dto.getPageNum() - 1) * dto.getPageSize();
        listQuery.setFirstResult(startIndex);
        listQuery.setMaxResults(dto.getPageSize());
        SqlUtils.addSclar(listQuery, DemoCaseRespDTO.class);

        List<DemoCaseRespDTO> data = listQuery.list();

        return new PageResponse<DemoCaseRespDTO>(data, dto.getPageSize(), dto.getPageNum(), recoredCount.intValue());
    }

    // 绑定查询条件参数
    private void bindFilters(NativeQuery query, DemoCasePageListReqDTO dto) {
        if (StringUtils.isNotBlank(dto.getKeyword4title())) {
            query.setParameter("keyword4title", "%" + dto.getKeyword4title().trim() + "%");
        }
        if (StringUtils.isNotBlank(dto.getKeyword4context())) {
            query.setParameter("keyword4context", "%" + dto.getKeyword4context().trim() + "%");
        }
        if (dto.getStatus() != null) {
            query.setParameter("status", String.valueOf(dto.getStatus()));
        }
    }

    /**
     * Returns at most four rows with STATUS 'PUBLISH', highest VIEW_NUM first.
     */
    public List<DemoCaseRespDTO>  getRecommendDemoCase() {
        String sql = "select  ID as id, TITLE as title, CONTEXT as context, CREATE_ORG_ID as createOrgId, "
                + "       STATUS as statusExplain, VIEW_NUM as viewNum, IS_DELETE as isDelete, "
                + "        DELETE_REASON as deleteReason,"
                + "       CREATE_TIME as createTime, UPDATE_TIME as updateTime"
                + "  from DEMO_CASE "
                + " where STATUS = 'PUBLISH' "
                + " order by VIEW_NUM desc "
                + " limit 4 ";
        NativeQuery listQuery = this.getSession().createNativeQuery(sql);
        SqlUtils.addSclar(listQuery, DemoCaseRespDTO.class);
        return listQuery.list();
    }
}
