/*
 * Reads and deletes LAW_MEETTING rows and a few related arbitration records through the inherited
 * Hibernate session, keeping no state of its own between calls. Lookups come in three forms: HQL
 * over the mapped LawMeetting entity, native MySQL queries mapped back onto LawMeetting with
 * addEntity, and native queries that return scalars, Object[] rows or alias-keyed maps. Whether a
 * participant may see a meeting is decided by the comma-separated PERSONNEL ids in SEE_MEETING_ID,
 * tested with find_in_set or INSTR. Many queries keep only cases whose DICT status name is one of
 * two mediation states, and only meetings with ORDER_TYPE '0'.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.ArbitrateVo;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * Registered as the Spring bean lawMeettingDao; every query runs on the session returned by the
 * inherited getSession().
 */
@Repository("lawMeettingDao")
public class LawMeettingDao extends AbstractDAO<LawMeetting> {

	/**
	 * 获取当前案件会议
	 *
	 * @param lawCaseId 案件
	 * @return 会议
	 */
	public LawMeetting getCaseMeetting(long lawCaseId) {
		// Any status except '03' counts as current; uniqueResult returns null when nothing matches
		// and throws Hibernate's NonUniqueResultException if the case has more than one such
		// meeting.
		String hql = "select m from LawMeetting as m where m.lawCase.id=:lawCaseId and m.status!='03'";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawCaseId", lawCaseId);
		LawMeetting lawMeetting = (LawMeetting) query.uniqueResult();
		return lawMeetting;
	}

	/**
	 * 获取与此参会人相关的会议
	 */
	public List<LawMeetting> getCodeMeeting(Date nowTime, String code) {
		// Only meetings whose endTime is strictly after nowTime are kept; code must equal viewCode
		// exactly, and no ordering is applied.
		String hql = "select m from LawMeetting as m where m.endTime>:nowTime and m.viewCode=:code";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("nowTime", nowTime);
		query.setParameter("code", code);
		return query.list();
	}

	/**
	 * 获取与此协助调解员相关的会议
	 */
	public List<LawMeetting> getAssistCodeMeeting(Date nowTime, String code) {
		// Same expiry rule as getCodeMeeting, matched on assistingMediatorCode instead.
		String hql = "select m from LawMeetting as m where m.endTime>:nowTime and m.assistingMediatorCode=:code";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("nowTime", nowTime);
		query.setParameter("code", code);
		return query.list();
	}

	/**
	 * 根据案件查询所有的会议
	 */
	public List<LawMeetting> getAllMeetingListForLawCase(Long id) {
		// Meetings of every status are included, ascending by orderTime, so the earliest booking
		// comes first.
		String hql = "select m from LawMeetting as m where m.lawCase.id=:id order by m.orderTime";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("id", id);
		return query.list();
	}

	/**
	 * 查询案件下尚未结束的会议的可见参会人id
	 */
	public Object existMeeting(long pid, long caseId) {
		// The end of a meeting is computed rather than read: ORDER_TIME plus MEETING_HOUR hours
		// plus MEETING_MIN minutes, e.g. 14:00 with 1 h 30 min ends at 15:30 and the meeting
		// counts until then. GROUP_CONCAT(DISTINCT) merges the SEE_MEETING_ID lists of all
		// matching meetings into one comma-separated string.
		String sql = "SELECT " +
				" GROUP_CONCAT( DISTINCT SEE_MEETING_ID) " +
				" FROM LAW_MEETTING  " +
				" WHERE " +
				//预定时间+时间，获取最后会议结束时间，比较与现在时间大小
				" DATE_ADD(DATE_ADD(ORDER_TIME,  INTERVAL MEETING_HOUR HOUR),INTERVAL MEETING_MIN MINUTE)> NOW() " +
				" AND LAW_CASE_ID = ? ";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter(0, caseId);

		// An aggregate without GROUP BY yields exactly one row, so this is the concatenated
		// string, or null when no meeting of the case is still running.
		Object obj = sqlQuery.uniqueResult();
		return obj;
	}

