/*
 * Data access for SuitPerson records, plus paged native queries that build Organization and
 * CounselorAndMediators lists from SQL supplied by the caller. Lookups go through the inherited
 * get/save helpers with positional "?" parameters. The paged methods bind offsets and limits on a
 * Hibernate Query from the current session. Organization rows are turned into maps, converted to
 * objects through a fastjson round trip, and have their contact fields decrypted with
 * MysqlAesUtil. The search and service-personnel methods assemble SQL step by step, so optional
 * clauses have to be added in the order the strings expect.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.SuitPerson;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.Pagination;
import com.webapp.domain.vo.SysSuitPersonVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * app用户基本信息table 访问对象
 *
 */
@Repository("suitPersonDao")
public class SuitPersonDao extends AbstractDAO<SuitPerson> {
	public void insertUserDetail(SuitPerson suitPerson) {
		save(suitPerson);
	}

	/**
	 * Builds "where 1=1 and k1=? and k2=? " in map iteration order and adds each value in the same
	 * pass, so placeholders and values line up; for example {phoneNumber: x} gives "where 1=1 and
	 * phoneNumber=? ". An empty map leaves only "where 1=1 ", which places no condition on the
	 * row.
	 */
	public SuitPerson selectSuitPerson(Map<String, Object> map) {
		List<Object> list = new ArrayList<Object>();
		String sql = "where 1=1 ";
		for (String key : map.keySet()) {
			sql += "and " + key + "=? ";
			list.add(map.get(key));
		}
		return get(sql, list.toArray());
	}

	/**
	 * The same value is bound to both placeholders, so a record matches when either its phone
	 * number or its name equals the input.
	 */
	public SuitPerson getSuitPerson_phoneNumber(String phone) {
		return get("where suitperson.phoneNumber=? or suitperson.name=?",
				phone, phone);
	}

	/**
	 * 查询机构
	 * @param sql
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 * @throws Exception
	 */
	public List<Organization> getPageList(String sql, int pageSize, int pageIndex)
			throws Exception {
		// ALIAS_TO_ENTITY_MAP returns each row as a column-alias to value map, and these maps are
		// what get converted into Organization below.
		Query query=getSession().createSQLQuery(sql).setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
        // pageIndex is passed directly as the first row offset, so callers must pass a row
        // position, not a page number.
        query.setFirstResult(pageIndex);
        query.setMaxResults(pageSize);
		List list=query.list();
		List<Organization> orglist = new ArrayList<Organization>();
		for(int i=0;i<list.size();i++){
			Map map = (Map) list.get(i);
			 Object obj = map.get("camNumber");
			 // The SQL must return a camNumber column. A missing or null value becomes the string
			 // "null", and Long.valueOf then throws NumberFormatException.
			 Long camNumber=Long.valueOf(String.valueOf(obj)).longValue();
			// Serialising the map to JSON and parsing it back into Organization fills the
			// properties whose names match the column aliases.
			JSONObject parseObject = JSONObject.parseObject(JSON.toJSONString(map));
			Organization organization = parseObject.toJavaObject(Organization.class);
			organization.setMediatorNum(camNumber);
			//解密
			organization.setContactMail(MysqlAesUtil.aesDecrypt(organization.getContactMail()));
			organization.setContactName(MysqlAesUtil.aesDecrypt(organization.getContactName()));
			organization.setContactPhone(MysqlAesUtil.aesDecrypt(organization.getContactPhone()));
			orglist.add(organization);
		}
		return  orglist;
	}
	
