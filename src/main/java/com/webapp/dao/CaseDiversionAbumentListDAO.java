/*
 * Reads, inserts, updates and deletes rows of CASE_DIVERSION_ABUMENT_LIST, mostly with native SQL
 * run on the Hibernate session from AbstractDAO. Single-row lookups go by reference code. Batch
 * statements mark rows as imported or delete stale ones, and per-row updates change status, source
 * and organization columns. The paged list search is split in two: caseFormListSql writes the
 * WHERE text and setCaseFormListParameters binds its values. Both queryCaseFormList and
 * queryCaseFormListTotalRows call that pair, so a page and its total use the same filters. Two
 * batch existence checks pack one answer per reference code into a decimal digit of a single
 * summed number.
 */
package com.webapp.dao;

import com.priravo.entity.dto.CaseFormListQueryDTO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CaseDiversionAbumentList;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("CaseDiversionAbumentListDAO")
public class CaseDiversionAbumentListDAO extends AbstractDAO<CaseDiversionAbumentList> {
    /**
     * Used only by insertCaseDiversionAbumentList and updateCaseFormListStatus; the other updates
     * print stack traces instead.
     */
    private static final Logger logger = LoggerFactory.getLogger(CaseDiversionAbumentListDAO.class);

    /**
     * 根据引用的标识判断案件是否已经存在于数据库
     *
     * @param referenceCode
     * @return
     */
    public CaseDiversionAbumentList checkExitByReferenceCode(String referenceCode) {
        // The same lookup as queryCdalByReferenceCode: the first matching row, or null.
        return queryCdalByReferenceCode(referenceCode);
    }

    /**
     * 根据引用的标识判断案件是否已经存在于数据库且已导入
     *
     * @param referenceCode
     * @return
     */
    public boolean checkExitByCode(String referenceCode) {
        // Only rows with IMPORT_IDENTIFY 'Y' are counted, so a row that exists but is still marked
        // 'N' gives false here, while checkExitByReferenceCode would find it.
        String sql = "SELECT COUNT(1) from CASE_DIVERSION_ABUMENT_LIST a  WHERE a.REFERENCE_CODE = :referenceCode AND IMPORT_IDENTIFY='Y'";
        Query query = this.getSession().createSQLQuery(sql);
        query.setParameter("referenceCode", referenceCode);
        // COUNT always yields exactly one row, and the native result arrives as a BigInteger. A
        // code with no match therefore gives 0 and false, never null.
        BigInteger count = (BigInteger) query.uniqueResult();
        return count.intValue() > 0;
    }


    /**
     * 根据保全编号查询矛调表信息
     *
     * @param referenceCode
     * @return
     */
    public CaseDiversionAbumentList queryCdalByReferenceCode(String referenceCode) {
        String sql = "SELECT a.* from CASE_DIVERSION_ABUMENT_LIST a  WHERE a.REFERENCE_CODE = :referenceCode";
        // addEntity maps the a.* columns onto the entity, so list returns CaseDiversionAbumentList
        // objects instead of Object arrays.
        Query query = this.getSession().createSQLQuery(sql).addEntity("a", CaseDiversionAbumentList.class);
        query.setParameter("referenceCode", referenceCode);
        List<CaseDiversionAbumentList> caseDiversionAbumentListList = query.list();
        // Several matches return the first one, in whatever order the database yields.
        if (caseDiversionAbumentListList.size() >= 1) {
            return caseDiversionAbumentListList.get(0);
        }
        return null;
    }