	//根据案件id 以及参会人id 查询会议及其确认状态
	public List<Object[]> getMeetDetails(Long lawCaseId,Long personnelId) {

		// Each row pairs a meeting of the case with a LAW_WHOLE_CONFIRM row of the given
		// personnel; DISTINCT collapses rows whose four selected values repeat.
		String sql = " select DISTINCT lm.ID as meetingId,lm.`NAME` as name,lm.TYPE as type,lwc.IS_CONFIRM as isConfirm ";
		sql += " FROM LAW_MEETTING lm  JOIN LAW_WHOLE_CONFIRM lwc ON lm.ID = lwc.LAW_MEETTING_ID";
		sql += " WHERE lm.LAW_CASE_ID =:lawCaseId AND PERSONNEL_ID=:personnelId";
		// addScalar fixes the column types, so each Object[] holds Long id, String name, String
		// type and Boolean isConfirm in that order.
		Query query = this.getSession().createSQLQuery(sql)
				.addScalar("meetingId",StandardBasicTypes.LONG)
				.addScalar("name",StandardBasicTypes.STRING)
				.addScalar("type",StandardBasicTypes.STRING)
				.addScalar("isConfirm",StandardBasicTypes.BOOLEAN)
				.setParameter("lawCaseId", lawCaseId)
				.setParameter("personnelId", personnelId);
		return query.list();

	}

	//根据用户id 查询时间段内与之相关的会议，返回预约时间最接近当前时间的会议
    public LawMeetting getNowMeeting(Long userDetailId,String orderTime,String endTime) {


		// Derived table n lists this user's PERSONNEL rows on cases whose DICT status name is one
		// of the two mediation states; a meeting qualifies when it belongs to such a case, one of
		// those ids appears in SEE_MEETING_ID, ORDER_TIME is before the orderTime argument and
		// END_TIME after the endTime argument.
		String hql = "SELECT m.* " +
				" FROM LAW_MEETTING AS m , " +
				" (  " +
				" SELECT p.ID AS ID," +
				" p.LAW_CASE_ID AS LAW_CASE_ID " +
				" FROM  " +
				" PERSONNEL p " +
				" LEFT JOIN LAW_CASE l ON p.LAW_CASE_ID = l.id " +
				" LEFT JOIN DICT d ON l.STATUS = d.CODE " +
				" WHERE p.USER_DETAIL_ID = ?" +
				" AND " +
				" p.LAW_CASE_ID IS NOT NULL " +
				" AND d.`NAME`" +
				" IN ('正在调解','等待调解')  " +
				" ) AS n " +
				" WHERE m.ORDER_TYPE = '0' and m.ORDER_TIME < ? AND m.END_TIME > ?  " +
				" AND " +
				" m.LAW_CASE_ID =n.LAW_CASE_ID " +
				" AND find_in_set(n.ID,m.SEE_MEETING_ID) " +
				"ORDER BY m.ORDER_TIME DESC";
		// Parameters are positional: 0 is the user detail id, 1 the upper bound on ORDER_TIME, 2
		// the lower bound on END_TIME; the time strings are passed through as given.
		Query query = this.getSession().createSQLQuery(hql).addEntity("m",LawMeetting.class).setParameter(0, userDetailId).setParameter(1, orderTime).setParameter(2, endTime);
		List<LawMeetting> list = query.list();

		LawMeetting  lawMeetting = null;
		long notTime = System.currentTimeMillis();

		// A differValue of 0 marks that no meeting has been chosen yet; the loop keeps the meeting
		// whose ORDER_TIME is nearest to now in either direction. Example: meetings at now-5 min
		// and now+2 min give 300000 and 120000 ms, so the second wins. An empty list returns null.
		Long differValue = 0L;
		for (LawMeetting meetting : list){
			long value = meetting.getOrderTime().getTime() - notTime;

			// Absolute distance, so past and future bookings compete equally.
			if (value<0) value = value * -1;

			if (differValue == 0){ //当未定义差值时，所有最接近现在时间的会议将会被优先执行
				differValue = value;
				lawMeetting = meetting;
			} else {
				// A meeting replaces the current choice only when strictly closer; on a tie the
				// one met first in the ORDER_TIME DESC list, the later booking, is kept.
				lawMeetting = differValue > value ? meetting : lawMeetting;
				differValue = differValue > value ? value : differValue;
			}
		}
		return lawMeetting;
	}

