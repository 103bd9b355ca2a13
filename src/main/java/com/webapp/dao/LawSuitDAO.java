/*
 * Reads and updates LawSuit rows through the Hibernate session inherited from AbstractDAO, mixing
 * HQL against the entity with native SQL against LAW_SUIT and its joined detail, person, case and
 * court tables. Update methods change status columns by id and return the affected row count.
 * Lookup methods return the first match or null. Most list methods come in list/count pairs that
 * share a private SQL builder or take caller-built SQL, and each named placeholder that a builder
 * appends on a condition is bound under the same condition. The court-facing methods return maps
 * holding a page of rows plus paging totals.
 */
package com.webapp.dao;

import com.calrabex.param.LawSuitByUserDetailQueryParam;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.param.calrabex.UserCalraBexListParam;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Company;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.util.LawsuitStatus;
import com.webapp.domain.util.StringUtils;
import com.webapp.model.QueryConditionsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring repository over the LawSuit entity. Besides its own tables, it reads mediator and
 * organization rows, and it resolves area codes through AreasDAO.
 */
@Repository
public class LawSuitDAO extends AbstractDAO<LawSuit>{

    /**
     * Used only by selectAreasCode, which turns an area code into an Areas record whose code and
     * level set the organization prefix.
     */
    @Autowired
    AreasDAO areaDao;
    /**
     * 通过状态码更新立案状态
     * @param status
     * @param id
     * @return
     */
    public int updateStatusByLasqId(LawsuitStatus status, Long id) {
    	// The WHERE clause matches the primary key id. Both the numeric code and the label come
    	// from the same LawsuitStatus, so the two columns always change together. The result is
    	// the number of updated rows, so 0 means no row has that id.
    	String hql = "update LawSuit l set l.status = :status, l.statusName = :name where l.id = :id";
    	return getSession().createQuery(hql)
    		.setParameter("status", status.getCode())
    		.setParameter("name", status.getName())
    		.setParameter("id", id)
    		.executeUpdate();
    }
    
    public int updateLawCaseId() {
    	// Bulk update with no parameters: every row whose lawCaseId is 0 gets null, and the count
    	// of such rows is returned. A repeat call returns 0 unless new zeros were written in
    	// between.
    	String hql = "update LawSuit l set l.lawCaseId = null where l.lawCaseId =0 ";
    	return getSession().createQuery(hql).executeUpdate();
    }

    /**
     * 将今天之前创建、仍未立案成功的诉讼案件更新为立案失败
     * @return
     */
    public Integer updateLawSuitStatus() {
        StringBuffer stringBuffer = new StringBuffer();
        // CURDATE() is midnight of the database's current date, so a row created yesterday at
        // 23:59 matches and one created today at 00:01 does not. Rows already at STATUS -1 also
        // match, so each run rewrites them with the same values, and ODR_STATUS is forced to '05'
        // for all of them.
        stringBuffer.append("UPDATE LAW_SUIT SET `STATUS`='-1',ODR_STATUS='05',STATUS_NAME='系统异常，立案失败'  WHERE  (`STATUS`='0' or `STATUS`='-1') AND CREATE_DATE < CURDATE() ");
        return getSession().createSQLQuery(stringBuffer.toString()).executeUpdate();
    }

    public int updateOdrStatusById(String odrStatus, Long id) {
    	// Changes only odrStatus. status and statusName are left as they are.
    	String hql = "update LawSuit l set l.odrStatus = :odrStatus where l.id = :id";
    	return getSession().createQuery(hql)
    		.setParameter("odrStatus", odrStatus)
    		.setParameter("id", id)
    		.executeUpdate();
    }
    
    public int updateOdrFailStatusById(String odrStatus, Long id, String applyFailReason) {
    	// The status and its fail reason are written in one statement, so they never hold values
    	// from two different calls.
    	String hql = "update LawSuit l set l.odrStatus = :odrStatus,l.applyFailReason = :applyFailReason where l.id = :id";
    	return getSession().createQuery(hql)
    		.setParameter("odrStatus", odrStatus)
    		.setParameter("applyFailReason", applyFailReason)
    		.setParameter("id", id)
    		.executeUpdate();
    }
    
    public int updateLawSuitStatusById(String odrStatus, LawsuitStatus lawsuitStatus, Long id) {
    	// odrStatus and the LawsuitStatus code and name are set together. A null lawsuitStatus
    	// throws before any SQL runs.
    	String hql = "update LawSuit l set l.odrStatus = :odrStatus, l.status = :status, l.statusName = :statusName where l.id = :id";
    	return getSession().createQuery(hql)
    			.setParameter("odrStatus", odrStatus)
    			.setParameter("status", lawsuitStatus.getCode())
    			.setParameter("statusName", lawsuitStatus.getName())
    			.setParameter("id", id)
    			.executeUpdate();
    }

    @Override
    public LawSuit getByCriteria(DetachedCriteria criteria) {
    	// Pure delegation to AbstractDAO with no added filtering.
    	return super.getByCriteria(criteria);
    }
	
	public List<LawSuit> findnewLawList(CaseTypeEnum caseType) {
		// The left join keeps suits that have no detail row, and their CASE_NO is null, so they
		// pass the first test. Only STATUS 1 or 2 is kept, newest id first. There is no grouping,
		// so a suit with several detail rows can appear more than once.
		String sql = "SELECT l.* FROM law_suit l  left join law_suit_detail d on l.ID=d.LAWSUIT_ID  WHERE (d.CASE_NO not like '%民%' or d.CASE_NO is null) and l.`STATUS` in (1,2)   order by l.id desc ";

		return this.getSession().createSQLQuery(sql).addEntity("l", LawSuit.class).list();
	}
	
    public List<LawSuit> getLawSuitBylawCaseId(Long lawCaseId) {
        // LAWCAE_ID is the column name as the schema spells it. Only rows with status 0 are
        // returned, and every match is returned, not only the first.
        String sql = "select ls.* from LAW_SUIT ls where ls.LAWCAE_ID=:lawCaseId and ls.status=0";
        return this.getSession().createSQLQuery(sql).addEntity("ls", LawSuit.class).setParameter("lawCaseId", lawCaseId).list();
    }
	
	/**
	 * 用于测试
	 * @param caseType
	 * @param caseNo
	 * @return
	 */
	public List<LawSuit> findnewLawListTest(CaseTypeEnum caseType,String caseNo) {
		// The status is fixed to the NEWLAW code. number must equal caseNo exactly, with no
		// wildcard matching.
		String hql = "from LawSuit where status = :status and caseType = :caseType and number = :caseNo ";
		return this.getSession().createQuery(hql)
				.setParameter("status", LawsuitStatus.NEWLAW.getCode())
				.setParameter("caseType", caseType)
				.setParameter("caseNo", caseNo)
				.list();
	}
	
