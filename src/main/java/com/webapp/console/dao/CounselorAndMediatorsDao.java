/*
 * Reads and writes mediator records and their links to organizations through one Hibernate session
 * supplied by BaseDAO. Most counting and listing methods run SQL text built by the caller; they
 * bind the named or positional parameters that text must contain and use offsets from a
 * Pagination. The larger search methods build a shared FROM/WHERE fragment, run it once inside a
 * COUNT subquery for the total, and run it again with a SELECT list for the page. Rows in
 * ORGANIZATION_SERVICE_PERSON are the link between a mediator and an organization. Names, phones
 * and addresses are matched through MysqlAesUtil's encryption helpers, not compared as plain text.
 */
package com.webapp.console.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.console.base.dao.BaseDAO;
import com.webapp.console.domain.Item;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.MediatorHandleCaseInfoVo;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * getSession() and find(...) come from BaseDAO, so every query here uses whatever session that
 * base class currently provides.
 */
@Repository
public class CounselorAndMediatorsDao extends BaseDAO<CounselorAndMediators>{

	private static final long serialVersionUID = -4388351150904031691L;
    
	/**
	 * 展示调解委员列表的总条数
	 * @param item
	 * @param type
	 * @return
	 */
	public Long getCount(Item item, Integer type) {
    	// A mediator is counted once per matching ORGANIZATION_SERVICE_PERSON row, so someone with
    	// two service rows for the same organization and type counts twice.
    	String sql = "select count(1) from COUNSELOR_AND_MEDIATORS cam"+
    			" join ORGANIZATION_SERVICE_PERSON osps on cam.ID = osps.CAM_ID "+
    			"and osps.ORG_NAME = ? and osps.SERVICE_TYPE = ?";
		 // Positional parameters: index 0 is the organization name and index 1 is the service
		 // type. The native COUNT comes back as a BigInteger and is narrowed to long below.
		 BigInteger bigInteger =(BigInteger)getSession().createSQLQuery(sql)
				 .setParameter(0, item.getName())
				 .setParameter(1, type).uniqueResult();
		    	Long longValue = bigInteger.longValue();
	
		return longValue;
	}
	/**
	 * 展示调解委员列表
	 * @param pagination
	 * @param sql
	 * @return
	 */
	 public List<CounselorAndMediators> queryCounselorList(String sql,Pagination<CounselorAndMediators> pagination){
		// addEntity maps each result row onto CounselorAndMediators, so the caller's SQL must
		// select that entity's columns. setFirstResult and setMaxResults take the page offset and
		// size from the pagination.
		List<CounselorAndMediators> list =getSession().createSQLQuery(sql).addEntity(CounselorAndMediators.class)
				.setFirstResult(pagination.getStartIndex())
				.setMaxResults(pagination.getSize()).list();
			return list;
     }
	 
	    /**
	     * 根据带有多条件展示列表
	    * @Title: queryCounselorListParams 
	    * @param sql
	    * @param pagination
	    * @param listNames
	    * @return List<CounselorAndMediators>
	     */
	    public List<CounselorAndMediators> queryCounselorListParams(String sql,Pagination<CounselorAndMediators> pagination,List<String> listNames){
	        // The caller's SQL must contain a :organization placeholder. setParameterList expands
	        // it to one bound value per name in listNames, for use in an IN (...) clause.
	        List<CounselorAndMediators> list=getSession().createSQLQuery(sql).addEntity(CounselorAndMediators.class).setParameterList("organization", listNames).setFirstResult(pagination.getStartIndex())
                    .setMaxResults(pagination.getSize()).list();
	              
	        return list;
	    }
	    /**
         * 多条件带出全部列表
        * @Title: queryCounselorListGrade 
        * @param sql
        * @param pagination
        * @param listNames
        * @return List<CounselorAndMediators>
         */
        public List<CounselorAndMediators> queryCounselorListGrade(String sql,Pagination<CounselorAndMediators> pagination,List<String> listNames){
            // Runs the same way as queryCounselorListParams: the :organization list is bound, then
            // the page window is applied to the entity-mapped rows.
            List<CounselorAndMediators> lists=getSession().createSQLQuery(sql).addEntity(CounselorAndMediators.class).setParameterList("organization",listNames).setFirstResult(pagination.getStartIndex())
                    .setMaxResults(pagination.getSize()).list();
                  
            return lists;
        }
	
	
	/**
	 *调解委员列表总数
	 * @param sql
	 * @return
	 */
    public Long getCountCounselor(String sql){
        
        // The caller's SQL must return a single row whose first column is a BigInteger count, for
        // example a MySQL COUNT(...) result.
        BigInteger bigInteger=(BigInteger)getSession().createSQLQuery(sql).uniqueResult();
        Long count=bigInteger.longValue();
        return count ;    
    }
    
