/*
 * Returns one page of STATIC_REPORT_ZHUJI_INFO records, newest first, optionally filtered by type.
 * A count query and a data query share the same FROM and WHERE text. The count decides whether the
 * data query runs, and it also supplies the page's total.
 */
package com.webapp.dao.zhuji.statisticalReport;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.zhuji.StaticReportZhujiInfo;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.IntelligentAnalysisReportReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportZhujiInfoRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

/**
 * 仲裁机构提交仲裁统计报告模板
 */
@Repository
public class StaticReportZhujiInfoDAO extends AbstractDAO<StaticReportZhujiInfo> {

    public PageResponse<StaticReportZhujiInfoRespDTO>getRecordList(Long userId, IntelligentAnalysisReportReqDTO reqDTO){
        String count = "select count(1) ";
        String queryString = "select id ,file_name as fileName,type,start_date as startDate, end_date as endDate,create_date as createDate ";
        String from = " from STATIC_REPORT_ZHUJI_INFO ";
        // The 1=1 lets the optional type filter be appended as a plain "and ..." clause.
        String where  = " where 1=1  ";
        if(!com.webapp.domain.util.StringUtils.isEmpty(reqDTO.getQueryType())){
            where =where+" and type = :queryType";
        }
        String orderBy = " order by create_date desc ";

        NativeQuery countQuery =  getSession().createNativeQuery(count+from+where);
        NativeQuery dataQuery = getSession().createNativeQuery(queryString+from+where+orderBy);
        // This must use the same test as the WHERE builder, because :queryType exists in the SQL
        // only when the filter was added.
        if(!com.webapp.domain.util.StringUtils.isEmpty(reqDTO.getQueryType())){
            countQuery.setParameter("queryType", reqDTO.getQueryType());
            dataQuery.setParameter("queryType", reqDTO.getQueryType());
        }

        // The cast relies on the driver returning count(1) as a BigInteger.
        BigInteger recoredCount=(BigInteger)countQuery.uniqueResult();
        // With zero matches the data query is skipped, and the page is built with null data and a
        // total of 0.
        if(recoredCount.intValue()==0){
            return new PageResponse<StaticReportZhujiInfoRespDTO>(null,reqDTO.getPageSize(),reqDTO.getPageIndex(), 0);
        }


        // startIndex is the row offset and pageSize is the limit. For example, 20 and 10 return
        // rows 21 to 30 of the create_date-descending order.
        dataQuery.setFirstResult(reqDTO.getStartIndex());
        dataQuery.setMaxResults(reqDTO.getPageSize());
        // The camel-case aliases in queryString (fileName, startDate, endDate, createDate) are
        // what tie the columns to StaticReportZhujiInfoRespDTO.
        SqlUtils.addSclar(dataQuery, StaticReportZhujiInfoRespDTO.class);
        List<StaticReportZhujiInfoRespDTO> dataList = dataQuery.list();
        return new PageResponse<StaticReportZhujiInfoRespDTO>(dataList,reqDTO.getPageSize(),reqDTO.getPageIndex(), recoredCount.intValue());
    }

}
