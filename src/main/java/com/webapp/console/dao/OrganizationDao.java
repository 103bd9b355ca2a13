/*
 * Data access for organizations, their service persons, partner and child links, and their case
 * statistics, almost all of it as native MySQL run through the Hibernate session from AbstractDAO.
 * Many methods take a finished SQL string from the caller and only bind named parameters, page the
 * rows and map them onto Organization entities; the counting methods unwrap the BigInteger that a
 * native COUNT returns into a Long. Other methods build their own SQL: they append optional
 * filters to one shared FROM clause and bind the same values to both a page query and a count
 * query. The statistics methods take comma-joined id strings and optional date bounds from a JSON
 * object and clean them with unquote and splitIds. They then aggregate case-progress rows for the
 * latest ETL operation date. findOrgByParam and selectOrgByParam produce the "ids" string those
 * statistics methods consume.
 */
package com.webapp.console.dao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.webapp.console.domain.Item;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * Typed on Organization through AbstractDAO, which supplies the getSession, get and logger members
 * used throughout.
 */
@Repository
public class OrganizationDao extends AbstractDAO<Organization> {

    private static final long serialVersionUID = 1446217128560317976L;

    /**
     * 获取总数
     */
    public Long getCount() {
    	String sql = "select count(1) from ORGANIZATION ";  
        // A native COUNT comes back from the MySQL driver as BigInteger, so the cast is needed
        // before converting to Long.
        BigInteger bt = (BigInteger) getSession().createSQLQuery(sql).uniqueResult();

		Long count = bt.longValue();
		return count == 0 ? 0l : count;
    }

    /**
     * 查询需要添加机构信息的机构
     */
    public List<Long> addGovOrganization() {
    	// Selects ids of online organizations (OFFLINE '0' or NULL) that have no gov_organization
    	// row, or whose row has a null GOV_ORG_ID, with an area code starting "33", STATUS 0, a
    	// positive id and SHUNT_SMALL not 'R_TEST'. Rows whose SHUNT_SMALL is NULL also drop out,
    	// because != against NULL is never true in SQL.
    	String select = "select o.id as id from organization o"
    			+ " left join gov_organization go2 on o.ID =go2.ORG_ID "
    			+ " where (o.OFFLINE ='0' or o.OFFLINE is null)"
    			+ " and ( go2.ID  is null or go2.GOV_ORG_ID is null )"
    			+ " and AREAS_CODE like '33%' and o.STATUS =0 and o.id >0 and SHUNT_SMALL != 'R_TEST' ";

		NativeQuery nativeQuery = getSession().createNativeQuery(select);
		// Declaring the scalar as LONG makes the list hold Long values instead of the BigInteger
		// the driver would return.
		nativeQuery.addScalar("id", StandardBasicTypes.LONG);
    	List<Long> organizationsIds = nativeQuery.list();
    	
		// The isNotEmpty check covers both null and empty, so callers always get a non-null list
		// they may add to.
		if (CollectionUtils.isNotEmpty(organizationsIds)) {
			return organizationsIds;
		}
		return new ArrayList<Long>();

    }

    
    /**
     * Runs the caller's SQL exactly as given, with no parameters bound. The SQL must select every
     * Organization column for addEntity to map rows. start is a zero-based row offset and size a
     * row cap, so start 20 and size 10 return rows 21 to 30.
     */
    public List<Organization> queryOrganizationByArea(String querySql, Integer start, Integer size) {
        List<Organization> list = this.getSession()
        		.createSQLQuery(querySql).addEntity(Organization.class)
        		.setFirstResult(start)
        		.setMaxResults(size)
        		.list();
        return list;
    }

    /**
     * Runs queryString as given, with no parameters bound, and pages it by startIndex and size
     * just as queryOrganizationByArea does.
     */
    public List<Organization> queryOrganizationByAreaAndCounselorType(String grade,String substring,
			String queryString, String counselorType, int startIndex, int size) {
        List<Organization> list = this.getSession()
        		.createSQLQuery(queryString).addEntity(Organization.class)
        		.setFirstResult(startIndex)
        		.setMaxResults(size)
        		.list();
        return list;
	}
    
    /**
     * queryString must declare :grade, :organizationArea and :job, because Hibernate rejects a
     * named parameter the query does not contain. substring becomes a contains match, so "3301" is
     * bound as "%3301%". job is bound as an IN list holding counselorType then mediatorType.
     */
    public List<Organization> queryOrganizationByAreaAndCounselorTypeOrMediatorType(String grade,String substring,
			String queryString, String counselorType, String mediatorType, int startIndex, int size) {
    	ArrayList<String> listParams = new ArrayList<String>();
    	listParams.add(counselorType);
    	listParams.add(mediatorType);
    	List<Organization> list = this.getSession()
    			.createSQLQuery(queryString).addEntity(Organization.class)
    			.setParameter("grade", grade)
    			.setParameter("organizationArea", "%"+substring+"%")
    			.setParameterList("job", listParams)
    			.setFirstResult(startIndex)
    			.setMaxResults(size)
    			.list();
    	return list;
    }


	/**
	 * Expects queryString to return a single COUNT with no parameters. If uniqueResult yields
	 * null, the cast null throws NullPointerException on longValue, the catch swallows it, and 0
	 * is returned. The counting methods below repeat this null-to-zero pattern.
	 */
	public Long getCountOrganizationByArea(String queryString) {
        Long count=0l;
        try {
        	count = ((BigInteger) this.getSession()
        			.createSQLQuery(queryString).uniqueResult()).longValue();
        } catch (NullPointerException e) {
        }
        return count == 0 ? 0l : count;
    }

	/**
	 * Runs queryString without binding anything and returns its single count, or 0 when the result
	 * is null.
	 */
	public Long getCountOrganizationByAreaAndCounselorType(String grade,String substring,
			String queryString, String counselorType) {
        Long count=0l;
        try {
        	count = ((BigInteger) this.getSession()
        			.createSQLQuery(queryString).uniqueResult()).longValue();
        } catch (NullPointerException e) {
        }
        return count == 0 ? 0l : count;
	}

	/**
	 * Binds the same :grade, :organizationArea (wrapped as "%…%") and :job list as
	 * queryOrganizationByAreaAndCounselorTypeOrMediatorType, so one WHERE clause can serve both
	 * the page and the count.
	 */
	public Long getCountOrganizationByAreaAndCounselorTypeOrMediatorType(String grade,String substring,String queryString,
			String counselorType, String mediatorType) {
		  Long count=0l;
		  ArrayList<String> listParams = new ArrayList<String>();
		  listParams.add(counselorType);
		  listParams.add(mediatorType);
		  try {
			  count = ((BigInteger) this.getSession()
					  .createSQLQuery(queryString)
					  .setParameter("grade", grade)
					  .setParameter("organizationArea", "%"+substring+"%")
					  .setParameterList("job", listParams)
					  .uniqueResult()).longValue();
		  } catch (NullPointerException e) {
		  }
		  return count == 0 ? 0l : count;
	}

    /**
     * 获取总数
     */
    public Long getCountCounselorOrMediator(ArrayList<String> list, String substring,String counselorSql, String organizationName,int type) {
    	// counselorSql must declare exactly :organizationName and :type; those are the only two
    	// values bound.
    	Long count=0l;
    	try {
        	count = ((BigInteger) this.getSession()
        			.createSQLQuery(counselorSql)
        			.setParameter("organizationName", organizationName)
        			.setParameter("type", type)
        			.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return count == 0 ? 0l : count;
    }

	/**
	 * Binds :organizationName and a single :job value, so counselorSql compares job with = rather
	 * than IN.
	 */
	public Long getCountCounselorTypeOrMediatorType(String grade,String substring,
			String counselorSql, String organizationName, String counselorType) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession()
					.createSQLQuery(counselorSql)
					.setParameter("organizationName", organizationName)
					.setParameter("job", counselorType)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return count == 0 ? 0l : count;
	}

	/**
	 * Binds organType to the first positional ? placeholder in strSql; each row must be a single
	 * name column for the String list to hold.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getOrganizationName(String strSql, String organType) {
		 List<String> list = this.getSession().createSQLQuery(strSql).setParameter(0,
                 organType).list();
		return list;
	}

	/**
	 * dist is bound as a prefix pattern, so "3301" matches areas beginning with "3301".
	 */
	@SuppressWarnings("unchecked")
	public List<String> queryOrganizationNameParams(String strSql,
			String dist) {
		 List<String> list = this.getSession().createSQLQuery(strSql)
				 .setParameter("organizationArea", dist+"%").list();
		return list;
	}

	/**
	 * Paging comes from pagination.getStartIndex() as the zero-based offset and getSize() as the
	 * row cap; queryString must select full Organization rows.
	 */
	public List<Organization> queryListOrganizationBelowProvince(Pagination<Item> pagination, String queryString) {
		List<Organization> list = this.getSession().createSQLQuery(queryString)
				.addEntity(Organization.class)
				.setFirstResult(pagination.getStartIndex())
				.setMaxResults(pagination.getSize())
				.list();
		return list;
	}

	/**
	 * Unparameterized count counterpart of queryListOrganizationBelowProvince; a null result
	 * yields 0.
	 */
	public Long queryTotalCountOrganizationBelowProvince(
			String totalSql) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(totalSql).uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return count == 0 ? 0l : count;
	}