    /**
    * 多条件调解委员列表总数
   * @Title: getCountCounselorParams 
   * @param sql
   * @param listNames
   * @return Long
    */
    public Long getCountCounselorParams(String sql,List<String> listNames){
        // The count starts at 0 and stays at 0 if binding, executing or reading the result throws.
        // Callers therefore cannot tell an empty result from a failed query.
        Long count=(long) 0;
        try {
            // The caller's SQL must contain :organization for the list; if it is missing, the bind
            // throws and the method returns 0.
            BigInteger bigInteger=(BigInteger)getSession().createSQLQuery(sql).setParameterList("organization", listNames).uniqueResult();      
            count=bigInteger.longValue();
        } catch (Exception e) {
        }
        
        return count ;
    }
    

    /**
     * 多条件全部列表总数
    * @Title: getCountCounselorGrand 
    * @param sql
    * @param organType
    * @return Long
     */
    
    public Long getCountCounselorGrand(String sql,List<String> organType){
        // Same 0-on-exception contract as getCountCounselorParams; here the :organization list
        // holds organization types instead of names.
        Long count=(long) 0;
        try {
            BigInteger bigInteger=(BigInteger)getSession().createSQLQuery(sql).setParameterList("organization", organType).uniqueResult();
            count=bigInteger.longValue();
        } catch (Exception e) {
        }
       
        return count;
    }
	
	
	/**
	 * 更改调解委员的状态
	 * @param sql
	 * @param status
	 * @param id
	 */
	public void  updateStatusById(String sql,Integer status,long id) {
		
		// The caller's SQL must declare both :status and :id. The number of affected rows is
		// discarded, so an id that matches nothing passes without any signal.
		getSession().createSQLQuery(sql).setParameter("status", status).setParameter("id", id).executeUpdate();
				
		}
	
	/**
     * 根据条件查询列表和条数
    * @Title: queryCounselorOrMediators 
    * @param totalSql
    * @param type
    * @param extra
    * @param organizationName
    * @return Long
     */
    
    public Long queryCounselorOrMediators(String totalSql,String type,String extra,List<String> organizationName){
        // The SQL must declare :type and :organization. Any exception, including a null result
        // from the cast chain, leaves the count at 0.
        Long count=(long) 0;
        try {
            count=((BigInteger) getSession().createSQLQuery(totalSql).setParameter("type",type).setParameterList("organization", organizationName) .uniqueResult())
                    .longValue();
        } catch (Exception e) {
        }
       
        return  count;
    }
    /**
     * 根据调解员类型的选择状态
    * @Title: queryCounselorOrMediatorsAndParams 
    * @param totalSql
    * @param type
    * @param job
    * @return Long
     */
    
    public Long queryCounselorOrMediatorsAndParams(String totalSql ,String type,String job) {
         // Binds only :type and :job. If the SQL declares any other named parameter, execution
         // throws and the method returns 0.
         Long count=(long) 0;
        try {
            BigInteger count1=(BigInteger)getSession().createSQLQuery(totalSql).setParameter("type", type).setParameter("job", job).uniqueResult();
            count=count1.longValue();
        } catch (Exception e) {
        }
        
        
        return count;
    }
    
    /**
     * 条件全部列表调解类型为 null状态的
    * @Title: queryCounselorOrMediators 
    * @param totalSql
    * @param type
    * @param extra
    * @return Long
     */
    
    public Long queryCounselorOrMediators(String totalSql,String type,String extra){
        // Binds only :type, for SQL with no organization filter; failures return 0.
        Long count=(long) 0;
        try {
            count=((BigInteger) getSession().createSQLQuery(totalSql).setParameter("type",type) .uniqueResult())
                    .longValue();
        } catch (Exception e) {
        }
       
        return  count;
    }
    
    /**
     * 根据条件查询
    * @Title: queryCounselorOrMediatorsAndParams 
    * @param sql
    * @param type
    * @param job
    * @param extra
    * @param list
    * @return Long
     */
    