	//查询预约时间在指定时间之前10分钟之内的会议
	public List<LawMeetting> getMeettingsBeforeTenMinutes(Date date) {
		// The window is date-10 min to date, inclusive at both ends because Restrictions.between
		// maps to SQL BETWEEN; e.g. date 10:30 selects ORDER_TIME from 10:20 through 10:30.
		Calendar now = Calendar.getInstance();
		now.setTime(date);
		now.add(Calendar.MINUTE, -10);
		DetachedCriteria criteria = DetachedCriteria.forClass(LawMeetting.class);
		criteria.add(Restrictions.between("orderTime", now.getTime(), date));
		List<LawMeetting> list = this.findByCriteria(criteria);
		// findByCriteria comes from AbstractDAO; this check lets callers always receive a non-null
		// list.
		if (list == null ) {
			list = new ArrayList<>();
		}
		return list;
	}


	//根据用户 查询会议list
	public List<LawMeetting> getUserMeettingVideo(Long userDetailId) {
		//查询出可读会议
		String sql="SELECT m.* " +
				"FROM  " +
				"LAW_MEETTING AS m, " +
				" ( " +
				"  SELECT p1.ID, " +
				"  p1.LAW_CASE_ID " +
				"  FROM " +
				"   ( " +
				"    SELECT " +
				"     p.LAW_CASE_ID, " +
				"     p.ID AS ID " +
				"    FROM " +
				"     PERSONNEL p " +
				"    WHERE " +
				"     p.USER_DETAIL_ID = :userDetailId " +
				"   ) p1 " +
				"  LEFT JOIN LAW_CASE l ON p1.LAW_CASE_ID = l.ID " +
				"  WHERE " +
				"   p1.LAW_CASE_ID IS NOT NULL " +
				"  AND l.`STATUS` NOT IN ( " +
				"   79, 80, 08, 05, 20, 09, '0A', '0B', '0C', '07', '90', '93', '94','95', " +
				"  '96','97','91','99') " +
				" ) AS n " +
				"WHERE " +
				" m.ORDER_TYPE = '0' " +
				"AND m.LAW_CASE_ID = n.LAW_CASE_ID " +
				"AND find_in_set(n.ID, m.SEE_MEETING_ID) " +
				"AND m.END_TIME >= NOW() " +
				"ORDER BY  " +
				"m.ORDER_TIME";
		// Rows become LawMeetting entities through alias m; a meeting is listed while END_TIME >=
		// NOW(), when its case's STATUS is outside the excluded code list and its SEE_MEETING_ID
		// holds one of the user's PERSONNEL ids, earliest ORDER_TIME first.
		Query query = this.getSession().createSQLQuery(sql).addEntity("m",LawMeetting.class)
				.setParameter("userDetailId", userDetailId);
		return query.list();


	}

