/*
 * Queries and updates dispute records for the web list pages and the mobile views. It uses HQL on
 * the Disputes entity and native SQL on DISPUTES and its session, message, counselor, area and
 * dict tables. Deletion is soft: the delete methods set delFlag to '1', and findDisputeByCaseNo
 * only sees rows whose delFlag is '0'. paginateByQuery fills a Pagination supplied by the caller,
 * first counting rows with getCount and then fetching one page with a message count for each
 * dispute. Several mobile queries return rows as maps keyed by column alias.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.Disputes;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository("disputesDAO")
public class DisputesDAO extends AbstractDAO<Disputes> {

	/**
	 * 根据DisputesId 删除纠纷
	 * @param id
	 * @return
	 */
	public int deleteDisputes(String id) {

		// The id is bound as a string against d.id, and the number of rows changed is returned.
		String hql = "update Disputes d set d.delFlag = '1' where d.id = :id";
		Query query = getSession().createQuery(hql);
		query.setString("id", id);
		return query.executeUpdate();
	}

	/**
	 * 根据id批量删除
	 * @param ids
	 * @return
	 */
	public int deleteDisputes(List<Long> ids){
		// Soft-deletes every listed id in a single update statement.
		String hql = "update Disputes d set d.delFlag = '1' where d.id in (:id)";
		Query query = getSession().createQuery(hql);
		query.setParameterList("id", ids);
		return query.executeUpdate();
	}

	/**
	 * detachedCriteria  单独查询
	 * @param detachedCriteria
	 * @return
	 */
	public Disputes  getDisputes(DetachedCriteria detachedCriteria){
		return getByCriteria(detachedCriteria);
	}

	/**
	 * 获取条数
	 * @param countHql
	 * @return
	 */
	@Override
	public Long getCount(String countHql) {
		// countHql must select a single count; an HQL count(*) returns a Long, which this cast
		// relies on.
		Object object = getSession().createQuery(countHql).uniqueResult();
		return (Long) object;
	}

	/**
	 * 分页查询纠纷列表
	 * @param messageQuery
	 * @param whereQuery
	 * @param p
	 * @return
	 */
	public Pagination<Disputes> paginateByQuery(String messageQuery,String whereQuery, Pagination<Disputes> p) {

		/**
		 * result存储查询出的结果
		 */
		List<Disputes> result = new ArrayList<>();

		// whereQuery is appended as written after the alias d in both the count and the page
		// query, so the total and the page share one filter; it may be empty or a clause such as
		// where d.delFlag='0'.
		Long count = getCount("select count(*) from Disputes d "+whereQuery);

		p.setTotalCount(count);

		// Each result row pairs a dispute with a correlated count of its session messages,
		// narrowed further by messageQuery; the fetch joins load data, user, arbdic and evaluate
		// in the same select.
		String hql = "select d,(select count(*) from DisputesSessionMessage m left join m.disputesSession s where s.disputes.id=d.id "+messageQuery+") as number from Disputes d  left join fetch d.disputesData  left join fetch d.user  left join fetch d.arbdic  left join fetch d.evaluate "
				+ whereQuery;

		// 利用条件判断是否需要进行数据排序

		if(!StringUtils.isEmpty(p.getDirection())){
			// desc 判断排序方式
			if("desc".equals(p.getDirection())){
				// 先按纠纷状态排序
				hql += " order by d.status asc , d." + p.getOrderBy() + " desc";

			}else {
				//升序排列
				hql += " order by d.status asc , d." + p.getOrderBy() + " asc";
			}
		}
		// When a direction is set, sorting always puts status ascending first, then orderBy in
		// that direction. posStart 20 with pageSize 10 returns rows 21 to 30.
		Query
			query = getSession().createQuery(hql).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
		List<Object[]> d = query.list();
		// o[0] is the Disputes entity and o[1] is the Long message count, which is copied onto the
		// entity with setMessageCount.
		for (Object[] o : d) {
			Disputes temp=(Disputes) o[0];
			temp.setMessageCount((Long) o[1]);
			result.add(temp);
		}
		p.setData(result);

		return p;
	}



	/**
	 * 立案第三页面纠纷选择
	 * @return
	 */

	public List<String> getDisputeType(){

		// Returns only the DESCRIBES column of dis_type dict rows.
		String sql="select dt.DESCRIBES from  DICT dt  WHERE  dt.TYPE = " +"'dis_type'";
		Query query = getSession().createSQLQuery(sql);
		return query.list();

		}

	/**
	 * 立案第三页面街道选择
	 * @return
	 */

	public List<String> getStreet(){
		String sql="SELECT a.NAME name  FROM AREA a WHERE a.LEVEL='4' GROUP BY a.ID ";
		// Returns the names of level-4 AREA rows, one per area id.
		SQLQuery query = this.getSession().createSQLQuery("SELECT a.NAME name  FROM AREA a WHERE a.LEVEL='4' GROUP BY a.ID ");
		return query.list();
	}



	/**
	 * Column list used by getDisputes; the counselor name expression, together with its
	 * counselor_name alias, goes through MysqlAesUtil.getSqlTransformAesHavingAlias.
	 */
	private String mobileColumn = " a.id disputes_id,a.case_no,a.status,b.id session_id,c.id message_id,c.content,c.create_time,d.id counselor_id,"
			+ MysqlAesUtil.getSqlTransformAesHavingAlias("d.actual_name counselor_name") + ",d.img_photo ";

	/**
	 * mobile 获取历史记录
	 * @param userId
	 * @param start
	 * @param num
	 * @return
	 */
	public List<Map<String,Object>> getDisputes(Long userId,int start,int num){
		// The derived table c keeps only the newest message for each session, taken as the highest
		// id per session_id, so each row shows that session's latest message; sessions without a
		// counselor are dropped.
		StringBuffer sql = new StringBuffer("select "+mobileColumn+" " +
				" from DISPUTES a "+
				" left join DISPUTES_SESSION b on a.id = b.disputes_id "+
				" left join ("+
				"		SELECT dsm1.*      FROM DISPUTES_SESSION_MESSAGE dsm1"+
				"      join ("+
				" 			SELECT max( id ) id"+
				" 			FROM DISPUTES_SESSION_MESSAGE"+
				" 			GROUP BY session_id"+
				"      )dsm2 on dsm1.id = dsm2.id"+
				" )c on b.id = c.session_id "+
				" left join COUNSELOR_AND_MEDIATORS d on b.counselor_id = d.id "+
				" where a.USER_ID = "+userId+" and b.counselor_id is not null"+
				" order by a.CREATE_TIME DESC");
		// start is a row offset and num a row count in MySQL limit syntax, so start 10 and num 10
		// give rows 11 to 20.
		sql.append(" limit ").append(start).append(",").append(num);
		return this.getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}


	/**
	 * mobile 获取纠纷历史纠纷列表
	 * @param userId
	 * @param start
	 * @param num
	 * @return
	 */
	public List<Map<String,Object>> getDisputesList(Long userId, int start, int num) {
		// status_name is one fixed label when STATUS is '1' and another for every other value;
		// COUNSELOR_ID falls back to 0 when the dispute has no session.
		StringBuffer sql = new StringBuffer("select a.id,a.CASE_NO,a.TYPE type_name," +
				"a.status,c.head_portrait,"+MysqlAesUtil.getSqlTransformAesHavingAlias("d.actual_name") +",ifnull(e.COUNSELOR_ID,0) COUNSELOR_ID," +
				"case when a.STATUS='1' then '正在咨询' else '咨询结束' end status_name," +
				"b.LNAME,a.CREATE_TIME, f.title,f.content from DISPUTES a " +
				"left join DISPUTES_DATA f on a.id = f.disputes_id "+
				"left join AREAS b on a.AREA_CODE = b.code "+
				"left join USER c on a.USER_ID = c.ID " +
				"left join USER_DETAIL d on c.id = d.user_id " +
				"left join DISPUTES_SESSION e on a.id = e.disputes_id " +
				" where a.USER_ID = "+userId+"  order by a.create_time DESC");
		sql.append(" limit ").append(start).append(",").append(num);
		return this.getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}


	/**
	 *  mobile 根据用户id获取纠纷详情
	 * @param userId
	 * @return
	 */
	public List<Map<String, Object>> getDisputesDetail(Long userId, Long disputesId) {
		// type_code comes from matching the dispute's TYPE text to a dict name, so a name shared
		// by several dict rows repeats the dispute row in the list.
		StringBuffer sql = new StringBuffer("select a.id,a.CASE_NO,a.TYPE type_name,c.code type_code," +
				"a.status,d.content appeal,a.area_code areas_code,ifnull(e.COUNSELOR_ID,0) COUNSELOR_ID," +
				" case when a.STATUS='1' then '正在咨询' else '咨询结束' end status_name," +
				"b.LNAME,a.CREATE_TIME,d.title remarks from DISPUTES a "+
				"left join AREAS b on a.AREA_CODE = b.code "+
				"left join DICT c ON a.type =c.name " +
				"left join DISPUTES_DATA d on a.id = d.disputes_id "+
				"left join DISPUTES_SESSION e on a.id = e.disputes_id " +
				" where a.USER_ID = "+userId+" and a.id= "+disputesId+"  order by a.create_time DESC");
		return this.getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * mobile 获取用户纠纷数量
	 * @param userId
	 * @return
	 */
	public double countDisputes(Long userId) {
		StringBuffer sql = new StringBuffer("select  count(1)  from DISPUTES a "+
				" left join DISPUTES_SESSION b on a.id = b.disputes_id "+
				" where a.USER_ID = "+userId+" ");
		// A native count(1) comes back as BigInteger under MySQL, and the cast depends on that;
		// because of the left join, each session of a dispute is counted separately.
		return ((BigInteger)this.getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue();
	}

	/**
	 * mobile 获取用户已分配咨询师的纠纷数量
	 * @param userId
	 * @return
	 */
	public double countDisputesHistory(Long userId){
		StringBuffer sql = new StringBuffer("select  count(1)  from DISPUTES a "+
				" left join DISPUTES_SESSION b on a.id = b.disputes_id "+
				" where a.USER_ID = "+userId+" and b.counselor_id is not null ");
		// Counts only joined rows whose session already has a counselor.
		return ((BigInteger)this.getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue();
	}

	//创建超过30天的纠纷置为咨询结束
	public int updateDisputesStatus(){
		// Sets status 2 on every dispute created more than 30 whole days ago, whatever its current
		// status; a dispute created 31 days ago is updated, one created 30 days ago is not.
		String sql = "UPDATE  "+
				" DISPUTES SET `STATUS` = 2 WHERE "+
				" TIMESTAMPDIFF(DAY,CREATE_TIME,NOW())  >30";
		Query query = getSession().createSQLQuery(sql);
		return query.executeUpdate();
	}
	//纠纷会话关闭
	public int updateDisputesSessionStatus(){
		// Uses the same 30-day cutoff as updateDisputesStatus, but sets sessions to status 5.
		String sql = "UPDATE  "+
				" DISPUTES_SESSION SET `STATUS`=5 WHERE "+
				" TIMESTAMPDIFF(DAY,CREATE_TIME,NOW())  >30";
		Query query = getSession().createSQLQuery(sql);
		return query.executeUpdate();
	}


	public Disputes findDisputeByCaseNo(String caseNo){
		// uniqueResult returns null when no dispute with delFlag '0' has this case number, and
		// throws if several do.
		String hql = "select a from Disputes as a where a.caseNo=:caseNo and a.delFlag='0'";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("caseNo",caseNo);
		return (Disputes) query.uniqueResult();
	}


	/**
	 * 根据userDetailId，纠纷状态和类型查询纠纷
	 * @param userDetailId
	 * @param status
	 * @param disputeType
	 * @return
	 */
	public List<Map<String, Object>> queryDisputeByUserIdAndDisputType(Long userDetailId, String status, String disputeType) {
		String sql = "SELECT d.ID AS disputeId, ds.COUNSELOR_ID AS counselorId, " + MysqlAesUtil.getSqlTransformAesHavingAlias("c.ACTUAL_NAME AS actualName") + " " +
				"	FROM DISPUTES d LEFT JOIN DISPUTES_SESSION ds ON d.ID = ds.DISPUTES_ID " +
				"  LEFT JOIN COUNSELOR_AND_MEDIATORS c ON ds.COUNSELOR_ID = c.ID " +
				"WHERE d.USER_ID = :userDetailId " +
				" AND d.DISPUTE_TYPE = :disputeType " +
				" AND d.`STATUS` = :status ";
		// Each dispute yields one map per session, with null counselor fields when the dispute has
		// no session.
		Query query = this.getSession().createSQLQuery(sql).setParameter("userDetailId", userDetailId).setParameter("status", status).setParameter("disputeType", disputeType).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}
}