    public Long queryCounselorOrMediatorsAndParams(String sql,String type,String job,String extra,List<String> list) {
        // Binds :type, :job and the :organization list. All three must appear in the SQL,
        // otherwise the method returns 0.
        Long count=(long) 0;
        try {
            count=((BigInteger) getSession().createSQLQuery(sql).setParameter("type",type).setParameter("job", job).setParameterList("organization", list) .uniqueResult())
                    .longValue();
        } catch (Exception e) {
        }
        return  count;
    }
    /**
     * 条件分页查询
    * @Title: findIndex_page 
    * @param hql
    * @param startIndex
    * @param pageSize
    * @return List<CounselorAndMediators>
     */
    
    public List<CounselorAndMediators> findIndex_page(String hql,int startIndex,int pageSize){
        // Takes HQL, not native SQL, so the statement must name mapped entities. The element type
        // of the returned list depends on what the HQL selects.
        Query query = getSession().createQuery(hql).setFirstResult(startIndex).setMaxResults(pageSize);
        List<CounselorAndMediators> list = query.list();
        return list;
    }
    
    /**
     * 查询调解委员
    * @Title: getCountCounselorOrMediator 
    * @param counselorSql
    * @param organizationName
    * @param type
    * @return Long
     */
    
    public Long getCountCounselorOrMediator(String counselorSql,String organizationName,int type) {
        // Only NullPointerException is caught, so a query that yields no value returns 0. Other
        // Hibernate or SQL errors still reach the caller.
        Long count=(long) 0;
        try {
           BigInteger counts = (BigInteger) getSession().createSQLQuery(counselorSql).setParameter("organizationName", organizationName).setParameter("type",type).uniqueResult();
            count=counts.longValue();
        } catch (NullPointerException e) {
            
        }
        return count;
    }
    /**
     * 根据调解员状态过滤
    * @Title: getCountCounselorTypeOrMediatorType 
    * @param grade
    * @param dist
    * @param mediatorSql
    * @param organizationName
    * @param mediatorType
    * @return Long
     */
    
    public Long getCountCounselorTypeOrMediatorType(String grade,String dist,String mediatorSql,String organizationName,String mediatorType ) {
        Long count=(long) 0;
        try {
            // Binds :organizationName and :job, taking the job from mediatorType. A null result
            // falls back to 0 through the caught NullPointerException.
            BigInteger counts = (BigInteger) getSession().createSQLQuery(mediatorSql).setParameter("organizationName", organizationName).setParameter("job", mediatorType).uniqueResult();
             count=counts.longValue();
        } catch (NullPointerException e) {
            
        }
        return count;
    }

    /**
     * 带页数的查询
    * @Title: queryCounselorListShowPageParams 
    * @param sql
    * @param startIndex
    * @param pageSize
    * @return List<CounselorAndMediators>
     */
    
    public List<CounselorAndMediators> queryCounselorListShowPageParams(String sql,int startIndex,int pageSize) {
        // Works like queryCounselorList, except that the offset and page size are given directly
        // and not read from a Pagination.
        List<CounselorAndMediators> list =getSession().createSQLQuery(sql).addEntity(CounselorAndMediators.class)
                .setFirstResult(startIndex)
                .setMaxResults(pageSize).list();
            return list;
    }