	//根据用户 查询可读视频个数
	public int getUserMeettingVideoNum(Long userDetailId) {
		//查询出可读会议
		String sql=" SELECT COUNT( DISTINCT m.ID )  " +
				" FROM " +
				" LAW_MEETTING AS m, " +
				" ( " +
				" SELECT p.ID AS ID, p.LAW_CASE_ID AS LAW_CASE_ID FROM PERSONNEL p " +
				" LEFT JOIN LAW_CASE lc ON p.LAW_CASE_ID=lc.ID " +
				" WHERE p.USER_DETAIL_ID = :userDetailId " +
				"  AND p.LAW_CASE_ID IS NOT NULL " +
				" AND lc.`STATUS` not IN ( 79, 80, 08, 05, 20, 09, '0A', '0B', '0C', '07', '90', '93', '94','95','96','97','91','99') " +
				" ) AS n " +
				" WHERE m.ORDER_TYPE = '0' " +
				" AND m.LAW_CASE_ID = n.LAW_CASE_ID " +
				" AND find_in_set( n.ID, m.SEE_MEETING_ID ) " +
				" AND m.END_TIME >= NOW() ";

		// COUNT(DISTINCT m.ID) counts a meeting once even when several of the user's PERSONNEL
		// rows on the case are listed in it; the filters mirror getUserMeettingVideo.
		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.setParameter("userDetailId", userDetailId);
		Object object = query.uniqueResult();
		// A MySQL COUNT returned by a native query arrives as BigInteger, narrowed here to int; an
		// aggregate always yields one row.
		return ((BigInteger) object).intValue();

	}
	
	//根据案件id 删除 会议
	public int delByCaseId(Long lawCaseId) {
		// Bulk native DELETE of every meeting of the case; it runs straight in the database, so
		// LawMeetting instances already loaded in the session are not changed, and the return
		// value is the number of rows removed.
		String sql = "DELETE  FROM `LAW_MEETTING` WHERE LAW_CASE_ID = :lawCaseId";
		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.setParameter("lawCaseId", lawCaseId);
		 return query.executeUpdate();
		
	}

	/**
	 * Counts upcoming ORDER_TYPE '0' meetings on cases whose mediator is camId and whose status
	 * name is one of the two mediation states.
	 */
	public Long getMeetingCount(Long camId,String startTime,String endTime) {
		String sql="SELECT  COUNT(lm.ID) as num from LAW_CASE l   " +
			"LEFT JOIN  LAW_MEETTING lm  ON l.ID=lm.LAW_CASE_ID" +
			"  LEFT JOIN  DICT d ON d.`CODE`=l.`STATUS` " +
			"WHERE d.TYPE='dispute_status' AND d.`NAME` IN('正在调解','等待调解')";

		// Each optional bound is appended here and bound below under the same isNotEmpty test; the
		// checks must stay paired, because Hibernate fails when a named parameter is bound but
		// absent from the SQL, or present but unbound.
		if (StringUtils.isNotEmpty(startTime)){
			sql+="  AND lm.ORDER_TIME >= :startTime";
		}
		if (StringUtils.isNotEmpty(endTime)){
			sql+="  AND lm.ORDER_TIME <= :endTime";
		}

			sql+="  AND lm.END_TIME >= NOW() " +
				"AND lm.ORDER_TYPE = '0'" +
				" AND l.COUNSELOR_AND_MEDIATORS_ID=:camId";

		Query query = this.getSession().createSQLQuery(sql).addScalar("num",StandardBasicTypes.LONG)
				.setParameter("camId",camId);
		if (StringUtils.isNotEmpty(startTime)){
			query.setParameter("startTime", startTime, StandardBasicTypes.STRING);
		}
		if (StringUtils.isNotEmpty(endTime)){
			query.setParameter("endTime", endTime, StandardBasicTypes.STRING);
		}
		// addScalar has already turned the single COUNT value into a Long.
		return ((Long) query.uniqueResult()).longValue();
	}