	/**
	 * Binds :type and :organizationName; the counselor and mediator variants below share this
	 * exact binding logic and differ only in the SQL the caller passes.
	 */
	public Long queryCounselorCountOrganizationBelowProvince(String counselorSql,
			String organizationName,int type) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(counselorSql)
					.setParameter("type", type)
					.setParameter("organizationName", organizationName)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return count == 0 ? 0l : count;
	}
	
	/**
	 * Same binding as queryCounselorCountOrganizationBelowProvince(String, String, int); which
	 * role is counted depends entirely on counselorSql.
	 */
	public Long queryMediatorCountOrganizationBelowProvince(
			String counselorSql, String organizationName, int type) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(counselorSql)
					.setParameter("type", type)
					.setParameter("organizationName", organizationName)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return count == 0 ? 0l : count;
	}

	/**
	 * Adds a :grade filter to the page query; queryTotalCountOrganizationBelowProvinceByGrade
	 * binds the same name for its count.
	 */
	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvinceByGrade(
			Pagination<Item> pagination, String queryString, String organType) {
		List<Organization> list = this.getSession().createSQLQuery(queryString)
				.addEntity(Organization.class)
				.setParameter("grade", organType)
				.setFirstResult(pagination.getStartIndex())
				.setMaxResults(pagination.getSize())
				.list();
		return list;
	}

	/**
	 * Count counterpart of queryListOrganizationBelowProvinceByGrade; it binds only :grade and
	 * falls back to 0 on a null result.
	 */
	public Long queryTotalCountOrganizationBelowProvinceByGrade(String totalSql, String organType) {
		Long count = 0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(totalSql)
					.setParameter("grade", organType)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;
	}

	/**
	 * Binds :grade and :type for a counselor count; counselorSql must declare both.
	 */
	public Long queryCounselorCountOrganizationBelowProvinceByGrade(String counselorSql, String organType, int type) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(counselorSql)
					.setParameter("grade", organType)
					.setParameter("type", type)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;
	}
	
	/**
	 * Same :grade and :type binding as the counselor variant, applied to mediatorSql.
	 */
	public Long queryMediatorCountOrganizationBelowProvinceByGrade(String mediatorSql,String organType,int type) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(mediatorSql)
					.setParameter("grade", organType)
					.setParameter("type", type)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;	
	}

	/**
	 * Binds :job as a single value plus :type, then pages with the Pagination offset and size.
	 */
	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvinceByParams(Pagination<Item> pagination,String queryString,
			String counselorType,int type) {
		List<Organization> list = this.getSession().createSQLQuery(queryString)
				.addEntity(Organization.class)
				.setParameter("job", counselorType)
				.setParameter("type", type)
				.setFirstResult(pagination.getStartIndex())
				.setMaxResults(pagination.getSize())
				.list();
		return list;
	}

	/**
	 * Count counterpart of the three-argument queryListOrganizationBelowProvinceByParams, with the
	 * same :job and :type names.
	 */
	public Long queryTotalCountOrganizationBelowProvinceByParams(String totalSql, String counselorType,
			int type) {
		Long count=0L;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(totalSql)
					.setParameter("job", counselorType)
					.setParameter("type", type)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;
	}

	public Long queryCounselorCountOrganizationBelowProvince(String counselorSql,String organizationName, 
			String counselorType,int type) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(counselorSql)
					.setParameter("type", type)
					.setParameter("organizationName", organizationName)
					.setParameter("job", counselorType)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;
	}
	
	/**
	 * Mediator twin of the counselor count above; mediatorType goes into the single-valued :job.
	 */
	public Long queryMediatorCountOrganizationBelowProvince(String mediatorSql,String organizationName,
			String mediatorType,int type){
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(mediatorSql)
					.setParameter("type", type)
					.setParameter("organizationName", organizationName)
					.setParameter("job", mediatorType)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;	
	}

	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvinceByParams(
			Pagination<Item> pagination, String queryString,
			String counselorType, String organType ,int type) {
		// All three setParameter calls need matching placeholders in queryString, or Hibernate
		// fails before the query runs.
		List<Organization> list = this.getSession().createSQLQuery(queryString)
				.addEntity(Organization.class)
				.setParameter("job", counselorType)
				.setParameter("type", type)
				.setParameter("grade", organType)
				.setFirstResult(pagination.getStartIndex())
				.setMaxResults(pagination.getSize())
				.list();
		return list;
	}

	/**
	 * Count counterpart of the grade-aware list overload; a null count yields 0.
	 */
	public Long queryTotalCountOrganizationBelowProvinceByParams(String totalSql, String counselorType, String organType, 
			int type) {
		Long count=0L;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(totalSql)
					.setParameter("job", counselorType)
					.setParameter("type", type)
					.setParameter("grade", organType)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;
	}

	public Long queryCounselorCountOrganizationBelowProvince(String counselorSql,
			String organizationName, int type,String counselorType) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(counselorSql)
					.setParameter("type", type)
					.setParameter("organizationName", organizationName)
					.setParameter("job", counselorType)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;
	}

	/**
	 * :job is bound as an IN list of mediatorType then counselorType, so queryString must use "IN
	 * (:job)" to match either role.
	 */
	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvinceByParams(
			Pagination<Item> pagination, String queryString,
			String counselorType, String organType, String mediatorType) {
		// Holding both values in one list lets a single placeholder expand to two bound values,
		// for example IN ('a','b').
		ArrayList<String> listParams = new ArrayList<String>();
		listParams.add(mediatorType);
		listParams.add(counselorType);
		List<Organization> list = this.getSession().createSQLQuery(queryString)
				.addEntity(Organization.class)
				.setParameterList("job", listParams)
				.setParameter("grade", organType)
				.setFirstResult(pagination.getStartIndex())
				.setMaxResults(pagination.getSize())
				.list();
		return list;
	}

	/**
	 * Count counterpart of the list-valued :job overload, with the same mediator-first list and
	 * :grade.
	 */
	public Long queryTotalCountOrganizationBelowProvinceByParams(
			String totalSql, String counselorType, String organType,
			String mediatorType) {
		ArrayList<String> listParams = new ArrayList<String>();
		listParams.add(mediatorType);
		listParams.add(counselorType);
		Long count=0L;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(totalSql)
					.setParameterList("job", listParams)
					.setParameter("grade", organType)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;
	}

	/**
	 * Mediator count bound with :type, :organizationName and a single :job value, the fourth
	 * overload with this name.
	 */
	public Long queryMediatorCountOrganizationBelowProvince(
			String mediatorSql, String organizationName, int type,
			String mediatorType) {
		Long count=0l;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(mediatorSql)
					.setParameter("type", type)
					.setParameter("organizationName", organizationName)
					.setParameter("job", mediatorType)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;	
	}

	/**
	 * Executes the caller's UPDATE with :status and :id; the affected-row count from executeUpdate
	 * is discarded.
	 */
	public void updateStatusById(String update,int status,int id) {
		this.getSession().createSQLQuery(update)
			.setParameter("status", status)
			.setParameter("id", id)
			.executeUpdate();
	}
	
	/**
	 * 根据组织Id取组织信息
	 * @param id
	 * @return
	 */
	public Organization getOrganzationInfoById(long id) {
		// uniqueResult gives null when no row has this id and throws NonUniqueResultException if
		// more than one does.
		String sql = "select * from ORGANIZATION o where o.id = (:id)";
		
		Organization uniqueResult = (Organization)getSession()
				.createSQLQuery(sql)
				.addEntity(Organization.class)
				.setParameter("id", id)
				.uniqueResult();
		
		return uniqueResult;
	}
	
	/**
	 * 根据院内码取组织信息
	 * @param tribunalCode
	 * @return
	 */
	public Organization getOrganzationInfoBytribunalCode(String tribunalCode) {
		// The lookup compares the tribunalCode column exactly; with no match null is returned.
		String sql = "select * from ORGANIZATION o where o.tribunalCode = (:tribunalCode)";
		
		Organization uniqueResult = (Organization)getSession()
				.createSQLQuery(sql)
				.addEntity(Organization.class)
				.setParameter("tribunalCode", tribunalCode)
				.uniqueResult();
		return uniqueResult;
	}

	/**
	 * distiny becomes a contains pattern and organType fills :grade; startIndex and size page the
	 * entity rows.
	 */
	public List<Organization> queryOrganizationByGrand(String distiny,String organType, String queryString,int startIndex,int size) {
		List<Organization> list = this.getSession()
				.createSQLQuery(queryString)
				.addEntity(Organization.class)
				.setParameter("grade", organType)
				.setParameter("organizationArea", "%"+distiny+"%")
				.setFirstResult(startIndex)
				.setMaxResults(size).list();
		return list;
	}

	/**
	 * Count counterpart of queryOrganizationByGrand, with the same "%…%" wrapping of the area
	 * value.
	 */
	public Long getCountOrganizationByGrand(String organType,String dist,String totalSql) {
		Long count=0L;
		try {
			count = ((BigInteger) this.getSession()
					.createSQLQuery(totalSql)
					.setParameter("grade", organType)
					.setParameter("organizationArea",  "%"+dist+"%")
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return count == 0 ? 0l : count;
	}

	@SuppressWarnings("unchecked")
	public List<String> getOrganizationNameList(String orgSql, String substring) {
		// substring + '%' appends the character, so "33" becomes the prefix pattern "33%".
		List<String> list = this.getSession().createSQLQuery(orgSql)
				.setParameter("organizationArea", substring+'%')
				.list();
		return list;
	}

	public Long getOrganizationTotalCount(String totalSql) {
		// There is no null-to-zero fallback here; the cast result is used directly.
		Long count = ((BigInteger) this.getSession()
				.createSQLQuery(totalSql)
				.uniqueResult()).longValue();
		return count;
	}
	
	@SuppressWarnings("unchecked")
	public List<Organization> queryCounselorListShowPageParams(String sql,int startIndex,int size) {
		// Runs the caller's SQL unparameterized and maps full Organization rows, paged by
		// startIndex and size.
		List<Organization> list = this.getSession().createSQLQuery(sql)
				.addEntity(Organization.class)
				.setFirstResult(startIndex)
				.setMaxResults(size)
				.list();
		return list;
	}

	/**
	 * Each returned Object[] holds the Organization mapped from {orn.*} and the Long num, which
	 * counts its ORGANIZATION_SERVICE_PERSON rows. An organization with no service persons finds
	 * no match in the LEFT-JOINed subquery, so its num is null rather than 0.
	 */
	public List<Object[]> getOrnAll() {
		String sql = "select {orn.*},c.num from ORGANIZATION orn LEFT JOIN";
		sql += " (select orn.id,count(osp.org_id) num  ";
		sql += " from ORGANIZATION_SERVICE_PERSON osp LEFT JOIN  ORGANIZATION orn";
		sql += " on osp.org_id=orn.id GROUP BY osp.org_id) c on orn.id=c.id";
		// The {orn.*} placeholder is expanded by Hibernate into the column list that
		// addEntity("orn", …) expects.
		Query query = this.getSession()
				.createSQLQuery(sql).addEntity("orn", Organization.class)
				.addScalar("num", StandardBasicTypes.LONG);
		
		return	query.list();

	}

	public List<CounselorAndMediators> getCamByOrnId(String ornId) {
		// Returns the COUNSELOR_AND_MEDIATORS rows linked to an organization through its
		// service-person rows, one per link, so a person linked twice appears twice.
		String sql = "SELECT cam.* from ORGANIZATION_SERVICE_PERSON osp ";
		sql += " LEFT JOIN COUNSELOR_AND_MEDIATORS cam on osp.cam_id=cam.ID";
		sql += " where osp.org_id=:ornId";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("cam", CounselorAndMediators.class)
				.setParameter("ornId", ornId);
		return query.list();
	}

	public void deleteOrgPerson(Long orgId) {
		// Bulk HQL delete of every OrganizationServicePerson with this orgId; as a bulk operation
		// it does not pass through entities already loaded in the session.
		String hql = "delete OrganizationServicePerson org where org.orgId = "+orgId;
		 this.getSession().createQuery(hql).executeUpdate();   
	}

	/**
	 * Three-argument form of the organization-name and type counter; it binds :organizationName
	 * and :type and returns 0 on a null result.
	 */
	public Long getCountCounselorOrMediator(String counselorSql,
			String organizationName, int type) {
		Long count=0L;
		try {
			count = ((BigInteger) this.getSession().createSQLQuery(counselorSql)
					.setParameter("organizationName", organizationName)
					.setParameter("type", type)
					.uniqueResult()).longValue();
		} catch (NullPointerException e) {
		}
		return 	count == 0 ? 0l : count;	
		
	}

	public Organization selectByName(String organizationName) {
		// Delegates to the inherited get with an HQL where fragment and one positional value.
		return get("where organizationName = ?", organizationName);
	}

	public List<BigInteger> getAllId(long areasCode) {
		// Compares the first ten characters of ID with areasCode concatenated as a number. With
		// areasCode 3301020000, an ID of 330102000012 matches, because SUBSTRING gives
		// "3301020000" and MySQL compares it numerically.
		String sql = "SELECT ID FROM ORGANIZATION where SUBSTRING(ID,1,10) = "
				+ areasCode;
		Query query = this.getSession()
				.createSQLQuery(sql);
		List<BigInteger> list = query.list();
		return list;
	}

	/**
	 * Saves any mapped entity, not only Organization.
	 */
	public void add(Object o) {
		logger.debug("DAO:Save entity " + o.getClass().getSimpleName());
		this.getSession().save(o);
		// The flush pushes the insert to the database immediately, so generated ids and constraint
		// violations surface inside this call rather than at commit.
		this.getSession().flush();
	}

	/**
	 * Fills one page of child organizations of orgId, taken from ORGANIZATION_SERVICE_SEARCH, with
	 * their person counts per role and their case counts. Data and total count are written into
	 * the given pagination, which is then returned.
	 */
	public Pagination<Map<String, Object>> findChildOrgAndNum(Long orgId, Pagination<Map<String, Object>> pagination,String areaMask, String key,
			String type) {
		// Contact name and phone pass through MysqlAesUtil's SQL transform together with their
		// alias; parentId comes from ANALYSIS_COURT and is '' when that join misses.
		String sql = "SELECT o.areas_code areasCode,o.organization_name organizationName,o.detail_address detailAddress, o.LOGO_IMG AS logoImg, "
				+ "	o.id," + MysqlAesUtil.getSqlTransformAesHavingAlias("o.contact_name contactName") + "," + MysqlAesUtil.getSqlTransformAesHavingAlias("o.contact_phone contactPhone")
				+ ",o.url_img urlImg,o.offline,IFNULL( a.PARENT_ID, '' ) parentId, " 
				+ "	IFNULL(t.mediators,0) mediators, " 
				+ "	IFNULL(t.counselors,0) counselors,  "
				+ " IFNULL(t.judges, 0) judges, "
				+ "	IFNULL(tl.caseNum,0) caseNum ";
		String countSql = " SELECT count(1) ";
		// Subquery t first groups service-person rows by (org, person), then counts persons with
		// any row of each role. A person with two SERVICE_TYPE 2 rows and one type 1 row in an org
		// adds 1 to mediators and 1 to counselors. Subquery tl counts LAW_CASE rows whose STATUS
		// is not '00' for the children of orgId.
		String fromSql ="	FROM ORGANIZATION_SERVICE_SEARCH oss "
				+ "	JOIN ORGANIZATION o ON o.id=oss.child_org_id " 
				+ " LEFT JOIN ANALYSIS_COURT a ON a.id = oss.child_org_id "
				+ "	LEFT JOIN ( "
				+ "			SELECT tmp.org_id,SUM(CASE WHEN mediators >0 THEN 1 ELSE 0 END) mediators, "
				+ "					SUM(CASE WHEN counselors >0 THEN 1 ELSE 0 END) counselors,  "
				+ "					SUM(CASE WHEN judges >0 THEN 1 ELSE 0 END) judges"
				+ "	FROM( "
				+ "				SELECT osp.`ORG_ID` , SUM(CASE WHEN osp.SERVICE_TYPE  = 2 THEN 1 ELSE 0 END) mediators,"
				+ "				SUM(CASE WHEN osp.SERVICE_TYPE  = 1 THEN 1 ELSE 0 END) counselors,  "
				+ "				SUM(CASE WHEN osp.SERVICE_TYPE  = 3 THEN 1 ELSE 0 END) judges"
				+ "				FROM  ORGANIZATION_SERVICE_PERSON osp   "
				+ "				GROUP BY  osp.`ORG_ID`,osp.`CAM_ID` ) tmp   "
				+ "			GROUP BY tmp.org_id"
				+ "	) t ON t.org_id=o.id " 
				+ "	LEFT JOIN ( "
				+ " 		SELECT COUNT(1) caseNum, l.`ORGANIZATION_ID` " 
				+ "			FROM LAW_CASE l   LEFT JOIN  ORGANIZATION o ON  l.ORGANIZATION_ID=o.ID "
				+ "			LEFT JOIN  ORGANIZATION_SERVICE_SEARCH oss ON  o.ID = oss.CHILD_ORG_ID "
				+ "    		WHERE l.`STATUS` <> '00'  "
				+ "    		AND oss.org_id = :orgId "
				+ "    		GROUP BY l.`ORGANIZATION_ID` " 
				+ "	) tl ON tl.ORGANIZATION_ID = o.id "
				+ "	WHERE oss.org_id = :orgId"
				+ "   AND  oss.CHILD_ORG_ID !=:orgId";

        // Each optional clause here must be paired with the binding block further down under the
        // same test (isNotEmpty for areaMask, isNotBlank for key and type); otherwise a
        // placeholder would be left unbound.
        if(StringUtils.isNotEmpty(areaMask)){
        	fromSql += " AND o.`ORGANIZATION_AREA` LIKE :areaMask ";
		}
		if (StringUtils.isNotBlank(key)) {
			fromSql += " AND (" + MysqlAesUtil.getSqlTransformAes("o.contact_name") + " like :key or o.organization_name like :key ) ";
		}
		if(StringUtils.isNotBlank(type)){
			fromSql += " AND oss.TYPE=:type";
		}
		Session session = this.getSession();

		// :orgId occurs three times in fromSql, and one named binding fills every occurrence.
		Query query = session.createSQLQuery(sql+fromSql+" order by o.areas_code, o.organization_name " ).setParameter("orgId", orgId);

		// The count query reuses fromSql without the ORDER BY, so both queries share the same
		// filters.
		Query countQuery = session.createSQLQuery(countSql+fromSql).setParameter("orgId", orgId);

		if(StringUtils.isNotEmpty(areaMask)){
        	// areaMask is bound as a prefix match here, while selectOrgByParam and
        	// selectPersonnelByParam wrap it on both sides.
        	query.setParameter("areaMask", areaMask + "%");
        	countQuery.setParameter("areaMask", areaMask + "%");
		}
		
		if(StringUtils.isNotBlank(key)){
        	query.setParameter("key", "%" + key + "%");
        	countQuery.setParameter("key", "%" + key + "%");
		}
		if(StringUtils.isNotBlank(type)){
			query.setParameter("type", type);
			countQuery.setParameter("type", type);
		}
		// posStart is the zero-based offset and pageSize the row cap; ALIAS_TO_ENTITY_MAP turns
		// each row into a map keyed by the SELECT aliases, such as areasCode and caseNum.
		List<Map<String, Object>> list = query.setFirstResult(pagination.getPosStart()).setMaxResults(pagination.getPageSize())
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		pagination.setData(list);
		pagination.setTotalCount(((BigInteger) countQuery.uniqueResult()).longValue());
		return pagination;
	}
	
	/**
	 * Lists the partner organizations that orgId masters in ORGANIZATION_PARTNERSHIP, excluding
	 * itself, with role counts and case counts in the same shape as findChildOrgAndNum. It also
	 * adds address and landline columns.
	 */
	public Pagination<Map<String, Object>> findSlaveOrganization(Long orgId, Pagination<Map<String, Object>> pagination,String key) {
		String sql = "SELECT o.areas_code areasCode,o.organization_name organizationName,o.ORGANIZATION_ADDRESS AS orgAddress,o.detail_address detailAddress, o.LOGO_IMG AS logoImg,   "
				+ " o.id," + MysqlAesUtil.getSqlTransformAesHavingAlias("o.contact_name contactName") + "," + MysqlAesUtil.getSqlTransformAesHavingAlias("o.contact_phone contactPhone")
				+ ",o.url_img urlImg,o.offline,IFNULL( o.PARENT_ID, '' ) parentId, o.LANDLINE_PHONE AS landlinePhone, " 
				+ "	IFNULL(t.mediators,0) mediators,  " 
				+ "	IFNULL(t.counselors,0) counselors, " 
				+ " IFNULL(t.judges, 0) judges, " 
				+ "	IFNULL(tl.caseNum,0) caseNum ";
		String countSql = "SELECT count(1) ";
		// Role counts use the same two-level grouping as findChildOrgAndNum. The case subquery
		// here counts non-'00' cases for every organization before joining, with no restriction to
		// orgId's tree.
		String fromSql ="	FROM ORGANIZATION_PARTNERSHIP oss "
				+ "	JOIN ORGANIZATION o ON o.id=oss.SLAVE_ORGID " 
				+ "	LEFT JOIN (  " 
				+ "         SELECT tmp.org_id,SUM(CASE WHEN mediators >0 THEN 1 ELSE 0 END) mediators,  " 
				+ "                SUM(CASE WHEN counselors >0 THEN 1 ELSE 0 END) counselors, "
				+ "                SUM(CASE WHEN judges >0 THEN 1 ELSE 0 END) judges "
				+ "   FROM( " 
				+ "             SELECT osp.`ORG_ID` , SUM(CASE WHEN osp.SERVICE_TYPE  = 2 THEN 1 ELSE 0 END) mediators, "
				+ "              SUM(CASE WHEN osp.SERVICE_TYPE  = 1 THEN 1 ELSE 0 END) counselors, " 
				+ "             SUM(CASE WHEN osp.SERVICE_TYPE  = 3 THEN 1 ELSE 0 END) judges " 
				+ "              FROM  ORGANIZATION_SERVICE_PERSON osp "  
				+ "                 GROUP BY  osp.`ORG_ID`,osp.`CAM_ID` ) tmp   "
				+ "   GROUP BY tmp.org_id " 
				+ "   ) t ON t.org_id=o.id " 
				+ "	LEFT JOIN ( " 
				+ "       SELECT COUNT(1) caseNum, l.`ORGANIZATION_ID` " 
				+ "   FROM LAW_CASE l   LEFT JOIN  ORGANIZATION o ON  l.ORGANIZATION_ID=o.ID " 
				+ "            WHERE l.`STATUS` <> '00' " 
				+ "            GROUP BY l.`ORGANIZATION_ID` " 
				+ "    ) tl ON tl.ORGANIZATION_ID = o.id " 
				+ "    WHERE oss.MASTER_ORGID = :orgId "  
				+ "   AND  oss.SLAVE_ORGID !=:orgId";
		// Only the key filter is optional here; its placeholder is bound further down under the
		// same isNotBlank test.
		if (StringUtils.isNotBlank(key)) {
			fromSql += " AND (" + MysqlAesUtil.getSqlTransformAes("o.contact_name") + " like :key or o.organization_name like :key ) ";
		}
		Session session = this.getSession();

		Query query = session.createSQLQuery(sql+fromSql+" order by o.areas_code, o.organization_name " ).setParameter("orgId", orgId);

		Query countQuery = session.createSQLQuery(countSql+fromSql).setParameter("orgId", orgId);

		if(StringUtils.isNotBlank(key)){
        	query.setParameter("key", "%" + key + "%");
        	countQuery.setParameter("key", "%" + key + "%");
		}
		// Page data and the total come from the same FROM clause, so the total matches the unpaged
		// row set.
		List<Map<String, Object>> list = query.setFirstResult(pagination.getPosStart()).setMaxResults(pagination.getPageSize())
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		pagination.setData(list);
		pagination.setTotalCount(((BigInteger) countQuery.uniqueResult()).longValue());
		return pagination;
	}
	
	
	public List<Dict> getOrgServiceTypes(Long orgId){
		// Matches the first two characters of each type code against DICT.extend. The d.type
		// condition in the WHERE drops rows where the join found nothing, and GROUP BY d.ID merges
		// type codes sharing a prefix. For example, "30010000" and "30020000" both yield the
		// single dictionary row whose extend is "30".
		String sql = "SELECT  d.* FROM `ORGANIZATION_TYPE` ot "
				+ "LEFT JOIN DICT d ON SUBSTR(ot.type_code,1,2) = d.extend  " 
				+ " WHERE ot.org_id = :orgId AND d.type='service_type' "
				+ " GROUP BY d.ID ORDER BY d.show_order";
		return getSession().createSQLQuery(sql).addEntity(Dict.class)
				.setParameter("orgId", orgId).list();
	}
	public List<Dict> getDict(Long orgId){
		// Lists every service_type dictionary row except those with extend '10', '0' or '40'.
		String sql = "SELECT  d.* FROM DICT d where d.type='service_type' and d.extend !='10' and d.extend !='0' and d.extend !='40'";
		return getSession().createSQLQuery(sql).addEntity(Dict.class).list();
	}
	
	public List<OrganizationType> getOrgTypeCode(Long orgId){
		// Returns every ORGANIZATION_TYPE row of the organization; an organization may have
		// several.
		String sql = "SELECT * FROM ORGANIZATION_TYPE  where org_id = :orgId ";
		List<OrganizationType> lists = getSession().createSQLQuery(sql).addEntity(OrganizationType.class)
														 .setParameter("orgId", orgId)
														 .list();
		return lists;
	}

	public Organization findById(Long id) {
		// Uses a positional ? placeholder, bound at index 0; the result is null when the id is
		// absent.
		String sql = "select * from ORGANIZATION where id=?";
		return (Organization)this.getSession().createSQLQuery(sql).addEntity(Organization.class).setParameter(0, id).uniqueResult();
	}

	public boolean updateOrganizationOfflineById(Long offline, Long id) {
		// HQL update addressed to the Organization entity; true means at least one row changed, so
		// an unknown id yields false.
		String hql = "update Organization set offline = ? where id=?";
		Query query = this.getSession().createQuery(hql);
		query.setParameter(0, offline);
		query.setParameter(1, id);
		int num = query.executeUpdate();
		if(num>0)
			return true;
		return false;
	
	}
	/**
	 * 返回机构id及其地址（详细地址为空时取机构地址）
	 */
	public List<Map<String, Object>> getAllAdress() {
		// Falls back to ORGANIZATION_ADDRESS only when DETAIL_ADDRESS is the empty string. A NULL
		// DETAIL_ADDRESS fails the = '' test, so the ELSE branch returns that NULL.
		String sql="SELECT a.Id, "
				+ "   (CASE WHEN a.DETAIL_ADDRESS = '' THEN "
				+ "   a.ORGANIZATION_ADDRESS ELSE "
				+ "   a.DETAIL_ADDRESS END) adress FROM "
				+ "   ORGANIZATION a";
		List<Map<String,Object>> adrs=this.getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return adrs;
	}
	/**
	 * 获取该人员以调解员身份所在机构的服务记录
	 */
	public List<OrganizationServicePerson> getOsp(Long camId) {
		// Active service rows in role 2: a NULL OFFLINE counts as active, and any value other than
		// 1 also does.
		String sql = "SELECT osp.* FROM ORGANIZATION_SERVICE_PERSON osp WHERE osp.CAM_ID =:camId AND osp.SERVICE_TYPE = 2 AND (  osp.OFFLINE IS NULL  OR osp.OFFLINE != 1 )";
		return getSession().createSQLQuery(sql).addEntity(OrganizationServicePerson.class).setParameter("camId", camId).list();
	}
	
	/**
	 * 获取该人员以法官身份所在机构的服务记录
	 */
	public List<OrganizationServicePerson> getJudge(Long camId) {
		// Same active-row filter as getOsp, for SERVICE_TYPE 3.
		String sql = "SELECT osp.* FROM ORGANIZATION_SERVICE_PERSON osp WHERE osp.CAM_ID =:camId AND osp.SERVICE_TYPE = 3 AND (  osp.OFFLINE IS NULL  OR osp.OFFLINE != 1 )";
		return getSession().createSQLQuery(sql).addEntity(OrganizationServicePerson.class).setParameter("camId", camId).list();
	}	
	
	/**
	 * Builds per-organization statistics for the ids in param. Each organization gets its role
	 * headcounts, plus case totals and a success rate within the startTime to endTime window, all
	 * keyed by the SELECT aliases.
	 */
	public List<Map<String, Object>> selectChildOrg(JSONObject param){
		String startTime = param.getString("startTime");
		String endTime = param.getString("endTime");
		String ids = param.getString("ids");
		// A missing or empty bound falls back to a fixed, quoted default date; the quotes are
		// removed just below.
		if(startTime == null || "".equals(startTime)) startTime = "'2010-01-01'";
		if(endTime == null || "".equals(endTime)) endTime = "'2030-01-01'";
		// The values are bound as parameters, so any surrounding single quotes would otherwise
		// become part of the date text and the comparisons would fail.
		startTime = unquote(startTime);
		endTime = unquote(endTime);
		// Subquery q picks the requested organizations and w counts their distinct persons per
		// role. Subquery e sums ANALYSIS_Z_CASE_PROGRESS rows whose OP_DATE equals the one
		// LAST_OP_DATE in ANALYSIS_ETL_LOG; that subquery must return a single row. DATE_ADD of
		// one day on endTime widens every upper bound by a day, so an end date D admits timestamps
		// up to D plus one day.
		String sql = "SELECT organization_name organizationName,detail_address detailAddress, ID AS org_id, "
				+ MysqlAesUtil.getSqlTransformAesHavingAlias("contact_name contactName") + "," 
				+ MysqlAesUtil.getSqlTransformAesHavingAlias("contact_phone contactPhone") 
				+ " ,  url_img urlImg, offline, " 
				+ "IFNULL(closeTotal,0) AS closeTotal, " 
				+ "IFNULL(SUC_RATE,'0.00%') AS SUC_RATE, " 
				+ " IFNULL(SACETOTAL,0) AS SACETOTAL, " 
				+ "IFNULL(collectTotal,0) AS collectTotal, " 
				+ "IFNULL(cityName, '' ) AS cityName , " 
				+ "IFNULL(judges,0) AS judges, "
				+ " IFNULL(mediators,0) AS mediators, " 
				+ "IFNULL(counselors,0) AS counselors "
				+ "from "
				+ " ( " 
				// 要求中查询的组织部分
				+ " SELECT o.areas_code ,o.organization_name ,o.detail_address ,  o.ID ,o.contact_name ,o.contact_phone ,o.url_img ,o.offline FROM "
				+ " ORGANIZATION o WHERE o.ID IN "
				+ " (:ids) "
				+ ")  q "
				+ " LEFT JOIN ( "
				+ "  SELECT tmp.org_id, SUM( "
				+ "  CASE "
				+ " WHEN mediators > 0 THEN 1 ELSE 0 END ) mediators, "
				+ " SUM( CASE "
				+ "	WHEN counselors > 0 THEN  1 ELSE 0 END ) counselors, "
				+ " SUM("
				+ " CASE WHEN judges > 0 THEN 1 ELSE 0 "
				+ " END ) judges FROM  "
				+ "( SELECT osp.`ORG_ID`, SUM( CASE WHEN osp.SERVICE_TYPE = 2 THEN "
				+ " 1 ELSE 0 END ) mediators, "
				+ " SUM( CASE WHEN osp.SERVICE_TYPE = 1 THEN 1 ELSE 0 END ) counselors, "
				+ " SUM("
				+ "	CASE "
				+ "	WHEN osp.SERVICE_TYPE = 3 THEN 1 ELSE 0 END ) judges "
				+ " FROM ORGANIZATION_SERVICE_PERSON osp "
				+ " WHERE osp.ORG_ID in (:ids) "
				+ " GROUP BY osp.`ORG_ID`, "
				+ "	osp.`CAM_ID` ) tmp "
				+ " GROUP BY " + "  tmp.org_id "
				+ ") w ON w.org_id = q.ID "
				+ "LEFT JOIN ("
				+ " SELECT "
				+ " IFNULL( SUM(	s.SUCCESS_NUM + s.FAIL_NUM + s.OTHER_NUM ), 0 ) AS closeTotal, "
				+ " CAST( IFNULL( CONCAT( TRUNCATE (  SUM(SUC_NUM) / SUM(CC_NUM) * 100,2),'%'), CONCAT(SUM(SUC_NUM), '/0') ) AS CHAR  ) AS SUC_RATE, "
				+ " IFNULL( SUM(DOING_NUM) + SUM(WAITTING_NUM) + SUM(WAITTING_DIS_NUM),0) SACETOTAL , "
				+ " s.collectTotal, s.ORGANIZATION_ID ,s.cityName "
				+ " FROM ( "
				+ " SELECT  a.LNAME AS cityName,n.ORGANIZATION_ID, "
				+ " SUM( CASE WHEN n.CURRENT_STATUS IN ( SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '正在调解' )  AND n.MIN_DOING_TIME >= :startTime"
				+ " AND n.MAX_DOING_TIME <= DATE_ADD( :endTime, INTERVAL 1 DAY) THEN "
				+ "	1	ELSE 0 END ) AS DOING_NUM, "
				+ " SUM( CASE WHEN n.CURRENT_STATUS IN ( "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '等待调解' AND CODE NOT IN ('06', '26') ) "
				+ " AND n.MIN_WAITTING_TIME >= :startTime  AND n.MAX_WAITTING_TIME <= DATE_ADD( "
				+ ":endTime, INTERVAL 1 DAY) THEN 1 ELSE 0 END ) AS WAITTING_NUM, "
				+ " SUM( CASE WHEN n.CURRENT_STATUS IN ( SELECT CODE FROM "
				+ "	DICT WHERE TYPE = 'dispute_status' AND NAME = '等待调解'"
				+ " AND CODE IN ('06', '26') ) "
				+ " AND n.MIN_WAITTING_DIS_TIME >= :startTime  AND n.MAX_WAITTING_DIS_TIME <= DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) THEN 1 ELSE 0 END ) AS WAITTING_DIS_NUM, "
				+ " SUM( CASE WHEN n.CASE_CREATE_DATE BETWEEN :startTime AND DATE_ADD( "
				+ ":endTime"
				+ ", INTERVAL 1 DAY) AND n.CURRENT_STATUS IN ( "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '调解成功' ) THEN 1 ELSE 0 END ) AS SUC_NUM, "
				+ " SUM( CASE "
				+ "	WHEN n.CASE_CREATE_DATE BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) THEN 1 ELSE 0 END ) AS CC_NUM, "
				+ " SUM( CASE WHEN n.CASE_CREATE_DATE BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) THEN 1 ELSE 0 END ) AS collectTotal, "
				+ " SUM( CASE WHEN n.CASE_COMPLETE_TIME BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) AND n.CURRENT_STATUS IN ( "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME IN ( '撤回调解', '终止调解', '不受理' ) ) THEN 1 ELSE 0 END ) OTHER_NUM, "
				+ " SUM( CASE WHEN n.CASE_COMPLETE_TIME BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) AND n.CURRENT_STATUS IN (  "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '调解成功' ) THEN 1 ELSE 0 END ) SUCCESS_NUM, "
				+ " SUM( " + " CASE WHEN n.CASE_COMPLETE_TIME BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) AND n.CURRENT_STATUS IN ( "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '调解失败' ) THEN 1 ELSE 0 END ) FAIL_NUM "
				+ " FROM ANALYSIS_Z_CASE_PROGRESS n "
				+ "	LEFT JOIN ORGANIZATION o ON o.ID = n.ORGANIZATION_ID " 
				+ "	LEFT JOIN AREAS a ON o.AREAS_CODE = a.`CODE` "
				+ " WHERE n.ORGANIZATION_ID IN "
				+ " (:ids) "
				+ "AND n.OP_DATE =( SELECT LAST_OP_DATE"
				+ "	FROM ANALYSIS_ETL_LOG ) " 
				+ " GROUP BY n.ORGANIZATION_ID " 
				+ ") s " 
				+ "GROUP BY s.ORGANIZATION_ID "
				+ ") e ON q.ID = e.ORGANIZATION_ID"; 
		
		// The same ids list is bound to all three IN (:ids) placeholders, and startTime and
		// endTime fill their many occurrences.
		List<Map<String, Object>> list = getSession().createSQLQuery(sql.toString())
			.setParameter("startTime", startTime)
			.setParameter("endTime", endTime)
			.setParameterList("ids", splitIds(ids))
			.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return list;
	}

	/**
	 * Strips one pair of single quotes only when both ends carry one: "'5'" becomes "5", while
	 * "'5" and a lone "'" come back unchanged. A null value would throw on length().
	 */
	private static String unquote(String value) {
		if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
			return value.substring(1, value.length() - 1);
		}
		return value;
	}

	/**
	 * Accepts forms such as "(1,2,3)" or "('12', '34')": it removes every parenthesis, splits on
	 * commas, trims and unquotes each piece, and drops empty pieces. "('12', '34')" gives ["12",
	 * "34"], "0" gives ["0"], and null gives an empty list.
	 */
	private static List<String> splitIds(String ids) {
		List<String> values = new ArrayList<String>();
		if (ids != null) {
			for (String id : ids.replace("(", "").replace(")", "").split(",")) {
				String value = unquote(id.trim());
				if (value.length() > 0) {
					values.add(value);
				}
			}
		}
		return values;
	}

	/**
	 * Reads areaMask, key and a nested "page" JSON string holding pageNo (1-based) and pageSize;
	 * pageNo 3 with pageSize 20 gives start 40. The method returns the matching CHILD_ORG_ID
	 * values as an "ids" string, plus the unpaged total as "count".
	 */
	public Map<String, String> findOrgByParam(Long orgId, JSONObject param) {
		String areaMask = param.getString("areaMask");
		String key = param.getString("key");
		String page = param.getString("page");
		JSONObject pageObj = JSON.parseObject(page);
		Integer pageNo = pageObj.getInteger("pageNo");
		Integer pageSize = pageObj.getInteger("pageSize");
		Integer start = (pageNo - 1) * pageSize;
		String sql = "SELECT oss.CHILD_ORG_ID ";
		String countSql = " SELECT COUNT(*)";
		// The LEFT JOIN yields one row per search entry of orgId itself, so the areaMask and key
		// filters test orgId's own area, contact name and name.
		String fromSql =" FROM  ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.ORG_ID WHERE o.ID = :orgId";
		if(StringUtils.isNotEmpty(areaMask)){
			fromSql += " AND o.`ORGANIZATION_AREA` LIKE :areaMask ";
		}
		if (StringUtils.isNotBlank(key)) {
			fromSql += " AND (" + MysqlAesUtil.getSqlTransformAes("o.contact_name") + " like :key or o.organization_name like :key ) ";
		}
		Session session = this.getSession();
		// start and pageSize are placed straight into the LIMIT clause as numbers, not bound; a
		// null pageNo or pageSize would already have failed during the unboxing above.
		Query query = session.createSQLQuery(sql+fromSql+"  order by o.areas_code, o.organization_name  limit "+start+","+pageSize+"").setParameter("orgId", orgId);

		Query countQuery = session.createSQLQuery(countSql+fromSql).setParameter("orgId", orgId);
		if(StringUtils.isNotEmpty(areaMask)){
			query.setParameter("areaMask", areaMask + "%");
			countQuery.setParameter("areaMask", areaMask + "%");
		}
		if(StringUtils.isNotBlank(key)){
			query.setParameter("key", "%" + key + "%");
			countQuery.setParameter("key", "%" + key + "%");
		}
		List<String> orgIds = query.list();
		Map<String, String> map = new HashMap<String, String>();
		if(orgIds.size()>0) {
			// List.toString gives "[a, b]", and trimming the brackets yields "(a, b)", the form
			// splitIds parses. With no rows the placeholder "0" is stored instead.
			String ids = orgIds.toString();
			map.put("ids","(" + ids.substring(1, ids.length() - 1) + ")");
		}else {
			map.put("ids","0");
		}
		// String.valueOf turns the BigInteger count into text, for example "12".
		map.put("count",String.valueOf(countQuery.uniqueResult()));
		return map;
	}

	/**
	 * Returns a page of organization ids under an area-code prefix, excluding STATUS -99 and
	 * SHUNT_SMALL 'R_TEST', with optional contains filters on area and name. When flag is true the
	 * LIMIT is omitted and every match is returned.
	 */
	public Map<String, String> selectOrgByParam(String areasCode,String areaMask,String key,Integer pageNo,Integer pageSize,boolean flag) {
		Integer start = (pageNo - 1) * pageSize;
		String sql = "SELECT org.id orgId ";
		String countSql = " SELECT COUNT(*)";
		String fromSql =" FROM ORGANIZATION org WHERE org.STATUS <>-99  AND org.shunt_small != 'R_TEST' AND org.AREAS_CODE LIKE :areasCode";
		if(StringUtils.isNotEmpty(areaMask)){
			fromSql += " AND org.`ORGANIZATION_AREA` LIKE :areaMask ";
		}
		if (StringUtils.isNotBlank(key)) {
			fromSql += " AND  org.organization_name like :key ";
		}
		Session session = this.getSession();
		String thisSql = "";

		if(flag){
			thisSql = sql+fromSql+"  order by org.areas_code, org.organization_name ";
		}else{
			thisSql = sql+fromSql+"  order by org.areas_code, org.organization_name  limit " + start + ","+pageSize;
		}
		Query query = session.createSQLQuery(thisSql).setParameter("areasCode", areasCode+"%");
		// The count query never carries the LIMIT, so "count" is the full total whatever flag is.
		Query countQuery = session.createSQLQuery(countSql+fromSql).setParameter("areasCode", areasCode+"%");
		if(StringUtils.isNotEmpty(areaMask)){
			// areaMask is wrapped on both sides here, making it a contains match rather than the
			// prefix match used in findChildOrgAndNum.
			query.setParameter("areaMask",  "%" + areaMask + "%");
			countQuery.setParameter("areaMask",  "%" + areaMask + "%");
		}
		if(StringUtils.isNotBlank(key)){
			query.setParameter("key", "%" + key + "%");
			countQuery.setParameter("key", "%" + key + "%");
		}
		// The ids and count are packed into the same "ids"/"count" map format as findOrgByParam,
		// with "0" standing in when nothing matched.
		List<String> orgIds = query.list();
		Map<String, String> map = new HashMap<String, String>();
		if(orgIds.size()>0) {
			String ids = orgIds.toString();
			map.put("ids","(" + ids.substring(1, ids.length() - 1) + ")");
		}else {
			map.put("ids","0");
		}
		map.put("count",String.valueOf(countQuery.uniqueResult()));
		return map;
	}

	/**
	 * Lists service persons per (organization, person, role) group under an area-code prefix.
	 * Optional filters cover area, organization name, a decrypted-name contains match and the
	 * role; the result is a JSON object with "data" rows and the group "count".
	 */
	public JSONObject selectPersonnelByParam(Integer serviceType,String name,String areasCode,String areaMask,String key,Integer pageNo,Integer pageSize,boolean flag) {
		Integer start = (pageNo - 1) * pageSize;
		String sql = "SELECT o.ORGANIZATION_NAME AS orgName,osp.CAM_ID AS camId," + MysqlAesUtil.getSqlTransformAesHavingAlias("osp.CAM_NAME AS camName")
				+ ",osp.SERVICE_TYPE,CASE WHEN SERVICE_TYPE = '1' THEN	'咨询师' WHEN SERVICE_TYPE = '2' THEN '调解员'  WHEN SERVICE_TYPE = '3' THEN '办案法官' ELSE '调解员' END AS serviceName, a.LNAME as cityName, osp.OFFLINE,"
				+ MysqlAesUtil.getSqlTransformAesHavingAlias("cam.PHONE_NUMBER AS phone") + " , " + MysqlAesUtil.getSqlTransformAesHavingAlias("osp.CAM_NAME") + " FROM ";
		String countSql = "SELECT  count(*)  from (SELECT COUNT(*) from ";
		String fromSql ="  ORGANIZATION_SERVICE_PERSON osp  LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.ID LEFT JOIN AREAS a ON o.AREAS_CODE = a.`CODE` "
				+ "LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON osp.CAM_ID = cam.ID "
				+ "WHERE    osp.CAM_ID IS NOT NULL AND cam.ROLE != 'R_TEST'  AND o.AREAS_CODE  LIKE :areasCode ";
		if(StringUtils.isNotEmpty(areaMask)){
			fromSql += " AND o.`ORGANIZATION_AREA` LIKE :areaMask ";
		}
		if(StringUtils.isNotEmpty(key)){
			fromSql += " AND  o.organization_name like :key ";
		}
		if(StringUtils.isNotEmpty(name)){
			fromSql += " AND  " + MysqlAesUtil.getSqlTransformAes("cam.ACTUAL_NAME") + " like :name ";
		}
		// Only 1, 2 or 3 are appended, and as an int they are inlined directly; any other value,
		// including null, leaves the role unfiltered.
		if(serviceType != null && serviceType > 0 && serviceType <= 3){
			fromSql += " AND  osp.SERVICE_TYPE = " + serviceType;
		}
		Session session = this.getSession();
		String thisSql = "";
		if(flag){
			thisSql = sql+fromSql+" GROUP BY"
					+ " osp.ORG_ID, osp.CAM_ID, osp.SERVICE_TYPE "
					+ "order by osp.ORG_ID,osp.CAM_ID, osp.SERVICE_TYPE ";
		}else{
			thisSql = sql+fromSql+" GROUP BY"
					+ " osp.ORG_ID, osp.CAM_ID, osp.SERVICE_TYPE "
					+ "order by osp.ORG_ID,osp.CAM_ID, osp.SERVICE_TYPE "
					+ "limit " + start + ","+pageSize;
		}
		Query query = session.createSQLQuery(thisSql).setParameter("areasCode", areasCode+"%");
		// The count wraps the grouped query and counts its rows, so it counts groups, not raw
		// service rows. Three (org, person, role) groups give 3 even if they come from five rows.
		Query countQuery = session.createSQLQuery(countSql+fromSql
				+ " GROUP BY"
				+ " osp.ORG_ID, osp.CAM_ID, osp.SERVICE_TYPE "
				+ "order by osp.ORG_ID,osp.CAM_ID, osp.SERVICE_TYPE ) s")
				.setParameter("areasCode", areasCode+"%");

		if(StringUtils.isNotEmpty(areaMask)){
			query.setParameter("areaMask", "%" + areaMask + "%");
			countQuery.setParameter("areaMask", "%" + areaMask + "%");
		}
		if(StringUtils.isNotEmpty(key)){
			query.setParameter("key", "%" + key + "%");
			countQuery.setParameter("key", "%" + key + "%");
		}
		if(StringUtils.isNotEmpty(name)){
			query.setParameter("name", "%" + name + "%");
			countQuery.setParameter("name", "%" + name + "%");
		}
		List<Map<String, Object>> list = query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		JSONObject obj = new JSONObject();
		obj.put("data",list);
		obj.put("count", countQuery.uniqueResult());
		return obj;
	}

	/**
	 * Lists service persons for the caller's organization scope, paged by the nested "page" JSON;
	 * "flag" true disables the LIMIT, and getBooleanValue treats a missing flag as false.
	 */
	public JSONObject findPersonnelByParam(AdminUser user, JSONObject param) {
		Long orgId = user.getOrganizationId();
		Long paramOrgId = param.getLong("paramOrgId");
		String type = param.getString("type");
		String page = param.getString("page");
		JSONObject pageObj = JSON.parseObject(page);
		Integer pageNo = pageObj.getInteger("pageNo");
		Integer pageSize = pageObj.getInteger("pageSize");
		Integer start = (pageNo - 1) * pageSize;
		String sql = "SELECT o.ORGANIZATION_NAME AS orgName,osp.CAM_ID AS camId," + MysqlAesUtil.getSqlTransformAesHavingAlias("osp.CAM_NAME AS camName")
				+ ",osp.SERVICE_TYPE,CASE WHEN SERVICE_TYPE = '1' THEN	'咨询师' WHEN SERVICE_TYPE = '2' THEN '调解员'  WHEN SERVICE_TYPE = '3' THEN '办案法官' ELSE '调解员' END AS serviceName, a.LNAME as cityName, osp.OFFLINE, "
				+ MysqlAesUtil.getSqlTransformAesHavingAlias("cam.PHONE_NUMBER AS phone") + "," + MysqlAesUtil.getSqlTransformAesHavingAlias("osp.CAM_NAME") + "  FROM ";
		String countSql = "SELECT  count(*)  from (SELECT COUNT(*) from ";
		String fromSql ="  ORGANIZATION_SERVICE_PERSON osp  LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.ID LEFT JOIN AREAS a ON o.AREAS_CODE = a.`CODE` "
				+ "LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON osp.CAM_ID = cam.ID WHERE "
				+ "  o.ID !='-99'  AND  osp.CAM_ID IS NOT NULL";
		// A paramOrgId of 0 widens the scope to every child of the user's own organization via
		// ORGANIZATION_SERVICE_SEARCH; any other value restricts it to that single organization.
		if( paramOrgId!=null && 0L == paramOrgId ){
			fromSql += " AND  osp.ORG_ID in (SELECT  oss.CHILD_ORG_ID from ORGANIZATION_SERVICE_SEARCH  oss WHERE oss.ORG_ID=:orgId)";
		}else {
			fromSql += "  AND osp.ORG_ID=:orgId ";
		}
		if(StringUtils.isNotEmpty(type)){
			fromSql += " AND osp.SERVICE_TYPE =:type  ";
		}
		// GROUP BY and ORDER BY live in fromSql itself, so the count query below, which wraps
		// fromSql, also counts groups.
		fromSql += " GROUP BY"
		+ " osp.ORG_ID, osp.CAM_ID, osp.SERVICE_TYPE "
		+ "order by osp.ORG_ID,osp.CAM_ID, osp.SERVICE_TYPE ";
		Session session = this.getSession();
		String thisSql = "";
		if(param.getBooleanValue("flag")){
			thisSql = sql+fromSql;
		}else{
			thisSql = sql+fromSql+" limit "+start+","+pageSize+" ";
		}
		Query query = session.createSQLQuery(thisSql);
		Query countQuery = session.createSQLQuery(countSql+fromSql + ") s");
		if( paramOrgId!=null && 0L == paramOrgId ){
			query.setParameter("orgId", orgId);
			countQuery.setParameter("orgId", orgId);
		}else {
			// When paramOrgId is null this binds null, and osp.ORG_ID = NULL matches no rows, so
			// the result is empty.
			query.setParameter("orgId", paramOrgId);
			countQuery.setParameter("orgId", paramOrgId);
		}
		if(StringUtils.isNotEmpty(type)){
			query.setParameter("type", type);
			countQuery.setParameter("type", type);
		}
		List<Map<String, Object>> list = query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		JSONObject obj = new JSONObject();
		obj.put("data",list);
		obj.put("count", countQuery.uniqueResult());
		return obj;
	}

	/**
	 * Builds per-person statistics for the ANALYSIS_CAM_OSP rows whose ORGANDCAMID is listed in
	 * "ids", using the same date window and status rules as selectChildOrg(JSONObject).
	 */
	public List<Map<String, Object>> selectPersonnel(JSONObject param) {
		String startTime = param.getString("startTime");
		String endTime = param.getString("endTime");
		String ids = param.getString("ids");
		if(startTime == null || "".equals(startTime)) startTime = "'2010-01-01'";
		if(endTime == null || "".equals(endTime)) endTime = "'2030-01-01'";
		startTime = unquote(startTime);
		endTime = unquote(endTime);
		// The statistics side keys each group by CONCAT(organization id, person id), so
		// organization 12 and person 345 join on "12345". The outer CASE expressions keep the case
		// figures only for SERVICE_TYPE '2' rows and report 0 for every other role.
		String sql = 
				
				"SELECT  " 
				+ "OFFLINE,camId,orgId,orgName,IFNULL(cityName, '')  AS cityName,IFNULL( districtName, '' ) AS districtName,SERVICE_TYPE, "
				+ "CASE WHEN SERVICE_TYPE = '2' THEN  IFNULL(closeTotal, 0)  ELSE 0 END AS closeTotal, "
				+ "CASE WHEN SERVICE_TYPE = '2' THEN IFNULL(SACETOTAL, 0) ELSE 0 END AS saveTotal, " 
				+ "CASE WHEN SERVICE_TYPE = '2' THEN IFNULL(collectTotal , 0) ELSE 0 END AS collectTotal, "
				+ "CASE "
				+ "WHEN SERVICE_TYPE = '2' THEN IFNULL(SUC_RATE , 0) ELSE 0 END AS SUC_RATE, "
				+ "CASE WHEN SERVICE_TYPE = '1' THEN  '咨询师' WHEN SERVICE_TYPE = '2' THEN '调解员' WHEN SERVICE_TYPE = '3' THEN '办案法官' ELSE '调解员' END "
				+ "AS serviceName, "
				+ " " + MysqlAesUtil.getSqlTransformAesHavingAlias("CAM_NAME AS camName") + ", " 
				+ "IFNULL(" + MysqlAesUtil.getSqlTransformAes("PHONE") + ", '') AS phone "
				+ " from "
				+ " ( "
				+ " SELECT aco.OFFLINE,aco.CAM_ID AS camId,aco.ORG_ID AS orgId,aco.ORG_NAME AS orgName,aco.ORGANDCAMID,a.SNAME AS cityName ,b.SNAME AS districtName,aco.CAM_NAME, aco.PHONE,aco.SERVICE_TYPE "
				+ " FROM "
				+ " ANALYSIS_CAM_OSP aco "
				+ "LEFT JOIN AREAS a ON aco.CITY_CODE = a.`CODE` "
				+ " LEFT JOIN AREAS b on aco.DISTRICT_CODE = b.`CODE` "
				+ "WHERE aco.ORGANDCAMID IN "
				+ " (:ids) "
				+ ")  q  "
				+ "LEFT JOIN ("
				+ " SELECT "
				+ " IFNULL( SUM(	s.SUCCESS_NUM + s.FAIL_NUM + s.OTHER_NUM ), 0 ) AS closeTotal, "
				+ "CONCAT(s.ORGANIZATION_ID,	s.COUNSELOR_AND_MEDIATORS_ID) AS unionId, "
				+ " CAST( IFNULL( CONCAT( TRUNCATE (  SUM(SUC_NUM) / SUM(CC_NUM) * 100,2),'%'), CONCAT(SUM(SUC_NUM), '/0') ) AS CHAR  ) AS SUC_RATE, "
				+ " IFNULL( SUM(DOING_NUM) + SUM(WAITTING_NUM) + SUM(WAITTING_DIS_NUM),0) SACETOTAL , "
				+ " s.collectTotal, s.ORGANIZATION_ID "
				+ " FROM ( "
				+ " SELECT   n.ORGANIZATION_ID,n.COUNSELOR_AND_MEDIATORS_ID, "
				+ " SUM( CASE WHEN n.CURRENT_STATUS IN ( SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '正在调解' )  AND n.MIN_DOING_TIME >= :startTime"
				+ " AND n.MAX_DOING_TIME <= DATE_ADD( :endTime, INTERVAL 1 DAY) THEN "
				+ "	1	ELSE 0 END ) AS DOING_NUM, "
				+ " SUM( CASE WHEN n.CURRENT_STATUS IN ( "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '等待调解' AND CODE NOT IN ('06', '26') ) "
				+ " AND n.MIN_WAITTING_TIME >= :startTime  AND n.MAX_WAITTING_TIME <= DATE_ADD( "
				+ ":endTime, INTERVAL 1 DAY) THEN 1 ELSE 0 END ) AS WAITTING_NUM, "
				+ " SUM( CASE WHEN n.CURRENT_STATUS IN ( SELECT CODE FROM "
				+ "	DICT WHERE TYPE = 'dispute_status' AND NAME = '等待调解'"
				+ " AND CODE IN ('06', '26') ) "
				+ " AND n.MIN_WAITTING_DIS_TIME >= :startTime  AND n.MAX_WAITTING_DIS_TIME <= DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) THEN 1 ELSE 0 END ) AS WAITTING_DIS_NUM, "
				+ " SUM( CASE WHEN n.CASE_CREATE_DATE BETWEEN :startTime AND DATE_ADD( "
				+ ":endTime"
				+ ", INTERVAL 1 DAY) AND n.CURRENT_STATUS IN ( "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '调解成功' ) THEN 1 ELSE 0 END ) AS SUC_NUM, "
				+ " SUM( CASE "
				+ "	WHEN n.CASE_CREATE_DATE BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) THEN 1 ELSE 0 END ) AS CC_NUM, "
				+ " SUM( CASE WHEN n.CASE_CREATE_DATE BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) THEN 1 ELSE 0 END ) AS collectTotal, "
				+ " SUM( CASE WHEN n.CASE_COMPLETE_TIME BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) AND n.CURRENT_STATUS IN ( "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME IN ( '撤回调解', '终止调解', '不受理' ) ) THEN 1 ELSE 0 END ) OTHER_NUM, "
				+ " SUM( CASE WHEN n.CASE_COMPLETE_TIME BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) AND n.CURRENT_STATUS IN (  "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '调解成功' ) THEN 1 ELSE 0 END ) SUCCESS_NUM, "
				+ " SUM( " + " CASE WHEN n.CASE_COMPLETE_TIME BETWEEN :startTime AND DATE_ADD( :endTime"
				+ ", INTERVAL 1 DAY) AND n.CURRENT_STATUS IN ( "
				+ " SELECT CODE FROM DICT WHERE TYPE = 'dispute_status' AND NAME = '调解失败' ) THEN 1 ELSE 0 END ) FAIL_NUM "
				+ " FROM ANALYSIS_Z_CASE_PROGRESS n "
				+ " WHERE CONCAT(n.ORGANIZATION_ID,	n.COUNSELOR_AND_MEDIATORS_ID) IN "
				+ " (:ids) "
				+ "AND n.OP_DATE =( SELECT LAST_OP_DATE"
				+ "	FROM ANALYSIS_ETL_LOG ) "
				+ " AND  n.COUNSELOR_AND_MEDIATORS_ID IS NOT NULL "
				+ " GROUP BY n.ORGANIZATION_ID,	n.COUNSELOR_AND_MEDIATORS_ID  "
				+ ") s " 
				+ "GROUP BY s.ORGANIZATION_ID,s.COUNSELOR_AND_MEDIATORS_ID "
				+ ") e ON q.ORGANDCAMID = e.unionId"; 

		// ids feeds both the ORGANDCAMID filter and the CONCAT filter, so the list must hold the
		// concatenated form.
		List<Map<String, Object>> list = getSession().createSQLQuery(sql.toString())
			.setParameter("startTime", startTime)
			.setParameter("endTime", endTime)
			.setParameterList("ids", splitIds(ids))
			.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return list;
	}

	public List<Map<String, Object>> selectChildOrg(Long orgId) {
		// Returns every search entry under orgId as orgId/orgName maps; unlike findChildOrgAndNum,
		// a child equal to orgId is not excluded.
		String sql = "SELECT oss.CHILD_ORG_ID AS orgId,oss.CHILD_ORG_NAME AS orgName FROM ORGANIZATION_SERVICE_SEARCH oss "
				+ " WHERE oss.ORG_ID =:orgId";
		List<Map<String, Object>> list = getSession().createSQLQuery(sql.toString())
				.setParameter("orgId",orgId)
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return list;
	}

	public List<Organization> selectOrgByCam(Long camId) {
		// The osp conditions in the WHERE make the first LEFT JOIN act as an inner join. An
		// organization with no ORGANIZATION_TYPE row also drops out, because NULL NOT IN (...) is
		// not true. GROUP BY osp.ORG_ID collapses the duplicates that several type rows produce.
		String sql = "SELECT  o.* from ORGANIZATION o  LEFT JOIN ORGANIZATION_SERVICE_PERSON osp  ON o.ID=osp.ORG_ID" +
				" AND (osp.OFFLINE IS NULL or osp.OFFLINE!=1) " +
				"LEFT JOIN ORGANIZATION_TYPE ot ON o.ID=ot.ORG_ID " +
				"WHERE osp.CAM_ID=:camId AND osp.SERVICE_TYPE='2' AND (o.OFFLINE IS NULL or o.OFFLINE<>1) " +
				"AND ot.TYPE_CODE NOT IN('10000000','10010000') GROUP BY osp.ORG_ID";
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class).setParameter("camId",camId);
		return query.list();
	}
	
	public List<Organization> selectOrgByCam(Long camId,String orgName) {
		String sql = "SELECT  o.* from ORGANIZATION o  LEFT JOIN ORGANIZATION_SERVICE_PERSON osp  ON o.ID=osp.ORG_ID" +
				" AND (osp.OFFLINE IS NULL or osp.OFFLINE!=1) " +
				"LEFT JOIN ORGANIZATION_TYPE ot ON o.ID=ot.ORG_ID " +
				"WHERE osp.CAM_ID=:camId AND osp.SERVICE_TYPE='2' AND (o.OFFLINE IS NULL or o.OFFLINE<>1) " +
				"AND ot.TYPE_CODE NOT IN('10000000','10010000')";
		// The name filter is added and bound under the same isNotBlank test, so the placeholder
		// and its value appear together.
		if(StringUtils.isNotBlank(orgName)) {
			sql += " AND o.ORGANIZATION_NAME LIKE :orgName ";
		}
		// The GROUP BY must come after the optional name condition, which is why it is appended
		// last.
		sql +=" GROUP BY osp.ORG_ID";
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class).setParameter("camId",camId);
		if(StringUtils.isNotBlank(orgName)) {
			query.setParameter("orgName","%"+orgName+"%");
		}
		return query.list();
	}


	public Long getIsCooperation(Long orgId,String type) {
		// Counts search entries of the given TYPE in which orgId appears as the child; callers can
		// test the result against zero.
		String sql = "SELECT  COUNT(*) from ORGANIZATION_SERVICE_SEARCH  WHERE TYPE=:type AND CHILD_ORG_ID=:orgId";
		Long count = ((BigInteger) this.getSession().createSQLQuery(sql)
				.setParameter("type", type)
				.setParameter("orgId", orgId)
				.uniqueResult()).longValue();
		return count;
	}
	public Long getIsCooperation(Long orgId) {
		// Same count as the overload above, with TYPE fixed to 2 or 3.
		String sql = "SELECT  COUNT(*) from ORGANIZATION_SERVICE_SEARCH  WHERE TYPE in(2,3) AND CHILD_ORG_ID=:orgId";
		Long count = ((BigInteger) this.getSession().createSQLQuery(sql)
				.setParameter("orgId", orgId)
				.uniqueResult()).longValue();
		return count;
	}
	public String getCooperationName(Long orgId) {
		// Without ORDER BY, LIMIT 1 returns an arbitrary matching parent name. When no row
		// matches, uniqueResult yields null and toString throws NullPointerException.
		String sql = "SELECT  ORG_NAME AS orgName from ORGANIZATION_SERVICE_SEARCH WHERE CHILD_ORG_ID=:orgId  AND  TYPE in(2,3) LIMIT 1";
		return getSession().createSQLQuery(sql).setParameter("orgId", orgId).uniqueResult().toString();
	}

	public List<Map<String, Object>> getOrg(String orgName,String areasCode,Long orgId) {
		// Finds other organizations with exactly this name under the area-code prefix; excluding
		// orgId lets an organization keep its own name when checked.
		String sql = "SELECT ID AS id,ORGANIZATION_NAME AS orgName,OFFLINE AS offline FROM ORGANIZATION  "
				+ "WHERE ORGANIZATION_NAME =:orgName AND AREAS_CODE LIKE :areasCode AND id!=:orgId";
		List<Map<String, Object>> list = getSession().createSQLQuery(sql)
				.setParameter("orgName",orgName)
				.setParameter("areasCode",areasCode + "%")
				.setParameter("orgId",orgId)
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return list;
	}

	public String getChildId(String orgId) {
		// GROUP_CONCAT returns the child ids as one comma-separated string, capped by MySQL's
		// group_concat_max_len, or null when orgId has no entries.
		String sql = "SELECT  GROUP_CONCAT(CHILD_ORG_ID) as id from ORGANIZATION_SERVICE_SEARCH WHERE ORG_ID=:orgId";
		String id = (String)getSession().createSQLQuery(sql).setParameter("orgId", orgId).uniqueResult();
		return id;
	}

	public List<Map<String, Object>> getOrganizationDisputeType(Long orgId,String centerType) {
		// Joining on oss.ORG_ID and filtering CHILD_ORG_ID = orgId returns the organizations that
		// have orgId as a child, limited to the given center type and STATUS 1.
		String sql = " SELECT  o.ID AS id, o.ORGANIZATION_NAME AS organizationName, "
				+ "o.DISPUTE_JSON AS disputeJson from ORGANIZATION  o  "
				+ "LEFT JOIN  ORGANIZATION_SERVICE_SEARCH oss ON o.ID=oss.ORG_ID  "
				+ "WHERE   o.CENTER_TYPE=:centerType AND o.`STATUS`=1 AND  oss.CHILD_ORG_ID=:orgId ";
		return getSession().createSQLQuery(sql).setParameter("centerType", centerType)
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).setParameter("orgId", orgId).list();
	}

	public List<Map<String,String>> getOrgAndType() {
		// The CASTs make every value except orgName come back as a string; an organization with
		// several type codes appears once per code, and one with none is excluded.
		String sql = " SELECT CAST(o.ID AS char) AS id,CAST(ot.TYPE_CODE AS char) AS typeCode,CAST(o.AREAS_CODE AS char) AS areasCode, " +
				"o.ORGANIZATION_NAME AS orgName FROM ORGANIZATION o " +
				"LEFT JOIN ORGANIZATION_TYPE ot ON o.ID=ot.ORG_ID " +
				"WHERE o.SHUNT_SMALL !='R_TEST' and o.`STATUS` !='-99' AND ot.TYPE_CODE IS NOT NULL";
		return getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}
	public List<Map<String,String>> getCourtId() {
		// Unlike getOrgAndType, no filter applies, so organizations without a type row appear with
		// a null typeCode.
		String sql = " SELECT CAST(o.ID AS char) AS id,CAST(ot.TYPE_CODE AS char) AS typeCode,CAST(o.AREAS_CODE AS char) AS areasCode " +
				"FROM ORGANIZATION o " +
				"LEFT JOIN ORGANIZATION_TYPE ot ON o.ID=ot.ORG_ID";
		return getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}
	public Organization getOrg(String areasCode) {
		// Returns the first organization in the exact area that has type code '10000000'; with
		// several matches the order is not defined.
		String sql = "SELECT  o.* from ORGANIZATION o  LEFT JOIN ORGANIZATION_TYPE ot ON o.ID = ot.ORG_ID WHERE ot.TYPE_CODE = '10000000' AND AREAS_CODE=:areasCode";
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class)
				.setParameter("areasCode", areasCode);
		List<Organization> list = query.list();
		if(list.size() > 0){
			return list.get(0);
		}
		return null;
	}
	public void saveOrg(Long orgId, Long courtId) {
		// Inserts a single ORG_AND_COURT link row; nothing checks for an existing pair first.
		String sql = "INSERT INTO ORG_AND_COURT (ORG_ID,COURT_ORG_ID) VALUES  (:orgId,:courtId)";
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("orgId", orgId);
		sqlQuery.setParameter("courtId", courtId);
		sqlQuery.executeUpdate();
	}

	/**
	 * 查询未合作的调解组织
	 * @param pagination
	 * @param param orgId:合作组织id  key:关键字
	 * @return
	 */
	public Pagination<Map<String, Object>> selectUncooperativeOrganizations(Pagination<Map<String, Object>> pagination, JSONObject param){
		// Pages the organizations with STATUS '0' and no MASTER_TYPE that orgId has not yet taken
		// on as a slave in ORGANIZATION_PARTNERSHIP, optionally filtered by a name contains match.
		Long orgId = param.getLong("orgId");
		String key = param.getString("key");
		String selectSql = "SELECT ID AS id, ORGANIZATION_NAME AS orgName, ORGANIZATION_ADDRESS AS orgAddress, " +
				" LANDLINE_PHONE AS landlinePhone,LOGO_IMG AS logoImg";
		String fromSql = " FROM ORGANIZATION WHERE `STATUS` = '0' "+
				" AND MASTER_TYPE IS NULL " +
				" AND ID NOT IN ( SELECT SLAVE_ORGID FROM ORGANIZATION_PARTNERSHIP WHERE MASTER_ORGID =:orgId )";
		if(StringUtils.isNotBlank(key)){
			fromSql+=" AND ORGANIZATION_NAME LIKE :key  ";
		}
		Session session = this.getSession();

		// The count runs over distinct ids of the same FROM clause, and it runs first so the total
		// is set before the page is fetched.
		SQLQuery countQuery = session.createSQLQuery("SELECT COUNT(1) from ( SELECT distinct id "+fromSql+") temp ");
		SQLQuery query= session.createSQLQuery(selectSql+fromSql);
		countQuery.setParameter("orgId", orgId);
		query.setParameter("orgId", orgId);
		if(StringUtils.isNotBlank(key)){
			countQuery.setParameter("key", "%" + key + "%");
			query.setParameter("key", "%" + key + "%");
		}
		pagination.setTotalCount(((BigInteger) countQuery.uniqueResult()).longValue());
		// posStart and pageSize page the rows, and each row becomes a map keyed by aliases such as
		// orgName and landlinePhone.
		query.setFirstResult(pagination.getPosStart()).setMaxResults(pagination.getPageSize())
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		pagination.setData(list);
		return pagination;
	}

	/**
	 * 根据area code查询多个机构信息
	 * @param areasCode
	 * @return
	 */
	public List<Organization> selectOrgByAreasCode(String areasCode) {
		// Exact area code and a name containing the fixed phrase, excluding two TYPE values.
		// OFFLINE = '0' drops rows whose OFFLINE is NULL.
		String sql = "SELECT  o.* from ORGANIZATION o  " +
				"where o.TYPE<>'专业调解' and o.TYPE<>'特邀调解' and o.ORGANIZATION_NAME like '%人民调解%' and o.OFFLINE = '0' " +
				"and o.SHUNT_SMALL <> 'R_TEST'  and o.`STATUS` <> '-99' and o.AREAS_CODE=:areasCode ";
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class)
				.setParameter("areasCode", areasCode);
		return query.list();
	}

	/**
	 * 根据area code以及组织类型查询组织
	 * @param areasCode
	 * @param type
	 * @return
	 */
	public Organization selectOrgByAreasCodeAndType(String areasCode, String type) {
		String sql = "SELECT  o.* from ORGANIZATION o " +
				"where o.AREAS_CODE=:areasCode and o.TYPE=:type";
		// Returns the first match, or null when none exists; the list null check is kept alongside
		// the size check.
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class)
				.setParameter("areasCode", areasCode).setParameter("type", type);
		List<Organization> list = query.list();
		if (list!=null&&list.size()>0){
			return list.get(0);
		}
		return null;
	}

	/**
	 * 根据组织名称列表查询组织
	 * @param orgNames
	 * @return
	 */
	public List<Organization> getListByName(List<String> orgNames) {
		String sql = " SELECT  o.* from ORGANIZATION o where o.ORGANIZATION_NAME in (:orgNames) ";
		// orgNames expands into the IN list, one bound value per name, with exact matching.
		Query query = getSession().createSQLQuery(sql).addEntity(Organization.class)
				.setParameterList("orgNames", orgNames);
		return query.list();
	}

	public List<Organization> getListByAreasCodeAndName(String areasCode, String orgName) {
		String sql = " SELECT  o.* from ORGANIZATION o where o.AREAS_CODE=:areasCode " +
				"AND o.ORGANIZATION_NAME LIKE :orgName ";
		Query query = getSession().createSQLQuery(sql).addEntity(Organization.class)
				.setParameter("areasCode", areasCode).setParameter("orgName", "%"+orgName);
		return query.list();
	}

	public List<Organization> queryOrgByAreasCodeAndType(String areasCode,String type, String orgName) {
		String sql = "SELECT  o.* from ORGANIZATION o where o.AREAS_CODE like :areasCode" +
				" and o.TYPE LIKE :type" +
				" and o.ORGANIZATION_NAME LIKE :orgName";
		// Area code is a prefix match, while type and name are contains matches; a null type or
		// orgName becomes the literal text "null" inside the pattern.
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class)
				.setParameter("areasCode", areasCode+"%").setParameter("type", "%"+type+"%")
				.setParameter("orgName","%"+orgName+"%");
		return query.list();
	}

	public Organization queryOrgByAreasCodeAndType(String areasCode,String type) {
		// OFFLINE != 1 drops rows whose OFFLINE is NULL, while SHUNT_SMALL explicitly admits NULL.
		// uniqueResult throws if more than one organization matches.
		String sql = "SELECT  o.* from ORGANIZATION o where o.AREAS_CODE = :areasCode " +
				"	and o.TYPE = :type " +
				"	and o.OFFLINE != 1 " +
				"	and (o.SHUNT_SMALL != 'R_TEST' or o.SHUNT_SMALL is null) ";
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class)
				.setParameter("areasCode", areasCode)
				.setParameter("type", type);
		return (Organization) query.uniqueResult();
	}
	public List<Organization> getOrganizationByType(Integer type, Integer pageSize, Integer page) {
		String sql = "SELECT  o.* from ORGANIZATION o where o.ORG_TYPE = :type and IS_CHOOSE = 1 limit :start,:end";
		// page is 1-based, and the offset is pageSize * (page - 1), so page 2 of size 10 binds
		// LIMIT 10,10.
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class)
				.setParameter("type", type).setParameter("start", pageSize * (page - 1)).setParameter("end", pageSize);
		return query.list();
	}
	public Integer getOrgCountByType(Integer type) {
		String sql = "SELECT  count(1) from ORGANIZATION o where o.ORG_TYPE = :type and IS_CHOOSE = 1";
		SQLQuery query = getSession().createSQLQuery(sql).setParameter("type", type);
		// The BigInteger count is narrowed to int with intValue.
		return ((BigInteger)query.uniqueResult()).intValue();
	}
	
	/**
	 * 查找该机构下面的组织
	 */
	public List<Map<String,String>> getOrgList4jiaoJiang(String assignOrg) {
		// Returns id/name maps for organizations whose ASSIGN_ORG equals the given value, with an
		// exact match.
		String sql = "select ID orgId,ORGANIZATION_NAME orgName from organization where ASSIGN_ORG = :assignOrg ";
		List<Map<String,String>> result = getSession().createSQLQuery(sql)
				.setParameter("assignOrg", assignOrg)
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return result;
	}
	
	/**
	 * 查找区划下有调解员、且非法院非基层治理单位的组织
	 */
	public List<Map<String,String>> getOrgList4areaCodeLike4longShan(String areasCode, String mediatorsCodeStr) {
		// Area-code prefix, keeping organizations that have no court row, no type row with either
		// enum code, and at least one service person whose SERVICE_CODE is in the list.
		// mediatorsCodeStr is inlined as raw SQL and must be a valid comma-separated literal list.
		// GROUP BY o.ID folds the service-person rows back to one per organization.
		String sql = "select o.ID orgId, o.ORGANIZATION_NAME orgName from organization o"
				+ " left join court c on c.ODR_CODE = o.ID"
				+ " left join organization_type ot on ot.ORG_ID = o.ID and TYPE_CODE in (" + OrgTypeEnums.PEOPLES_COURT.getCode() + ", " + OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT.getCode() + ")"
				+ " left join organization_service_person osp on osp.ORG_ID = o.ID and SERVICE_CODE in (" + mediatorsCodeStr + ")"
				+ "where o.AREAS_CODE like :areasCode"
				+ " and c.ID is null"
				+ " and ot.ID is null"
				+ " and osp.ID is not null group by o.ID ";
		List<Map<String,String>> result = getSession().createSQLQuery(sql)
				.setParameter("areasCode", areasCode + "%")
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return result;
	}
	
	/**
	 * 根据区划编码查找组织
	 */
	public List<Map<String,String>> getOrgList4areaCode(String areasCode) {
		// Exact area-code match returning id/name maps, with no status or offline filter.
		String sql = "select ID orgId,ORGANIZATION_NAME orgName from organization where AREAS_CODE = :areasCode ";
		List<Map<String,String>> result = getSession().createSQLQuery(sql)
				.setParameter("areasCode", areasCode)
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return result;
	}

	
	public List<Map<String, String>> getOrganization4areaCode4orgNameKeyword(String areaCode, String keyword) {
		// Excludes court-linked organizations and those typed '30010000' or '30020000', plus those
		// without any type row, since NULL NOT IN is not true. OFFLINE <> 1 also excludes NULL
		// OFFLINE. Without GROUP BY, an organization appears once per qualifying type row.
		String sql = "select o.ID orgId, o.ORGANIZATION_NAME orgName, o.AREAS_CODE areaCode from organization o"
				+ " left join organization_type ot on o.ID = ot.ORG_ID"
				+ " left join court c on c.ODR_CODE = o.ID"
				+ " where o.AREAS_CODE = :areaCode"
				+ " and ot.TYPE_CODE not in ('30010000', '30020000')"
				+ " and c.ID is null"
				+ " and o.OFFLINE <> 1 ";
		// The keyword clause and its binding are guarded by the same isNotEmpty test, so the
		// placeholder is never left unbound.
		if (StringUtils.isNotEmpty(keyword)) {
			sql += " and o.ORGANIZATION_NAME like :keyword ";
		}
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter("areaCode", areaCode);
		if (StringUtils.isNotEmpty(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}
		List<Map<String,String>> result = query
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return result;
	}

}