	/**
	 * 查询案件列表
	 * @param querySql
	 * @param userCalraBexListParam
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<LawSuit> queryLawsuitList(String querySql,UserCalraBexListParam userCalraBexListParam) { 
		String status = userCalraBexListParam.getStatus();
		// querySql comes from the caller and must contain :caseType. It must contain :searchKey
		// only when searchKey is non-empty, and :applyIdCard only when applyIdCard is non-empty.
		// Hibernate fails if a bound name is missing from the SQL or if a placeholder is left
		// unbound.
		Query query = this.getSession().createSQLQuery(querySql).addEntity(LawSuit.class);
		if(StringUtils.isEmpty(userCalraBexListParam.getSearchKey())){
			if(StringUtils.isNotEmpty(userCalraBexListParam.getApplyIdCard())) {
				// The ID card is passed through MysqlAesUtil.aesEncrypt before binding, so the SQL
				// compares the column with that method's output and not with the plain text.
				query.setParameter("applyIdCard",MysqlAesUtil.aesEncrypt(userCalraBexListParam.getApplyIdCard()));
			}
			query.setParameter("caseType", userCalraBexListParam.getCaseType());
			
		}else {
			if(StringUtils.isNotEmpty(userCalraBexListParam.getApplyIdCard())) {
				query.setParameter("applyIdCard",MysqlAesUtil.aesEncrypt(userCalraBexListParam.getApplyIdCard()));
			}
			// The key is wrapped for substring LIKE: "abc" becomes "%abc%". Any % or _ inside the
			// key still acts as a wildcard.
			query.setParameter("caseType", userCalraBexListParam.getCaseType())
			.setParameter("searchKey","%"+ userCalraBexListParam.getSearchKey() + "%");	
		}
		// Offset paging: startIndex 20 with size 10 returns rows 21 to 30 in whatever order
		// querySql sets.
		List<LawSuit> lawSuitList=(List<LawSuit>)query
				.setFirstResult(userCalraBexListParam.getStartIndex())
				.setMaxResults(userCalraBexListParam.getSize())
				.list();
		return lawSuitList;
	}
	
	
	/**
	 * Count partner of queryLawsuitList, with the same binding rules. countSql must therefore
	 * carry the same placeholders under the same conditions, and it must return a single value.
	 */
	public Long queryLawsuitCount(String countSql,UserCalraBexListParam userCalraBexListParam) { 
		Query query = this.getSession().createSQLQuery(countSql);
		if(StringUtils.isEmpty(userCalraBexListParam.getSearchKey())){
			if(StringUtils.isNotEmpty(userCalraBexListParam.getApplyIdCard())) {
				query.setParameter("applyIdCard",MysqlAesUtil.aesEncrypt(userCalraBexListParam.getApplyIdCard()));
			}
			query.setParameter("caseType", userCalraBexListParam.getCaseType());
			
		}else {
			if(StringUtils.isNotEmpty(userCalraBexListParam.getApplyIdCard())) {
				query.setParameter("applyIdCard",MysqlAesUtil.aesEncrypt(userCalraBexListParam.getApplyIdCard()));
			}
			query.setParameter("caseType", userCalraBexListParam.getCaseType())
			.setParameter("searchKey","%"+ userCalraBexListParam.getSearchKey() + "%");	
		}
		Object object = query.uniqueResult();
		// The count is turned to text and parsed, which works for whatever numeric type the driver
		// returns. A null result becomes the text "null" and Long.valueOf throws.
		return Long.valueOf(object+"");
	}
	
	/**
	 * 通过查询参数查询案件列表(api)
	 * @param hql
	 * @param userCalraBexListParam
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<LawSuit> findLawListForApi(String hql,UserCalraBexListParam userCalraBexListParam) { 
		// hql is only the select list, for example "select ls.* ". The shared FROM/WHERE/GROUP BY
		// text is appended to it.
		StringBuffer baseSql = new StringBuffer (hql);
		baseSql.append(this.lawSuitListApiSql());
		String searchKey = userCalraBexListParam.getSearchKey();
		
		// The literal text "undefined" counts as no search key, the same as blank.
		if(!StringUtils.isBlank(searchKey) && !searchKey.equals("undefined")) {
			// lastIndexOf finds the trailing " group by ls.ID", and the search clause is inserted
			// before it so it joins the WHERE conditions instead of following GROUP BY.
			baseSql.insert(baseSql.lastIndexOf(" group by ls.ID"), " and (ls.number like :searchKey  OR "+MysqlAesUtil.getSqlTransformAes("ls.APPLY_NAME_LIST")+" LIKE :searchKey OR lsd.CASE_NO LIKE :searchKey ) ");
		}
		Query query = this.getSession().createSQLQuery(baseSql.toString()).addEntity(LawSuit.class);
		// searchKey is bound only when its clause was inserted. origin and caseType are always
		// bound because lawSuitListApiSql always writes them.
		if(!StringUtils.isBlank(searchKey) && !searchKey.equals("undefined")) {
			query.setParameter("origin", userCalraBexListParam.getOrigin()).
					setParameter("caseType", userCalraBexListParam.getCaseType()).
			setString("searchKey",  "%"+searchKey+"%");
		}else {
			query.setParameter("origin", userCalraBexListParam.getOrigin())
			.setParameter("caseType", userCalraBexListParam.getCaseType());
		}
		// Paging runs over grouped rows, so each suit counts once toward startIndex and size.
		List<LawSuit> d = (List<LawSuit>)query.
				setFirstResult(userCalraBexListParam.getStartIndex()).
				setMaxResults(userCalraBexListParam.getSize()).
				list();
		return d;
	}
	
	private String lawSuitListApiSql() {
		// The detail and person left joins can yield several rows per suit. GROUP BY ls.ID
		// collapses them, so each suit appears once. Suits with ODR_STATUS '05' are always
		// excluded, and :origin and :caseType are always present.
		StringBuffer baseSql = new StringBuffer("from LAW_SUIT ls  ");
		baseSql.append("LEFT JOIN LAW_SUIT_DETAIL  lsd on ls.ID = lsd.LAWSUIT_ID ");
		baseSql.append("LEFT JOIN LAW_SUIT_PERSON lsp on lsd.id = lsp.LAWSUIT_DETAIL_ID ");
		baseSql.append("where ls.ORIGIN =:origin");
		baseSql.append(" and ls.case_type=:caseType and ODR_STATUS != '05' ");
		StringBuffer querySql = new StringBuffer("select ls.* ");
		querySql.append(baseSql);
		StringBuffer countSql = new StringBuffer("select count(*) ");
		// The GROUP BY is appended last, so callers can find it with lastIndexOf and put extra
		// conditions in front of it.
		baseSql.append(" group by ls.ID");
		return baseSql.toString();
	}
	
	public Long findLawSuitCoutForApi(String countHql,UserCalraBexListParam userCalraBexListParam) { 
 		// Same text as findLawListForApi, but countHql must open a derived table that the appended
 		// " ) a " closes. The count then runs over the grouped rows, giving one per suit.
 		StringBuffer baseSql = new StringBuffer (countHql);
 		baseSql.append(this.lawSuitListApiSql());
 		String searchKey = userCalraBexListParam.getSearchKey();
 		if(!StringUtils.isBlank(searchKey) && !searchKey.equals("undefined")) {
			// Must stay identical to the clause in findLawListForApi, or the total will not match
			// the pages.
			baseSql.insert(baseSql.lastIndexOf(" group by ls.ID"), " and (ls.number like :searchKey  OR "+MysqlAesUtil.getSqlTransformAes("ls.APPLY_NAME_LIST")+" LIKE :searchKey OR lsd.CASE_NO LIKE :searchKey ) ");
		}
 		// Closes the subquery after any inserted search clause, so the alias a wraps the whole
 		// grouped query.
 		baseSql.append(" ) a ");
		Query query = this.getSession().createSQLQuery(baseSql.toString());
		if(!StringUtils.isBlank(searchKey) && !searchKey.equals("undefined")) {
		query.setParameter("origin", userCalraBexListParam.getOrigin()).
		setParameter("caseType", userCalraBexListParam.getCaseType()).
		setString("searchKey", "%"+searchKey+"%");
		}else {
			query.setParameter("origin", userCalraBexListParam.getOrigin())
			.setParameter("caseType", userCalraBexListParam.getCaseType());
		}
		Object object = query.uniqueResult();
		// Same text-to-Long conversion as queryLawsuitCount, so a null result throws.
		return Long.valueOf(object+"");
		
	}
	
	/**
	 * 通过查询参数查询案件列表
	 * @param hql
	 * @param userCalraBexListParam
	 * @return
	 */
	public List<LawSuit> findnewLawList(String hql,UserCalraBexListParam userCalraBexListParam) { 
		// hql must end inside an open WHERE, because every filter starts with " and". It must
		// define the aliases ls and lsd, and also lc for status "0". It must contain :caseType,
		// and :userDetailId exactly when userDetailId is non-null.
		String lawSuitId = userCalraBexListParam.getLawSuitId();
		if(!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined")) {
			// The search value is matched against the suit number, the transformed APPLY_NAME_LIST
			// and the detail CASE_NO, all under one bound pattern.
			hql +=" and (ls.number like :lawSuitId  OR "+MysqlAesUtil.getSqlTransformAes("ls.APPLY_NAME_LIST")+" LIKE :lawSuitId OR lsd.CASE_NO LIKE :lawSuitId ) ";
		}
		String status = userCalraBexListParam.getStatus();
		// Short client codes map to ODR_STATUS values: "3" adds odr_status = '10'. Any value
		// outside 0 to 7 adds no status filter at all.
		if(!StringUtils.isBlank(status) && !status.equals("undefined")) {
			if("1".equals(status)) {// 已调解
				hql +=" and ls.odr_status = '50' ";
			}else if("2".equals(status)) {// '只经调解'
				hql +=" and ls.odr_status = '60' ";
			}else if("3".equals(status)) {// '诉讼监督'
				hql +=" and ls.odr_status = '10' ";
			}else if("4".equals(status)) {// '特邀调解确认' 
				hql +=" and ls.odr_status = '20' ";
			}else if("5".equals(status)) {// '未调解(结案)'
				hql +=" and ls.odr_status = '30' ";
			}else if("6".equals(status)) {// '完成调解' 
				hql +=" and ls.odr_status = '40' ";
			}else if("7".equals(status)) {// 案件终结
				hql +=" and ls.odr_status = '25' ";
			}else if("0".equals(status)) {// '待确认' 
				hql +=" and ls.odr_status = '05' ";
				// Code "0" also drops suits whose case has SUIT_COUNT exactly 1. This needs the lc
				// alias in the caller's SQL.
				hql +=" AND (lc.SUIT_COUNT is null or lc.SUIT_COUNT != 1) ";
			}
		}
		// With confirmOrder set, the sort uses orderField, a column the caller's select list must
		// define. create_date breaks ties.
		if(userCalraBexListParam.getConfirmOrder()) {
			hql += " order by orderField DESC,create_date desc";
		}else {
			hql += " order by create_date desc";
		}
		// ORDER BY is the last text appended, so every filter above has to be added before this
		// point.
		Query query = this.getSession().createSQLQuery(hql).addEntity(LawSuit.class);
		if(!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined")) {
			// userDetailId is bound only when present, matching the caller's choice to include
			// :userDetailId. Both branches differ only in whether lawSuitId is bound.
			if(null!=userCalraBexListParam.getUserDetailId()) {
				query.setParameter("userDetailId",userCalraBexListParam.getUserDetailId());
			}
			query.setParameter("caseType", userCalraBexListParam.getCaseType()).
			setString("lawSuitId", "%"+lawSuitId+"%");
		}else {
			if(null!=userCalraBexListParam.getUserDetailId()) {
				query.setParameter("userDetailId",userCalraBexListParam.getUserDetailId());
			}
			query.setParameter("caseType", userCalraBexListParam.getCaseType());
		}
		List<LawSuit> d = (List<LawSuit>)query
				.setFirstResult(userCalraBexListParam.getStartIndex())
				.setMaxResults(userCalraBexListParam.getSize())
				.list();
		return d;
	}
	