    public List<CaseDiversionAbumentList> queryFailCdalsByTime(String startTime, String endTime) {
        // The fixed conditions always apply: identify flag 'N', a floor on ESTABLISH_CASE_TIME, a
        // ceiling on CASE_STATUS, and excluded COURT_CODE, TJFS and CASE_WORD_NUM values. The
        // optional bounds below only narrow this set further.
        String sql = "select a.* from CASE_DIVERSION_ABUMENT_LIST a  where a.IMPORT_IDENTIFY = 'N' and a.ESTABLISH_CASE_TIME >='2020-03-01'  and a.CASE_STATUS <780 and a.COURT_CODE <>5009 and a.TJFS<>'15_Z00014-6' and  a.CASE_WORD_NUM <> '民初' and  a.CASE_WORD_NUM <> '刑初' ";
        // A null or empty startTime or endTime skips that bound. With both empty, every row the
        // fixed conditions allow is returned.
        if (!StringUtils.isEmpty(startTime)) {
            sql += " and a.ESTABLISH_CASE_TIME >= :startTime";
        }
        if (!StringUtils.isEmpty(endTime)) {
            sql += " and a.ESTABLISH_CASE_TIME <= :endTime";
        }
        Query query = this.getSession().createSQLQuery(sql).addEntity("a", CaseDiversionAbumentList.class);
        // Binding repeats the exact emptiness checks used when appending. Hibernate throws if a
        // name absent from the SQL is set or a placeholder is left unbound, so the two blocks must
        // stay matched.
        if (!StringUtils.isEmpty(startTime)) {
            query.setParameter("startTime", startTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            query.setParameter("endTime", endTime);
        }
        List<CaseDiversionAbumentList> caseDiversionAbumentListList = query.list();
        return caseDiversionAbumentListList;
    }


    /**
     * Returns 1 after save, and 0 for null input or when save throws. The exception is logged at
     * error level, and failures raised later at flush are not seen here.
     */
    public int insertCaseDiversionAbumentList(CaseDiversionAbumentList caseDiversionAbumentList) {
        if (null == caseDiversionAbumentList) {
            return 0;
        }
        try {
            //设置创建时间
            Date date = new Date();
            Timestamp timestamp = new java.sql.Timestamp(date.getTime());
            caseDiversionAbumentList.setCreateDate(timestamp);
            //调用hibernate的save方法直接插入数据库
            Session session = this.getSession();
            session.save(caseDiversionAbumentList);
        } catch (Exception e) {
            logger.error("insertCaseDiversionAbumentList failed", e);
            return 0;
        }
        return 1;
    }


    /**
     * 案件管理系统前端表列表查询
     *
     * @param caseFormListQueryDTO
     * @return
     */
    public List<CaseDiversionAbumentList> queryCaseFormList(CaseFormListQueryDTO caseFormListQueryDTO) {
        StringBuffer stringBuffer = new StringBuffer();
        // The where 1=1 lets every fragment from caseFormListSql begin with " and ", whichever
        // filters are present.
        stringBuffer.append("SELECT * from CASE_DIVERSION_ABUMENT_LIST a where 1=1 ");
        stringBuffer.append(caseFormListSql(caseFormListQueryDTO));
        // When currentPage is null or not positive, neither ORDER BY nor LIMIT is added, and all
        // matching rows come back in no set order.
        if (null != caseFormListQueryDTO.getCurrentPage() && caseFormListQueryDTO.getCurrentPage() > 0) {
            // The offset is the number of rows on earlier pages: currentPage 3 with pageSize 10
            // gives 20, producing "limit 20,10" for rows 21 to 30, newest CREATE_DATE first.
            int begingPage = (caseFormListQueryDTO.getCurrentPage() - 1) * caseFormListQueryDTO.getPageSize();
            // MySQL LIMIT 的第二个参数是返回条数
            stringBuffer.append(" ORDER BY a.CREATE_DATE DESC limit " + begingPage + "," + caseFormListQueryDTO.getPageSize());
        }
        Query query = this.getSession().createSQLQuery(stringBuffer.toString()).addEntity("a", CaseDiversionAbumentList.class);
        // Must run after the SQL is complete, because it binds exactly the placeholders that
        // caseFormListSql wrote for the same DTO.
        setCaseFormListParameters(query, caseFormListQueryDTO);
        List<CaseDiversionAbumentList> caseDiversionAbumentListList = query.list();
        return caseDiversionAbumentListList;
    }


    /**
     * 导入历史记录查询总行数
     *
     * @param caseFormListQueryDTO
     * @return
     */
    public int queryCaseFormListTotalRows(CaseFormListQueryDTO caseFormListQueryDTO) {
        StringBuffer stringBuffer = new StringBuffer();
        // Uses the same filters as queryCaseFormList but no paging, so the result is the total
        // across all pages. COUNT of REFERENCE_CODE skips rows where that column is null.
        stringBuffer.append("SELECT count(a.REFERENCE_CODE) from CASE_DIVERSION_ABUMENT_LIST a where 1=1 ");
        stringBuffer.append(caseFormListSql(caseFormListQueryDTO));
        Query query = this.getSession().createSQLQuery(stringBuffer.toString());
        setCaseFormListParameters(query, caseFormListQueryDTO);
        BigInteger num = (BigInteger) query.uniqueResult();
        if (null == num) {
            return 0;
        }
        return num.intValue();
    }


    /**
     * 更新导入识别标识的状态：
     * 导入状态=导入成功，导入识别IMPORT_IDENTIFY=Y
     *
     * @return
     */
    public Integer updateImportCaseStatus() {
        StringBuffer stringBuffer = new StringBuffer();
        // The LEFT JOIN with L.LAWCASE_ID IS NOT NULL acts as an inner join. Only 'N' rows whose
        // REFERENCE_CODE matches a detail UNIQUE_NUMBER with a case id are switched to 'Y' with a
        // success status and reason. The return value is the affected row count.
        stringBuffer.append(" UPDATE  CASE_DIVERSION_ABUMENT_LIST C  LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL L ON C.REFERENCE_CODE=L.UNIQUE_NUMBER  SET C.IMPORT_STATUS='导入成功', C.IMPORT_IDENTIFY='Y',C.IMPORT_FAIL_REASON='已导入成功，更新案件状态'  WHERE C.IMPORT_IDENTIFY='N' AND L.LAWCASE_ID IS NOT NULL");
        return this.getSession().createSQLQuery(stringBuffer.toString()).executeUpdate();
    }


    /**
     * 删除未导入成功且创建时间早于两天前的记录
     *
     * @return
     */
    public Integer delCaseDiversionAbumntList() {
        StringBuffer stringBuffer = new StringBuffer();
        // The LEFT JOIN with O.UNIQUE_NUMBER IS NULL keeps only rows with no matching detail
        // record. CURDATE is midnight today, so a run at any hour on a day D deletes such rows
        // created before midnight of D minus 2 days.
        stringBuffer.append(" DELETE C.* FROM CASE_DIVERSION_ABUMENT_LIST C  LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL O ON O.UNIQUE_NUMBER=C.REFERENCE_CODE  WHERE  O.UNIQUE_NUMBER IS NULL  AND C.CREATE_DATE < DATE_SUB( CURDATE(), INTERVAL 2 DAY )  ");
        return this.getSession().createSQLQuery(stringBuffer.toString()).executeUpdate();
    }


    /**
     * Sets IMPORT_STATUS to '导入中' for every row with this REFERENCE_CODE and returns the affected
     * count. A null code, or an exception while executing, gives 0.
     */
    public Integer updateCaseFormListTotalRows(String referenceCode) {
        if (null == referenceCode) {
            return 0;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("UPDATE CASE_DIVERSION_ABUMENT_LIST SET IMPORT_STATUS = '导入中' WHERE REFERENCE_CODE= :referenceCode");

        try {
            return this.getSession().createSQLQuery(stringBuffer.toString())
                    .setParameter("referenceCode", referenceCode)
                    .executeUpdate();
        } catch (Exception e) {
            // The exception is only printed, and control falls through to return 0, so callers
            // cannot tell a failure from a code that matched no row.
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 根据保全编号查询矛调表记录
     *
     * @param referenceCode
     * @return
     */
    public List<CaseDiversionAbumentList> queryCaseDiversionAbumentListByReferenceCode(String referenceCode) {
        // Null input gives null rather than an empty list; a code with no rows gives an empty
        // list.
        if (null == referenceCode) {
            return null;
        }
        String sql = "SELECT a.* from CASE_DIVERSION_ABUMENT_LIST a  WHERE a.REFERENCE_CODE = :referenceCode";
        Query query = this.getSession().createSQLQuery(sql).addEntity("a", CaseDiversionAbumentList.class);
        query.setParameter("referenceCode", referenceCode);
        List<CaseDiversionAbumentList> caseDiversionAbumentListList = query.list();
        return caseDiversionAbumentListList;
    }


    /**
     * 通过保全编码判断案件是否存在于矛调表
     * 每个编码按顺序对应结果中的一位十进制标志位
     *
     * @param referenceCodeList
     * @return
     */
    public String queryCaseIsExistedByReferenceCodeList(ArrayList<String> referenceCodeList) {
        // Null or empty input returns null without querying.
        if (null == referenceCodeList || referenceCodeList.size() == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // A sentinel 1 followed by 25 zeros. Its row is always in the sum, which keeps the leading
        // digit 1 so that flag digits for the first codes are never lost as leading zeros.
        BigInteger bitFlag = new BigInteger("10000000000000000000000000");
        BigInteger tenBigIneteger = new BigInteger("10");
        stringBuffer.append("select sum(tempt.cnt) from (");
        stringBuffer.append("select " + bitFlag + "  as  cnt ");
        int index = 0;
        for (String referenceCode : referenceCodeList) {
            // Each code gets the next lower power of ten. For codes [A, B, C] the flags are 10^24,
            // 10^23 and 10^22, and digit i+1 of the result belongs to code i. After 25 divisions
            // the flag is 1; from the 26th code on it is 0, and those codes add nothing.
            bitFlag = bitFlag.divide(tenBigIneteger);
            // A code contributes its flag only if a row matches. UNION removes duplicate rows, so
            // several rows for one code still add its flag once, keeping each digit 0 or 1.
            stringBuffer.append("union select " + bitFlag + " as cnt from CASE_DIVERSION_ABUMENT_LIST where REFERENCE_CODE = :referenceCode" + index + " ");
            index++;
        }
        stringBuffer.append(" ) as tempt ");
        SQLQuery sqlQuery = this.getSession().createSQLQuery(stringBuffer.toString());
        for (int i = 0; i < referenceCodeList.size(); i++) {
            sqlQuery.setParameter("referenceCode" + i, referenceCodeList.get(i));
        }
        // The outer SUM returns one row. If only A and C exist, the string is
        // "11010000000000000000000000": the sentinel, then 1, 0, 1, then zeros for the unused
        // positions.
        List list = sqlQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0).toString();
        }
        return null;

    }

    /**
     * 判断输入的保全编码是否有已经导入成功的案件
     *
     * @param referenceCodeList
     * @return
     */
    public String queryCaseIsImportedByReferenceCodeList(ArrayList<String> referenceCodeList) {
        // Null or empty input returns null. Otherwise this works like
        // queryCaseIsExistedByReferenceCodeList, but a code's digit is 1 only when a matching
        // row's IMPORT_STATUS is not '未导入'.
        if (null == referenceCodeList || referenceCodeList.size() == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        BigInteger bitFlag = new BigInteger("10000000000000000000000000");
        BigInteger tenBigIneteger = new BigInteger("10");
        stringBuffer.append("select sum(tempt.cnt) from (");
        stringBuffer.append("select " + bitFlag + "  as  cnt ");
        int index = 0;
        for (String referenceCode : referenceCodeList) {
            bitFlag = bitFlag.divide(tenBigIneteger);
            // Same digit scheme as the existence check: code i gets 10^(24-i), and UNION keeps one
            // copy of each flag value however many rows qualify.
            stringBuffer.append("union select " + bitFlag + " as cnt from CASE_DIVERSION_ABUMENT_LIST where REFERENCE_CODE = :referenceCode" + index + " and IMPORT_STATUS <> '未导入' ");
            index++;
        }
        stringBuffer.append(" ) as tempt ");
        SQLQuery sqlQuery = this.getSession().createSQLQuery(stringBuffer.toString());
        for (int i = 0; i < referenceCodeList.size(); i++) {
            sqlQuery.setParameter("referenceCode" + i, referenceCodeList.get(i));
        }
        List list = sqlQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0).toString();
        }
        return null;
    }

    /**
     * 案件列表查询语句
     *
     * @param caseFormListQueryDTO
     * @return
     */
    private String caseFormListSql(CaseFormListQueryDTO caseFormListQueryDTO) {
        StringBuffer stringBuffer = new StringBuffer();
        //导入状态下筛选条件
        if (caseFormListQueryDTO.isImportedFlag()) {
            if (StringUtils.hasText(caseFormListQueryDTO.getImportStatus())) {
                // '全部' has no placeholder: it only excludes '未导入' rows. Any other text is matched
                // exactly through :importStatus.
                if (caseFormListQueryDTO.getImportStatus().equals("全部")) {
                    stringBuffer.append(" and IMPORT_STATUS <> '未导入' ");
                    // The organization filter is added only when import status has text and the
                    // organization is neither empty nor '全部'. setCaseFormListParameters binds it
                    // under the same nesting.
                    if (!StringUtils.isEmpty(caseFormListQueryDTO.getBelongOrganization()) && !caseFormListQueryDTO.getBelongOrganization().equals("全部"))
                        stringBuffer.append(" and BELONG_ORGANIZATION= :belongOrganization ");
                } else {
                    stringBuffer.append(" and IMPORT_STATUS= :importStatus ");
                    if (!StringUtils.isEmpty(caseFormListQueryDTO.getBelongOrganization()) && !caseFormListQueryDTO.getBelongOrganization().equals("全部"))
                        stringBuffer.append(" and BELONG_ORGANIZATION= :belongOrganization ");
                }
            }


            if (StringUtils.hasText(caseFormListQueryDTO.getQueryCaseOnFIleDate())) {
                // If getDateBeginEndString returns null, no date filter is added. The binder calls
                // it again with the same input and must get the same null or non-null answer, or
                // the placeholder count will not match.
                HashMap<String, String> date = StringUtils.getDateBeginEndString(caseFormListQueryDTO.getQueryCaseOnFIleDate());
                if (null != date) {
                    stringBuffer.append(" and ESTABLISH_CASE_TIME BETWEEN :beginDate and :endDate ");
                }
            }
        } else {
            //非导入状态下筛选条件
            if (StringUtils.hasText(caseFormListQueryDTO.getCaseStatusStyle())) {
                stringBuffer.append(" and CASE_STYLE_CODE= :caseStatusStyle ");
            }
            if (StringUtils.hasText(caseFormListQueryDTO.getCaseStatus())) {
                stringBuffer.append(" and CASE_STATUS= :caseStatus ");
            }
        }

        if (StringUtils.hasText(caseFormListQueryDTO.getCaseOnFilePerson())) {
            // The column is compared through the SQL expression from
            // MysqlAesUtil.getSqlTransformAes instead of the raw column. The bound value is
            // wrapped in % signs, so this is a substring match.
            stringBuffer.append(" and " + MysqlAesUtil.getSqlTransformAes("CASE_ON_FILE_PERSON") + " like :caseOnFilePerson ");
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getLitigant())) {
            stringBuffer.append(" and " + MysqlAesUtil.getSqlTransformAes("LITIGANT") + " like :litigant ");
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getDirector())) {
            stringBuffer.append(" and " + MysqlAesUtil.getSqlTransformAes("DIRECTOR") + " like :director ");
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getReferenceNumber())) {
            // Matches on the REFERENCE column, not REFERENCE_CODE, and as a substring.
            stringBuffer.append(" and REFERENCE like :referenceNumber ");
        }