	/**
	 * 查詢機構總數量
	 * @param sql
	 * @return
	 * @throws Exception
	 */
	public long getPageTotal(String sql) throws Exception {
		// The caller's SQL must name its count column "num" and return exactly one row; a null
		// result fails when it is unboxed.
		Query query = getSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG);
		return ((Long)query.uniqueResult()).longValue();
	}

	/**
	 * 查询人
	 * @param sql
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 * @throws Exception
	 */
	public List<CounselorAndMediators> getPageCAList(String sql, int pageSize, int pageIndex) throws Exception {
		// addEntity("cm") requires the caller's SQL to select the counselor columns under the
		// alias cm, for example "cm.*".
		Query query = getSession().createSQLQuery(sql).addEntity("cm", CounselorAndMediators.class);
        query.setFirstResult(pageIndex);
        query.setMaxResults(pageSize);
        return query.list();
	}
	
	/**
	 * 根据机构Id查询人民调解员
	 * @param organizationId
	 * @return
	 */
	public List<SuitPerson> querySuitPersonByOrganizationId(Long organizationId){
		
		// HQL follows the organization association, so this filters on the linked Organization's
		// id rather than on a plain column.
		String hql = "select s from SuitPerson as s where s.organization.id = :organizationId ";
		Query query = getSession().createQuery(hql);
		query.setParameter("organizationId", organizationId);
		List<SuitPerson> list = query.list();
		
		return list;
	}
	
	/**
	 * 根据机构名称或者调解员姓名查询人民调解员
	 * @param orgNameOrPhone
	 * @param p
	 * @return
	 */
	public Pagination<SysSuitPersonVo> findSuitPersonByOrgNameOrPhone(String orgNameOrPhone,Pagination<SysSuitPersonVo> p){
		 
	        // The row query is native SQL over table and column names, while the count query below
	        // is HQL over entity and property names. Both receive the same optional keyword clause
	        // so that the total matches the listed rows.
	        String sql = " select s.ID id,a.LNAME areasName,s.ORGANIZATION_NAME orgName,s.`NAME` name from SUIT_PERSON s, AREAS a where s.AREAS_CODE = a.`CODE`";
	        String countSql = " select count(1) from SuitPerson s, Areas a where s.areasCode = a.code";
	        // The keyword is matched against the organization name or the person's name, and the
	        // same :keyword parameter is used for both conditions.
	        if(StringUtils.isNotEmpty(orgNameOrPhone)){
	            sql += " and (s.ORGANIZATION_NAME like :keyword or s.name like :keyword)";
	            countSql += " and ( s.organizationName like :keyword or s.name like :keyword)";
	         } 
	        sql += " order by s.CREATE_TIME desc ";
		 	
	        // The count runs before the page query, and only the row query is ordered by creation
	        // time.
	        Query countQuery = getSession().createQuery(countSql);
	        if(StringUtils.isNotEmpty(orgNameOrPhone)){
	            countQuery.setParameter("keyword", "%" + orgNameOrPhone + "%");
	        }
		    Long totalCount =  (Long)countQuery.uniqueResult() ;
	        // A null count is stored as 0.
	        p.setTotalCount(totalCount==null?0:totalCount);
	
	        // Each scalar alias is mapped onto the SysSuitPersonVo property of the same name. For
	        // example, the keyword "abc" is bound as "%abc%" in both queries.
	        Query query = getSession().createSQLQuery(sql)
	                .addScalar("id", StandardBasicTypes.LONG)
	                .addScalar("areasName",StandardBasicTypes.STRING)
	                .addScalar("orgName",StandardBasicTypes.STRING)
	                .addScalar("name",StandardBasicTypes.STRING)
	                .setResultTransformer(Transformers.aliasToBean(SysSuitPersonVo.class));
	        if(StringUtils.isNotEmpty(orgNameOrPhone)){
	            query.setParameter("keyword", "%" + orgNameOrPhone + "%");
	        }
	        // The page window comes from the Pagination object, with posStart as the row offset
	        // and pageSize as the limit.
	        query.setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
	       
	        p.setData(query.list());
	        return p;
	    }


	/**
	 * 获取可指导机构下的服务人员
	 * @param orgId
	 * @param name
	 * @return
	 */
	public List<CounselorAndMediators> getServicePersonnel(Long orgId, String name) {
		// The inner subquery keeps distinct counselor rows linked to orgId with SERVICE_TYPE '2'.
		// Its parenthesis is only closed by the offline clause further down.
		String sql = " SELECT cm.* FROM " +
				" (SELECT DISTINCT cmm.* FROM ORGANIZATION_SERVICE_PERSON spo " +
				" JOIN COUNSELOR_AND_MEDIATORS cmm ON spo.cam_id = cmm.ID WHERE " +
				" spo.org_id = :orgId AND spo.SERVICE_TYPE = '2' ";
		// The optional filter matches ability, organization name, service name, or the actual-name
		// column after MysqlAesUtil.getSqlTransformAes has transformed it. It must be appended
		// before the closing clause below.
		if (org.apache.commons.lang3.StringUtils.isNotBlank(name)) {
			//查询内容条件
			sql += " and (cmm.ABILITY like :name or "
					+ MysqlAesUtil.getSqlTransformAes("cmm.ACTUAL_NAME")
					+ " like :name or spo.ORG_NAME like :name or spo.SERVICE_NAME like :name) ";
		}
		//补充医调的下线状态~ 不可用状态
		sql = sql + " AND ( spo.offline IS NULL OR spo.offline != 1 ) ) cm";
		// The outer alias cm comes from the closing clause, so addEntity("cm") depends on that
		// text being present. Rows whose offline value is NULL or anything other than 1 are kept.
		Query query = getSession().createSQLQuery(sql)
				.addEntity("cm", CounselorAndMediators.class)
				.setParameter("orgId", orgId);
		if (org.apache.commons.lang3.StringUtils.isNotBlank(name)) {
			query.setParameter("name", "%" + name + "%");
		}
		return query.list();
	}
}