	/**
	 * 诉讼案件列表
	 */
	public List<LawSuit> findJudicialConfirmationList(String userDetailId,String caseType,int startIndex,int pageSize,String condition,String[] userType,String status ) { 
		// Groups by case id, applicant name list and number, so two suits sharing all three show
		// as one row. The count method groups the same way so the totals agree.
		StringBuffer sqlStringBuffer = new StringBuffer(" SELECT  ls.* ");
		sqlStringBuffer.append(this.finfJudicialConfirmationSql(condition,status));
		sqlStringBuffer.append(" GROUP BY ls.LAWCAE_ID,ls.APPLY_NAME_LIST, ls.NUMBER order by ls.create_date desc");
		Query query = this.getSession().createSQLQuery(sqlStringBuffer.toString()).addEntity(LawSuit.class);
		// The same blank/"undefined" test decides whether the builder adds :condition, which keeps
		// the clause and its binding in step.
		if(!StringUtils.isBlank(condition) && !condition.equals("undefined")) {
			// setParameterList expands the userType array into the IN list written by the builder.
			query.setParameter("userDetailId", userDetailId).
			setParameter("caseType", caseType).
			setParameterList("userType", userType).
			setString("condition", "%"+condition+"%");
		}else {
			query.setParameter("userDetailId", userDetailId).
			setParameter("caseType", caseType).
			setParameterList("userType", userType);
		}
		// Offset paging over the grouped rows.
		List<LawSuit> d = (List<LawSuit>)query
				.setFirstResult(startIndex)
				.setMaxResults(pageSize)
				.list();
		return d;
	}
	
	/**
	 * 诉讼案件列表数量
	 * @param userDetailId
	 * @param caseType
	 * @param condition
	 * @param userType
	 * @param status
	 * @return
	 */
	public Long findJudicialConfirmationListCount(String userDetailId,String caseType,String condition,String[] userType,String status ) { 
		// Counts distinct ids over a derived table grouped exactly like the list query, so the
		// total equals the number of grouped rows the list can page through.
		StringBuffer sqlStringBuffer = new StringBuffer("SELECT count(DISTINCT ls.ID) ");
		
		
		sqlStringBuffer.append("FROM(SELECT ls.* ");
		sqlStringBuffer.append(this.finfJudicialConfirmationSql(condition,status));
        // No leading space is needed here because the builder's clauses end with a space or a
        // closing parenthesis.
        sqlStringBuffer.append("GROUP BY ls.LAWCAE_ID,ls.APPLY_NAME_LIST, ls.NUMBER )ls");
		Query query = this.getSession().createSQLQuery(sqlStringBuffer.toString());
		if(!StringUtils.isBlank(condition) && !condition.equals("undefined")) {
			query.setParameter("userDetailId", userDetailId).
			setParameter("caseType", caseType).
			setParameterList("userType", userType).
			setString("condition", "%"+condition+"%");
		}else {
			query.setParameter("userDetailId", userDetailId).
			setParameter("caseType", caseType).
			setParameterList("userType", userType);
		}
		// Same text-to-Long conversion as the other count methods.
		Object object = query.uniqueResult();
		return Long.valueOf(object+"");
	}
	
	/**
	 * Shared FROM/WHERE for the judicial-confirmation list and count. It restricts rows to the
	 * creator, the entrance sources in :userType and the case type, then adds optional search and
	 * status filters.
	 */
	private StringBuffer finfJudicialConfirmationSql(String condition,String status) {
		
		StringBuffer sqlStringBuffer = new StringBuffer();
		
		sqlStringBuffer.append("FROM LAW_SUIT ls ");
		sqlStringBuffer.append("LEFT JOIN LAW_CASE lc ON ls.LAWCAE_ID = lc.ID ");
		sqlStringBuffer.append("LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID ");
		sqlStringBuffer.append("LEFT JOIN LAW_SUIT_PERSON lsp ON lsd.ID=lsp.LAWSUIT_DETAIL_ID ");
		// :userType appears inside IN and is always bound with setParameterList by both callers.
		sqlStringBuffer.append("WHERE ls.CREATE_PERSON_ID= :userDetailId AND ls.ENTRANCE_SOURCE IN :userType  ");
		sqlStringBuffer.append(" AND ls.case_type= :caseType  ");
		if(!StringUtils.isBlank(condition) && !condition.equals("undefined")) {
			// The search covers the suit number, the transformed person real name and organization
			// name, and the detail case number, under one bound pattern.
			sqlStringBuffer.append(" and (ls.number like :condition or ( "+MysqlAesUtil.getSqlTransformAes("lsp.ACTUAL_NAME")+" LIKE :condition or "+MysqlAesUtil.getSqlTransformAes("lsp.ORG_NAME")+" LIKE :condition) or lsd.CASE_NO like :condition) ");
		}
		
		
		// Here status is the ODR_STATUS code itself, unlike the 0 to 7 mapping in findnewLawList.
		// Any unlisted code adds no filter.
		if(!StringUtils.isBlank(status) && !status.equals("undefined")) {
			if("10".equals(status)) {
				sqlStringBuffer.append(" and ls.odr_status = '10' ");
			}else if("20".equals(status)) {
				sqlStringBuffer.append(" and ls.odr_status = '20' ");
			}else if("30".equals(status)) {
				sqlStringBuffer.append(" and ls.odr_status = '30' ");
			}else if("40".equals(status)) {
				sqlStringBuffer.append(" and ls.odr_status = '40' ");
			}else if("45".equals(status)) {
				// "45" is a range, not an exact value. '42' satisfies it, while '40' and '50' do
				// not, because the comparison is strict on both ends.
				sqlStringBuffer.append(" and ls.odr_status >40 and ls.odr_status<50 ");
			}else if("50".equals(status)) {
				sqlStringBuffer.append(" and ls.odr_status = '50' ");
			}else if("60".equals(status)) {
				sqlStringBuffer.append(" and ls.odr_status = '60' ");
			}else if("25".equals(status)) {// 案件终结 
				sqlStringBuffer.append(" and ls.odr_status = '25' ");
			}else if("05".equals(status)) {// '待确认'
				sqlStringBuffer.append(" and ls.odr_status = '05' ");
				// Same rule as the list methods: a pending suit whose case has SUIT_COUNT exactly
				// 1 is left out.
				sqlStringBuffer.append(" AND (lc.SUIT_COUNT is null or lc.SUIT_COUNT != 1)");
			}else if("00".equals(status)) {
				sqlStringBuffer.append(" and ls.odr_status = '00' ");
			}
		}
		return sqlStringBuffer;
	}
	
