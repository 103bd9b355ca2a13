/*
 * Reads personalization settings from SYSTEM_PERSONELITY and menu names from
 * SYSTEM_PERSONELITY_MENU with native SQL. Settings without ORG_ID are paged and counted. Settings
 * with DEL_FLAG 0 are matched against comma-separated code columns with MySQL FIND_IN_SET, or
 * fetched by organization id.
 */
package com.webapp.dao.admin;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.SystemPersonelity;

import java.util.List;
import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * 个性化设置
 */
@Repository("systemPersonelityDao")
public class SystemPersonelityDao  extends AbstractDAO<SystemPersonelity> {

   public  List<Map<String,String>> getMenu(String parentCode){
       String sql =" SELECT  `NAME` as name,`LEVEL` AS level,`CODE` AS code,PARENT_CODE AS parentCode  from SYSTEM_PERSONELITY_MENU WHERE PARENT_CODE = :parentCode";
       // ALIAS_TO_ENTITY_MAP turns each row into a map keyed by the aliases name, level, code and
       // parentCode.
       Query query =getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
               .setParameter("parentCode",parentCode);
       List<Map<String,String>> list =query.list();
       return list;
   }
    /**
     * @Title: getPersonelityList
     * @Description: 获取城市的个性化设置
     * @param userId 管理员id
     * @param page 第几页
     * @param pageSize 显示条数
     * @return java.util.List<com.webapp.domain.entity.SystemPersonelity>
     */
   public List<SystemPersonelity> getPersonelityList(Long userId,Integer page,Integer pageSize){
       //region sql
       String sql ="SELECT * FROM `SYSTEM_PERSONELITY` WHERE ORG_ID IS NULL ORDER BY ID  DESC limit :start,:end";
       //endregion

       //region query
       Query query=(Query) this.getSession().createSQLQuery(sql).addEntity(SystemPersonelity.class);

       //分页
       query.setParameter("start", (page-1)*pageSize);
       //显示条数
       query.setParameter("end",pageSize);
       //endregion

       //region result
       List<SystemPersonelity> list = query.list();
       //endregion
       return list;
   }
	/**
	 * @Title: getCount
	 * @Description: 获取城市的个人化设置总条数
	 * @param userId 管理员id
	 * @return java.lang.Integer
	 */
   public Integer getCount(Long userId){
   	String sql ="SELECT count(*) FROM SYSTEM_PERSONELITY WHERE ORG_ID IS NULL";
	   Query query =(Query)getSession().createSQLQuery(sql);
	   // The driver may return the count as any numeric type, so it is converted through its
	   // string form rather than cast.
	   return (Integer.valueOf(query.uniqueResult().toString()));
   }

	/**
	 * 表达式查询，为了找到适用的个性化设置
	 * @param areasCode
	 * @param typeCode
	 * @param menuCode
	 * @return
	 */
	public SystemPersonelity getPersoneByCase(String areasCode,String typeCode,String menuCode){
		// FIND_IN_SET matches whole list items: areasCode "3301" matches CITY_CODE "3300,3301" but
		// not "33011". The area may hit either the city list or the district list, while the menu
		// and type codes must both match.
		String sql="SELECT * FROM `SYSTEM_PERSONELITY` WHERE DEL_FLAG=0  AND ( FIND_IN_SET(:areasCode,CITY_CODE) OR FIND_IN_SET(:areasCode, DISTRICT_CODE))" +
				" AND FIND_IN_SET(:menuCode,THREE_CATEGORY)  AND FIND_IN_SET(:typeCode,TRANSFERABLE)";
		Query query =(Query) this.getSession().createSQLQuery(sql).addEntity(SystemPersonelity.class);
		query.setParameter("areasCode",areasCode);
		query.setParameter("typeCode",typeCode);
		query.setParameter("menuCode",menuCode);
		List<SystemPersonelity> list =query.list();
		// Several settings can match, and with no ORDER BY the one returned is whichever row the
		// database yields first; null when none match.
		if (list.size()>0) {
			return list.get(0);
		} else {
			return null ;
		}
	}

	/**
	 *
	 * 地区和单据类型查询个性化配置
	 * @param areasCode
	 * @param typeCode
	 * @return
	 */
	public SystemPersonelity getPersoneByArea(String areasCode,String typeCode){
		// Same matching as getPersoneByCase without the THREE_CATEGORY check, so it can return a
		// setting that method would reject.
		String sql="SELECT * FROM `SYSTEM_PERSONELITY` WHERE DEL_FLAG=0  AND ( FIND_IN_SET(:areasCode,CITY_CODE) OR FIND_IN_SET(:areasCode, DISTRICT_CODE))" +
				"  AND FIND_IN_SET(:typeCode,TRANSFERABLE)";
		Query query =(Query) this.getSession().createSQLQuery(sql).addEntity(SystemPersonelity.class);
		query.setParameter("areasCode",areasCode);
		query.setParameter("typeCode",typeCode);
		List<SystemPersonelity> list =query.list();
		if (list.size()>0){
			return list.get(0);
		} else return null ;
	}

	/**
	 * 获取个性化名称
	 * @param code
	 * @return java.lang.String
	 */
	public String getMenuName(String code){
	    // GROUP_CONCAT joins the NAME of every matching row into one comma-separated string. code
	    // is bound as a single value, so IN compares against that one string.
	    String sql ="SELECT  GROUP_CONCAT(`NAME`) name from SYSTEM_PERSONELITY_MENU WHERE  `CODE` IN(:code)";
	    Query query = (Query)this.getSession().createSQLQuery(sql).addScalar("name", StandardBasicTypes.STRING);
	    query.setParameter("code", code);
	    return  (String) query.uniqueResult();
    }

	/**
	 * 机构id获取个性化
	 * @param orgId
	 * @return com.webapp.domain.entity.SystemPersonelity
	 */
	public SystemPersonelity getByOrgId(Long orgId){
		String sql = "SELECT * FROM `SYSTEM_PERSONELITY` WHERE DEL_FLAG=0  and ORG_ID=:orgId";
		Query query = (Query)this.getSession().createSQLQuery(sql).addEntity(SystemPersonelity.class);
		query.setParameter("orgId",orgId);
		// uniqueResult returns null when the organization has no live setting and throws when it
		// has more than one.
		return (SystemPersonelity)query.uniqueResult();
	}

}