    /**
     * 通过组织机构查询调解员
     */
	@SuppressWarnings("unchecked")
	public Pagination<Map<String, Object>> findCounselorByOrg(Pagination<Map<String, Object>> pagination,String areaMask,String ability,Long orgId,String key) {
		// Decrypted name and address come back under the aliases actualName and address. The
		// ALIAS_TO_ENTITY_MAP transformer later uses these aliases as map keys.
		String selectSql = " SELECT distinct cm.id AS id, "+MysqlAesUtil.getSqlTransformAesHavingAlias("cm.actual_name AS actualName")+", cm.img_photo AS imgPhoto,  "+MysqlAesUtil.getSqlTransformAesHavingAlias(
		 "	cm.address AS address")+
		 "	 ,cm.ability AS ability,p.org_id, 		IFNULL( caseNum,0) caseNum,p.offline AS offline  ";
		// The derived table t counts this organization's LAW_CASE rows per mediator, leaving out
		// STATUS 00. A mediator with no such cases gets no t row, so IFNULL in the select turns
		// caseNum into 0.
		String fromSql =" FROM COUNSELOR_AND_MEDIATORS cm   "+
			  "	JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID  "+
			  "	JOIN ORGANIZATION org ON org.ID = p.org_id   "+
			  "	LEFT JOIN (  "+
			  "		SELECT COUNT(1) caseNum,COUNSELOR_AND_MEDIATORS_ID FROM LAW_CASE l  WHERE ORGANIZATION_ID= :orgId AND STATUS <> 00 GROUP BY COUNSELOR_AND_MEDIATORS_ID "+
			  "	) t ON t.COUNSELOR_AND_MEDIATORS_ID = cm.id WHERE org.`ID` = :orgId  ";		
		// Each optional clause is appended only when its input is not blank. The matching bind
		// further down must follow the same test, because binding a name that the SQL does not
		// declare makes Hibernate throw.
		if (StringUtils.isNotBlank(ability)) {
			fromSql += " AND cm.ability like :ability ";	
		}
		if (StringUtils.isNotBlank(areaMask)) {
			fromSql += " AND org.ORGANIZATION_AREA like :areaMask ";	
		}
		if (StringUtils.isNotBlank(key)) {
			// One key is matched as a substring against the decrypted name, the decrypted address,
			// the ability codes and the service name. For example, key "abc" matches any of them
			// containing "abc".
			fromSql += " AND ( " +MysqlAesUtil.getSqlTransformAes("cm.actual_name")+ " like :key OR " +MysqlAesUtil.getSqlTransformAes("cm.address")+" like :key OR cm.ability like :key OR p.service_name like :key) ";
		}
		Session session = getSession();
		// The count wraps the same fromSql around distinct mediator ids, so the total agrees with
		// the de-duplicated page rows.
		SQLQuery countQuery = session.createSQLQuery("SELECT COUNT(1) from ( SELECT distinct cm.id " + fromSql + ") temp ");
		SQLQuery query = session.createSQLQuery(selectSql + fromSql);	
		
		countQuery.setParameter("orgId", orgId);
		query.setParameter("orgId", orgId);
		if(StringUtils.isNotBlank(ability)){
			// Ability is a contains match; for example, ability "03" is bound as "%03%".
			countQuery.setParameter("ability", "%"+ability+"%");	
			query.setParameter("ability", "%"+ability+"%");	
		}
		if(StringUtils.isNotBlank(areaMask)){
			// The area mask is a prefix match; for example, areaMask "3301" is bound as "3301%"
			// and matches any ORGANIZATION_AREA starting with it.
			countQuery.setParameter("areaMask", areaMask+"%");	
			query.setParameter("areaMask", areaMask+"%");	
		}
		if(StringUtils.isNotBlank(key)){
			countQuery.setParameter("key", "%"+key+"%");	
			query.setParameter("key", "%"+key+"%");	
		}
		// The total is set before the page runs, so the pagination's total and data come from the
		// same filters.
		pagination.setTotalCount(((BigInteger) countQuery.uniqueResult()).longValue());
		query.setFirstResult(pagination.getPosStart()).setMaxResults(pagination.getSize()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		// Runs one extra query for each row on the page. It attaches that mediator's service rows
		// within this organization as a list of maps under the key "services".
		for (Map<String, Object> map : list) {
			String id = map.get("id").toString();
			String serviceSql = "SELECT osp.service_name AS serviceName, o.organization_name AS orgName,o.organization_address AS orgAddr,osp.areas_name as areasName " +
					" FROM ORGANIZATION_SERVICE_PERSON osp " +
					"JOIN ORGANIZATION o ON o.id = osp.org_id and o.id = :orgID " +
					"WHERE osp.cam_id = :id ";
			Query serviceQuery = session.createSQLQuery(serviceSql)
					.setParameter("orgID", orgId)
					.setParameter("id", id)
					.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
			map.put("services", serviceQuery.list());
		}
		pagination.setData(list);
		return pagination;
	}

	/**
	 * 通过电话查询调解员
	 */
	public CounselorAndMediators getByPhone(String phone) {
		// The phone is encrypted before comparison because phoneNumber is compared in its stored
		// encrypted form. A plain-text value would never match.
		Map<String, Object> params = new HashMap<>();
		params.put("phone", MysqlAesUtil.aesEncrypt(phone));
		List<CounselorAndMediators> list = super.find(" from CounselorAndMediators c where c.phoneNumber = :phone ", params);
		// If several mediators share the phone, the first row returned is used; an empty result
		// gives null.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 新增调解员关联机构多种服务
	 */
	public int addCamService(Long orgId, String orgName, Long camId, String camName, String serviceCode,
			String serviceName, String serviceType, String areaCode, String areaName, String serviceAreaCode) {
		// CREATE_TIME is filled by the database's now(), not by a bound value.
		String sql = "insert into ORGANIZATION_SERVICE_PERSON "
				+ "(ORG_ID,ORG_NAME,CAM_ID,CAM_NAME,AREAS_CODE,AREAS_NAME,SERVICE_CODE,SERVICE_NAME,SERVICE_TYPE,CREATE_TIME,SERVICE_AREA_CODE) "
				+ " values  ( :orgId, :orgName, :camId, :camName, :areaCode, :areaName, :serviceCode, :serviceName, :serviceType, now(), :serviceAreaCode)";
		// The mediator name is encrypted before it is stored, while the organization and service
		// names are stored as given. The return value is the number of inserted rows, 1 on
		// success.
		return getSession().createSQLQuery(sql).setParameter("orgId", orgId).setParameter("orgName", orgName)
				.setParameter("camId", camId).setParameter("camName", MysqlAesUtil.aesEncrypt(camName)).setParameter("areaCode", areaCode)
				.setParameter("areaName", areaName).setParameter("serviceCode", serviceCode)
				.setParameter("serviceName", serviceName).setParameter("serviceType", serviceType).setParameter("serviceAreaCode", serviceAreaCode).executeUpdate();
	}

	/**
	 * 清除机构调解员的所有服务处理范围
	 */
	public int clearCamServiceOnOrg(Long camId, Long orgId) {
		// Removes only this mediator's service rows under one organization and returns how many
		// rows were deleted (0 if there were none).
		String sql = "delete from ORGANIZATION_SERVICE_PERSON where ORG_ID = :orgId AND CAM_ID = :camId";
		return getSession().createSQLQuery(sql).setParameter("orgId", orgId).setParameter("camId", camId).executeUpdate();
	}

	/**
	 * 清除调解员的所有服务处理范围
	 */
	public int clearCamServiceOnOrg(Long camId) {
		// Removes the mediator's service rows in every organization, for example before the
		// mediator record itself is removed or rebuilt.
		String sql = "delete from ORGANIZATION_SERVICE_PERSON where CAM_ID = :camId";
		return getSession().createSQLQuery(sql).setParameter("camId", camId).executeUpdate();
	}	
	
	/**
	 * 统计机构某种服务调解人数
	 */
	public Long countCamByOrgIdAndType(Long orgId, String[] type) {
		// Counts service rows, not distinct mediators. The type array is expanded into the IN
		// list, so a mediator holding two of the listed types counts twice.
		String sql = "SELECT COUNT(*) FROM ORGANIZATION_SERVICE_PERSON WHERE ORG_ID = :orgId AND SERVICE_TYPE IN (:type)";
		return ((BigInteger) getSession().createSQLQuery(sql).setParameter("orgId", orgId).setParameterList("type", type).uniqueResult()).longValue();
	}

	/**
	 * 机构人员排班功能，根据机构id，计算机构人员信息
	 */
	@SuppressWarnings("unchecked")
	public Pagination<Map<String, Object>> selectServicePersonnelByOrg(Pagination<Map<String, Object>> pagination, JSONObject param ,boolean  isSysAdmin) {
		// Every filter is read from the JSON request. A missing string key reads as null, and a
		// null string fails the blank checks, so that filter is skipped.
		String areaMask = param.getString("areaMask");
		String key = param.getString("key");
		String ability = param.getString("ability");
		Long paramId=param.getLong("paramOrgId");
		Long orgId = param.getLong("orgId");
		String type = param.getString("type");
			
		String selectSql =" SELECT  cam.id AS id, "+MysqlAesUtil.getSqlTransformAesHavingAlias("cam.actual_name AS actualName")+", cam.img_photo AS imgPhoto,"+MysqlAesUtil.getSqlTransformAesHavingAlias(
		"cam.PHONE_NUMBER AS  phone")+",  "+MysqlAesUtil.getSqlTransformAesHavingAlias("cam.address AS address")+"		 ,IFNULL(cam.ability,'') AS ability,osp.org_id, 		osp.ORG_NAME AS orgName,osp.offline AS offline,GROUP_CONCAT(SERVICE_NAME) AS serviceName,GROUP_CONCAT(AREAS_NAME) AS areasName ";
		// Starts from the service rows. The non-null check on cam.ID drops rows whose mediator no
		// longer exists, and the OFFLINE condition keeps rows that are null or any value other
		// than 1.
		String fromSql=" FROM ORGANIZATION_SERVICE_PERSON osp 	LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON osp.CAM_ID = cam.ID 	 WHERE  cam.ID IS NOT NULL AND (osp.OFFLINE IS NULL or osp.OFFLINE != 1)";
		// A paramOrgId of 0 selects every child organization listed for orgId in
		// ORGANIZATION_SERVICE_SEARCH. Any other value restricts to that single organization, and
		// the bind below then uses paramOrgId in place of orgId.
		if (0==paramId) {
			 fromSql += " and osp.ORG_ID  in(SELECT  CHILD_ORG_ID from ORGANIZATION_SERVICE_SEARCH WHERE ORG_ID =:orgId)";
		}else {
		     fromSql+= " and osp.ORG_ID =:orgId";
		}  			
		if (StringUtils.isNotBlank(ability)) {
			fromSql += " AND cam.ability like :ability ";	
		}
		if (StringUtils.isNotBlank(areaMask)) {
			fromSql += " AND osp.ORG_ID in (SELECT org.ID FROM ORGANIZATION org WHERE org.ORGANIZATION_AREA like :areaMask) ";
		}	
		if (StringUtils.isNotBlank(type)) {
			fromSql += " AND osp.SERVICE_TYPE =:type ";	
		}	
		if (StringUtils.isNotBlank(key)) {
			fromSql += " AND  " +MysqlAesUtil.getSqlTransformAes("cam.actual_name") + " like :key  ";
		}
		// System admins get one row per service row. Other users get one row per organization and
		// mediator pair, with their service and area names merged by GROUP_CONCAT into
		// comma-separated strings.
		if(isSysAdmin) {
			fromSql+=" GROUP BY osp.ID desc";
		}else {
			fromSql += " GROUP BY osp.ORG_ID,osp.CAM_ID";
		}
		Session session = getSession();
		// The grouped fromSql becomes a subquery, so the total counts grouped rows, not raw
		// service rows. That keeps it in line with the paged result.
		SQLQuery countQuery = session.createSQLQuery("SELECT COUNT(1) from ( SELECT cam.id " + fromSql + ") temp ");
		SQLQuery query = session.createSQLQuery(selectSql + fromSql);	
		// This test must match the one that chose the ORG_ID clause, so that :orgId receives the
		// parent id for the child-list lookup or the chosen id for the exact match.
		if (0==paramId) {
			countQuery.setParameter("orgId",orgId);
			query.setParameter("orgId", orgId);
		}else {
			countQuery.setParameter("orgId",paramId);
			query.setParameter("orgId", paramId);
		} 	
		if(StringUtils.isNotBlank(ability)){
			countQuery.setParameter("ability", "%"+ability+"%");	
			query.setParameter("ability", "%"+ability+"%");	
		}
		if(StringUtils.isNotBlank(areaMask)){
			countQuery.setParameter("areaMask", areaMask+"%");	
			query.setParameter("areaMask", areaMask+"%");	
		}	
		if(StringUtils.isNotBlank(key)){
			countQuery.setParameter("key", "%"+key+"%");	
			query.setParameter("key", "%"+key+"%");	
		}
		// The type filter is an exact SERVICE_TYPE match and is bound only when the clause was
		// added above.
		if(StringUtils.isNotBlank(type)){
			countQuery.setParameter("type",type);	
			query.setParameter("type",type);	
		}
		pagination.setTotalCount(((BigInteger) countQuery.uniqueResult()).longValue());
		query.setFirstResult(pagination.getPosStart()).setMaxResults(pagination.getSize()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		pagination.setData(list);
		return pagination;
	}
	/**
	 * 机构人员排班功能，根据机构id，计算机构人员信息
	 */
	@SuppressWarnings("unchecked")
	public Pagination<Map<String, Object>> selectOrgPersonnel(Pagination<Map<String, Object>> pagination, JSONObject param ,boolean  isSysAdmin) {
		String areaMask = param.getString("areaMask");
		String key = param.getString("key");
		String ability = param.getString("ability");
		Long paramId=param.getLong("paramOrgId");
		Long orgId = param.getLong("orgId");
		String type = param.getString("type");			
		// Apart from the fields of selectServicePersonnelByOrg, each row carries the pending
		// service-area application id, full-time and status labels, and three case counters. The
		// counters are finished cases excluding CASE_TYPE 2, unfinished cases and all cases, each
		// leaving out STATUS '00'.
		String selectSql =" SELECT  cam.id AS id, "+MysqlAesUtil.getSqlTransformAesHavingAlias("cam.actual_name AS actualName")+", cam.img_photo AS imgPhoto,"+MysqlAesUtil.getSqlTransformAesHavingAlias(
		"cam.PHONE_NUMBER AS  phone")+",  "+MysqlAesUtil.getSqlTransformAesHavingAlias("cam.address AS address")+"		 ,IFNULL(cam.ability,'') AS ability," +
		"IFNULL(cam.ABILITY_PRE_EFFECTIVE,'') AS abilityPreEffective,IFNULL(msaa.ID,'') AS serviceAreaApplyId,osp.org_id, 		IF (cam.is_full_time = 1,'专职','兼职') AS isFullTime,  IF (osp.OFFLINE = 1,'已下线','正常') AS status,"
		+ "		osp.ORG_NAME AS orgName,osp.offline AS offline,GROUP_CONCAT(SERVICE_NAME) AS serviceName,GROUP_CONCAT(AREAS_NAME) AS areasName, 	"
		+ "(SELECT COUNT( 1 ) FROM LAW_CASE l WHERE l.CASE_COMPLETE_TIME IS NOT NULL AND l.`STATUS` <> '00' AND l.ORGANIZATION_ID =:orgId AND l.CASE_TYPE != 2 AND l.COUNSELOR_AND_MEDIATORS_ID = cam.id ) finishNumber, "
		+ "   (SELECT COUNT( 1 ) FROM LAW_CASE l WHERE l.CASE_COMPLETE_TIME IS NULL AND l.`STATUS` <> '00' AND l.ORGANIZATION_ID =:orgId AND l.COUNSELOR_AND_MEDIATORS_ID = cam.id ) unfinishNumber,  "
		+ " 	(SELECT COUNT( 1 ) FROM LAW_CASE l WHERE l.`STATUS` <> '00' AND l.ORGANIZATION_ID =:orgId AND l.COUNSELOR_AND_MEDIATORS_ID = cam.id ) totalNumber ";
		// Only applications with STATUS 0 are joined, and a mediator without one gets '' as
		// serviceAreaApplyId. Unlike selectServicePersonnelByOrg, there is no offline filter, so
		// offline rows are listed with the status label for offline.
		String fromSql = " FROM ORGANIZATION_SERVICE_PERSON osp 	"
				+ "LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON osp.CAM_ID = cam.ID 	"
				+ "LEFT JOIN MEDITOR_SERVICE_AREA_APPLY msaa ON osp.CAM_ID = msaa.CAM_ID AND msaa.STATUS = 0	"
				+ " WHERE  cam.ID IS NOT NULL";
		// Here both a null and a 0 paramOrgId mean the child-list lookup for orgId. The bind below
		// uses the same test, and the case-counter subqueries in the select also read :orgId.
		if (paramId!=null && 0!=paramId) {
		     fromSql+= " and osp.ORG_ID =:orgId";
		}else {
			 fromSql += " and osp.ORG_ID  in(SELECT  CHILD_ORG_ID from ORGANIZATION_SERVICE_SEARCH WHERE ORG_ID =:orgId)";
		}  			
		if (StringUtils.isNotBlank(ability)) {
			fromSql += " AND cam.ability like :ability ";	
		}
		if (StringUtils.isNotBlank(areaMask)) {
			fromSql += " AND osp.ORG_ID in (SELECT org.ID FROM ORGANIZATION org WHERE org.ORGANIZATION_AREA like :areaMask) ";
		}	
		if (StringUtils.isNotBlank(type)) {
			fromSql += " AND osp.SERVICE_TYPE =:type ";	
		}	
		if (StringUtils.isNotBlank(key)) {
			fromSql += " AND  " +MysqlAesUtil.getSqlTransformAes("cam.actual_name") + " like :key  ";
		}
		// Non-admin results are sorted with rows not yet offline first, then by OFFLINE_TIME
		// ascending. Admin results have no ORDER BY.
		if(isSysAdmin) {
			fromSql+=" GROUP BY osp.ID desc";
		}else {
			fromSql += " GROUP BY osp.ORG_ID,osp.CAM_ID ORDER BY OFFLINE, OFFLINE_TIME ASC";
		}
		Session session = getSession();
		// The count uses only fromSql, including its GROUP BY, so the select-list subqueries do
		// not affect the total.
		SQLQuery countQuery = session.createSQLQuery("SELECT COUNT(1) from ( SELECT cam.id " + fromSql + ") temp ");
		SQLQuery query = session.createSQLQuery(selectSql + fromSql);	
		if (paramId==null || 0==paramId) {
			countQuery.setParameter("orgId",orgId);
			query.setParameter("orgId", orgId);
		}else {
			countQuery.setParameter("orgId",paramId);
			query.setParameter("orgId", paramId);
		} 	
		if(StringUtils.isNotBlank(ability)){
			countQuery.setParameter("ability", "%"+ability+"%");	
			query.setParameter("ability", "%"+ability+"%");	
		}
		if(StringUtils.isNotBlank(areaMask)){
			countQuery.setParameter("areaMask", areaMask+"%");	
			query.setParameter("areaMask", areaMask+"%");	
		}	
		if(StringUtils.isNotBlank(key)){
			countQuery.setParameter("key", "%"+key+"%");	
			query.setParameter("key", "%"+key+"%");	
		}
		if(StringUtils.isNotBlank(type)){
			countQuery.setParameter("type",type);	
			query.setParameter("type",type);	
		}
		// After the total is stored, the page query runs with the same bindings; each row becomes
		// a map keyed by the select aliases.
		pagination.setTotalCount(((BigInteger) countQuery.uniqueResult()).longValue());
		query.setFirstResult(pagination.getPosStart()).setMaxResults(pagination.getSize()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		pagination.setData(list);
		return pagination;
	}

	/**
	 * Adds one history row for the mediator's current busy flag, with the time taken from the
	 * database clock.
	 */
	public int addOperationRecord(CounselorAndMediators cam) {
		String sql  = "insert into CAM_ONLINE_OPERATION_RECORD (CREATE_TIME,IS_BUSY,CAM_ID) "
				+ " values  ( now(), :isBusy, :camId)";
		// The entity id is converted to Long before binding. The return value is the number of
		// inserted rows.
		return getSession().createSQLQuery(sql).setParameter("isBusy", cam.getIsBusy()).setParameter("camId", Long.valueOf(cam.getId())).executeUpdate();
	}

	@SuppressWarnings("unchecked")
	public List<MediatorHandleCaseInfoVo> getMediatorHandleCaseInfo(Long lawCaseId) {
		// Finds candidate mediators for one case. A candidate must hold a type-2 service row in
		// the case's organization that is not offline and has the case's SERVICE_AREA_CODE, and
		// the mediator's ability must contain the case's DICT_CODE.
		String querySql = "select " + 
				" c.ID as mediatorId" + 
				" , ifnull(c.ABILITY, '') as ability" + 
				" , sum(case when e.id is not null then 1 else 0 end) as handlingCaseNum" + 
				" from LAW_CASE a" + 
				" join ORGANIZATION_SERVICE_PERSON b on a.ORGANIZATION_ID = b.ORG_ID" + 
				" 								and b.SERVICE_TYPE = 2 " + 
				" 								and (b.OFFLINE is null or b.OFFLINE != 1) and " + 
				" 								a.SERVICE_AREA_CODE = b.SERVICE_AREA_CODE" + 
				" join COUNSELOR_AND_MEDIATORS c on b.CAM_ID = c.id " + 
				" 						and c.ABILITY like CONCAT('%',a.DICT_CODE,'%')" + 
				" left join LAW_CASE e on e.COUNSELOR_AND_MEDIATORS_ID = c.id " + 
				"						and e.CASE_COMPLETE_TIME is null " + 
				"						and a.ORGANIZATION_ID = e.ORGANIZATION_ID" + 
				" where a.id = " + lawCaseId + " " + 
				" 				and LOCATE(concat(',', c.id, ','), concat(',', ifnull(a.EXCLUDE_MEDIATOR_IDS, 0), ',')) = 0" + 
				" GROUP BY c.id" + 
				" having sum(case when e.id is not null then 1 else 0 end) < 8";
		// The case id is concatenated directly into the SQL string instead of being bound as a
		// parameter.
		SQLQuery query = getSession().createNativeQuery(querySql);
		List<Map<String, Object>> list = query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		List<MediatorHandleCaseInfoVo> result = new ArrayList<MediatorHandleCaseInfoVo>();
		for(Map<String, Object> item : list) {
			MediatorHandleCaseInfoVo model = new MediatorHandleCaseInfoVo();
			// Values are read by toString and then parsed, so the numeric types the driver returns
			// for the id and the SUM do not matter.
			model.setMediatorId(Long.parseLong(item.get("mediatorId").toString()));
			model.setAbility(item.get("ability").toString());
			model.setHandlingCaseNum(Integer.parseInt(item.get("handlingCaseNum").toString()));
			result.add(model);
		}
		return result;
	}
}
