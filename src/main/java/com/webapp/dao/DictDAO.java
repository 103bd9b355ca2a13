/*
 * Reads and deletes Dict rows through the Hibernate session that AbstractDAO supplies. It mixes
 * HQL against the Dict entity with native SQL against the DICT table. Each method builds its own
 * query and returns its results directly, so no state is kept between calls. Lookups filter by
 * type, code, name, dispute type or extend. Methods that take a comma-separated code or name
 * string turn it into a bound parameter list, mostly through splitQuotedList.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Dict;
import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.stereotype.Repository;

@Repository
public class DictDAO extends AbstractDAO<Dict>{

	/**
	 * 根据类型查询
	 * @param type
	 * @return
	 */
	public List<Dict> listByType(String type){

		// Results are ordered by showOrder, and rows with the same showOrder fall back to code
		// order.
		String hql = "from Dict d where d.type = :type order by d.showOrder , d.code ";

		Query query = getSession().createQuery(hql).setParameter("type", type);

		return query.list();
	}


	/**
	 * 根据类型查询
	 *
	 * @param type
	 * @return
	 */

	public List<Dict> findListByType(String type){

		// Same as listByType, except that the row whose code equals 400000 is left out.
		String hql = "from Dict d where d.type = :type and d.code<>400000 order by d.showOrder , d.code ";

		Query query = getSession().createQuery(hql).setString("type", type);

		return query.list();
	}

	/**
	 * 根据类型和纠纷类型查询
	 *
	 * @param type
	 * @return
	 */

	public List<Dict> findListByTypetoCx(String type, String disputeType){

		// Narrows findListByType's filter by disputeType; both values are bound by name, so the
		// order of the setParameter calls does not matter.
		String hql = "from Dict d where d.type = :type and d.code<>400000 and d.disputeType=:disputeType order by d.showOrder , d.code ";

		Query query = getSession().createQuery(hql).setParameter("disputeType", disputeType).setParameter("type", type);

		return query.list();
	}


	/**
	 * 根据类型删除所有字典
	 *
	 * @param type
	 * @return
	 */
	public int deleteALlByType(String type) {
		// A bulk HQL delete runs directly in the database and returns the number of rows removed;
		// Dict objects already loaded in the session are not updated by it.
		String hql = "delete Dict d where d.type = :type";
		Query query = getSession().createQuery(hql).setString("type", type);
		return query.executeUpdate();
	}

	/**
	 * Returns the first match, or null when nothing matches, so several matches never raise an
	 * error; which row comes first depends on the ordering in the criteria.
	 */
	@Override
	public Dict getByCriteria(DetachedCriteria detachedCriteria) {
		List<Dict> list = this.findByCriteria(detachedCriteria);
		return list.size() > 0 ? list.get(0) : null;
	}

	/**
	 * @param type
	 * @param code code
	 * @return Dict
	 */
	public Dict getDictByTypeAndCode(String type, String code) {
		// type and code bind to the two ? placeholders in that order.
		return this.get("where dict.type=? and dict.code=?", type,code);
	}

	public List<Map<String, Object>> selectDistinctNameInDisputeStatus(String type) {
		// type is concatenated into the SQL after StringUtils.replaceSQLSpecialChar instead of
		// being bound; ALIAS_TO_ENTITY_MAP returns each row as a map keyed by the column alias,
		// here name.
		StringBuffer sql = new StringBuffer("select distinct name from DICT where type = '" + StringUtils.replaceSQLSpecialChar(type) + "'");
		return this.getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * 根据名称查询
	 *
	 * @param name
	 * @return
	 */
	public List<Dict> findListByName(String name){
		String hql = "from Dict d where d.name = :name ";
		Query query = getSession().createQuery(hql).setString("name", name);
		return query.list();
	}

	public List<Dict> getListByName(String name){
		// The literal 全部 skips name filtering and returns every dispute_status row.
		if ("全部".equals(name)) {
			StringBuffer sql = new StringBuffer("SELECT d.* FROM DICT d WHERE TYPE='dispute_status' ");
			return this.getSession().createSQLQuery(sql.toString()).addEntity(Dict.class).list();
		}
		// name is a comma-separated list whose items may be wrapped in single quotes;
		// splitQuotedList strips the quotes so each item binds as a plain IN value.
		StringBuffer sql=new StringBuffer("SELECT d.* FROM DICT d WHERE d.`NAME` IN (:names) AND TYPE='dispute_status' ");  // '已调解','已受理'
		return this.getSession().createSQLQuery(sql.toString()).addEntity(Dict.class).setParameterList("names", splitQuotedList(name)).list();
	}

	/**
	 * Splits on commas and trims each item; it removes one pair of surrounding single quotes only
	 * when the item is at least two characters long and starts and ends with a quote. Example:
	 * "'x', y ,'z" gives [x, y, 'z], because the last item has no closing quote. A null argument
	 * throws NullPointerException.
	 */
	private static List<String> splitQuotedList(String values) {
		List<String> result = new ArrayList<>();
		for (String item : values.split(",")) {
			String value = item.trim();
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			result.add(value);
		}
		return result;
	}

	/**
	 * 根据名称和code查询
	 * @param failName
	 * @param stopName
	 * @return
	 */
	public List<Dict> findListByName(String failName,String stopName,String status){
		// Matches rows whose name equals either argument and whose code equals status; status is
		// bound as a string.
		String hql = "from Dict d where (d.name = :failName or d.name= :stopName) and d.code= :status";
		Query query = getSession().createQuery(hql).setString("failName", failName).setString("stopName", stopName).setString("status", status);
		return query.list();
	}


	/**
	 * 根据名称查询，排除指定的code
	 * @param name
	 * @param codes 逗号分隔的code
	 * @return
	 */
	public List<Dict> findListByNameAndCodeNotIn(String name,String codes){
		String hql = "from Dict d where d.name =:name and  d.code not in (:code) ";
		Query query = getSession().createQuery(hql);
		query.setParameter("name", name);
		// codes is split on commas without trimming or stripping quotes, so "1, 2" binds "1" and "
		// 2".
		query.setParameterList("code", codes.split(","));
		return query.list();
	}

	/**
	 * 根据code获取dict
	 * @param code
	 * @return
	 */
	public Dict getNameByCode(String code) {
		 String hql = "select d from Dict d where d.code = :code ";
		 Query query = getSession().createQuery(hql);
		 query.setParameter("code", code);
		 // uniqueResult returns null when no row matches and throws NonUniqueResultException when
		 // several rows share the code, because the code is not narrowed by type here.
		 return (Dict) query.uniqueResult();
	}


	/**
	 *根据name获取unique code
	 * @param name
	 * @return
	 */
	public String getCodeByName(String name) {
		 String hql = "select code from Dict d where d.name = :name";
		 Query query = getSession().createQuery(hql);
		 query.setParameter("name", name);
		 // As with getNameByCode, null comes back when no row matches, and several rows with the
		 // same name throw.
		 return (String) query.uniqueResult();
	}

	/**
	 * 根据纠纷类型获取纠纷表中的
	 * 获取type,code,name
	 * 纠纷类型
	 */
	public Dict getIdNameCodeByCauseID(int typeCode) {
		// The cause id filter sits inside the ON clause, so the inner join yields rows only for an
		// existing cause whose DISPUTE_TYPE_CODE matches a dict code.
		String queryString="SELECT D.* "+
							"FROM DICT D "+
							"JOIN CAUSE C "+
							"ON ( D.CODE=C.DISPUTE_TYPE_CODE AND C.ID=:id) ";
		// addEntity with alias D maps only the D.* columns to Dict; the first joined row is
		// returned, or null when none match.
		List<Dict> list=this.getSession().createSQLQuery(queryString).addEntity("D",Dict.class).setParameter("id", typeCode).list();
		if(list!=null&&list.size()>0){
			return list.get(0);
		}else{
			return null;
		}

	}


	/**
	 * 单查公司状态名称
	 * @return
	 */
	public List<Dict> listCompanyType(String type){
		String sql = "SELECT d.* FROM DICT d WHERE d.TYPE=:type ORDER BY d.CODE";
		Query query = getSession().createSQLQuery(sql).addEntity(Dict.class);
		query.setParameter("type", type);
		return query.list();

	}
	
	/**
	 * 搜索页面获取列表页面展示字典
	 * @return
	 */
	public List<Dict> listDictBySearchListType(List<String> types){
		// 1=1 lets the optional OR group be added with a plain AND. For types [a, b] the SQL gains
		// AND ( d.TYPE=:type0 or d.TYPE=:type1). A null or empty list returns every dict, ordered
		// by code.
		String sql = "SELECT d.* FROM DICT d WHERE 1=1";
		if (types != null && !types.isEmpty()) {
			sql += " AND (";
			for (int i = 0; i < types.size(); i++) {
				sql += (i > 0 ? " or " : "") + " d.TYPE=:type" + i;
			}
			sql += ")";
		}
		sql +=" ORDER BY d.CODE";
		Query query = getSession().createSQLQuery(sql).addEntity(Dict.class);
		// For an empty list this loop runs zero times, which matches the SQL that has no type
		// placeholders.
		if (types != null) {
			for (int i = 0; i < types.size(); i++) {
				query.setParameter("type" + i, types.get(i));
			}
		}
		return query.list();

	}
	
	
	/**
	 * 立案第二页面根据类型获取选项
	 * @return
	 */
	public List<Dict> findListByType(String disputeType,String extend){
		// Both the type and the extend column must match; rows come back in ID order.
		String sql = "select d.* from DICT d where d.TYPE=:disputeType and d.EXTEND=:extend order by d.ID";
		Query query = getSession().createSQLQuery(sql).addEntity(Dict.class);
		query.setParameter("disputeType", disputeType);
		query.setParameter("extend", extend);
		return query.list();

	}

	/**
	 * 根据已有的类型进行统计
	 * @return
	 */
	public List<Map<String, Object>> findDictType(long size){
		// Returns one row per LAW_CASE type, joined to its dict by code.
		String sql=" SELECT D.NAME,D.DESCRIBES,D.CODE FROM DICT D,LAW_CASE C WHERE D.CODE=C.DICT_CODE GROUP BY C.TYPE ";
		// A positive size appends a limit, so size 5 yields at most five rows; zero or a negative
		// size returns all groups.
		if(size>0){
			sql+="limit "+size ;
		}
		return this.getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * 根据纠纷类型获取纠纷表中的
	 * 获取name描述
	 */
	public String getNameStringByCode(String typeCode) {
		String queryString="SELECT D.name "+
							"FROM DICT D "+
							"JOIN CAUSE C "+
							"ON ( D.CODE=C.DISPUTE_TYPE_CODE AND C.ID=:id) ";
		// Uses the same join as getIdNameCodeByCauseID but returns only the name column; the
		// string typeCode is bound as the cause id.
		List<String> list=this.getSession().createSQLQuery(queryString).setParameter("id", typeCode).list();
		if(list!=null&&list.size()>0){
			return list.get(0);
		}else{
			return null;
		}
	}


	public List<String> selectCodeListByTypeAndName(String type, String name) {

		String sql = "select d.CODE from DICT d where type=:type and name=:name";

		return this.getSession().createSQLQuery(sql).setString("type",type).setString("name",name).list();

	}
	

	/**
	 * 通过code获取dict对象
	 * @param code
	 * @return
	 */
	public Dict getDictByCode(String code) {
		// code is matched only among dispute_status rows; uniqueResult returns null on no match
		// and throws when several rows match.
		String sql = "select d.* from DICT d WHERE `CODE` =:code  AND TYPE='dispute_status'";

		Query query = getSession().createSQLQuery(sql).addEntity(Dict.class);
		query.setParameter("code", code);

		return (Dict) query.uniqueResult();
	}


	public List<Dict> findList(String type, String disputeType, String name){

		String sql = "SELECT * FROM DICT WHERE TYPE = :type ";
		// Conditions are appended only for non-empty arguments, and each setParameter below runs
		// under the same test, so the placeholders and the bindings always agree.
		if (StringUtils.isNotEmpty(disputeType)) {
			sql += " AND DISPUTE_TYPE = :disputeType ";
		}
		if (StringUtils.isNotEmpty(name)) {
			sql += " AND `NAME` LIKE :name ORDER BY SHOW_ORDER, `CODE` ";
		} else  {
			sql += " ORDER BY SHOW_ORDER, `CODE` ";
		}

		Query query = getSession().createSQLQuery(sql).addEntity(Dict.class).setParameter("type", type);
		if (StringUtils.isNotEmpty(disputeType)) {
			query.setParameter("disputeType", disputeType);
		}
		if (StringUtils.isNotEmpty(name)) {
			// The name is wrapped in % for a substring match, so "abc" binds "%abc%".
			query.setParameter("name", "%" + name + "%");
		}

		return query.list();
	}


	public String getDictNames4codes(String scopeCodeStr) {

		String sql = "select group_concat(NAME) from dict where CODE in (:codes) ";
		Query query = getSession().createSQLQuery(sql);
		// Takes the same quoted comma list as getListByName, so "'1','2'" binds 1 and 2.
		// group_concat joins the matching names with commas and returns null when no row matches.
		query.setParameterList("codes", splitQuotedList(scopeCodeStr));

		return (String) query.uniqueResult();
	}
}