	/**
	 * 通过查询参数查询案件数量
	 * @param countHql
	 * @param userCalraBexListParam
	 * @return
	 */
	public Long getCountByfindnewLawList(String countHql,UserCalraBexListParam userCalraBexListParam) {
		// Count partner of findnewLawList(hql, ...). It repeats the same clauses and bindings
		// without ORDER BY, and both must change together for totals to match the pages.
		String lawSuitId = userCalraBexListParam.getLawSuitId();
		if(!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined")) {
			countHql +=" and (ls.number like :lawSuitId  OR "+MysqlAesUtil.getSqlTransformAes("ls.APPLY_NAME_LIST")+" LIKE :lawSuitId OR lsd.CASE_NO LIKE :lawSuitId ) ";
		}
		String status = userCalraBexListParam.getStatus();
		if(!StringUtils.isBlank(status) && !status.equals("undefined")) {
			if("1".equals(status)) {// 已调解 
				countHql +=" and ls.odr_status = '50' ";
			}else if("2".equals(status)) {// '只经调解'
				countHql +=" and ls.odr_status = '60' ";
			}else if("3".equals(status)) {// '诉讼监督'
				countHql +=" and ls.odr_status = '10' ";
			}else if("4".equals(status)) {// '特邀调解确认' 
				countHql +=" and ls.odr_status = '20' ";
			}else if("5".equals(status)) {// '未调解(结案)'
				countHql +=" and ls.odr_status = '30' ";
			}else if("6".equals(status)) {// '完成调解' 
				countHql +=" and ls.odr_status = '40' ";
			}else if("7".equals(status)) {// 案件终结
				countHql +=" and ls.odr_status = '25' ";
			}else if("0".equals(status)) {// '待确认' 
				// Like the list version, code "0" needs the lc alias in countHql.
				countHql +=" and ls.odr_status = '05' ";
				countHql +=" AND (lc.SUIT_COUNT is null or lc.SUIT_COUNT != 1) ";
			}
		}
		// countHql must yield one value, and the same conditional bindings as the list method
		// apply.
		Query query = this.getSession().createSQLQuery(countHql);
		if(!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined")) {
			if(null!=userCalraBexListParam.getUserDetailId()) {
				query.setParameter("userDetailId",userCalraBexListParam.getUserDetailId());
			}
			query.setParameter("caseType", userCalraBexListParam.getCaseType()).
			setString("lawSuitId", "%"+lawSuitId+"%");
		}else {
			if(null!=userCalraBexListParam.getUserDetailId()) {
				query.setParameter("userDetailId",userCalraBexListParam.getUserDetailId());
			}
			query.setParameter("caseType", userCalraBexListParam.getCaseType());
		}
		Object object = query.uniqueResult();
		// A null count result throws NumberFormatException.
		return Long.valueOf(object+"");
	}
	
	public List<LawSuit> findSuccessLawList() {
		// Takes the SUCCESS status, plus any status from HEAR inclusive up to END exclusive, so a
		// row at exactly END is not returned.
		String hql = "from LawSuit where status = :status1 OR ( status >= :status2 AND status < :status3 )";
		return this.getSession().createQuery(hql)
				.setParameter("status1", LawsuitStatus.SUCCESS.getCode())
				.setParameter("status2", LawsuitStatus.HEAR.getCode())
				.setParameter("status3", LawsuitStatus.END.getCode())
				.list();
	}
	