        if (StringUtils.hasText(caseFormListQueryDTO.getAcceptCaseYearNum())) {
            stringBuffer.append(" and ACCEPT_CASE_YEAR_NUM= :acceptCaseYearNum ");
        }

        if (StringUtils.hasText(caseFormListQueryDTO.getAcceptCaseNum())) {
            stringBuffer.append(" and ACCEPT_CASE_NUM= :acceptCaseNum ");
        }

        if (StringUtils.hasText(caseFormListQueryDTO.getCaseWordNum())) {
            stringBuffer.append(" and CASE_WORD_NUM= :caseWordNum ");
        }

        if (StringUtils.hasText(caseFormListQueryDTO.getTribunalCode())) {
            stringBuffer.append(" and bmbm= :tribunalCode ");
        }

        if (StringUtils.hasText(caseFormListQueryDTO.getCourtCode())) {
            stringBuffer.append(" and COURT_CODE= :courtCode ");
        }
        return stringBuffer.toString();
    }

    /**
     * 为案件列表查询语句绑定参数
     *
     * @param query
     * @param caseFormListQueryDTO
     */
    private void setCaseFormListParameters(Query query, CaseFormListQueryDTO caseFormListQueryDTO) {
        // Mirrors caseFormListSql branch for branch, binding a value for each placeholder that was
        // appended and for no other.
        if (caseFormListQueryDTO.isImportedFlag()) {
            if (StringUtils.hasText(caseFormListQueryDTO.getImportStatus())) {
                // '全部' wrote no :importStatus placeholder, so nothing is bound for it.
                if (!caseFormListQueryDTO.getImportStatus().equals("全部")) {
                    query.setParameter("importStatus", caseFormListQueryDTO.getImportStatus());
                }
                if (!StringUtils.isEmpty(caseFormListQueryDTO.getBelongOrganization()) && !caseFormListQueryDTO.getBelongOrganization().equals("全部"))
                    query.setParameter("belongOrganization", caseFormListQueryDTO.getBelongOrganization());
            }
            if (StringUtils.hasText(caseFormListQueryDTO.getQueryCaseOnFIleDate())) {
                HashMap<String, String> date = StringUtils.getDateBeginEndString(caseFormListQueryDTO.getQueryCaseOnFIleDate());
                if (null != date) {
                    query.setParameter("beginDate", date.get("beginDate"));
                    query.setParameter("endDate", date.get("endDate"));
                }
            }
        } else {
            if (StringUtils.hasText(caseFormListQueryDTO.getCaseStatusStyle())) {
                query.setParameter("caseStatusStyle", caseFormListQueryDTO.getCaseStatusStyle());
            }
            if (StringUtils.hasText(caseFormListQueryDTO.getCaseStatus())) {
                query.setParameter("caseStatus", caseFormListQueryDTO.getCaseStatus());
            }
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getCaseOnFilePerson())) {
            // The wildcards are added here, not in the SQL: an input of abc is bound as %abc%.
            query.setParameter("caseOnFilePerson", "%" + caseFormListQueryDTO.getCaseOnFilePerson() + "%");
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getLitigant())) {
            query.setParameter("litigant", "%" + caseFormListQueryDTO.getLitigant() + "%");
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getDirector())) {
            query.setParameter("director", "%" + caseFormListQueryDTO.getDirector() + "%");
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getReferenceNumber())) {
            query.setParameter("referenceNumber", "%" + caseFormListQueryDTO.getReferenceNumber() + "%");
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getAcceptCaseYearNum())) {
            query.setParameter("acceptCaseYearNum", caseFormListQueryDTO.getAcceptCaseYearNum());
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getAcceptCaseNum())) {
            query.setParameter("acceptCaseNum", caseFormListQueryDTO.getAcceptCaseNum());
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getCaseWordNum())) {
            query.setParameter("caseWordNum", caseFormListQueryDTO.getCaseWordNum());
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getTribunalCode())) {
            query.setParameter("tribunalCode", caseFormListQueryDTO.getTribunalCode());
        }
        if (StringUtils.hasText(caseFormListQueryDTO.getCourtCode())) {
            query.setParameter("courtCode", caseFormListQueryDTO.getCourtCode());
        }
    }

    /**
     * 更新矛调表对应案件的导入状态、失败原因和导入标识
     *
     * @param referenceCode
     * @return
     */
    public Integer updateCaseFormListStatus(String referenceCode, String importStatus, String importFailReason, String importIdentify) {
        if (null == referenceCode) {
            return 0;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Overwrites all three columns, including with null when an argument is null. It returns
        // the affected count, or 0 on a null code or an exception.
        stringBuffer.append("UPDATE CASE_DIVERSION_ABUMENT_LIST SET IMPORT_STATUS = :importStatus,IMPORT_FAIL_REASON = :importFailReason,IMPORT_IDENTIFY = :importIdentify WHERE REFERENCE_CODE= :referenceCode");
        try {
            int i = this.getSession().createSQLQuery(stringBuffer.toString())
                    .setParameter("importStatus", importStatus)
                    .setParameter("importFailReason", importFailReason)
                    .setParameter("importIdentify", importIdentify)
                    .setParameter("referenceCode", referenceCode)
                    .executeUpdate();
            logger.error("引调导入成功，更新案件状态记录表对应的案件数据referenceCode={},更新数据数量={}", referenceCode, i);
            return i;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 更新所属部门，来源systemName
     *
     * @param referenceCode
     * @return
     */
    public Integer updateCaseBelongAndSource(String referenceCode, String belongName, String source) {
        if (null == referenceCode) {
            return 0;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Sets both CASE_SOURCE and BELONG_ORGANIZATION for every row with this REFERENCE_CODE.
        stringBuffer.append("UPDATE CASE_DIVERSION_ABUMENT_LIST SET CASE_SOURCE = :source,BELONG_ORGANIZATION = :belongName WHERE REFERENCE_CODE= :referenceCode");
        try {
            int i = this.getSession().createSQLQuery(stringBuffer.toString())
                    .setParameter("belongName", belongName)
                    .setParameter("source", source)
                    .setParameter("referenceCode", referenceCode)
                    .executeUpdate();
            return i;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 更新导入部门
     *
     * @param referenceCode
     * @return
     */
    public Integer updateImortedOgrId(String referenceCode, Long importedOgrId, String belongOrganization) {
        if (null == referenceCode) {
            return 0;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Unlike the other per-row updates, this one selects rows by the REFERENCE column.
        stringBuffer.append("UPDATE CASE_DIVERSION_ABUMENT_LIST SET IMPORTED_ORGANIZATION = :importedOgrId, BELONG_ORGANIZATION = :belongOrganization WHERE REFERENCE= :referenceCode");
        try {
            int i = this.getSession().createSQLQuery(stringBuffer.toString())
                    .setParameter("importedOgrId", importedOgrId)
                    .setParameter("belongOrganization", belongOrganization)
                    .setParameter("referenceCode", referenceCode)
                    .executeUpdate();
            return i;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 查询创建时间在指定区间内的未导入案件
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public List<CaseDiversionAbumentList> getNotImportCase(String startTime, String endTime) {
        // BETWEEN includes both ends. Both bounds are always bound, so neither may be omitted, and
        // they are compared against CREATE_DATE as given.
        String sql = "SELECT a.* from CASE_DIVERSION_ABUMENT_LIST a  WHERE a.IMPORT_STATUS = '未导入'  AND a.CREATE_DATE BETWEEN :startTime AND :endTime";
        Query query = this.getSession().createSQLQuery(sql).addEntity("a", CaseDiversionAbumentList.class);
        query.setParameter("startTime", startTime);
        query.setParameter("endTime", endTime);
        List<CaseDiversionAbumentList> caseDiversionAbumentListList = query.list();
        return caseDiversionAbumentListList;
    }

    public String getByReferenceCode(String reference) {
        // Looks up by REFERENCE and returns the matching REFERENCE_CODE.
        String sql = "select REFERENCE_CODE from case_diversion_abument_list where REFERENCE = :reference ";

        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
        nativeQuery.setParameter("reference", reference);

        // uniqueResult gives null when no row matches and throws when more than one row does.
        Object referenceCode = nativeQuery.uniqueResult();
        if (referenceCode == null) {
            return null;
        }
        return referenceCode.toString();
    }
}
