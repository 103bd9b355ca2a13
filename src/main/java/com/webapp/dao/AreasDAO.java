/*
 * Reads the AREAS region tree, where each row points to its parent through PARENT_CODE and carries
 * a numeric LEVEL and a SHOW_FLAG visibility flag. Queries are native SQL, HQL, or the inherited
 * find/get helpers, and they return Areas entities, column maps or single values. Several methods
 * walk up the tree one row at a time. getAreasNameByCode recurses through getSnameAndParentCode,
 * while getAreaNameByCode and getPersonAreaNameByCode call findAreasBy on each parent code in
 * turn. Every query runs on the session returned by getSession.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Areas;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.administrative.AreasGetByParentCodeReqDTO;
import com.webapp.dto.api.entityDTO.AreasDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class AreasDAO extends  AbstractDAO<Areas> {
    private static final long                      serialVersionUID = -1L;
    /**
     * Only getCodeBySname writes to this logger, to record the name it searches for.
     */
    private Logger logger = LoggerFactory.getLogger(AreasDAO.class);
    /**
     * 依据父级节点查询当前父亲节点下的孩子节点数据信息
     * 
     * @param parentId
     * @return
     */
    public List<Areas> getAreaBy(String parentId) {
        String sql = "SELECT a.* from AREAS a where 1=1 and show_flag = 1 ";
        // An empty parentId selects the top-level rows whose PARENT_CODE is NULL. Otherwise the id
        // is passed through replaceSQLSpecialChar and inlined as a quoted literal, so the result
        // is the visible direct children of that code.
        if (StringUtils.isEmpty(parentId)) {
            sql += " and a.PARENT_CODE is NULL";
        } else {
            sql += " and a.PARENT_CODE='" + StringUtils.replaceSQLSpecialChar(parentId) + "'";
        }
        // The alias "a" matches the a.* select list, so every column maps onto an Areas entity.
        Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class);
        return query.list();
    }

    /**
     * 依据等级查询区域
     * 
     * @param level
     * @return
     */
    public List<Areas> findAreaByLevel(Integer level) {
        // SNAME='浙江省' evaluates to 1 for the matching row and 0 for the rest, so sorting it
        // descending puts that row first. The other rows follow in no set order, and SHOW_FLAG is
        // not checked.
        String sql = "SELECT * FROM AREAS WHERE `LEVEL` = :level ORDER BY SNAME='浙江省' DESC";
        return getSession().createSQLQuery(sql).addEntity(Areas.class).setInteger("level", level).list();
    }
    
    public List<Areas> findChils(String parentCode){
        // HQL follows the parent association, so this matches rows whose parent entity's code
        // equals parentCode. Hidden rows are included.
        String  hql = " from Areas a where a.parent.code = :parentCode";
        return getSession().createQuery(hql)
                .setString("parentCode",parentCode)
                .list();
    }

    public List<Areas> findChilsAndOne(String parentCode){
        // The one named parameter is bound in both places, so the result holds the parent row
        // itself as well as its direct children.
        String  hql = " from Areas a where a.parent.code = :parentCode"+
                      " or code = :parentCode";
        return getSession().createQuery(hql)
                .setString("parentCode",parentCode)
                .list();
    }
    
    /**
     * 依据编码查询区域
     * @param areasCode
     * @return
     */
    public Areas getByCode(String areasCode){
        // Delegates to the inherited get, passing a where fragment with one positional argument.
        return get("where code = ?", areasCode);
    }
    
    /**
     * 依据父级节点查询当前父亲节点下的孩子节点数据信息
     *
     * @param parentCode
     * @return
     */
    public List<Map<String, Object>> getAreasByParent(String parentCode) {
        // The rows come back as maps keyed CODE and SNAME. There is no null-parent branch here, so
        // an empty code yields parent_code = '', which never matches rows whose parent is NULL.
        StringBuffer sb = new StringBuffer(
                "select CODE,SNAME from AREAS where parent_code = '" + StringUtils.replaceSQLSpecialChar(parentCode) + "'");
        return getSession().createSQLQuery(sb.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .list();
    }

    /**
     * 依据等级和编码查询区域
     *
     * @param level
     * @param code
     * @return
     */
    public List<Map<String, Object>> getAreasByLevel(String level, String code) {
        StringBuffer sb = new StringBuffer("select * from AREAS where level = :level and code = :code");
        // Both values are bound as parameters, and each matching row is returned as a
        // column-to-value map.
        return getSession().createSQLQuery(sb.toString()).setParameter("level", level).setParameter("code", code)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 依据当前区域参数待查属性查询指定的牙子地域数据信息
     * 
     * @param areasParamter
     * @return
     */
    public List<Areas> queryChildrenByAreaAI(Areas areasParamter) {
        String sname = areasParamter.getSname();
        String lname = areasParamter.getLname();
        Integer level = areasParamter.getLevel();
        // Four cases: both names empty returns an empty list without querying; an empty sname
        // filters by lname only; an empty lname filters by sname only; otherwise both names are
        // used. For example, sname "X" with lname "" takes the sname-only branch. Level and
        // showFlag = 1 are applied in every branch that queries.
        if (StringUtils.isEmpty(sname) && StringUtils.isEmpty(lname)) {
            return new ArrayList<Areas>();
        } else if (StringUtils.isEmpty(sname)) {
            return find("where areas.lname= ? and areas.level = ? and areas.showFlag=1", new Object[] {lname, level});
        } else if (StringUtils.isEmpty(lname)) {
            return find("where areas.sname= ? and areas.level = ? and areas.showFlag=1", new Object[] {sname, level});
        } else {
            return find("where areas.sname= ? and areas.lname= ? and areas.level = ? and areas.showFlag=1", sname, lname,
                    level);
        }
    }

    public List<Areas> getAreasBy(String parentCode) {
        String sql = "SELECT a.* from AREAS a where  a.SHOW_FLAG=1";
        // The blank test trims its input, so "  " counts as no parent and selects top-level rows.
        if (parentCode == null || parentCode.trim().isEmpty()) {
            sql += " and  a.PARENT_CODE is NULL";
        } else {
            sql += " and  a.PARENT_CODE= :parentCode";
        }
        Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class);
        // This test must mirror the one above it. Binding parentCode when the SQL has no such
        // placeholder, or leaving the placeholder unbound, makes the query fail.
        if (parentCode != null && !parentCode.trim().isEmpty()) {
            query.setParameter("parentCode", parentCode);
        }
        return query.list();
    }


    public List<Areas> getCodeByAreas(String lname) {
        // Exact LNAME match, ignoring SHOW_FLAG. getAreasCodeByTianque uses this lookup.
        String sql = "SELECT a.* from AREAS a  WHERE a.LNAME = :lname ";
        Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class);
        query.setParameter("lname", lname);
        return  query.list();
    }

    public Areas findAreasBy(String code) {
        String sql = "SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.CODE= :code";
        // uniqueResult returns null when no visible row has this code and throws if more than one
        // does. The name-building methods below rely on this lookup.
        Query query = getSession().createSQLQuery("SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.CODE= :code").addEntity("a",Areas.class).setParameter("code", code);
        return (Areas)query.uniqueResult();
    }
    /**
     * 通过名称查询地名
     *
     * @param name
     * @return
     * @throws Exception
     */
    public Areas findAreasByName(String name) throws Exception {
        String sql = "SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.sname= :name";
        // Reading the list and taking its first element means duplicate short names do not throw.
        // Which duplicate is returned is not defined, since there is no ORDER BY.
        Query query = getSession().createSQLQuery("SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.sname= :name").addEntity("a",Areas.class).setParameter("name", name);
        List<Areas> list = query.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }
    /**
     * 通过名称查询上级地名
     *
     * @param name
     * @return
     * @throws Exception
     */
    public Areas findPreAreasByName(String name) throws Exception {
        StringBuilder sb = new StringBuilder();
        // The subquery takes the PARENT_CODE of the first row with this SNAME. LIMIT 0,1 keeps
        // duplicate names from giving "=" several values. The outer query then loads that parent
        // row. The result is null when the name is unknown or its row has no parent.
        sb.append(" select * from AREAS a where a.`CODE`=(");
        sb.append(" select a.PARENT_CODE from AREAS a where a.SNAME=:name");
        sb.append(" LIMIT 0,1  )");
        Query query = getSession().createSQLQuery(sb.toString()).addEntity("a",Areas.class).setParameter("name", name);
        List<Areas> list = query.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * 根据区域编号查询当前区域及下级区域
     *
     * @param areasCode
     * @param stLevel
     * @param enLevel
     * @return
     * @throws Exception
     */
    public List<Areas> getUserAreaBy(String areasCode, int stLevel, int enLevel) throws Exception {
        StringBuilder sb = new StringBuilder();
        // BETWEEN includes both level bounds.
        sb.append(" select ars.* from AREAS ars where ars.show_flag=1 and ars.LEVEL BETWEEN :stLevel and :enLevel  ");
        // A non-blank code adds a prefix match, so "3301" matches both "3301" and "330102". A
        // blank code leaves the level range as the only filter apart from show_flag.
        if (StringUtils.isNotBlank(areasCode)) {
            sb.append("and ars.CODE like '" + StringUtils.replaceSQLSpecialChar(areasCode) + "%'");
        }
        Query query = getSession().createSQLQuery(sb.toString()).addEntity("asr", Areas.class);
        query.setParameter("stLevel", stLevel);
        query.setParameter("enLevel", enLevel);
        return query.list();
    }


    /**
     * 依据组织机构id获取下级/本级区域
     *
     * @param orgId
     * @return
     * @throws Exception
     */
    public List<Areas> getAreasByOrgId(String orgId) throws Exception {
        StringBuffer sb = new StringBuffer();
        // The derived table yields the AREAS_CODE of the ANALYSIS_COURT row with this id. The
        // outer query returns visible areas that either are that code or have it as their direct
        // parent. An unknown orgId gives an empty list.
        sb.append("SELECT ars.* FROM AREAS ars, ");
        sb.append(" (SELECT COURT.AREAS_CODE AS CODE");
        sb.append("   FROM ANALYSIS_COURT COURT");
        sb.append("     WHERE COURT.ID = :orgId");
        sb.append("   )aCode WHERE ars.show_flag=1 ");
        sb.append("   AND (ars.PARENT_CODE = aCode.`CODE` ");
        sb.append("   OR ars.`CODE` = aCode.`CODE`) ");
        Query query = getSession().createSQLQuery(sb.toString()).addEntity("asr", Areas.class);
        query.setParameter("orgId", orgId);
        return query.list();
    }

    /**
     * 依据行政区域名称查询区域code
     * @param lname
     * @return
     */
    public String getCodeBySname(String lname) {
        logger.info("查询名称，{}",lname);
        // This matches LNAME by prefix, not SNAME. Ordering by LEVEL makes the shallowest match
        // win, and an empty string is returned when nothing matches.
        String sql = "select CODE FROM AREAS WHERE LNAME LIKE :lname ORDER BY LEVEL";
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("lname",lname+"%");
        List list = sqlQuery.list();
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0).toString();
        }else {
            return "";
        }
    }
    /**
     * 查询拥有案件所在部门的区域数据
     * @param size
     * @return
     */
    public List<Map<String, Object>> findAreasCode(long size) {
        String sql = " SELECT C.AREAS_CODE,C.AREAS_NAME,A.PARENT_CODE  FROM LAW_CASE C,AREAS A where C.AREAS_CODE=A.CODE ";
        // A size of 0 or less leaves out the limit and returns every joined row. Each LAW_CASE row
        // whose code exists in AREAS yields its own row.
        if (size > 0) {
            sql += "limit " + size;
        }
        return getSession().createSQLQuery(sql.toString())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 查询拥有案件所在部门的区域数据
     * @return
     */
    public List<Map<String, Object>> findAreasCode() {
        // This is the unlimited form of findAreasCode(long), with the same join and columns.
        String sql = " SELECT C.AREAS_CODE,C.AREAS_NAME,A.PARENT_CODE FROM LAW_CASE C,AREAS A where C.AREAS_CODE=A.CODE ";
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .list();
    }

    /**
     * 递归获取节点的name>父节点的name>>>>>祖先节点
     *
     * @param code
     * @return
     */
    public String getAreasNameByCode(String code) {
        // Builds the ancestor chain root-first with a ">" after every name, including the last.
        // For example, a code C whose parent is P, whose parent is root R, collects [C, P, R],
        // reverses it and returns "R>P>C>". An unknown code returns "".
        if (StringUtils.isEmpty(code)) {
            return "";
        }
        List<String> datas = new ArrayList<>();
        this.getSnameAndParentCode(code, datas);
        Collections.reverse(datas);
        StringBuffer sb = new StringBuffer();
        for (String str : datas) {
            sb.append(str + ">");
        }
        return sb.toString();
    }

    /**
     * 递归获取SNAME
     *
     * @param code
     * @param datas
     */
    private void getSnameAndParentCode(String code, List<String> datas) {
        // The name is appended before the recursion, so the list runs from the starting row up to
        // its ancestors. The recursion ends at a missing row or a blank PARENT_CODE, which means
        // the parent chain must end somewhere. The map keys are the selected column names.
        String codeSql = "SELECT SNAME,PARENT_CODE FROM AREAS WHERE CODE = ?";
        SQLQuery sqlQuery = this.getSession().createSQLQuery(codeSql);
        sqlQuery.setParameter(0, code);
        Map<String, String> map = (Map<String, String>) sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).uniqueResult();
        if (map == null) {
            return;
        }
        String parentCode = (String) map.get("PARENT_CODE");
        String sname = (String) map.get("SNAME");
        datas.add(sname);
        if (StringUtils.isNotBlank(parentCode)) {
            getSnameAndParentCode(parentCode, datas);
        }
    }

    public List<Areas> getAreasList(int level) {
        // The int level is inlined into the SQL, and SHOW_FLAG is not checked.
        String sql = "SELECT a.* from AREAS a  WHERE a.LEVEL = " + level;
        Query query = getSession().createSQLQuery(sql).addEntity("a", Areas.class);
        return query.list();
    }

    /**
     * 查询没有下级区域的市级区域编码
     * 
     * @return
     */
    public List<String> queryCityLevelIsNull() {
        // In the self left join, a level-2 row with no child gets a single row with arCode NULL. A
        // row with children gets one non-null row per child, and the outer filter removes those.
        // SHOW_FLAG is ignored on both sides.
        String sql = " SELECT b.`CODE` FROM (  SELECT a.`CODE` AS CODE, ar.`CODE` AS arCode  FROM AREAS a LEFT JOIN AREAS ar ON a.`CODE` = ar.PARENT_CODE"
                + "  WHERE a.`LEVEL` = 2 ) b  WHERE b.arCode IS NULL ";

        SQLQuery query = getSession().createSQLQuery(sql);

        List<String> all = query.list();
        return all;
    }

    public String getAreasName(String code) {
        // If no codes are left after splitting, the method returns null without querying, because
        // an empty IN list would not be valid SQL. Otherwise GROUP_CONCAT joins the matching
        // LNAMEs with commas into one string. Unknown codes add nothing, and the order of the
        // names is not set.
        List<String> codes = splitCodes(code);
        if (codes.isEmpty()) {
            return null;
        }
        String sql = "SELECT  GROUP_CONCAT(LNAME) as lname from AREAS WHERE  `CODE` IN(:codes)";
        Query query = getSession().createSQLQuery(sql).addScalar("lname", StandardBasicTypes.STRING);
        query.setParameterList("codes", codes);
        return  (String)query.uniqueResult();
    }

    /**
     * The input is split on commas, and each part is trimmed, unwrapped from a matching pair of
     * single or double quotes, then trimmed again. Empty parts are dropped. For example, "'a',
     * \"b\" ,,c" gives [a, b, c]. A lone "'" is shorter than 2 characters, so it is kept as it is.
     */
    private static List<String> splitCodes(String code) {
        List<String> codes = new ArrayList<>();
        if (code == null) {
            return codes;
        }
        for (String part : code.split(",")) {
            String value = part.trim();
            if (value.length() >= 2 && ((value.startsWith("'") && value.endsWith("'"))
                    || (value.startsWith("\"") && value.endsWith("\"")))) {
                value = value.substring(1, value.length() - 1).trim();
            }
            if (!value.isEmpty()) {
                codes.add(value);
            }
        }
        return codes;
    }

    public Areas findAreaByName(String name) {
        String sql = "SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.sname= :name";
        // This is the same query and first-row rule as findAreasByName, but without the throws
        // clause.
        Query query = getSession().createSQLQuery("SELECT a.* from AREAS a where a.SHOW_FLAG=1 and a.sname= :name").addEntity("a",Areas.class).setParameter("name", name);
        List<Areas> list = query.list();
        if(list != null && list.size() > 0){
            return list.get(0);
        }else{
          return  null;
        }
    }

    /**
     * 查询地域信息
     * @param areaCode
     * @param streeName
     * @return
     */
    public Areas queryAreas(String areaCode, String streeName) {
        String sql = " SELECT * FROM AREAS ";
        // When both values are non-blank, this looks up the child of areaCode with that SNAME.
        // Otherwise streeName is ignored and the row whose own CODE is areaCode is loaded. The
        // binding block below checks the same condition so that the parameters match the SQL text.
        // SHOW_FLAG is not checked.
        if(org.apache.commons.lang3.StringUtils.isNotBlank(areaCode) && org.apache.commons.lang3.StringUtils.isNotBlank(streeName)){
           sql += " WHERE PARENT_CODE = :areaCode AND SNAME = :streeName ";
        }else{
            sql += " WHERE `CODE` =:areaCode ";
        }

        Query query = getSession().createSQLQuery(sql).addEntity(Areas.class);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(areaCode)&&org.apache.commons.lang3.StringUtils.isNotBlank(streeName)){
            query.setParameter("areaCode", areaCode).setParameter("streeName",streeName);
        }else{
            query.setParameter("areaCode", areaCode);
        }

        // This throws if several children of areaCode share the same SNAME.
        return (Areas)query.uniqueResult();
    }

    public List<Areas> getAreasByCode(String cityCode,String streatName) {
        // Only null or "" counts as no street name here, so a whitespace-only name still takes the
        // parent-plus-sname branch. Both branches return lists.
        if(streatName == null || "".equals(streatName)) {
            return this.find(" where areas.code=? ",cityCode);
        } else {
            return this.find(" where areas.parent.code=? and areas.sname=?",new Object[]{ cityCode ,streatName});
        }
    }



    public List<Map<String, Object>> queryAreasByCode(String areaCode) {
        // The column aliases become the map keys code, sName and lName for each direct child.
        // Hidden rows are included.
        String sql = " SELECT `CODE` AS code,SNAME AS sName,LNAME AS lName  FROM AREAS  where PARENT_CODE =:areaCode ";

        Query sqlQuery = getSession().createSQLQuery(sql.toString());

        sqlQuery.setParameter("areaCode",areaCode)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);

        return sqlQuery.list();
    }

    public String getAreasCodeByTianque(String tianqueAreasName){
        // The empty test comes first, which is harmless because "".equals(null) is false.
        if("".equals(tianqueAreasName) || tianqueAreasName == null) {
            return null;
        }

        // The pipe is escaped because replaceAll takes a regex, where a bare | means alternation.
        // For example, "A|B|C" becomes "ABC" before the exact LNAME lookup.
        tianqueAreasName = tianqueAreasName.replaceAll("\\|","");

        List<Areas> areas = getCodeByAreas(tianqueAreasName);
        if(areas.size() != 0){
            return areas.get(0).getCode();
        }else{
            return null;
        }

    }

    // 拼接 省|市|区县 名称，低于区县级的区域向上取到区县级
    public String getAreaNameByCode(String areaCode){
        // Every step goes through findAreasBy, so a hidden or missing row at any level gives null
        // from that lookup.
        if("".equals(areaCode) || areaCode == null) return null;
        Areas areas = findAreasBy(areaCode);
        if(areas==null){
            return null;
        }
        // Rows deeper than level 3 climb to their district ancestor first. For example, a level-5
        // row moves to its level-4 parent and then to the level-3 parent, which then yields
        // "province|city|district".
        while (areas.getLevel()>3){
            areas = findAreasBy(areas.getParent().getCode());
        }
        if(areas.getLevel() == 1){
            return areas.getSname();
        }else if(areas.getLevel()==2){
            String city = areas.getSname();
            String province = findAreasBy(areas.getParent().getCode()).getSname();
            return province+"|"+city;
        }else if(areas.getLevel()==3){
            String region = areas.getSname();
            areas = findAreasBy(areas.getParent().getCode());
            String city = areas.getSname();
            String province = findAreasBy(areas.getParent().getCode()).getSname();
            return province+"|"+city+"|"+region;
        }else{
            // Any level below 1 falls through to null.
            return null;
        }
    }

    // 拼接 省|市|区县|街道 名称，低于街道级的区域向上取到街道级
    public String getPersonAreaNameByCode(String areaCode){
        // This follows the same approach as getAreaNameByCode but stops climbing at level 4. A
        // level-4 row therefore takes three more parent lookups to produce
        // "province|city|district|street".
        if("".equals(areaCode) || areaCode == null) return null;
        Areas areas = findAreasBy(areaCode);
        if(areas==null){
            return null;
        }
        // A level-6 row climbs twice to reach its level-4 ancestor.
        while (areas.getLevel()>4){
            areas = findAreasBy(areas.getParent().getCode());
        }
        if(areas.getLevel() == 1){
            return areas.getSname();
        }else if(areas.getLevel()==2){
            String city = areas.getSname();
            String province = findAreasBy(areas.getParent().getCode()).getSname();
            return province+"|"+city;
        }else if(areas.getLevel()==3){
            String region = areas.getSname();
            areas = findAreasBy(areas.getParent().getCode());
            String city = areas.getSname();
            String province = findAreasBy(areas.getParent().getCode()).getSname();
            return province+"|"+city+"|"+region;
        }else if(areas.getLevel()==4){
            String street = areas.getSname();
            areas = findAreasBy(areas.getParent().getCode());
            String region = areas.getSname();
            areas = findAreasBy(areas.getParent().getCode());
            String city = areas.getSname();
            String province = findAreasBy(areas.getParent().getCode()).getSname();
            return province+"|"+city+"|"+region+"|"+street;
        }else{
            return null;
        }
    }

    /**
     * 查询Mt试点地区
     * @param areaCode 可为空，不为空则查Code正好和其对应的
     * @return
     */
    public List<Areas> findMtPilotArea(String areaCode) {
        // The same emptiness test decides both whether the CODE clause is added and, below,
        // whether the parameter is bound. The two must stay together.
        String areaCodeSql = StringUtils.isEmpty(areaCode) ? "" : "AND CODE= :areaCode";
        String sql = "SELECT * FROM AREAS WHERE MT_PILOT=1 " + areaCodeSql;
        Query query = getSession().createSQLQuery(sql).addEntity(Areas.class);
        if (!StringUtils.isEmpty(areaCode)) {
            query.setParameter("areaCode", areaCode);
        }
        return query.list();
    }

    public Areas findMtArea(String areaCode) {
        // This looks up by MT_CODE rather than CODE, and throws if more than one row shares it.
        String sql = "SELECT * FROM AREAS WHERE MT_CODE= :areaCode";
        return (Areas) getSession().createSQLQuery(sql).addEntity(Areas.class).setParameter("areaCode", areaCode).uniqueResult();
    }

    public List<Areas> getAreasByLname(String lname) {

        String sql = "select * FROM AREAS WHERE LNAME LIKE :lname ORDER BY LEVEL";
        NativeQuery sqlQuery = this.getSession().createNativeQuery(sql);
        // Wrapping the name in % on both sides makes this a substring match. Results are ordered
        // by LEVEL, and the method never returns null.
        sqlQuery.setParameter("lname","%"+lname+"%");
        sqlQuery.addEntity(Areas.class);
        List<Areas> list = sqlQuery.list();
        if(CollectionUtils.isNotEmpty(list)){
            return list;
        }else {
            return new ArrayList<>();
        }
    }

    public String getMtCodeByCode(String code) {

        String sql = "select a.MT_CODE FROM AREAS a WHERE a.CODE = :code";
        NativeQuery sqlQuery = this.getSession().createNativeQuery(sql);
        sqlQuery.setParameter("code",code);
        List<String> list = sqlQuery.list();
        // Returns null both when no row has this code and when the first row's MT_CODE is NULL.
        if(CollectionUtils.isNotEmpty(list) && list.get(0) != null){
            return list.get(0);
        }else {
            return null;
        }
    }

    /**
     * 通过父code，获取此区域下存在的区域，父code为空，则获取最大的区域
     * @param dto
     * @return
     */
    public List<AreasDTO> areasGetByParentCode(AreasGetByParentCodeReqDTO dto) {
        String select = "select " +
                "    code as code," +
                "    sname as sname," +
                "    lname as lname " +
                " from " +
                " AREAS " +
                " where SHOW_FLAG = 1 ";

        // A blank parent code returns the visible level-1 rows. Otherwise it returns the visible
        // direct children, and the check below binds the parameter under the same condition.
        if (StringUtils.isBlank(dto.getParentCode())){
            select = select + " and level = 1 ";
        } else {
            select = select + " and parent_code = :parentCode ";
        }

        NativeQuery nativeQuery = this.getSession().createNativeQuery(select);
        if (!StringUtils.isBlank(dto.getParentCode())) {
            nativeQuery.setParameter("parentCode", dto.getParentCode());
        }
        // The query and AreasDTO.class are passed to SqlUtils.addSclar before listing, and the
        // method returns the list as AreasDTO objects.
        SqlUtils.addSclar(nativeQuery,AreasDTO.class);

        return  nativeQuery.list();
    }

}