	//本法院事后调解案件集合
	public Map<String,Object> selectJudicialConfirmation(Long organizationId , QueryConditionsModel queryData){
		// Returns a map with data (alias-keyed rows), pageNo, startRow, pageSize, totalRow and
		// totalPage, plus isMore when the page is non-empty.
		Map<String,Object> responseMap = new HashMap<String,Object>();
		String sql = new String();
		// Fetched on every call, but only the "登记" scope uses it.
		List<String> mediatorId= this.queryMediatorList(organizationId);
		
		// Outside the "登记" scope, suits are chosen by the court's ODR_CODE. Inside it, suits with
		// entrance source 20 or 30 created by the organization's mediators are chosen. Both
		// branches select the same aliased columns.
		if(!"登记".equals(queryData.getScope())&&queryData.getScope()!="登记" ) {
			sql = "SELECT  ls.ID lsId,ls.APPEAL appeal,ls.type AS TYPE ,"+MysqlAesUtil.getSqlTransformAesHavingAlias("ls.APPLY_ID_CARD applyIdIard")+","+MysqlAesUtil.getSqlTransformAesHavingAlias("ls.APPLY_NAME as applyName")+",ls.CASE_TYPE caseType  "
					+ ",ls.CAUSE cause,ls.CAUSE_CODE causeCode,ls.COURT court,ls.COURT_COD courtCod,ls.CREATE_DATE createDate  "
					+ ",ls.LASQID lasqid,ls.LAWCAE_ID lawcaeId,ls.NUMBER number,ls.STATUS status,ls.STATUS_NAME statusName  "
					+ ",ls.ODR_STATUS odrStatus ,ls.ORGANIZATION_ID organizationId  "
					+ ",c.ORGANIZATION_NAME organizationName,lsd.ID lsdId,lsd.CASE_NO lsdCaseNo  FROM LAW_SUIT ls  "
					+ "LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID   "
					+ "LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID=lsd.ID "
					+ "  LEFT JOIN LAW_CASE lc ON lc.ID=ls.LAWCAE_ID   "
					+ "LEFT JOIN COURT c ON c.COURT_CODE=ls.COURT_COD "
					+ " WHERE ls.CASE_TYPE='67'  "
					+"AND c.ODR_CODE ="+organizationId+" ";
		}else {
			sql = "SELECT  ls.ID lsId,ls.APPEAL appeal,ls.type AS TYPE ,"+MysqlAesUtil.getSqlTransformAesHavingAlias("ls.APPLY_ID_CARD applyIdIard")+","+MysqlAesUtil.getSqlTransformAesHavingAlias("ls.APPLY_NAME as applyName")+",ls.CASE_TYPE caseType  "
					+ ",ls.CAUSE cause,ls.CAUSE_CODE causeCode,ls.COURT court,ls.COURT_COD courtCod,ls.CREATE_DATE createDate  "
					+ ",ls.LASQID lasqid,ls.LAWCAE_ID lawcaeId,ls.NUMBER number,ls.STATUS status,ls.STATUS_NAME statusName  "
					+ ",ls.ODR_STATUS odrStatus ,ls.ORGANIZATION_ID organizationId "
					+ ",c.ORGANIZATION_NAME organizationName,lsd.ID lsdId,lsd.CASE_NO lsdCaseNo  FROM LAW_SUIT ls  "
					+ "LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID  "
					+ "LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID=lsd.ID  "
					+ "LEFT JOIN LAW_CASE lc ON lc.ID=ls.LAWCAE_ID  "
					+ "LEFT JOIN COURT c ON c.COURT_CODE=ls.COURT_COD  "
					+ "WHERE ls.CASE_TYPE='67'  "
					+ "AND ls.ENTRANCE_SOURCE in ('20','30')";
			// With no mediators, the fixed list (-99) stands in, so the IN clause stays valid SQL
			// without a bound parameter.
			if(mediatorId!=null&&mediatorId.size()>0) {
				sql += " AND ls.CREATE_PERSON_ID in :mediatorId";
			}else {
				sql += " AND ls.CREATE_PERSON_ID in (-99)";
			}
		}

		// Dates are written into the SQL as quoted text after the StringUtils replacement, and
		// CREATE_DATE is compared with them on both bounds.
		if(queryData.getStartDate()!=null&&!"".equals(queryData.getStartDate())){
			sql +=" AND ls.CREATE_DATE>='"+StringUtils.replaceSQLSpecialCharPartCharIgnoring(queryData.getStartDate())+"' ";
		}
		if(queryData.getEndDate()!=null&&!"".equals(queryData.getEndDate())){
			sql +=" AND ls.CREATE_DATE<='"+StringUtils.replaceSQLSpecialCharPartCharIgnoring(queryData.getEndDate())+"' "; 
		}
		List<String> statusList = null;
		if(queryData.getStatus()!=null&&!"".equals(queryData.getStatus())){
			// The status text is parsed into a list and bound through :odrStatusList, not inlined.
			statusList = toStatusList(queryData.getStatus());
			sql +=" AND ls.ODR_STATUS IN (:odrStatusList) ";
		}
		if(queryData.getType()!=null&&!"".equals(queryData.getType())){
			sql +=" AND lc.TYPE ='"+StringUtils.replaceSQLSpecialChar(queryData.getType())+"' ";
		}
		if(queryData.getAreasCode()!=null&&!"".equals(queryData.getAreasCode())){
			// Trailing zeros are stripped so the code works as a prefix: "320100" becomes "3201"
			// and matches every area code starting with 3201. A code of only zeros becomes empty
			// and matches every non-null code.
			String areasCode = queryData.getAreasCode().replaceAll("[0]*$", "");
			sql +=" AND lc.AREAS_CODE LIKE '"+StringUtils.replaceSQLSpecialChar(areasCode)+"%'  ";
		}
		if(queryData.getFuzzyContent()!=null&&!"".equals(queryData.getFuzzyContent())){
			// Matches the suit number or the detail case number, or the transformed real name of a
			// person whose ROLE is 10.
			sql +=" AND (ls.NUMBER LIKE '%"+StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())+"%' OR lsd.CASE_NO LIKE '%"+StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())+"%' OR ( "+MysqlAesUtil.getSqlTransformAes("lsp.ACTUAL_NAME")+"  LIKE '%"+StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())+"%' AND lsp.ROLE=10 )) ";
		}
		 // One row per suit, newest first.
		 sql +=" GROUP BY ls.ID ORDER BY ls.CREATE_DATE DESC ";
		
		Query query = this.getSession().createSQLQuery(sql);
		// Each row becomes a map keyed by the SQL aliases, such as lsId and applyName, instead of
		// an entity.
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		query.setFirstResult(queryData.getStartRow());
		query.setMaxResults(queryData.getPageSize());
		// :mediatorId is bound only under the same scope and non-empty test that decided to write
		// it into the SQL.
		if(("登记".equals(queryData.getScope())||queryData.getScope()=="登记") &&mediatorId.size()>0) {
			query.setParameterList("mediatorId",mediatorId);
		}
		if(statusList != null) {
			query.setParameterList("odrStatusList", statusList);
		}
		List<Map> list = query.list();
		
		// The page of rows goes into the map before the totals are computed.
		responseMap.put("data", list);
		
		
		responseMap.put("pageNo", queryData.getPageNo());
		responseMap.put("startRow", queryData.getStartRow());
		responseMap.put("pageSize", queryData.getPageSize());
		
		if (queryData.getStartRow() != -1) {
			// 只有startRow不为-1的时候才需要分页
			 query.setFirstResult(queryData.getStartRow());
			 query.setMaxResults(queryData.getPageSize());
		}
		
		// The count runs only when the page has rows. An empty page, including one past the last
		// row, reports totalRow 0.
		if(list!=null&&list.size()>=1){
			// The greedy pattern replaces everything from SELECT through the last " FROM" with a
			// distinct-id count. Removing GROUP BY then gives one total row, and ORDER BY is left
			// in place.
			Query countQuery = this.getSession().createSQLQuery(sql.replaceFirst("^SELECT (\\S|\\s)* FROM","SELECT COUNT(DISTINCT ls.ID) FROM").replaceAll("GROUP BY ls.ID", ""));
			if("登记".equals(queryData.getScope())||queryData.getScope()=="登记" ) {
				countQuery.setParameterList("mediatorId",mediatorId);
			}
			if(statusList != null) {
				countQuery.setParameterList("odrStatusList", statusList);
			}
			// The count is parsed from its text form into an Integer.
			Integer totalRow = new Integer(countQuery.uniqueResult().toString());
			responseMap.put("totalRow", totalRow);
			// Ceiling division: 25 rows at page size 10 gives 2 + 1 = 3. A page size of 0 throws
			// ArithmeticException.
			responseMap.put("totalPage", totalRow/queryData.getPageSize()+(totalRow%queryData.getPageSize()>0?1:0));
			// True when rows remain after this page: pageNo 2, size 10 and 25 rows gives 25 > 20,
			// so true.
			responseMap.put("isMore", totalRow> queryData.getPageNo()*queryData.getPageSize()?true:false);
		}else{
			responseMap.put("totalRow", 0);
			responseMap.put("totalPage", 0);
		}
		
		return responseMap;
	}
	
	public Map<String,Object> selectConfirmationListForCourt(Long organizationId , QueryConditionsModel queryData){
		// Unlike selectJudicialConfirmation, it returns LawSuit entities, and it always runs the
		// count, even for an empty page.
		Map<String,Object> responseMap = new HashMap<String,Object>();
		String sql = new String();
		List<String> mediatorId= this.queryMediatorList(organizationId);
		
		// One FROM/WHERE buffer feeds both the list and the count queries, so their filters cannot
		// drift apart.
		StringBuffer baseSql = new StringBuffer("FROM LAW_SUIT ls  ");
		baseSql.append("LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID ");
		baseSql.append("LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID=lsd.ID  ");
		baseSql.append("LEFT JOIN LAW_CASE lc ON lc.ID=ls.LAWCAE_ID  ");
		baseSql.append("LEFT JOIN COURT c ON c.COURT_CODE=ls.COURT_COD  ");
		baseSql.append("WHERE ls.CASE_TYPE='67' ");
		// Scope rules are the same as selectJudicialConfirmation: court ODR_CODE, or the mediator
		// creators with entrance source 20 or 30.
		if(!"登记".equals(queryData.getScope())&&queryData.getScope()!="登记" ) {
			baseSql.append("AND c.ODR_CODE =");
			baseSql.append(organizationId);
			baseSql.append(" ");
		}else {
			baseSql.append("AND ls.ENTRANCE_SOURCE in ('20','30') ");
			if(mediatorId!=null&&mediatorId.size()>0) {
				baseSql.append("AND ls.CREATE_PERSON_ID in :mediatorId ");
			}else {
				baseSql.append("AND ls.CREATE_PERSON_ID in (-99) ");
			}
		}

		if(queryData.getStartDate()!=null&&!"".equals(queryData.getStartDate())){
			baseSql.append("AND ls.CREATE_DATE>='");
			baseSql.append(StringUtils.replaceSQLSpecialCharPartCharIgnoring(queryData.getStartDate()));
			baseSql.append("' ");
		}
		if(queryData.getEndDate()!=null&&!"".equals(queryData.getEndDate())){
			baseSql.append(" AND ls.CREATE_DATE<='");
			baseSql.append(StringUtils.replaceSQLSpecialCharPartCharIgnoring(queryData.getEndDate()));
			baseSql.append("' "); 
		}
		List<String> statusList = null;
		if(queryData.getStatus()!=null&&!"".equals(queryData.getStatus())){
			statusList = toStatusList(queryData.getStatus());
			baseSql.append(" AND ls.ODR_STATUS IN (:odrStatusList) ");
		}
		if(queryData.getType()!=null&&!"".equals(queryData.getType())){
			baseSql.append(" AND lc.TYPE ='");
			baseSql.append(StringUtils.replaceSQLSpecialChar(queryData.getType()));
			baseSql.append("' ");
		}
		if(queryData.getAreasCode()!=null&&!"".equals(queryData.getAreasCode())){
			// Trailing zeros are stripped the same way, so "320100" becomes the prefix "3201".
			String areasCode = queryData.getAreasCode().replaceAll("[0]*$", "");
			baseSql.append(" AND lc.AREAS_CODE LIKE '");
			baseSql.append(StringUtils.replaceSQLSpecialChar(areasCode));
			baseSql.append("%'  ");
			sql +=" AND lc.AREAS_CODE LIKE '"+StringUtils.replaceSQLSpecialChar(areasCode)+"%'  ";
		}
		if(queryData.getFuzzyContent()!=null&&!"".equals(queryData.getFuzzyContent())){
			baseSql.append(" AND (ls.NUMBER LIKE '%");
			baseSql.append(StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent()));
			baseSql.append("%' ");
			baseSql.append("OR lsd.CASE_NO LIKE '%");
			baseSql.append(StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent()));
			baseSql.append("%' ");
			baseSql.append("OR ( "+MysqlAesUtil.getSqlTransformAes("lsp.ACTUAL_NAME")+"  LIKE '%");
			baseSql.append(StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent()));
			baseSql.append("%' AND lsp.ROLE=10 )) ");
		}
		StringBuffer querySql = new StringBuffer("select * ");
		StringBuffer countSql = new StringBuffer("SELECT COUNT(DISTINCT ls.ID)");
		querySql.append(baseSql);
		// GROUP BY is added only to the list query. The count instead uses COUNT(DISTINCT ls.ID)
		// over the ungrouped joins.
		querySql.append(" GROUP BY ls.ID ORDER BY ls.CREATE_DATE DESC ");
		
		// Offset paging by startRow and pageSize over the grouped rows.
		Query query = this.getSession().createSQLQuery(querySql.toString()).addEntity(LawSuit.class);
		query.setFirstResult(queryData.getStartRow());
		query.setMaxResults(queryData.getPageSize());
		// :mediatorId is bound only when it was written into baseSql.
		if(("登记".equals(queryData.getScope())||queryData.getScope()=="登记") &&mediatorId.size()>0) {
			query.setParameterList("mediatorId",mediatorId);
		}
		if(statusList != null) {
			query.setParameterList("odrStatusList", statusList);
		}
		List<LawSuit> list = query.list();
		
		
		// The count reuses the filtered baseSql without GROUP BY or ORDER BY and needs the same
		// parameter bindings.
		countSql.append(baseSql);
		Query countQuery = this.getSession().createSQLQuery(countSql.toString());
		if(("登记".equals(queryData.getScope())||queryData.getScope()=="登记") &&mediatorId.size()>0) {
			countQuery.setParameterList("mediatorId",mediatorId);
		}
		if(statusList != null) {
			countQuery.setParameterList("odrStatusList", statusList);
		}
		// The count is parsed from text into an Integer.
		Integer totalRow = new Integer(countQuery.uniqueResult().toString());
		responseMap.put("data", list);
		responseMap.put("totalRow", totalRow);
		
		// totalRow is always reported, but totalPage is computed only when the page has rows, so a
		// page past the end shows 0 pages next to a non-zero total.
		if(list!=null&&list.size()>=1){
			responseMap.put("totalPage", totalRow/queryData.getPageSize()+(totalRow%queryData.getPageSize()>0?1:0));
		}else{
			responseMap.put("totalPage", 0);
		}
		
		return responseMap;
	}
	
	
	
	private static List<String> toStatusList(String status) {
		// Splits on commas, trims each item, strips one pair of surrounding single quotes and
		// drops empty items. For example, " '10', 20 ,,'' " becomes [10, 20].
		List<String> values = new ArrayList<String>();
		for (String item : status.split(",")) {
			String value = item.trim();
			// The length test keeps a lone quote character from being stripped into an invalid
			// substring. "''" becomes empty and is then dropped.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (!value.isEmpty()) {
				values.add(value);
			}
		}
		return values;
	}
	
	/**
	 * 查询调解员集合
	 * @param orgId
	 * @return
	 */
	public List<String> queryMediatorList(Long orgId){
		// The WHERE test on osp turns the left join into a required match. orgId is written into
		// the SQL, and a null orgId gives "ORG_ID=null", which matches no row.
		String sql = "SELECT cam.ID FROM COUNSELOR_AND_MEDIATORS cam  LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON cam.ID = osp.CAM_ID WHERE cam.TYPE=2 AND osp.ORG_ID="+orgId+" ";
		
		Query query = this.getSession().createSQLQuery(sql);
		return query.list();
	}
	
	/**
	 * 按区域下辖法院查询诉讼案件
	 */
	public Map<String,Object> selectAdministratorLawSuitList(String areasCode,QueryConditionsModel queryData){
		Map<String,Object> responseMap = new HashMap<String,Object>();
		// The court organization ids found under the area are bound as :array, so suits are
		// limited to courts whose ODR_CODE is in that list.
		List<String> array= this.selectAreasCode(areasCode);
		// Same column aliases as selectJudicialConfirmation, except that applyName is wrapped in
		// IFNULL and so is '' when the transformed name is null.
		String sql ="SELECT  ls.ID lsId,ls.APPEAL appeal,"+MysqlAesUtil.getSqlTransformAesHavingAlias("ls.APPLY_ID_CARD applyIdIard")+",IFNULL("+MysqlAesUtil.getSqlTransformAes("ls.APPLY_NAME")+",'') AS applyName,ls.CASE_TYPE caseType "
				+ ",ls.CAUSE cause,ls.CAUSE_CODE causeCode,ls.COURT court,ls.COURT_COD courtCod,ls.CREATE_DATE createDate "
				+ ",ls.LASQID lasqid,ls.LAWCAE_ID lawcaeId,ls.NUMBER number,ls.STATUS status,ls.STATUS_NAME statusName "
				+ ",ls.ODR_STATUS odrStatus ,ls.ORGANIZATION_ID organizationId "
				+ ",c.ORGANIZATION_NAME organizationName,lsd.ID lsdId,lsd.CASE_NO lsdCaseNo FROM LAW_SUIT ls "
				+ "LEFT JOIN COURT c ON ls.COURT_COD=c.COURT_CODE "
				+ " LEFT JOIN ORGANIZATION org ON c.ODR_CODE=org.ID "
				+ " LEFT JOIN LAW_CASE lc ON lc.ID=ls.LAWCAE_ID "
				+ " LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID "
				+ "LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID=lsd.ID "
				+ " WHERE ls.CASE_TYPE='67' "
				+ "AND c.ODR_CODE in :array";
		
		if(queryData.getStartDate()!=null&&!"".equals(queryData.getStartDate())){
			sql +=" AND ls.CREATE_DATE>='"+StringUtils.replaceSQLSpecialCharPartCharIgnoring(queryData.getStartDate())+"' ";
		}
		if(queryData.getEndDate()!=null&&!"".equals(queryData.getEndDate())){
			sql +=" AND ls.CREATE_DATE<='"+StringUtils.replaceSQLSpecialCharPartCharIgnoring(queryData.getEndDate())+"' "; 
		}
		List<String> statusList = null;
		if(queryData.getStatus()!=null&&!"".equals(queryData.getStatus())){
			statusList = toStatusList(queryData.getStatus());
			sql +=" AND ls.ODR_STATUS IN (:odrStatusList ) ";
		}
		if(queryData.getType()!=null&&!"".equals(queryData.getType())){
			sql +=" AND lc.TYPE ='"+StringUtils.replaceSQLSpecialChar(queryData.getType())+"' ";
		}
		if(queryData.getAreasCode()!=null&&!"".equals(queryData.getAreasCode())){
			// Trailing zeros are stripped to form a prefix, as in the other court lists.
			String areas = queryData.getAreasCode().replaceAll("[0]*$", "");
			sql +=" AND lc.AREAS_CODE LIKE '"+StringUtils.replaceSQLSpecialChar(areas)+"%'  ";
		}
		if(queryData.getFuzzyContent()!=null&&!"".equals(queryData.getFuzzyContent())){
			sql +=" AND ( ls.NUMBER LIKE '%"+StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())+"%' OR lsd.CASE_NO LIKE '%"+StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())+"%' OR ( "+MysqlAesUtil.getSqlTransformAes("lsp.ACTUAL_NAME")+"  LIKE '%"+StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())+"%' AND lsp.ROLE=10 )) ";
		}
		 // One row per suit, newest first.
		 sql += " GROUP BY ls.ID ORDER BY ls.CREATE_DATE DESC  ";
		
		Query query = this.getSession().createSQLQuery(sql);
		// Rows become alias-keyed maps.
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		query.setFirstResult(queryData.getStartRow());
		query.setMaxResults(queryData.getPageSize());
		// :array is always present in this SQL, so it is bound without a condition.
		query.setParameterList("array",array);
		if(statusList != null) {
			query.setParameterList("odrStatusList", statusList);
		}
		List<Map> list = query.list();
		
		responseMap.put("data", list);
		
		
		responseMap.put("pageNo", queryData.getPageNo());
		responseMap.put("startRow", queryData.getStartRow());
		responseMap.put("pageSize", queryData.getPageSize());
		
		if (queryData.getStartRow() != -1) {
			// 只有startRow不为-1的时候才需要分页
			 query.setFirstResult(queryData.getStartRow());
			 query.setMaxResults(queryData.getPageSize());
		}
		
		// As in selectJudicialConfirmation, an empty page reports totalRow 0. This map carries no
		// isMore key.
		if(list!=null&&list.size()>=1){
			// The same SELECT-to-COUNT rewrite is used, and the count needs the same :array and
			// status bindings.
			Query countQuery = this.getSession().createSQLQuery(sql.replaceFirst("^SELECT (\\S|\\s)* FROM","SELECT COUNT(DISTINCT ls.ID) FROM").replaceAll("GROUP BY ls.ID", ""));
			countQuery.setParameterList("array",array);
			if(statusList != null) {
				countQuery.setParameterList("odrStatusList", statusList);
			}
			Integer totalRow = new Integer(countQuery.uniqueResult().toString());
			responseMap.put("totalRow", totalRow);
			// Ceiling division of totalRow by pageSize.
			responseMap.put("totalPage", totalRow/queryData.getPageSize()+(totalRow%queryData.getPageSize()>0?1:0));
		}else{
			responseMap.put("totalRow", 0);
			responseMap.put("totalPage", 0);
		}
		
		return responseMap;
	}
	
	/**
	 * 查询管辖法院
	 * @param code
	 * @return
	 */
	public List<String> selectAreasCode(String code){
		// The prefix is the first level*2 characters of the area code. An area "320100000000" at
		// level 2 gives "3201", which selects organizations with codes starting 3201 whose names
		// end in 法院.
		Areas area = areaDao.getByCode(code);
		// If the lookup returns null, area.getCode throws. If level*2 exceeds the code length,
		// substring throws.
		String sql ="SELECT ID FROM ORGANIZATION WHERE AREAS_CODE LIKE '"+area.getCode().substring(0, area.getLevel()*2)+"%' AND  ORGANIZATION_NAME LIKE '%法院';";
	   Query query = this.getSession().createSQLQuery(sql);
	   List<String> list = query.list();
	   return list;
	}
	
	
	public LawSuit getLawSuitBylasqid(String lasqid) {
		// With several rows sharing a lasqid, the first in unspecified order is returned. With
		// none, null is returned.
		String hql="SELECT l FROM LawSuit l WHERE l.lasqid = :lasqid";
		Query query = this.getSession().createQuery(hql);
		List<LawSuit> lawSuits = query.setParameter("lasqid", lasqid).list();;
		return lawSuits.size()>0?lawSuits.get(0):null;
	}
	
	/**
	 * 通过案件id获取诉讼案件(排除部分状态)
	 * @param lawCaseId
	 * @return
	 */
	public LawSuit getLawSuitByLawCaseId(Long lawCaseId) {
		// Suits whose odrStatus is 05, 20, 25 or 60 are skipped. The first remaining match, in
		// unspecified order, is returned.
		String hql="SELECT l FROM LawSuit l WHERE l.lawCaseId = :lawCaseId  AND l.odrStatus not in (05,20,25,60)";
		Query query = this.getSession().createQuery(hql);
		List<LawSuit> lawSuits = query.setParameter("lawCaseId",lawCaseId).list();
		if(lawSuits!=null&&lawSuits.size()>0) {
			return lawSuits.get(0);
		}
		return null;
	}
	
	/**
	 * 获取诉讼案件(校验重复)
	 * @param lawCaseId
	 * @return
	 */
	public LawSuit getSuitByLawCaseId(Long lawCaseId) {
		// No status filter here, so any suit on the case counts.
		String hql="SELECT l FROM LawSuit l WHERE l.lawCaseId = :lawCaseId ";
		Query query = this.getSession().createQuery(hql);
		List<LawSuit> lawSuits = query.setParameter("lawCaseId",lawCaseId).list();
		if(lawSuits!=null&&lawSuits.size()>0) {
			return lawSuits.get(0);
		}
		return null;
	}
	
	
	@SuppressWarnings({ "rawtypes", "unused" })
	public List<Map> getLawSuit(Long id){
		 // The query starts from LAW_CASE but filters on ls.id, so only that suit and its case are
		 // returned. DISTINCT removes the duplicates the person join would add, since no person
		 // columns are selected.
		 String sql ="SELECT distinct   lc.TYPE lcType,lc.CASE_NO lcCaseNo,lc.APPEAL lcAppeal,lc.REMARKS lcRemarks,lc.ORGANIZATION_ID lcOrgId,lc.AREAS_CODE lcAreasCode  "
		 		+ ",ls.ID lsId,ls.`NAME` lsName,ls.APPEAL lsAppeal,"+MysqlAesUtil.getSqlTransformAesHavingAlias("ls.APPLY_ID_CARD as lsApplyIdCard")+","+MysqlAesUtil.getSqlTransformAesHavingAlias("ls.APPLY_NAME as lsApplyName")+",ls.CASE_TYPE lsCaseType  "
		 		+ ",ls.CREATE_DATE lsCreateDate,ls.NUMBER lsNumber,ls.`STATUS` lsStatus,ls.STATUS_NAME lsStatusName,ls.ODR_STATUS lsOdrStatus  "
		 		+ " ,lsd.ID lsdId FROM LAW_CASE lc  LEFT JOIN LAW_SUIT ls ON ls.LAWCAE_ID=lc.ID  "
		 		+ "LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID  "
		 		+ "LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID=lsd.ID  WHERE ls.id="+id;
		 
		Query query = this.getSession().createSQLQuery(sql);
		// Rows are returned as maps keyed by aliases such as lsId and lcCaseNo.
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map> list= query.list();
		return list;
	}
	

	@SuppressWarnings("deprecation")
	public int sqlUpdateStatus(LawSuit lawSuit){
		// The id is written into the SQL and only ODR_STATUS is bound. A null id gives "ID=null",
		// which updates nothing.
		String sql = "UPDATE LAW_SUIT ls SET ls.ODR_STATUS=:odrStatus WHERE ls.ID="+lawSuit.getId();
		Query query = this.getSession().createSQLQuery(sql);
		query.setParameter("odrStatus", lawSuit.getOdrStatus());
		return query.executeUpdate();
	}

	public List<LawSuit> getLawSuitListByUserDetail(int startIndex, int pageSize,
			LawSuitByUserDetailQueryParam lawSuitByUserDetailQueryParam) {
		// DISTINCT keeps each suit once even when the user appears in several person rows for it.
		StringBuffer sql=new StringBuffer("select distinct ls.* ");
		String querySql=this.getLawSuitByUserDetailSql(sql, lawSuitByUserDetailQueryParam);
		Query query = this.getSession().createSQLQuery(querySql)
				.addEntity(LawSuit.class);
		String lawSuitId = lawSuitByUserDetailQueryParam.getLawSuitId();
		if (!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined")) {
			// userDetailId must be numeric text, because Long.valueOf throws on anything else.
			query.setParameter("userDetailId",
					Long.valueOf(lawSuitByUserDetailQueryParam.getUserDetailId()))
					.setParameter("caseType", lawSuitByUserDetailQueryParam.getCaseType())
					.setString("lawSuitId", "%" + lawSuitId + "%");

		} else {
			query.setParameter("userDetailId",
					Long.valueOf(lawSuitByUserDetailQueryParam.getUserDetailId()))
					.setParameter("caseType", lawSuitByUserDetailQueryParam.getCaseType());
		}
		// Binds the name/number parameters under the same emptiness test that
		// getLawSuitByUserDetailSql used to add them.
		this.setNameNumberSearchParameters(query, lawSuitByUserDetailQueryParam);
		List<LawSuit> lawSuitList = (List<LawSuit>) query.setFirstResult(startIndex)
				.setMaxResults(pageSize).list();

		return lawSuitList;
	}

	public Long getLawSuitCountByUserDetail(LawSuitByUserDetailQueryParam lawSuitByUserDetailQueryParam) {
		// The count uses the same builder text, so its filters and ORDER BY match the list.
		StringBuffer countSql=new StringBuffer("select count(distinct ls.id) ");
		String countHql=this.getLawSuitByUserDetailSql(countSql, lawSuitByUserDetailQueryParam);
		Query query = this.getSession().createSQLQuery(countHql);
		String lawSuitId = lawSuitByUserDetailQueryParam.getLawSuitId();
		if (!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined")) {

			query.setParameter("userDetailId",
					Long.valueOf(lawSuitByUserDetailQueryParam.getUserDetailId()))
					.setParameter("caseType", lawSuitByUserDetailQueryParam.getCaseType())
					.setString("lawSuitId", "%" + lawSuitId + "%");

		} else {
			query.setParameter("userDetailId",
					Long.valueOf(lawSuitByUserDetailQueryParam.getUserDetailId()))
					.setParameter("caseType", lawSuitByUserDetailQueryParam.getCaseType());
		}
		this.setNameNumberSearchParameters(query, lawSuitByUserDetailQueryParam);

		Object object = query.uniqueResult();
		return Long.valueOf(object + "");
	}

	// 绑定名称/编号搜索条件的参数
	private void setNameNumberSearchParameters(Query query, LawSuitByUserDetailQueryParam lawSuitByUserDetailQueryParam) {
		// Two forms are bound: the exact value for the NUMBER equality and a %-wrapped value for
		// the LIKE tests.
		String nameNumberSearch = lawSuitByUserDetailQueryParam.getNameNumberSearch();
		if(!StringUtils.isEmpty(nameNumberSearch)){
			query.setParameter("nameNumberSearch", nameNumberSearch)
					.setParameter("nameNumberSearchLike", "%" + nameNumberSearch + "%");
		}
	}

	private String getLawSuitByUserDetailSql(StringBuffer querySql, LawSuitByUserDetailQueryParam lawSuitByUserDetailQueryParam) {

		Company company = null;
        // The derived table keeps only person rows for this user with no COMPANY_ID. The inner
        // joins then return only suits in which such a row exists.
        querySql.append("from  (select * from LAW_SUIT_PERSON where USER_DETAIL_ID =:userDetailId and COMPANY_ID IS NULL) lsp " +
        		" join LAW_SUIT_DETAIL lsd on lsd.id = lsp.LAWSUIT_DETAIL_ID" +
        		"  join LAW_SUIT ls on ls.ID = lsd.LAWSUIT_ID " +
        		" LEFT JOIN LAW_CASE lc ON ls.LAWCAE_ID = lc.ID  " +
        		"  where ls.case_type=:caseType ");
		// ODR_STATUS codes are used directly. Unlike finfJudicialConfirmationSql there is no "00"
		// case, so "00" adds no filter.
		String status = lawSuitByUserDetailQueryParam.getStatus();
		if(!StringUtils.isBlank(status) && !status.equals("undefined")) {
			if("10".equals(status)) {
				querySql.append(" and ls.odr_status = '10' ");
			}else if("20".equals(status)) {
				querySql.append(" and ls.odr_status = '20' ");
			}else if("30".equals(status)) {
				querySql.append(" and ls.odr_status = '30' ");
			}else if("40".equals(status)) {
				querySql.append(" and ls.odr_status = '40' ");
			}else if("50".equals(status)) {
				querySql.append(" and ls.odr_status = '50' ");
			}else if("45".equals(status)) {
				// Strict range on both ends, so 41 to 49 match and 40 and 50 do not.
				querySql.append(" and ls.odr_status >40 and ls.odr_status<50 ");
			}else if("60".equals(status)) {
				querySql.append(" and ls.odr_status = '60' ");
			}else if("25".equals(status)) {// 案件终结 
				querySql.append(" and ls.odr_status = '25' ");
			}else if("05".equals(status)) {// '待确认' 
				querySql.append(" and ls.odr_status = '05' ");
				querySql.append(" AND (lc.SUIT_COUNT is null or lc.SUIT_COUNT != 1)");
			}
		}
		
		String lawSuitId = lawSuitByUserDetailQueryParam.getLawSuitId();
		if(!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined")) {
			// Needs :lawSuitId bound, which both callers do under the same blank/"undefined" test.
			querySql.append(" and (ls.number like :lawSuitId  OR "+MysqlAesUtil.getSqlTransformAes("ls.APPLY_NAME_LIST")+" LIKE :lawSuitId OR lsd.CASE_NO LIKE :lawSuitId ) ");
		}
		String nameNumberSearch = lawSuitByUserDetailQueryParam.getNameNumberSearch();
		if(!StringUtils.isEmpty(nameNumberSearch)){
			// NUMBER must match exactly, while the transformed applicant name and the case number
			// match as substrings.
			querySql.append(" and (ls.NUMBER = :nameNumberSearch or "+MysqlAesUtil.getSqlTransformAes("ls.apply_name")+" like :nameNumberSearchLike or lsd.case_no like :nameNumberSearchLike) ");
		}
		// ORDER BY is always the last clause, so nothing may be appended to the returned text.
		querySql.append(" order by ls.create_date desc");
		return querySql.toString();
	}
	
	public List<LawSuit> getJudicalCalraBexNumber(long counselorId, long orgId) {
		// The inner subquery narrows to the organization's suits with the listed ODR_STATUS values
		// before the joins. The WHERE on lsp keeps only suits where the counselor has a ROLE 65
		// person row, and a suit can repeat if there are several such rows.
		String sql="SELECT lstemp.* FROM ( SELECT * FROM LAW_SUIT ls "
				+ " WHERE ls.ORGANIZATION_ID = :ORGANIZATION_ID AND ls.CASE_TYPE = 67 AND ls.ODR_STATUS in (40,41,42,45,46,47,48) ) lstemp" + 
				" LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID = lstemp.ID" + 
				" LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID = lsd.ID" + 
				" WHERE lsp.ROLE = 65 AND lsp.USER_DETAIL_ID = :COUNSELOR_AND_MEDIATORS_ID";
        // addEntity uses the lstemp alias so the suit columns come from the subquery.
        List<LawSuit> list = this.getSession().createSQLQuery(sql)
        		.addEntity("lstemp", LawSuit.class)
        		.setParameter("ORGANIZATION_ID", orgId)
        		.setParameter("COUNSELOR_AND_MEDIATORS_ID", counselorId)
        		.list();
		return list;
	}
	

	public LawSuit findLawSuit(String sql) {
		// Runs the caller's SQL unchanged and maps the result to LawSuit. It returns null for no
		// row and throws if more than one row comes back.
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity(LawSuit.class);
		return (LawSuit)query.uniqueResult();
	}

	public void delLawSuit(long id) {
	
			// HQL bulk delete by id. Like any bulk statement it skips cascades, and it leaves an
			// already loaded instance in the session untouched.
			String sql="DELETE FROM LawSuit WHERE id =:id";
			org.hibernate.query.Query query=this.getSession().createQuery(sql);
			query.setParameter("id", id);
			query.executeUpdate();
		
		
	}
	
	/**
     * 通过法院案件Id获取诉讼案件数据
     * @param lawCaseId
     * @return
     */
    public LawSuit getLawSuitInfoByLawCaseId(Long lawCaseId) {
        StringBuffer sql = new StringBuffer();
        // Same query as getSuitByLawCaseId: the first suit on the case, in unspecified order, or
        // null.
        sql.append("select l FROM LawSuit l WHERE l.lawCaseId = :lawCaseId ");
        Query query = this.getSession().createQuery(sql.toString());
        List<LawSuit> lawSuits = query.setParameter("lawCaseId",lawCaseId).list();
        if(lawSuits!=null&&lawSuits.size()>0) {
            return lawSuits.get(0);
        }
        return null;
    }
}