	/**
	 * Returns one page of upcoming meetings on the mediator's cases, one map per case and meeting,
	 * keyed by the SQL aliases.
	 */
	public List<Map<String, Object>> getCaseByMeeting(Long camId, Integer pageSize, Integer page,String startTime,String endTime) {
					// Participant names are gathered per role: ROLE 60 into cams, 10–19 into
					// applysName and 20–29 into respondentsName (exactly 10 or 20 takes
					// ACTUAL_NAME, the others ORG_NAME), 40–44 into agentsA and 45–49 into
					// agentsR. Each name column is wrapped in the fragment from
					// MysqlAesUtil.getSqlTransformAes; IF(...,NULL) drops other roles since
					// GROUP_CONCAT skips NULLs, and TRIM strips edge commas.
					String sql="SELECT a.ID AS caseId,a.TYPE AS type,a.meetingId,a.CASE_NO as caseNo," +
						"a.ORGANIZATION_NAME AS orgName,a.timeLimit as timeLimit,a.meettingType AS meettingType, a.CREATE_DATE as createDate," +
						"a.ORDER_TIME AS startTime,NOW() AS presentTime,CONCAT(a.areasName,a.ADDRESS) as address,if(a.ORDER_TIME<NOW(),1,0) AS isEnter, " +
						"GROUP_CONCAT(IF(p.ROLE='60',"+MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME")+",NULL)) AS cams, " +
						"TRIM(BOTH ',' " +
						" from TRIM( TRAILING ',' FROM GROUP_CONCAT(IF(10<=p.ROLE and p.ROLE<20 ," +
						"IF(p.ROLE=10 ," +
						MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME") +
						"," +
						MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") +
						"),NULL)))) as  applysName, " +
						"TRIM(BOTH ',' " +
						" from TRIM( TRAILING ',' FROM GROUP_CONCAT(IF(20<=p.ROLE and p.ROLE<30 ," +
						"IF(p.ROLE=20 ," +
						MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME") +
						"," +
						MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") +
						"),NULL)))) as  respondentsName, " +
						"TRIM(BOTH ',' " +
						" from TRIM( TRAILING ',' FROM GROUP_CONCAT(IF(40<=p.ROLE and p.ROLE<45 ," +
						MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME") +
						",NULL)))) as  agentsA, " +
						"TRIM(BOTH ',' " +
						" from TRIM( TRAILING ',' FROM GROUP_CONCAT(IF(45<=p.ROLE and p.ROLE<50 ," +
						MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME") +
						",NULL)))) as  agentsR\t from " +
						"( SELECT " +
						" IFNULL(l.ADDRESS,'')  as ADDRESS, IFNULL(l.AREAS_NAME,'') as areasName, l.ID,lm.ID AS meetingId,l.TYPE, " +
						"TIMESTAMPDIFF(DAY,l.START_DATE,l.END_DATE) timeLimit, " +
						"lm.START_TIME ,lm.ORDER_TIME,l.CREATE_DATE,l.CASE_NO,o.ORGANIZATION_NAME," +
						"IF(lm.TYPE=0,'视频调查','视频调解') as meettingType " +
						" from LAW_CASE l   " +
						" LEFT JOIN  LAW_MEETTING lm  ON l.ID=lm.LAW_CASE_ID" +
						" LEFT JOIN  DICT d ON d.`CODE`=l.`STATUS` " +
						" LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
						" WHERE d.TYPE='dispute_status' AND d.`NAME` IN('正在调解','等待调解') AND lm.ORDER_TYPE = '0'";
					if (StringUtils.isNotEmpty(startTime)){
						sql+=" AND lm.ORDER_TIME >= :startTime";
					}
					if (StringUtils.isNotEmpty(endTime)){
						sql+=" AND lm.ORDER_TIME <= :endTime";
					}
					// LIMIT sits inside derived table a, so paging counts case-meeting rows before
					// PERSONNEL is joined and grouped; a page holds up to pageSize meetings
					// however many participants each has.
					sql+=" AND lm.END_TIME >= NOW() " +
						" AND l.COUNSELOR_AND_MEDIATORS_ID=:camId" +
						" limit :start ,:end ) a " +
						" LEFT JOIN  PERSONNEL p ON p.LAW_CASE_ID=a.ID" +
						" GROUP BY  a.ID,a.meetingId ORDER BY  a.ORDER_TIME";

		// start is the row offset: page 3 with pageSize 10 gives (3-1)*10 = 20, skipping 20 rows
		// and taking 10. page is 1-based, and a null page or pageSize throws NullPointerException
		// on unboxing.
		Query query = this.getSession().createSQLQuery(sql)
				.setParameter("camId",camId)
				.setParameter("start", (page-1)*pageSize)
				.setParameter("end", pageSize);
		if (StringUtils.isNotEmpty(startTime)){
			query.setParameter("startTime", startTime, StandardBasicTypes.STRING);
		}
		if (StringUtils.isNotEmpty(endTime)){
			query.setParameter("endTime", endTime, StandardBasicTypes.STRING);
		}
		// ALIAS_TO_ENTITY_MAP turns each row into a map keyed by column alias, e.g. caseId,
		// meetingId and isEnter, which is 1 once ORDER_TIME has passed.
		List<Map<String,Object>> list = query
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
				.list();
		return list;
	}

	//根据调解员用户id 查询时间段内的会议，返回预约时间最接近当前时间的会议
    public LawMeetting getCamNowMeeting(Long userDetailId,String orderTime,String endTime) {


		// Same query as getNowMeeting without the find_in_set test, so any ORDER_TYPE '0' meeting
		// on the user's mediation-state cases qualifies whether or not the user is listed in
		// SEE_MEETING_ID.
		String hql = "SELECT m.* " +
				" FROM LAW_MEETTING AS m , " +
				" (  " +
				" SELECT p.ID AS ID," +
				" p.LAW_CASE_ID AS LAW_CASE_ID " +
				" FROM  " +
				" PERSONNEL p " +
				" LEFT JOIN LAW_CASE l ON p.LAW_CASE_ID = l.id " +
				" LEFT JOIN DICT d ON l.STATUS = d.CODE " +
				" WHERE p.USER_DETAIL_ID = ?" +
				" AND " +
				" p.LAW_CASE_ID IS NOT NULL " +
				" AND d.`NAME` IN ('正在调解','等待调解') " +
				" ) AS n " +
				" WHERE m.ORDER_TYPE = '0' and m.ORDER_TIME < ? AND m.END_TIME > ?  " +
				" AND " +
				" m.LAW_CASE_ID =n.LAW_CASE_ID " +
				"ORDER BY m.ORDER_TIME DESC";
		Query query = this.getSession().createSQLQuery(hql).addEntity("m",LawMeetting.class).setParameter(0, userDetailId).setParameter(1, orderTime).setParameter(2, endTime);
		List<LawMeetting> list = query.list();

		LawMeetting  lawMeetting = null;
		long notTime = System.currentTimeMillis();

		// Selection matches getNowMeeting: nearest ORDER_TIME to now, ties keeping the first in
		// descending order, null when nothing matches.
		Long differValue = 0L;
		for (LawMeetting meetting : list){
			long value = meetting.getOrderTime().getTime() - notTime;

			if (value<0) value = value * -1;

			if (differValue == 0){ //当未定义差值时，所有最接近现在时间的会议将会被优先执行
				differValue = value;
				lawMeetting = meetting;
			} else {
				lawMeetting = differValue > value ? meetting : lawMeetting;
				differValue = differValue > value ? value : differValue;
			}
		}
		return lawMeetting;
	}

	public List<Map<String,String>> getStaffMeeting(Long camId, Integer pageSize, Integer page) {
		// Two branches are stacked with UNION ALL and must keep the same eleven columns in the
		// same order: mediation meetings of cases whose mediator is camId, and lawsuit meetings
		// where camId is the USER_DETAIL_ID of a ROLE 65 participant on a suit in one of two
		// confirm states. Constants ('' or 2 as meettingType) fill fields one side lacks; isEnter
		// is '0' before ORDER_TIME, '1' after.
		String sql="SELECT  l.TYPE AS type, o.ORGANIZATION_NAME AS orgName,l.ID AS caseId,'' AS judgeCaseNo,'' AS court, lm.ORDER_TIME as orderTime,if(lm.ORDER_TIME>now(),'0','1') isEnter,l.CREATE_DATE as createDate,l.CASE_NO as caseNo,lm.TYPE as meettingType,lm.ID as meetingId  from LAW_CASE l    " +
				"LEFT JOIN  LAW_MEETTING lm  ON l.ID=lm.LAW_CASE_ID" +
				"  LEFT JOIN  DICT d ON d.`CODE`=l.`STATUS` LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
				" WHERE d.TYPE='dispute_status' AND d.`NAME` IN('正在调解','等待调解') AND " +
				"lm.ORDER_TYPE = '0' AND lm.END_TIME >= NOW()" +
				" AND l.COUNSELOR_AND_MEDIATORS_ID=:camId" +
				" GROUP BY lm.ID " +
				"UNION ALL " +
				"SELECT  '' AS type ,'' AS orgName,l.ID AS caseId,ld.CASE_NO AS judgeCaseNo, l.COURT AS court, ls.ORDER_TIME as orderTime,if(ls.ORDER_TIME>now(),'0','1') isEnter,l.CREATE_DATE as createDate,l.NUMBER as caseNo,2 as meettingType ,ls.ID as meetingId " +
				"FROM " +
				" (SELECT LAWSUIT_DETAIL_ID FROM LAW_SUIT_PERSON WHERE USER_DETAIL_ID =:camId AND ROLE=65) a " +
				" LEFT JOIN  LAW_SUIT_MEETTING ls ON  a.LAWSUIT_DETAIL_ID=ls.LAWSUIT_DETAIL_ID" +
				" LEFT JOIN LAW_SUIT_DETAIL ld ON a.LAWSUIT_DETAIL_ID=ld.ID LEFT JOIN LAW_SUIT l ON ld.LAWSUIT_ID=l.ID LEFT JOIN DICT d ON d.`CODE`=l.ODR_STATUS WHERE d.`NAME`in('正在确认','待确认') AND d.TYPE='confirm_status' " +
				"AND ls.END_TIME >= NOW()" +
				" GROUP BY ls.ID" +
				" ORDER BY orderTime  limit :start ,:end";
		// ORDER BY and LIMIT apply to the combined result, so both kinds are paged together by
		// orderTime; the offset is (page-1)*pageSize as in getCaseByMeeting.
		List<Map<String,String>> list = this.getSession().createSQLQuery(sql)
				.setParameter("camId",camId)
				.setParameter("start", (page-1)*pageSize)
				.setParameter("end", pageSize)
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
				.list();
		return list;
	}

	public int getPersonnelMeettingNum(long lawCaseId, long personnelId) {
		// Wrapping both the list and the id in commas makes INSTR match whole ids only: for id 12,
		// ',112,5,' does not contain ',12,' while ',5,12,' does.
		String sql = "SELECT COUNT(ID) FROM LAW_MEETTING WHERE LAW_CASE_ID=? AND INSTR(CONCAT(',',SEE_MEETING_ID,','),?) > 0;";
		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.setParameter(0,lawCaseId);
		query.setParameter(1, "," + personnelId + ",");
		Object object = query.uniqueResult();
		return ((BigInteger) object).intValue();
	}

	public ArbitrateVo getArbitrateTime(long id){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Each query takes the newest UPDATE_TIME among the case's attachments with SIGN '201' or
		// '202'; the first fills arbitrateApplyTime and the second arbitrateAgreeTime, formatted
		// as yyyy-MM-dd HH:mm:ss.
		String sql = " select b.UPDATE_TIME from LAW_CASE a inner join LAW_CASE_ATTACHMENT b on b.CASE_ID = a.ID and a.ID = :id and b.SIGN ='201' order by b.UPDATE_TIME desc limit 1";
		String qry = " select b.UPDATE_TIME from LAW_CASE a inner join LAW_CASE_ATTACHMENT b on b.CASE_ID = a.ID and a.ID = :id and b.SIGN ='202' order by b.UPDATE_TIME desc limit 1";
		ArbitrateVo dto = new ArbitrateVo();
		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.setParameter("id", id);

		SQLQuery select = this.getSession().createSQLQuery(qry);
		select.setParameter("id", id);

		Object result = query.uniqueResult();
		Object res = select.uniqueResult();
		// A field is left unset in the returned ArbitrateVo when the case has no attachment of
		// that sign.
		if (!Objects.isNull(result)){
			String applyTime = format.format((Date)result);
			dto.setArbitrateApplyTime(applyTime);
		}
		if (!Objects.isNull(res)){
			String agreeTime = format.format((Date)res);
			dto.setArbitrateAgreeTime(agreeTime);
		}
		return dto;
	}

	public int getQZCount(Long caseId){
		int i=0;
		// Counts the case only when both its agreement book and its apply book carry PRO_JDB '1';
		// with inner joins a missing book gives 0.
		String sql = " select count(1) from LAW_ARBITRATE_AGREEMENT_BOOK a INNER JOIN LAW_CASE b  on b.LAW_ARBITRATE_AGREEMENT_BOOK_id=a.id and a.PRO_JDB='1'  inner JOIN LAW_ARBITRATE_APPLY_BOOK c on c.id = b.LAW_ARBITRATE_APPLY_BOOK_ID and c.PRO_JDB='1'   and b.id = :caseId";

		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.setParameter("caseId", caseId);
		Object object = query.uniqueResult();
		if (!Objects.isNull(object)){
			// The count arrives as a numeric object of driver-chosen type, so it is parsed through
			// toString rather than cast.
			i = Integer.valueOf(object.toString());
		}
		return i;
	}


	public int checkIsConfirm(Long userId,long id){
		int i=0;
		// Counts this personnel's LAW_WHOLE_CONFIRM rows with IS_CONFIRM 0 or 1 for the agreement
		// book currently linked to the case; if the case has no book the subquery is NULL, the
		// comparison fails and the count is 0. userId is bound to PERSONNEL_ID.
		String sql = " select count(1) from LAW_WHOLE_CONFIRM where (IS_CONFIRM=1 or IS_CONFIRM=0)  and LAW_CASE_ID = :caseId and LAW_ARBITRATE_AGREEMENT_BOOK_ID  = (select Law_Arbitrate_Agreement_Book_Id from LAW_CASE where ID = :caseId )  and PERSONNEL_ID= :userId ";

		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.setParameter("caseId", id);
		query.setParameter("userId", userId);
		Object object = query.uniqueResult();
		if (!Objects.isNull(object)){
			i = Integer.valueOf(object.toString());
		}
		return i;
	}

	public int checkIsConfirmApplyBook(Long userId,long id){
		int i=0;
		// Same as checkIsConfirm, matched against the apply book currently linked to the case.
		String sql = " select count(1) from LAW_WHOLE_CONFIRM where (IS_CONFIRM=1 or IS_CONFIRM=0)  and LAW_CASE_ID = :caseId and LAW_ARBITRATE_APPLY_BOOK_ID   = (select LAW_ARBITRATE_APPLY_BOOK_ID from LAW_CASE where ID = :caseId )  and PERSONNEL_ID= :userId ";

		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.setParameter("caseId", id);
		query.setParameter("userId", userId);
		Object object = query.uniqueResult();
		if (!Objects.isNull(object)){
			i = Integer.valueOf(object.toString());
		}
		return i;
	}


	public int checkIsCreateAgreeBook(long id){
		int i=0;
		// Only rows with DEL_FLAG '0' are counted, so a '202' attachment flagged otherwise leaves
		// the result at 0.
		String sql = " select count(1) from LAW_CASE_ATTACHMENT where sign='202' AND CASE_ID = :caseId AND DEL_FLAG='0' ";
		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.setParameter("caseId", id);
		Object object = query.uniqueResult();
		if (!Objects.isNull(object)){
			i = Integer.valueOf(object.toString());
		}
		return i;
	}

}
