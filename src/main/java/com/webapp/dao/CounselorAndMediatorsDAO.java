/*
 * Reads and updates counselor and mediator records in COUNSELOR_AND_MEDIATORS together with their
 * service links in ORGANIZATION_SERVICE_PERSON, mostly through native SQL on the Hibernate session
 * inherited from AbstractDAO. Lookups by phone or ID card pass the input through
 * MysqlAesUtil.aesEncrypt before comparing it with the stored column, while selects and fuzzy
 * filters on personal columns go through MysqlAesUtil's SQL transform helpers, including the
 * shared camsql column list. Paged searches usually build one FROM/WHERE text, run it once as a
 * count and once for a page, and then enrich each row with a further per-row query. Results come
 * back as entities, alias-keyed maps or value objects. Score ranking numbers distinct scores with
 * MySQL user variables, and the score update compares the old score so that a concurrent change
 * turns it into a no-op.
 */
package com.webapp.dao;

import com.priravo.util.ChineseFilter;
import com.google.gson.JsonArray;
import com.webapp.chinese.pojo.GovMediator;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.CamScoreVo;
import com.webapp.domain.vo.Pagination;
import com.webapp.model.OrgFunction;
import com.webapp.model.QueryConditionsModel;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.TimestampType;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO for table COUNSELOR_AND_MEDIATORS.
 */
@Repository("counselorAndMediatorsDAO")
public class CounselorAndMediatorsDAO extends AbstractDAO<CounselorAndMediators> {

    /**
     * Select list shared by getCounselorDetailByIdAndOrgName and getCounselorDetailById. Personal
     * columns (name, addresses, email, ID card, phone) are wrapped with
     * MysqlAesUtil.getSqlTransformAesHavingAlias rather than selected raw, and the text ends with
     * a space so callers can append ",o.organization_name ..." directly after it.
     */
    private static final String camsql = "c.ID ,c.ABILITY,c.ABILITY_PRE_EFFECTIVE,c.ABILITY_TO_SHOW," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.ACTUAL_NAME") + "," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.ADDRESS") + "," +
            "c.BIRTH,c.CITY,"+ MysqlAesUtil.getSqlTransformAesHavingAlias("c.CUR_ADDRESS") +"," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.CUR_ADDRESS_DETAIL") + ",c.DISTRICT,c.EDUCATION," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.EMAIL") + ",c.EXPERIENCE," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.ID_CARD") + ",c.IMG_OTHER,c.IMG_PHOTO,c.IMG_POSITIVE,c.IMG_QUA,c.JOB,c.JOBSTART,c.MECH_WORK," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.PHONE_NUMBER") + ",c.POLITICAL,c.PROVINCE,c.QUALIFICAT_NAME,c.`ROLE`,c.SCHOOL,c.SEX,c.`TYPE`,c.WORK_ADD_DETI," +
            "c.WORK_ADDRESS,c.PASSWORD,c.STATUS,c.NAME,c.UPDATE_TIME,c.CREATE_TIME,c.NOTICE,c.IS_AUTHENTICATE,c.IS_COUNSELOR,c.IS_LOGIN,c.IS_BUSY,c.LICENSE_NUMBER,c.PRIVATE_PAGE," +
            "c.USE_APP,c.MOBILE_TYPE,c.LASTLOGIN_TIME,c.PROMPT,c.SIGNATURE,c.SIGNATURE_SWITCH,c.SIGNATURE_TIME,c.IS_SFT_CAM,c.version,c.score,\n" +
            "c.is_full_time,c.TIANQUE_ID,c.IS_CHOOSE,c.XINSHIYUN_CODE,c.AREAS_CODE,c.HISTORY_MEDIATE_NUM,c.ABILITY_CODE,c.EDUCATION_CODE,c.TYPE_CODE ";

    /**
     * @Description: 根据手机号查询用户信息.
     */
    @SuppressWarnings("unchecked")
    public CounselorAndMediators getCounselorAndMediators_phoneNumber(String phone){
        // osp.SERVICE_TYPE is tested in the WHERE, so the LEFT JOIN to the service links acts as
        // an inner join and only people with a type '2' link are found. The ORGANIZATION join is
        // not read by the select, but it can repeat a person once per link.
        String sql = "SELECT c.* FROM COUNSELOR_AND_MEDIATORS c " +
                "LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID " +
                "LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id " +
                "WHERE \tosp.SERVICE_TYPE = '2'  and (c.PHONE_NUMBER = ? or c.name = ?)";
        // addEntity maps the c.* columns onto CounselorAndMediators, so the returned object is a
        // managed entity of the current session.
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addEntity(CounselorAndMediators.class);
        // The same encrypted value is bound to both placeholders, so the input matches either
        // PHONE_NUMBER or NAME as long as that column holds the same encrypted form. The columns
        // are compared as stored and are not transformed in SQL.
        query.setParameter(0, MysqlAesUtil.aesEncrypt(phone));
        query.setParameter(1, MysqlAesUtil.aesEncrypt(phone));
        List list = query.list();
        // When several rows match, for example one per service link, the first row the database
        // lists is returned. No match returns null.
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }

    /**
     *  根据手机号获取: {@code <cam 机构人员 使用中 在线用于咨询使用的 >}.<br>
     * <b>cam: isChoose = 1 </b><br>
     * <b>osp: offline = 0</b>.
     */
    @SuppressWarnings("unchecked")
    public CounselorAndMediators getcam_phoneNumber(String phone) {
        // Only people with IS_CHOOSE = 1 and a service link that is not offline (OFFLINE null or
        // 0) qualify. The service types allowed are appended below.
        String sql = "SELECT c.* FROM COUNSELOR_AND_MEDIATORS c " +
                " LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID " +
                " LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id " +
                " WHERE c.IS_CHOOSE = 1 " +
                "			and (osp.OFFLINE IS NULL OR osp.OFFLINE = 0 ) " +
                "			and (c.PHONE_NUMBER = ? or c.name = ?) ";
        // "1=0" seeds the OR group so that each enum code can be appended as " or ...". With codes
        // A and B the text becomes "and ( 1=0 or osp.SERVICE_TYPE = 'A' or osp.SERVICE_TYPE = 'B'
        // )". If getUsing() returns nothing, the group stays false and no row matches.
        sql += " and ( 1=0";
        for (CamServiceTypeEnum camServiceTypeEnum : CamServiceTypeEnum.getUsing()) {
            sql += " or osp.SERVICE_TYPE = '" + camServiceTypeEnum.getCode() + "' ";
        }
        sql += " ) ";
        // The codes are inlined into the SQL text from the enum. Only the two phone placeholders
        // are bound as parameters.
        NativeQuery query = getSession().createNativeQuery(sql);
        query.addEntity(CounselorAndMediators.class);
        query.setParameter(1, MysqlAesUtil.aesEncrypt(phone));
        query.setParameter(2, MysqlAesUtil.aesEncrypt(phone));
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }

    /**
     * @Description: 根据手机号查询用户信息.
     */
    @SuppressWarnings("unchecked")
    public CounselorAndMediators getcamByphoneNumber(String phone) {
        // There is no service-type or online filter here, so any person whose phone or name
        // matches is returned. GROUP BY c.ID collapses the extra rows the joins produce for people
        // with several links.
        String sql = "SELECT c.* FROM COUNSELOR_AND_MEDIATORS c " +
                "LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID " +
                "LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id " +
                "WHERE (c.PHONE_NUMBER = ? or c.name = ?) GROUP BY c.ID ";
        // setCacheable(false) keeps this result out of Hibernate's query cache, so each call reads
        // the current rows.
        SQLQuery query = getSession().createSQLQuery(sql).setCacheable(false);
        query.addEntity(CounselorAndMediators.class);
        query.setParameter(0, MysqlAesUtil.aesEncrypt(phone));
        query.setParameter(1, MysqlAesUtil.aesEncrypt(phone));
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }


    /**
     * @Description: 根据手机号查询用户信息.
     */
    @SuppressWarnings("unchecked")
    public CounselorAndMediators getCounselorAndMediators_phoneNumber_consultant(String phone){
        // Same lookup as getCounselorAndMediators_phoneNumber, except that the person needs a link
        // with SERVICE_TYPE '1'.
        String sql = "SELECT c.* FROM COUNSELOR_AND_MEDIATORS c " +
                "LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID " +
                "LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.id " +
                "WHERE osp.SERVICE_TYPE = '1' and (c.PHONE_NUMBER = ? or c.name = ?)";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addEntity(CounselorAndMediators.class);
        query.setParameter(0, MysqlAesUtil.aesEncrypt(phone));
        query.setParameter(1, MysqlAesUtil.aesEncrypt(phone));
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }

    /**
     * <b>先过滤输入中的特殊字符，再查询</b>
     */
    @SuppressWarnings("unchecked")
    public CounselorAndMediators getCounselorAndMediators_phoneNumber_servicers(String phone) {
        // The input goes through StringUtils.replaceSQLSpecialChar before it is encrypted. The
        // match is therefore against the encrypted form of the filtered text, so an input the
        // filter alters only finds a row whose stored value equals the altered text.
        phone = StringUtils.replaceSQLSpecialChar(phone);
        // No service-link join is made. Only the person's own IS_COUNSELOR = '3' and the
        // phone-or-name match decide the result.
        String sql = "SELECT c.* FROM COUNSELOR_AND_MEDIATORS c  WHERE (c.PHONE_NUMBER =? OR  c.NAME =?)  AND c.IS_COUNSELOR = '3'";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addEntity(CounselorAndMediators.class);
        query.setParameter(0,MysqlAesUtil.aesEncrypt(phone));
        query.setParameter(1,MysqlAesUtil.aesEncrypt(phone));
        List list = query.list();
        return (CounselorAndMediators) (list.size() > 0 ? list.get(0) : null);
    }

    /**
     * The inherited find receives only a where fragment written against the alias
     * counselorandmediators. It returns every row with type 0, with no service or online filter.
     */
    @SuppressWarnings("unchecked")
    public List<CounselorAndMediators> getMediators(){
        return (List<CounselorAndMediators>) find("where counselorandmediators.type=0");
    }

    /**
     * Lists the people chosen for an organization (IS_CHOOSE = 1) who have an active type-2 link
     * there, optionally narrowed by a keyword, one entity per person.
     */
    @SuppressWarnings("unchecked")
    public List<CounselorAndMediators> queryByOr(Long orId, String keyword) {
        // The keyword is filtered for SQL special characters and then inlined into the LIKE text.
        // orId is bound as a named parameter.
        keyword = StringUtils.replaceSQLSpecialChar(keyword);
        // The inner query keeps links that are in the given organization, of SERVICE_TYPE 2 and
        // not offline (null or not 1), and names the service through dict by SERVICE_CODE. The
        // outer GROUP BY dd.ID leaves one row per person when they hold several such links.
        String sql = "SELECT  * from (select cam.*,di.`NAME` as SERVICE_TYPE_NAME  from  COUNSELOR_AND_MEDIATORS  cam join ORGANIZATION_SERVICE_PERSON osp on cam.ID = osp.CAM_ID and osp.ORG_ID =:orId and osp.SERVICE_TYPE=2 and (osp.offline IS NULL OR osp.offline!=1)  left join dict di on osp.SERVICE_CODE=di.`CODE`" +
                "where 1=1  AND cam.IS_CHOOSE=1 ) dd  GROUP BY dd.ID";
        if (keyword != null && !keyword.equals("")) {
            String condition = " (cam.ability_to_show like '%" + keyword + "%' or " + MysqlAesUtil.getSqlTransformAes("cam.ACTUAL_NAME") + " like '%" + keyword + "%' or " + MysqlAesUtil.getSqlTransformAes("cam.address") + " like '%" + keyword + "%' or di.`NAME` like '%" + keyword + "%')";
            // The only "1=1" in the text is the inner WHERE, so the keyword condition lands inside
            // the derived table, where the cam and di aliases are visible. replaceAll reads "1=1"
            // as a regex, and that pattern matches the literal text.
            sql = sql.replaceAll("1=1", condition);
        }
        Query query = getSession().createNativeQuery(sql).addEntity("cam",CounselorAndMediators.class).setParameter("orId", orId);
        List<CounselorAndMediators> list = query.list();
        return list;
    }

    /**
     * Returns one page of a map with data, totalRow, pageNo, pageSize, totalPage and isMore. The
     * data holds detached entities with display fields filled in: a default photo and a readable
     * abilityToShow.
     */
    @SuppressWarnings("unchecked")
    public Map<String,Object> queryOnlineCam(Long orId,QueryConditionsModel queryData, String icon, Map<String, String> dictMap){
            String keyword = StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent());
            String sql="SELECT  * from (select cam.* from  COUNSELOR_AND_MEDIATORS  cam join ORGANIZATION_SERVICE_PERSON osp on cam.ID = osp.CAM_ID and osp.ORG_ID =:orId and osp.SERVICE_TYPE=2 and (osp.offline IS NULL OR osp.offline!=1) where 1=1 ) dd  GROUP BY dd.ID";
            if(keyword!=null && !keyword.equals("")){
                // The four alternatives are not wrapped in parentheses. After the replacement they
                // are the only condition in the inner WHERE, so nothing else combines with them.
                String condition = " cam.ability like '%"+keyword+"%' or cam.ability_to_show like '%"+keyword+"%' or "+
                        MysqlAesUtil.getSqlTransformAes("cam.ACTUAL_NAME")+" like '%"+keyword+"%' or "+
                        MysqlAesUtil.getSqlTransformAes("cam.address")+" like '%"+keyword+"%'";
                sql=sql.replaceAll("1=1",condition);
            }
            Query query=getSession().createSQLQuery(sql).addEntity("cam",CounselorAndMediators.class).setParameter("orId", orId);
            // Paging applies to the grouped outer query, with getStartRow as the offset and
            // getPageSize as the row count.
            query.setFirstResult(queryData.getStartRow());
            query.setMaxResults(queryData.getPageSize());
            List<CounselorAndMediators> list=query.list();
            for (CounselorAndMediators c : list) {
                // Evicting each entity detaches it from the session before its photo and
                // abilityToShow are changed below. Those display-only edits are therefore never
                // flushed back to COUNSELOR_AND_MEDIATORS.
                evict(c);
                if(c.getImgPhoto()==null){
                    // A null photo gets a default path built from icon. For example, icon "X"
                    // gives "X/static/img/hp.png".
                    c.setImgPhoto(icon+"/static/img/hp.png");
                }
                // An existing non-empty abilityToShow is kept as it is. An empty ability leaves
                // the entity unchanged. An ability containing Chinese characters is copied over
                // verbatim. Otherwise each comma-separated code is looked up in dictMap.
                if(StringUtils.isNotEmpty(c.getAbilityToShow())){
                    continue;
                }
                else if(StringUtils.isEmpty(c.getAbility())){
                    continue;
                }
                else if(ChineseFilter.isContainChinese(c.getAbility()) && StringUtils.isEmpty(c.getAbilityToShow())){
                    c.setAbilityToShow(c.getAbility());
                } else {
                    String abilityToShow = "";
                    // Example: ability "a,b,c" with dictMap {a:"X", c:"Z"} builds "X,Z," and the
                    // trailing comma is then cut, giving "X,Z". Codes missing from dictMap are
                    // skipped. If none match, abilityToShow stays empty.
                    for (String ability : c.getAbility().split(",")) {
                        String temp = dictMap.get(ability);
                        if(StringUtils.isNotEmpty(temp)){
                            abilityToShow += temp+",";
                        }

                    }
                    if(StringUtils.isNotEmpty(abilityToShow)){
                        abilityToShow = abilityToShow.substring(0,abilityToShow.length()-1);
                        c.setAbilityToShow(abilityToShow);
                    }
                }
            }

        // The total comes from running the same SQL again without paging and taking the list size.
        // It therefore counts one row per grouped person, the same unit the pages hold, at the
        // cost of loading every matching entity.
        Query countQuery=getSession().createSQLQuery(sql).setParameter("orId", orId).addEntity("cam",CounselorAndMediators.class);
        List<CounselorAndMediators> listCount=countQuery.list();
        Integer totalRow=listCount.size();
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("data", list);
        map.put("totalRow", totalRow);
        map.put("pageNo", queryData.getPageNo());
        map.put("pageSize", queryData.getPageSize());
        // This is a ceiling division. For example, totalRow 23 with pageSize 10 gives 2 + 1 = 3
        // pages. A pageSize of 0 would throw ArithmeticException here.
        Integer totalPage = totalRow / queryData.getPageSize() + (totalRow%queryData.getPageSize()>0 ? 1 : 0);
        map.put("totalPage", totalPage);
        boolean isMore=false;
        // isMore is true only while pageNo is below totalPage. For example, page 2 of 3 gives true
        // and page 3 of 3 gives false.
        if(totalPage>queryData.getPageNo()){
            isMore=true;
        }
        map.put("isMore", isMore);
        return map;
    }

    /**
     * Counts people with a given job in one area or one organization, excluding role 'R_TEST'.
     */
    @SuppressWarnings("unchecked")
    public Long queryCountByArea(String grade, String job, String areaName) {
        // Any grade other than the four handled values leaves the count at 0 without querying.
        Long count = (long) 0;
        String queryString="";
        // The grade selects the column to filter. '省级' filters on PROVINCE, '市级' on CITY and '区/县'
        // on DISTRICT, while '服务机构' binds areaName as an organization ID.
        if(grade.equals("省级")){
            queryString="select count(1) from COUNSELOR_AND_MEDIATORS cm where cm.PROVINCE = :province and cm.JOB = :job and cm.role  !=  'R_TEST' ";
            // A MySQL COUNT read through a native query arrives as BigInteger, hence the cast
            // before longValue().
            count=((BigInteger) getSession().createSQLQuery(queryString).setParameter("province", areaName).setParameter("job", job).uniqueResult()).longValue();
        }else if(grade.equals("市级")){
            queryString="select count(1) from COUNSELOR_AND_MEDIATORS cm where cm.CITY = :city and cm.JOB = :job  and cm.role  !=  'R_TEST' ";
            count=((BigInteger) getSession().createSQLQuery(queryString).setParameter("city", areaName).setParameter("job", job).uniqueResult()).longValue();
        }else if(grade.equals("区/县")){
            queryString="select count(1) from COUNSELOR_AND_MEDIATORS cm where cm.DISTRICT = :district and cm.JOB = :job  and cm.role  !=  'R_TEST' ";
            count=((BigInteger) getSession().createSQLQuery(queryString).setParameter("district", areaName).setParameter("job", job).uniqueResult()).longValue();
        }else if(grade.equals("服务机构")){
            // SELECT DISTINCT * over the person columns removes duplicates for a person linked to
            // the same organization more than once, so each person is counted once before the job
            // filter.
            queryString = "select count(1) from (SELECT DISTINCT * from (select cams.* from  COUNSELOR_AND_MEDIATORS cams join ORGANIZATION_SERVICE_PERSON osps on cams.ID = osps.CAM_ID and osps.ORG_ID =:organiza_id  and cams.role  !=  'R_TEST' ) sw) cm where cm.job = :job ";
            count = ((BigInteger) getSession().createSQLQuery(queryString).setParameter("organiza_id", areaName).setParameter("job", job).uniqueResult()).longValue();
        }
        return count;
    }

    /**
     * Loads one ORGANIZATION row by ID as an entity. uniqueResult returns null when no row has
     * that ID.
     */
    @SuppressWarnings("unchecked")
    public Organization getOrganzationInfoById(Long parseInt) {
        String sql="select * from ORGANIZATION o where o.id = (:id)";
        Organization uniqueResult = (Organization) getSession().createSQLQuery(sql).addEntity(Organization.class).setParameter("id", parseInt).uniqueResult();
        return uniqueResult;
    }

    /***
     *
     * @Description: 搜索受托人
     * @param pagination
     * @param areaMask
     * @param typeMask
     * @return 受托人集合
     */
    @SuppressWarnings("unchecked")
    public Pagination<Map<String,Object>> findPaginByAreaAndType(
            Pagination<Map<String,Object>> pagination, String areaMask, String typeMask,String orgId,
            String keyword,String ability,String type) throws UnsupportedEncodingException {
        // Select list for the page query. Personal columns go through MysqlAesUtil transforms, and
        // nullable text columns are wrapped in IFNULL(...,'') so the maps hold '' instead of null.
        // The aliases become the map keys through ALIAS_TO_ENTITY_MAP.
        String selectSql = "select distinct cm.id AS id, " + MysqlAesUtil.getSqlTransformAesHavingAlias("cm.actual_name AS actualName") + ", IFNULL(cm.img_photo,'') AS imgPhoto, IFNULL(" + MysqlAesUtil.getSqlTransformAes("cm.address") + ",'') AS address ,IFNULL(cm.ability_to_show,'') AS ability,IFNULL(cm.jobstart,'') AS jobstart,IFNULL(cm.experience,'') AS experience, IFNULL(cm.sex,'') AS sex,IFNULL(cm.role,'') AS role,IFNULL(cm.job,'') AS job,IFNULL(cm.EDUCATION,'') as education, IFNULL(" + MysqlAesUtil.getSqlTransformAes("cm.PHONE_NUMBER") + ",'') as phoneNumber,IFNULL(cm.MECH_WORK,'') AS mechWork ";

        // sb holds the FROM/WHERE/ORDER text shared by the count query and the page query, so both
        // apply exactly the same filters.
        StringBuffer sb = new StringBuffer();
        sb.append("		from COUNSELOR_AND_MEDIATORS cm  ")
                .append("			LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID and (p.OFFLINE IS NULL or p.OFFLINE!=1) ")
                .append("			LEFT JOIN ORGANIZATION org ON org.ID = p.org_id  ")
                .append("			LEFT JOIN ORGANIZATION_TYPE ot ON org.ID = ot.org_id  ");
        // The ORGANIZATION_SERVICE_SEARCH join is added only when orgId is given, matching the
        // oss.org_id filter below. It admits people whose organization appears as child_org_id of
        // the searched organization.
        if (StringUtils.isNotBlank(orgId)){
            sb.append("		LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON oss.child_org_id = org.id");
        }
        sb.append("		where p.service_type = :type  ");
        if (StringUtils.isNotBlank(typeMask)) {
            sb.append(" 			AND ot.type_code like :typeMask");
        }
        // With orgId, only the search relation limits the organizations. Without it, the area
        // prefix, both 'R_TEST' exclusions and ORG_TYPE=0 apply instead. Exactly one of :orgId and
        // :areaMask is therefore present and bound below.
        if (StringUtils.isNotBlank(orgId)) {
            sb.append("  AND oss.org_id = :orgId");
        }else{
            sb.append(" AND org.ORGANIZATION_AREA like :areaMask ");
            sb.append(" AND org.shunt_small != 'R_TEST' ");
            sb.append(" AND cm.role != 'R_TEST' ");
            sb.append(" AND org.ORG_TYPE=0 ");
        }
        // One named parameter, :keyword, is reused in four LIKEs and bound once per query.
        if (StringUtils.isNotBlank(keyword)) {
            sb.append("  AND ("+MysqlAesUtil.getSqlTransformAes("cm.actual_name")+" like :keyword OR "+MysqlAesUtil.getSqlTransformAes("cm.address")+" like :keyword OR cm.ability like :keyword  OR p.service_name like :keyword ) ");
        }
        if (StringUtils.isNotBlank(ability)) {
            sb.append("  AND cm.ability like :ability");
        }
        sb.append(" order by cm.create_time ");
        Session session = this.getSession();

        // COUNT(distinct cm.id) counts the same distinct ids the page query returns. The trailing
        // ORDER BY has no effect on the single count row.
        NativeQuery countQuery = session.createNativeQuery("SELECT COUNT(distinct cm.id) "+ sb.toString() +" ");
        NativeQuery query = (NativeQuery) session.createNativeQuery(selectSql + sb.toString())
                .setFirstResult(pagination.getPosStart())
                .setMaxResults(pagination.getSize())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .setParameter("type", type);
        // Every placeholder in sb must be bound on both queries with the same value. A filter
        // added to sb but bound on only one query makes the other fail.
        countQuery.setParameter("type", type);
        if (StringUtils.isNotBlank(typeMask)) {
            query.setParameter("typeMask", typeMask + "%");
            countQuery.setParameter("typeMask", typeMask + "%");
        }
        if (StringUtils.isNotBlank(orgId)) {
            countQuery.setParameter("orgId", orgId);
            query.setParameter("orgId", orgId);
        }else {
            countQuery.setParameter("areaMask", areaMask + "%");
            query.setParameter("areaMask", areaMask + "%");
        }
        if (StringUtils.isNotBlank(keyword)) {
            countQuery.setParameter("keyword", "%" + keyword + "%");
            query.setParameter("keyword", "%" + keyword + "%");
        }
        if (StringUtils.isNotBlank(ability)) {
            query.setParameter("ability", "%" + ability + "%");
            countQuery.setParameter("ability", "%" + ability + "%");
        }


        // The count runs before the page, so totalCount is set even when the requested page is
        // empty.
        pagination.setTotalCount(Long.parseLong(countQuery.uniqueResult().toString()));

        List<Map<String, Object>> list = query.list();
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The current year is read as the first four characters of the date formatted as
        // yyyy-MM-dd.
        Long nowYear = Long.valueOf(sdf.format(d).substring(0, 4));
        String jobStart;
        for (Map<String, Object> map : list) {
            if (String.valueOf(map.get("jobstart")) != null) {
                // filterChinese removes Chinese characters, and the first four remaining
                // characters are read as the start year. jobYears is nowYear minus that year. An
                // empty jobstart (from the IFNULL) is skipped, while a text whose first four
                // characters are not digits makes Long.valueOf throw.
                jobStart = ChineseFilter.filterChinese(String.valueOf(map.get("jobstart")));
                if (StringUtils.isNotEmpty(jobStart) && jobStart.length() >= 4) {
                    Long year = Long.valueOf(jobStart.substring(0, 4));
                    map.put("jobYears", nowYear - year);
                }
            }
            Object actualName = map.get("actualName");
            if (actualName != null) {
                // actualName and phoneNumber are returned as Base64 of their UTF-8 bytes, so
                // callers must decode them. Null values stay null.
                map.put("actualName", Base64.getEncoder().encodeToString(actualName.toString().getBytes(StandardCharsets.UTF_8)));
            }

            Object phoneNumber = map.get("phoneNumber");
            if (phoneNumber != null) {
                map.put("phoneNumber", Base64.getEncoder().encodeToString(phoneNumber.toString().getBytes(StandardCharsets.UTF_8)));
            }


            // One extra query per row fetches the person's services of the same type, grouped by
            // organization name, with GROUP_CONCAT joining service names and types using '、'. A
            // page of N people therefore issues N such queries.
            String id = map.get("id").toString();
            String serviceSql = "SELECT GROUP_CONCAT(osp.service_name SEPARATOR '、') AS serviceName, o.organization_name AS orgName, GROUP_CONCAT(osp.service_type SEPARATOR '、') AS type " +
                    " FROM  ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ORGANIZATION o ON o.id = osp.org_id WHERE osp.cam_id = :id  AND osp.service_type = :type GROUP BY o.organization_name";
            NativeQuery serviceQuery = (NativeQuery)session.createNativeQuery(serviceSql)
                    .setParameter("id", id)
                    .setParameter("type", type)
                    .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
            map.put("services", this.transformServices(serviceQuery.list()));
        }
        pagination.setData(list);
        return pagination;
    }

    //转换服务信息
    private List<Map<String, Object>> transformServices(List<Map<String, Object>> services) {
        return services;
    }

    /**
     * Returns one window of consultation people (active SERVICE_TYPE '1' links) filtered by name,
     * abilities and area. countCounselor gives the matching total.
     */
    @SuppressWarnings("unchecked")
    public List<CounselorAndMediators> findCounselor(String queryword, JsonArray jsonArray, String areaCode, int startIndex, int size) {
        // Each fragment begins with AND so that it can follow the fixed conditions directly.
        // Values are filtered by replaceSQLSpecialChar and inlined into the SQL text.
        String WHERE = "";
        if (queryword != null && !queryword.equals("")) {
            WHERE += "AND " + MysqlAesUtil.getSqlTransformAes("c.ACTUAL_NAME") + " LIKE '%" + StringUtils.replaceSQLSpecialChar(queryword) + "%' ";
        }

        // Example: abilities ["a","b"] produce "AND (c.ABILITY LIKE '%a%' OR c.ABILITY LIKE '%b%'
        // ) ". Only the last item gets no trailing OR.
        if (jsonArray != null && jsonArray.size() > 0) {
            WHERE += "AND (";
            for (int i = 0; i < jsonArray.size(); i++) {
                if (i == jsonArray.size() - 1) {
                    WHERE += "c.ABILITY LIKE '%" + StringUtils.replaceSQLSpecialChar(jsonArray.get(i).getAsString()) + "%' ";
                } else {
                    WHERE += "c.ABILITY LIKE '%" + StringUtils.replaceSQLSpecialChar(jsonArray.get(i).getAsString()) + "%' OR ";
                }
            }
            WHERE += ") ";
        }

        if (areaCode != null && !areaCode.equals("")) {
            // areaCode is matched as a prefix of either the area's parent code or its own code, so
            // a code selects its own area and the areas listed under it.
            WHERE += " AND (a.PARENT_CODE LIKE '" + StringUtils.replaceSQLSpecialChar(areaCode) + "%' OR a.CODE LIKE '" + StringUtils.replaceSQLSpecialChar(areaCode) + "%')";
        }

        // The AREAS join uses the person's own AREAS_CODE, not the service link's. The OFFLINE and
        // SERVICE_TYPE tests in the WHERE turn the link join into an inner join.
        String sql = "SELECT  c.* FROM COUNSELOR_AND_MEDIATORS c LEFT JOIN ORGANIZATION_SERVICE_PERSON oc ON c.ID = oc.cam_id LEFT JOIN AREAS a ON c.AREAS_CODE = a.CODE WHERE 1=1 and (oc.OFFLINE IS NULL or oc.OFFLINE!=1) and oc.SERVICE_TYPE = '1'" + WHERE;
        // GROUP BY c.id keeps one entity per person despite several links. ORDER BY c.ID keeps the
        // startIndex/size window stable from page to page.
        sql += "group by c.id   ORDER BY c.ID ";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addEntity(CounselorAndMediators.class);
        query.setFirstResult(startIndex).setMaxResults(size);
        return query.list();
    }

    @SuppressWarnings("unchecked")
    public long countCounselor(String queryword, JsonArray jsonArray, String areaCode) {
        String WHERE = "";
        // Only null skips the name filter here. An empty queryword still adds LIKE '%%', which
        // matches every non-null transformed name.
        if (queryword != null) {
            WHERE += "AND " + MysqlAesUtil.getSqlTransformAes("c.ACTUAL_NAME") + " LIKE '%" + StringUtils.replaceSQLSpecialChar(queryword) + "%' ";
        }

        if (jsonArray != null && jsonArray.size() > 0) {
            WHERE += "AND (";
            for (int i = 0; i < jsonArray.size(); i++) {
                if (i == jsonArray.size() - 1) {
                    WHERE += "c.ABILITY LIKE '%" + StringUtils.replaceSQLSpecialChar(jsonArray.get(i).getAsString()) + "%' ";
                } else {
                    WHERE += "c.ABILITY LIKE '%" + StringUtils.replaceSQLSpecialChar(jsonArray.get(i).getAsString()) + "%' OR ";
                }
            }
            WHERE += ") ";
        }

        if (areaCode != null && !areaCode.equals("")) {
            WHERE += " AND (a.PARENT_CODE LIKE '" + StringUtils.replaceSQLSpecialChar(areaCode) + "%' OR a.CODE LIKE '" + StringUtils.replaceSQLSpecialChar(areaCode) + "%')";
        }

        // COUNT(DISTINCT c.ID) counts persons, the same unit findCounselor returns after its GROUP
        // BY.
        String sql = "SELECT COUNT(DISTINCT c.ID) FROM COUNSELOR_AND_MEDIATORS c LEFT JOIN ORGANIZATION_SERVICE_PERSON oc ON c.ID = oc.cam_id LEFT JOIN AREAS a ON c.AREAS_CODE = a.CODE WHERE 1=1 and (oc.OFFLINE IS NULL or oc.OFFLINE!=1) and oc.SERVICE_TYPE = '1'" + WHERE;
        SQLQuery query = getSession().createSQLQuery(sql);
        return ((BigInteger) query.uniqueResult()).longValue();
    }

    /**
     * Returns one page of consultation people as maps, ordered so that logged-in people come
     * first.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getCounselors(String s, int start, int num) {
        // The derived table filters, orders by is_login desc and applies the LIMIT, so paging
        // happens inside it before the outer select. jobstart is recomputed as CEIL(months since
        // jobstart / 12) in text form; for example, 13 months gives 2.
        StringBuffer sql = new StringBuffer("select a.id, a.ability, " + MysqlAesUtil.getSqlTransformAesHavingAlias("a.actual_name") + ", a.img_photo, a.job,  a.is_login,  CONCAT('从业',CEIL(TIMESTAMPDIFF(month,str_to_date(a.jobstart,'%Y-%m-%d %H:%i:%s'),NOW())/12),'年') jobstart from (select a.* from COUNSELOR_AND_MEDIATORS a  join ORGANIZATION_SERVICE_PERSON b ON a.ID = b.CAM_ID AND b.SERVICE_TYPE =1 where (b.OFFLINE IS NULL or b.OFFLINE!=1) ");
        if (s != null && !s.equals("")) {
            StringBuffer sb = new StringBuffer();
            // split("") yields one element per character, so "ab" becomes the pattern '%a%b%'.
            // That pattern matches text containing a and later b, with anything in between.
            String ss[] = s.split("");
            sb.append("'%");
            for (int i = 0; i < ss.length; i++) {
                sb.append(StringUtils.replaceSQLSpecialChar(ss[i])).append("%");
            }
            sb.append("'");
            s = sb.toString();
            sql.append(" and (a.ability like " + s)
                    .append(" or " + MysqlAesUtil.getSqlTransformAes("a.actual_Name") + " like " + s)
                    .append(" or a.job like " + s)
                    .append(" or CONCAT('从业',CEIL(TIMESTAMPDIFF(month,str_to_date('2017-02-10','%Y-%m-%d %H:%i:%s'),NOW())/12),'年') like " + s + ")");
        }
        sql.append(" order by a.is_login desc ");

        // start and num are inlined as the offset and row count of the inner LIMIT, and ")a"
        // closes the derived table.
        sql.append(" limit ").append(start).append(",").append(num).append(" )a ");
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * @Description: 按服务类型统计用户数量.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> countCounselorAndMediators(){
        // COUNT(DISTINCT p.CAM_ID, org.ID) counts person-organization pairs per service type, so
        // someone serving in two organizations counts twice. Organizations with shunt_small
        // 'R_TEST', STATUS 1 or OFFLINE 1 are left out.
        StringBuffer sql = new StringBuffer("SELECT SERVICE_TYPE serviceType,COUNT( DISTINCT p.CAM_ID, org.ID ) AS num FROM ORGANIZATION_SERVICE_PERSON p  LEFT JOIN ORGANIZATION org ON org.ID = p.org_id WHERE org.shunt_small != 'R_TEST' and  org.`STATUS` <> 1 and  org.OFFLINE <> 1  GROUP BY p.SERVICE_TYPE ");
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getCounselorAndMediators(String type, int start, int num) {
        // type is filtered and inlined. Rows are per service link, so a person with several links
        // of this type can appear more than once within start/num.
        StringBuffer sql = new StringBuffer("select a.id, a.ability, " + MysqlAesUtil.getSqlTransformAesHavingAlias("a.actual_name") + ", a.img_photo, b.service_name,  a.jobstart from COUNSELOR_AND_MEDIATORS a  join ORGANIZATION_SERVICE_PERSON b ON a.ID = b.CAM_ID where b.service_type ='" + StringUtils.replaceSQLSpecialChar(type) + "' and a. role != 'R_TEST' ");
        sql.append(" limit ").append(start).append(",").append(num);
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     *
     * @Description: 按机构和区域获取受托人
     * @param orgID
     * @param areaCode
     * @return 受托人列表
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getCounselorAndMediators(String orgID,String areaCode) {
        List<String> lstAreas = new ArrayList<>();
        // The candidates are the exact areaCode and its first eight characters followed by "00";
        // for example, "ABCDEFGHIJ" also gives "ABCDEFGH00". areaCode must be at least eight
        // characters long, or substring throws.
        lstAreas.add(areaCode.substring(0,8) + "00");
        lstAreas.add(areaCode);
        // Ordering by AREAS_CODE descending with LIMIT 1 returns a single person, the one whose
        // link code sorts highest. For digit codes the exact code sorts at or above its "00" form,
        // so a link in the exact area is preferred.
        StringBuffer sql = new StringBuffer("select a.id, a.ability, " + MysqlAesUtil.getSqlTransformAesHavingAlias("a.actual_name") + ", a.img_photo, b.service_name,  b.AREAS_CODE  from COUNSELOR_AND_MEDIATORS a  join ORGANIZATION_SERVICE_PERSON b ON a.ID = b.CAM_ID where b.ORG_ID =:orgID and  b.service_type =2 and (b.OFFLINE <>1 or b.OFFLINE IS NULL) and b.AREAS_CODE IN (:areaCode) order by b.AREAS_CODE desc ");
        sql.append(" limit 1");
        return getSession().createSQLQuery(sql.toString()).setParameter("orgID",orgID).setParameterList("areaCode",lstAreas).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * Applies the same filter as getCounselors without paging and returns the count as a double.
     */
    public double countCounselors(String s) {
        StringBuffer sql = new StringBuffer("select count(1)  from COUNSELOR_AND_MEDIATORS a  join ORGANIZATION_SERVICE_PERSON b ON a.ID = b.CAM_ID AND b.SERVICE_TYPE =1 where (b.OFFLINE IS NULL or b.OFFLINE!=1) ");
        if (s != null && !s.equals("")) {
            StringBuffer sb = new StringBuffer();
            String ss[] = s.split("");
            sb.append("'%");
            for (int i = 0; i < ss.length; i++) {
                sb.append(StringUtils.replaceSQLSpecialChar(ss[i])).append("%");
            }
            sb.append("'");
            s = sb.toString();
            sql.append(" and (a.ability like " + s)
                    .append(" or " + MysqlAesUtil.getSqlTransformAes("a.actual_Name") + " like " + s)
                    .append(" or a.job like " + s)
                    .append(" or CONCAT('从业',CEIL(TIMESTAMPDIFF(month,str_to_date('2017-02-10','%Y-%m-%d %H:%i:%s'),NOW())/12),'年') like " + s + ")");
        }
        return ((BigInteger) getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue();
    }

    /**
     * Groups by osp.AREAS_NAME, so the person yields one row per area within the named
     * organization. The first row supplies the person's columns and the finish_num/unfinish_num
     * counts, which cover cases in any organization whose STATUS is not '00'.
     */
    public Map<String, Object> getCounselorDetailByIdAndOrgName(Long id, String organizationName) {
        Session session = getSession();
        String sql = "SELECT " +
                camsql +
                ",o.organization_name AS 'service.organization_name',"+
                "		osp.AREAS_NAME AS 'service.area',"+
                "GROUP_CONCAT(osp.service_name SEPARATOR '、') AS 'service.job', " +
                "	(SELECT  COUNT(1) FROM LAW_CASE l WHERE l.CASE_COMPLETE_TIME IS NOT NULL AND l.`STATUS` <> '00'  AND l.COUNSELOR_AND_MEDIATORS_ID = c.id) finish_num, " +
                "	(SELECT  COUNT(1) FROM LAW_CASE l WHERE l.CASE_COMPLETE_TIME IS NULL AND l.`STATUS` <> '00' AND l.COUNSELOR_AND_MEDIATORS_ID = c.id) unfinish_num "+
                " FROM COUNSELOR_AND_MEDIATORS c " +
                " 	LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.id=osp.cam_id "+
                " 	LEFT JOIN  ORGANIZATION o ON o.id = osp.org_id "+
                "	WHERE c.id = :id and o.organization_name =:organizationName GROUP BY osp.AREAS_NAME";
        Query query = session.createSQLQuery(sql).setParameter("id", id).setParameter("organizationName", organizationName).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> list = query.list();
        Map<String, Object> map = new HashMap<>();
        // Example: two area rows produce a "service" list of two maps with job, organization_name
        // and area, and the flat service.* keys are removed from the returned map. With no row, an
        // empty map is returned.
        if (list.size() > 0) {
            map = list.get(0);
            List<Map<String, Object>> services = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> service = new HashMap<>();
                Map<String, Object> tmp = list.get(i);
                service.put("job", tmp.get("service.job"));
                service.put("organization_name", tmp.get("service.organization_name"));
                service.put("area", tmp.get("service.area"));
                services.add(service);
            }
            map.remove("service.job");
            map.remove("service.organization_name");
            map.remove("service.area");
            map.put("service", services);
        }
        return map;
    }

    /**
     * Returns the same map shape as getCounselorDetailByIdAndOrgName, but groups by organization
     * name, so service.job joins all service names the person has in that organization. The case
     * counts are limited to cases of that organization.
     */
    public Map<String, Object> getCounselorDetailById(Long id, String organizationName) {
        Session session = getSession();
        // The ID subquery is compared with =, so it must return at most one row. The organization
        // name therefore has to be unique in ORGANIZATION for this query to run.
        String sql = "SELECT " +
                camsql +
                ",o.organization_name AS 'service.organization_name',"+
                "		osp.AREAS_NAME AS 'service.area',"+
                "GROUP_CONCAT(osp.service_name SEPARATOR '、') AS 'service.job', " +
                "	(SELECT  COUNT(1) FROM LAW_CASE l WHERE l.CASE_COMPLETE_TIME IS NOT NULL AND l.`STATUS` <> 00 and l.ORGANIZATION_ID=(SELECT ID FROM ORGANIZATION WHERE ORGANIZATION_NAME=:organizationName) AND l.COUNSELOR_AND_MEDIATORS_ID = c.id) finish_num, " +
                "	(SELECT  COUNT(1) FROM LAW_CASE l WHERE l.CASE_COMPLETE_TIME IS NULL AND l.`STATUS` <> 00  and l.ORGANIZATION_ID=(SELECT ID FROM ORGANIZATION WHERE ORGANIZATION_NAME=:organizationName) AND l.COUNSELOR_AND_MEDIATORS_ID = c.id) unfinish_num "+
                " FROM COUNSELOR_AND_MEDIATORS c " +
                " 	LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.id=osp.cam_id "+
                " 	LEFT JOIN  ORGANIZATION o ON o.id = osp.org_id "+
                "	WHERE c.id = :id and o.ORGANIZATION_NAME =:organizationName GROUP BY o.ORGANIZATION_NAME";
        Query query = session.createSQLQuery(sql).setParameter("id", id).setParameter("organizationName", organizationName).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> list = query.list();
        Map<String, Object> map = new HashMap<>();
        if (list.size() > 0) {
            map = list.get(0);
            List<Map<String, Object>> services = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> service = new HashMap<>();
                Map<String, Object> tmp = list.get(i);
                service.put("job", tmp.get("service.job"));
                service.put("organization_name", tmp.get("service.organization_name"));
                service.put("area", tmp.get("service.area"));
                services.add(service);
            }
            map.remove("service.job");
            map.remove("service.organization_name");
            map.remove("service.area");
            map.put("service", services);
        }
        return map;
    }

    /**
     * Lists every service link of a person as OrgFunction beans, with the service's dict name, the
     * organization name and the person's address.
     */
    @SuppressWarnings("unchecked")
    public List<OrgFunction> getOrgFun(Long id) {
        StringBuilder sb = new StringBuilder();
        // aliasToBean needs each alias (orgServiceId, dName, oName, addr, serviceAreaCode) to
        // match a settable OrgFunction property. Here addr is the person's ADDRESS passed through
        // the AES transform.
        sb.append("SELECT osp.ID orgServiceId,dit.`NAME` dName,org.ORGANIZATION_NAME oName,"+  MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ADDRESS addr") +",osp.SERVICE_AREA_CODE serviceAreaCode");
        sb.append(" from ORGANIZATION_SERVICE_PERSON osp ");
        sb.append(" LEFT JOIN DICT dit on osp.SERVICE_CODE=dit.`CODE`");
        sb.append(" LEFT JOIN ORGANIZATION org on osp.ORG_ID=org.ID");
        sb.append(" LEFT JOIN COUNSELOR_AND_MEDIATORS cam on cam.ID=osp.CAM_ID");
        sb.append(" where osp.CAM_ID=:id");
        try {
            Query query = getSession().createSQLQuery(sb.toString())
                    .setParameter("id", id).setResultTransformer(Transformers.aliasToBean(OrgFunction.class));
            return query.list();
        } catch (Exception e) {
            // Errors are logged through the inherited logger and rethrown unchanged, so callers
            // still see the original exception.
            logger.error("Exception:", e);
            throw e;
        }
    }

    /**
     * Returns one person's links within one organization as alias-keyed maps. Here addr is the
     * link's AREAS_NAME, not the person's address.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getOrgFunObject(Long id, Long orgId) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT osp.id id,osp.ORG_ID oid,dit.`NAME` dName,org.ORGANIZATION_NAME oName,osp.AREAS_NAME addr,osp.SERVICE_CODE code,osp.AREAS_CODE areasCode");
        sb.append(" from ORGANIZATION_SERVICE_PERSON osp ");
        sb.append(" LEFT JOIN DICT dit on osp.SERVICE_CODE=dit.`CODE`");
        sb.append(" LEFT JOIN ORGANIZATION org on osp.ORG_ID=org.ID");
        sb.append(" LEFT JOIN COUNSELOR_AND_MEDIATORS cam on cam.ID=osp.CAM_ID");
        sb.append(" where osp.CAM_ID=:id and osp.ORG_ID = :orgId ");
        try {
            Query query = getSession().createSQLQuery(sb.toString()).setParameter("id", id).setParameter("orgId", orgId).setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
            return query.list();
        } catch (Exception e) {
            logger.error("Exception:", e);
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getServicesOnOrg(Long id, Long orgId) {
        StringBuilder sb = new StringBuilder();
        // Returns the raw link columns, with CAM_NAME passed through the AES transform. The DICT,
        // ORGANIZATION and person joins are not read by this select list.
        sb.append("SELECT osp.ID, osp.ORG_ID, osp.ORG_NAME, osp.CAM_ID, " + MysqlAesUtil.getSqlTransformAesHavingAlias("osp.CAM_NAME") + ", osp.SERVICE_CODE, osp.SERVICE_NAME, osp.SERVICE_TYPE, osp.AREAS_CODE, osp.AREAS_NAME, osp.CREATE_TIME, osp.UPDATE_TIME, osp.OFFLINE, osp.OFFLINE_TIME, osp.SERVICE_AREA_CODE, osp.OFFLINE_REASON ");
        sb.append(" from ORGANIZATION_SERVICE_PERSON osp ");
        sb.append(" LEFT JOIN DICT dit on osp.SERVICE_CODE=dit.`CODE`");
        sb.append(" LEFT JOIN ORGANIZATION org on osp.ORG_ID=org.ID ");
        sb.append(" LEFT JOIN COUNSELOR_AND_MEDIATORS cam on cam.ID=osp.CAM_ID");
        sb.append(" where osp.CAM_ID=:id  AND osp.org_id = :orgId ");
        try {
            Query query = getSession().createSQLQuery(sb.toString()).setParameter("id", id).setParameter("orgId", orgId).setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
            return query.list();
        } catch (Exception e) {
            logger.error("Exception:", e);
            throw e;
        }
    }

    /**
     * Pages the people holding an active link with SERVICE_CODE '300100' in one organization,
     * optionally filtered by name. It returns the same map keys as queryOnlineCam.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> selectMyCourtJudge(Long organizationId,
                                                  QueryConditionsModel queryData) {
        // organizationId is concatenated into the SQL as a quoted literal, while the fuzzy filter
        // is bound as a parameter.
        String selectSql="SELECT cam.ID AS id,cam.ABILITY AS ability," + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME AS actualName") + ",cam.ADDRESS AS address,cam.IS_BUSY AS isBusy,cam.IMG_PHOTO AS imgPhoto,cam.JOB AS job,osp.ORG_NAME AS orgName,osp.SERVICE_NAME AS serviceName,cam.EXPERIENCE AS experience FROM COUNSELOR_AND_MEDIATORS AS cam  LEFT JOIN ORGANIZATION_SERVICE_PERSON AS osp  ON cam.ID=osp.CAM_ID  WHERE osp.ORG_ID='"+organizationId+"'  AND osp.SERVICE_CODE='300100' AND  (osp.OFFLINE !='1' OR osp.OFFLINE IS NULL) " ;
        if(StringUtils.isNotEmpty(queryData.getFuzzyContent())){
            // :fuzzyContent is bound as '%text%' against the transformed ACTUAL_NAME. The same
            // condition text and binding also serve the count query.
            selectSql+=" AND " + MysqlAesUtil.getSqlTransformAes("cam.ACTUAL_NAME") + " LIKE :fuzzyContent";
        }
        Query selectQuery = getSession().createSQLQuery(selectSql).setResultTransformer(
                CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        if(StringUtils.isNotEmpty(queryData.getFuzzyContent())){
            selectQuery.setParameter("fuzzyContent", "%" + queryData.getFuzzyContent() + "%");
        }

        selectQuery.setFirstResult(queryData.getStartRow());
        selectQuery.setMaxResults(queryData.getPageSize());
        List<Map> list = selectQuery.list();
        // The greedy (\S|\s)* consumes everything up to the last " FROM" in the text, turning the
        // query into SELECT COUNT(*) FROM .... No text after the main FROM may contain " FROM", or
        // the count would lose joins and filters.
        Query countQuery = getSession().createSQLQuery(selectSql.replaceFirst("^SELECT (\\S|\\s)* FROM","SELECT COUNT(*) FROM"));
        if(StringUtils.isNotEmpty(queryData.getFuzzyContent())){
            countQuery.setParameter("fuzzyContent", "%" + queryData.getFuzzyContent() + "%");
        }
        // Neither query groups, so the count is of link rows, the same unit as the page rows.
        Integer totalRow = Integer.valueOf(countQuery.uniqueResult().toString());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("data", list);
        map.put("totalRow", totalRow);
        map.put("pageNo", queryData.getPageNo());
        map.put("pageSize", queryData.getPageSize());
        // This is the same ceiling division as in queryOnlineCam; for example, 21 rows at 10 per
        // page gives 3 pages.
        Integer totalPage = totalRow / queryData.getPageSize() + (totalRow % queryData.getPageSize() > 0 ? 1 : 0);
        map.put("totalPage", totalPage);
        boolean isMore = false;
        if (totalPage > queryData.getPageNo()) {
            isMore = true;
        }
        map.put("isMore", isMore);
        return map;
    }

    /**
     * Lists persons with an active SERVICE_TYPE 2 link to an organization whose TYPE_CODE starts
     * with '10' and who have no GOV_MEDIATOR row with STATUS 0.
     */
    @SuppressWarnings("unchecked")
    public List<CounselorAndMediators> findCounselorAndMediators_GOV_MEDIATOR() {
        // The subquery keeps only STATUS 0 rows, so the test m.ID IS NULL is an anti-join: it
        // keeps persons without such a row. GROUP BY c.ID returns one entity per person.
        String sql = "SELECT  c.* FROM COUNSELOR_AND_MEDIATORS c " +                       //筛出尚未登记的政府调解员
                " LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON c.id = p.CAM_ID" +
                " LEFT JOIN ORGANIZATION_TYPE ot ON p.ORG_ID=ot.ORG_ID " +
                " LEFT JOIN (SELECT  * from GOV_MEDIATOR WHERE `STATUS`=0) m ON c.id = m.CAM_ID" +
                " WHERE  p.SERVICE_TYPE = 2  AND m.ID IS NULL AND ot.TYPE_CODE LIKE  '10%' AND(p.OFFLINE IS NULL or p.OFFLINE !='1') GROUP BY c.ID";
        return getSession().createSQLQuery(sql).addEntity(CounselorAndMediators.class).list();
    }

    /**
     * Returns the GOV_MEDIATOR rows with STATUS 0 whose person has an offline ('1') SERVICE_TYPE 2
     * link to an organization whose TYPE_CODE starts with '10'.
     */
    @SuppressWarnings("unchecked")
    public List<GovMediator> selcetNeedDeleteMediator() {
        // GROUP BY c.ID collapses the result to one row per person, even when that person has
        // several GovMediator rows that match.
        String sql = "SELECT  m.* FROM COUNSELOR_AND_MEDIATORS c " +                     //筛出需要删除的政府调解员
                " LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON c.id = p.CAM_ID" +
                " LEFT JOIN ORGANIZATION_TYPE ot ON p.ORG_ID=ot.ORG_ID " +
                " LEFT JOIN GOV_MEDIATOR m ON c.id = m.CAM_ID" +
                " WHERE  p.SERVICE_TYPE = 2  AND m.ID IS NOT NULL AND ot.TYPE_CODE LIKE  '10%' AND p.OFFLINE ='1' AND m.`STATUS` =0 GROUP BY c.ID";
        return getSession().createSQLQuery(sql).addEntity(GovMediator.class).list();
    }

    public int saveLastloginTime(String name, Date date) {
        // This HQL bulk update runs directly in the database, so entities already loaded in the
        // session keep their old lastloginTime. The name argument is bound unchanged to
        // phoneNumber, without aesEncrypt.
        String hql="UPDATE CounselorAndMediators cam SET cam.lastloginTime= :date WHERE cam.phoneNumber= :name";
        Query query = getSession().createQuery(hql);
        query.setParameter("date", date);
        query.setParameter("name", name);
        return query.executeUpdate();
    }

    public int updatePrompt(CounselorAndMediators counselorAndMediators) {
        // Returns the number of rows changed, which is 0 when no row has that id. As a bulk
        // update, it does not refresh a loaded entity.
        String hql="UPDATE CounselorAndMediators cam SET cam.prompt= :prompt WHERE cam.id= :id";
        Query query = getSession().createQuery(hql);
        query.setParameter("prompt", counselorAndMediators.getPrompt());
        query.setParameter("id", counselorAndMediators.getId());
        return query.executeUpdate();
    }

    @SuppressWarnings("unchecked")
    public CounselorAndMediators getByIdCard(String idCard) {
        Map<String, Object> params = new HashMap<>();
        // idCard is encrypted before binding so that it compares with the stored column. Only
        // authenticated rows (isAuthenticate = 1) qualify, and the first match or null is
        // returned.
        params.put("idCard", MysqlAesUtil.aesEncrypt(idCard));
        List<CounselorAndMediators> list = super.find(" from CounselorAndMediators c where c.idCard = :idCard and isAuthenticate = 1", params);
        return list.isEmpty() ? null : list.get(0);
    }

    public Integer updateCamByPhoneNumberAndIdCard(String oldPhoneNumber, String newPhoneNumber, String idCard){
        // All three values are encrypted the same way as the stored columns. The phone changes
        // only when both the ID card and the old phone match; otherwise 0 rows are updated.
        String hql="UPDATE CounselorAndMediators cam SET cam.phoneNumber= :newPhoneNumber WHERE cam.idCard= :idCard and cam.phoneNumber= :oldPhoneNumber";
        Query query = getSession().createQuery(hql);
        query.setParameter("idCard", MysqlAesUtil.aesEncrypt(idCard));
        query.setParameter("newPhoneNumber", MysqlAesUtil.aesEncrypt(newPhoneNumber));
        query.setParameter("oldPhoneNumber", MysqlAesUtil.aesEncrypt(oldPhoneNumber));
        return query.executeUpdate();
    }

    /**
     * Returns a window of people by service type with optional type, area and ability filters,
     * each enriched with their services. selectCountMediationByAreaAndType gives the total.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> selectMediationByAreaAndType(String type, int start, int num, String typeMask, String ability,String areaMask) {
        // Unlike findPaginByAreaAndType, address, ability and jobstart are selected raw and may be
        // null, and no Base64 encoding is applied.
        String selectSql = "select distinct cm.id AS id, " + MysqlAesUtil.getSqlTransformAesHavingAlias("cm.actual_name AS actualName") + ", cm.img_photo AS imgPhoto, cm.address AS address ,cm.ability AS ability,cm.jobstart AS jobstart,cm.experience AS experience ";

        StringBuffer sb = new StringBuffer();
        sb.append("		from COUNSELOR_AND_MEDIATORS cm  ")
                .append("	LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID and (p.OFFLINE IS NULL or p.OFFLINE!=1) ")
                .append("	LEFT JOIN ORGANIZATION org ON org.ID = p.org_id  ")
                .append("	LEFT JOIN ORGANIZATION_TYPE ot ON org.ID = ot.org_id  ");
        sb.append("		where p.service_type = :type");
        sb.append(" AND org.shunt_small != 'R_TEST' ");
        sb.append(" AND cm.role != 'R_TEST' ");
        if (StringUtils.isNotBlank(typeMask)) {
            sb.append(" AND ot.type_code like :typeMask");
        }
        if (StringUtils.isNotBlank(areaMask)) {
            sb.append(" AND org.ORGANIZATION_AREA like :areaMask ");
        }
        if (StringUtils.isNotBlank(ability)) {
            sb.append("  AND cm.ability like :ability");
        }

        sb.append(" order by cm.create_time ");

        // Paging is an inlined LIMIT start,num rather than setFirstResult/setMaxResults.
        sb.append(" limit ").append(start).append(",").append(num);
        Session session = this.getSession();
        SQLQuery query = (SQLQuery) session.createSQLQuery(selectSql + sb.toString())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .setParameter("type", type);

        if (StringUtils.isNotBlank(typeMask)) {
            query.setParameter("typeMask", typeMask + "%");
        }
        if (StringUtils.isNotBlank(areaMask)) {
            query.setParameter("areaMask", areaMask + "%");
        }
        if (StringUtils.isNotBlank(ability)) {
            query.setParameter("ability", "%" + ability + "%");
        }

        List<Map<String, Object>> list = query.list();
        // One extra query per row adds the person's services of this type, grouped by
        // organization, as in findPaginByAreaAndType.
        for (Map<String, Object> map : list) {
            String id = map.get("id").toString();
            String serviceSql = "SELECT GROUP_CONCAT(osp.service_name SEPARATOR '、') AS serviceName, o.organization_name AS orgName, GROUP_CONCAT(osp.service_type SEPARATOR '、') AS type " +
                    " FROM  ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ORGANIZATION o ON o.id = osp.org_id WHERE osp.cam_id = :id  AND osp.service_type = :type GROUP BY o.organization_name";
            Query serviceQuery = session.createSQLQuery(serviceSql)
                    .setParameter("id", id)
                    .setParameter("type", type)
                    .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
            map.put("services", this.transformServices(serviceQuery.list()));
        }

        return list;
    }

    /**
     * Counts distinct people over all pages, using the same FROM/WHERE text and bindings as
     * selectMediationByAreaAndType. Both must change together to stay in step.
     */
    @SuppressWarnings("unchecked")
    public Long selectCountMediationByAreaAndType(String type, int start, int num, String typeMask, String ability, String areaMask) {
        StringBuffer sb = new StringBuffer();
        sb.append("		from COUNSELOR_AND_MEDIATORS cm  ")
                .append("	LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID and (p.OFFLINE IS NULL or p.OFFLINE!=1) ")
                .append("	LEFT JOIN ORGANIZATION org ON org.ID = p.org_id  ")
                .append("	LEFT JOIN ORGANIZATION_TYPE ot ON org.ID = ot.org_id  ");
        sb.append("		where p.service_type = :type");
        sb.append(" AND org.shunt_small != 'R_TEST' ");
        sb.append(" AND cm.role != 'R_TEST' ");
        if (StringUtils.isNotBlank(typeMask)) {
            sb.append(" AND ot.type_code like :typeMask");
        }
        if (StringUtils.isNotBlank(areaMask)) {
            sb.append(" AND org.ORGANIZATION_AREA like :areaMask ");
        }
        if (StringUtils.isNotBlank(ability)) {
            sb.append("  AND cm.ability like :ability");
        }

        sb.append(" order by cm.create_time ");


        Session session = this.getSession();
        SQLQuery countQuery = session.createSQLQuery("SELECT COUNT(distinct cm.id) " + sb.toString() + " ");

        countQuery.setParameter("type", type);
        if (StringUtils.isNotBlank(typeMask)) {
            countQuery.setParameter("typeMask", typeMask + "%");
        }
        if (StringUtils.isNotBlank(areaMask)) {
            countQuery.setParameter("areaMask", areaMask + "%");
        }
        if (StringUtils.isNotBlank(ability)) {
            countQuery.setParameter("ability", "%" + ability + "%");
        }

        Long count = Long.parseLong(countQuery.uniqueResult().toString());
        return count;
    }

    /**
     * Returns one page of service-link rows for the given service types, optionally filtered by
     * phone or name.
     */
    public List<Map<String,Object>> getServicePersonalList(Integer size, Integer nowPage, String keyWord,String[] position) {
        // offLine is 1 for an offline link and 0 otherwise, including when OFFLINE is null.
        String sql = "SELECT c.ID AS id, "+ MysqlAesUtil.getSqlTransformAesHavingAlias("c.ACTUAL_NAME AS actualName") + "," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.PHONE_NUMBER AS phone") + ",  osp.ORG_ID AS orgId, osp.ORG_NAME AS orgName,  GROUP_CONCAT(DISTINCT osp.SERVICE_NAME) AS serviceName,  osp.SERVICE_TYPE AS serviceType,  IF(osp.OFFLINE=1,osp.OFFLINE,0) AS offLine ";
        // setParameterList expands IN :position into one placeholder per array element, so
        // position must hold at least one value.
        sql+=" FROM COUNSELOR_AND_MEDIATORS c  LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID  WHERE c.ROLE != 'R_TEST' AND osp.SERVICE_TYPE IN :position ";
        if(org.apache.commons.lang3.StringUtils.isNotBlank(keyWord)){
            sql+=" AND ("+ MysqlAesUtil.getSqlTransformAes("c.PHONE_NUMBER") + " LIKE :keyWord OR "+ MysqlAesUtil.getSqlTransformAes("c.ACTUAL_NAME") + " LIKE :keyWord)";
        }
        // GROUP BY osp.ID yields one row per service link. Paging is inlined and nowPage starts at
        // 1; for example, nowPage 3 with size 10 gives LIMIT 20,10.
        sql+=" GROUP BY osp.ID LIMIT "+(nowPage-1)*size+","+size;
        Query query = getSession().createSQLQuery(sql).setParameterList("position",position);

        if(org.apache.commons.lang3.StringUtils.isNotBlank(keyWord)){
            query.setParameter("keyWord","%"+keyWord+"%");
        }
        return query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * The inner query groups by osp.ID as getServicePersonalList does, and the outer count(*)
     * counts those groups. The result is the number of rows that list pages through.
     */
    public Integer getServicePersonalToalNum(String keyWord,String[] position) {
        String sql = "SELECT count(*) FROM ( SELECT count( c.ID ) ";
        sql+="  FROM COUNSELOR_AND_MEDIATORS c  LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON c.ID = osp.CAM_ID  WHERE c.ROLE != 'R_TEST' AND osp.SERVICE_TYPE IN :position ";
        if(org.apache.commons.lang3.StringUtils.isNotBlank(keyWord)){
            sql+=" AND ("+ MysqlAesUtil.getSqlTransformAes("c.PHONE_NUMBER") + " LIKE :keyWord OR "+ MysqlAesUtil.getSqlTransformAes("c.ACTUAL_NAME") + " LIKE :keyWord)";
        }
        sql+=" GROUP BY osp.ID ) a";
        Query query = getSession().createSQLQuery(sql).setParameterList("position",position);
        if(org.apache.commons.lang3.StringUtils.isNotBlank(keyWord)){
            query.setParameter("keyWord","%"+keyWord+"%");
        }
        return Integer.valueOf(query.uniqueResult().toString());
    }

    /**
     *  更新调解员的积分
     *
     * @param mediators 调解员
     * @param score 新积分
     * @return  <b>1</b>为成功; <b>0</b>为失败.
     */
    @Transactional
    public int uppCamScore(CounselorAndMediators mediators, int score) {
        // index starts at 1, so an unchanged score reports success without touching the database.
        int index = 1;
        if (mediators.getScore() == score) {
            //积分未变化, 无需更新
            return index;
        }
        // The condition cam.score=:oldScore makes the update conditional. With an in-memory score
        // of 10 and a new score of 15, the row changes only if the database still holds 10. If
        // another update set it to 12 first, 0 rows change and the object stays at 10.
        String hql = "UPDATE CounselorAndMediators cam SET cam.score=:score WHERE cam.id=:id and cam.score=:oldScore";
        Query query = getSession().createQuery(hql);
        query.setParameter("score", score).setParameter("id", mediators.getId()).setParameter("oldScore", mediators.getScore());
        index = query.executeUpdate();
        if (index > 0) {
            //非0 成功,同时更新对象的属性.
            mediators.setScore(score);
            // After a successful update the object takes the new score, and merge copies its state
            // into the session so the session copy agrees with the row.
            getSession().merge(mediators);
        }
        return index;
    }

    /**
     * Returns one page of people with a positive score, ordered by score then name, each with
     * their dense rank pm and score level.
     */
    public List<CamScoreVo> getCamRankScore(int startIndex, int size, String value) {
        boolean isValueBlank = StringUtils.isBlank(value);
        // With a blank value, no service-code condition is added and :value is not bound.
        // Otherwise both EXISTS clauses require a link with that SERVICE_CODE.
        String valueSql = isValueBlank ? "" : "and osp.SERVICE_CODE =:value";
        // rankScore lists distinct scores in descending order and numbers them with the user
        // variable @i, which the cross-joined (select @i:=0) resets. Equal scores share a number;
        // for example, scores 90, 90, 80 give pm 1, 1, 2. The colon of := is escaped as \\: so
        // Hibernate does not read it as a named parameter. SCORE_LEVEL supplies level, rank and
        // remake for the range containing the score.
        String sql = "select rankScore.pm pm, cam.id id,cam.IMG_PHOTO imgPhoto, "+  MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME actualName")+", " +
                "cam.score score,  sl.`level` `level` , sl.`rank` `rank`, sl.remake remake, " +
                "(select count(1) from LAW_CASE lc where lc.COUNSELOR_AND_MEDIATORS_ID = cam.id) caseCount " +
                "from COUNSELOR_AND_MEDIATORS cam  " +
                "left join SCORE_LEVEL sl on score <= sl.end_score and cam.score >= sl.start_score  " +
                "left join (" +
                " select (@i\\:=@i+1) pm,  limitRankScore.score  from ( " +
                "select  score from COUNSELOR_AND_MEDIATORS limitCam  where exists (select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID= limitCam.ID " + valueSql + ") group by limitCam.score order by limitCam.score desc ) limitRankScore,  " +
                " ( select @i\\:=0) t) rankScore on  cam.score = rankScore.score  " +
                " where  cam.score = rankScore.score  and cam.score > 0  and exists (select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID= cam.ID " + valueSql + ")" +
                " order by  cam.score desc,cam.ACTUAL_NAME ";
        NativeQuery query = getSession().createNativeQuery(sql);
        if (!isValueBlank) {
            query.setParameter("value", value);
        }
        query.setFirstResult(startIndex).setMaxResults(size);
        // Declaring each scalar fixes the Java type handed to aliasToBean for that alias. This
        // matters most for pm, which comes from a user variable, and for the counts.
        query.addScalar("id", StandardBasicTypes.LONG);
        query.addScalar("pm", StandardBasicTypes.INTEGER);
        query.addScalar("actualName", StandardBasicTypes.STRING);
        query.addScalar("imgPhoto", StandardBasicTypes.STRING);
        query.addScalar("score", StandardBasicTypes.INTEGER);
        query.addScalar("level", StandardBasicTypes.INTEGER);
        query.addScalar("rank", StandardBasicTypes.INTEGER);
        query.addScalar("remake", StandardBasicTypes.STRING);
        query.addScalar("caseCount", StandardBasicTypes.INTEGER);

        query.setResultTransformer(Transformers.aliasToBean(CamScoreVo.class));
        return query.list();
    }

    /**
     * Counts people with a positive score and, when value is given, a link with that SERVICE_CODE.
     * This is the same population getCamRankScore pages through.
     */
    public long getCamRankScoreCount(String value) {
        boolean isValueBlank = StringUtils.isBlank(value);
        String valueSql = isValueBlank ? "" : "and osp.SERVICE_CODE =:value";
        String hql = "select count(1)from  COUNSELOR_AND_MEDIATORS cam where  cam.score > 0  " +
                " and exists ( select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID = cam.ID " + valueSql + ")";
        NativeQuery query = getSession().createNativeQuery(hql);
        if (!isValueBlank) {
            query.setParameter("value", value);
        }
        return ((BigInteger) query.uniqueResult()).longValue();
    }

    /**
     * Returns one person's rank and level as a CamScoreVo, ranked either on the total score or on
     * the scores logged within a period.
     */
    @SuppressWarnings("unchecked")
    public CamScoreVo getCamRank(Long camId, Date startDate, Date endDate) {
        String sql = "select  rankScore.pm,cam.id id,cam.IMG_PHOTO imgPhoto," + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME actualName") + ",cam.score score,sl.`level` `level` ,sl.`rank` `rank`,sl.remake remake, (select count(1) from LAW_CASE lc where lc.COUNSELOR_AND_MEDIATORS_ID = cam.id) caseCount";

        // sumScore is selected only in the period form, and its scalar is registered under the
        // same condition below, so the select list and the scalars stay in step.
        if (startDate != null && endDate != null) {
            sql += ", cam.sumScore sumScore";
        }
        sql += " from ";
        // In the period form, persons are ranked by the sum of their status-0 log scores with
        // startDate <= create_time < endDate, a missing sum counting as 0 through IFNULL. The
        // union with (select 0) gives zero sums a rank after every positive sum; for example, sums
        // 30, 20 and none give pm 1, 2, 3. Only persons whose total score is above 0 have a row.
        if (startDate != null && endDate != null) {
            sql += "(select camLog.id id,IFNULL(acamsl.score,0) sumScore,camLog.score,camLog.ACTUAL_NAME,camLog.IMG_PHOTO " +
                    "        from COUNSELOR_AND_MEDIATORS camLog " +
                    "        left join " +
                    "        (select sum(camsl.score) score,camsl.cam_id from COUNSELOR_AND_MEDIATORS_SCORES_LOG camsl " +
                    "         where camsl.status = 0 and camsl.create_time >=:startDate and camsl.create_time<:endDate" +//只统计时间区间内的分数
                    "         group by camsl.cam_id) acamsl on camLog.id = acamsl.cam_id" +
                    "        where camLog.score > 0 ) cam " +
                    "left join " +
                    "(select (@i \\:= @i + 1) pm, limitRankScore.score " +
                    "from  ( " +
                    "( select a.score score from (select sum(camsll.score) score " +
                    "  from COUNSELOR_AND_MEDIATORS_SCORES_LOG camsll " +
                    " where camsll.status = 0 " +
                    "  and camsll.create_time >= :startDate " +
                    " and camsll.create_time<:endDate " +//只统计时间区间内的分数
                    " group by camsll.cam_id ) a where a.score>0 group by a.score " +
                    ") union all (select 0) order by score desc) limitRankScore, " +
                    " ( select @i \\:= 0) t) rankScore on rankScore.score = cam.sumScore ";
        } else {
            sql += " COUNSELOR_AND_MEDIATORS cam " +
                    " left join " +
                    "(select (@i \\:= @i + 1) pm,limitRankScore.score " +
                    " from  (select score from COUNSELOR_AND_MEDIATORS limitCam group by limitCam.score order by limitCam.score desc) limitRankScore," +
                    "(select @i \\:= 0) t) rankScore on  rankScore.score = cam.score ";
        }
        sql += " left join SCORE_LEVEL sl on cam.score <= sl.end_score and cam.score >= sl.start_score " +
                " where cam.id =:camId";
        NativeQuery query = getSession().createNativeQuery(sql);
        query.setParameter("camId", camId);

        if (startDate != null && endDate != null) {
                // TimestampType binds the dates with their time of day, so the half-open range
                // compares full timestamps.
                query.setParameter("startDate", startDate, TimestampType.INSTANCE);
                query.setParameter("endDate", endDate, TimestampType.INSTANCE);
                query.addScalar("sumScore", StandardBasicTypes.INTEGER);
        }
        query.addScalar("id", StandardBasicTypes.LONG);
        query.addScalar("pm", StandardBasicTypes.INTEGER);
        query.addScalar("actualName", StandardBasicTypes.STRING);
        query.addScalar("imgPhoto", StandardBasicTypes.STRING);
        query.addScalar("score", StandardBasicTypes.INTEGER);
        query.addScalar("level", StandardBasicTypes.INTEGER);
        query.addScalar("rank", StandardBasicTypes.INTEGER);
        query.addScalar("remake", StandardBasicTypes.STRING);
        query.addScalar("caseCount", StandardBasicTypes.INTEGER);

        query.setResultTransformer(Transformers.aliasToBean(CamScoreVo.class));
        List<CamScoreVo> camScoreVos = query.list();
        if (CollectionUtils.isNotEmpty(camScoreVos)) {
            return camScoreVos.get(0);
        }
        // When there is no row, for example for an unknown camId or, in the period form, a person
        // whose total score is not above 0, an empty CamScoreVo is returned rather than null.
        return new CamScoreVo();
    }

    /**
     * Returns only pm, using the same ranking as the method above. When value is not blank, both
     * the ranked persons and the summed log scores are limited to those tied to that SERVICE_CODE.
     */
    public Long getCamRank(Long camId, Date startDate, Date endDate, String value) {
        boolean isValueBlank = StringUtils.isBlank(value);
        String valueSql = isValueBlank ? "" : "and osp.SERVICE_CODE =:value";
        String sql = "select  rankScore.pm  from ";
        if (startDate != null && endDate != null) {
            sql += "(select camLog.id id,IFNULL(acamsl.score,0) sumScore " +
                    "         from COUNSELOR_AND_MEDIATORS camLog " +
                    "         left join " +
                    "         (select sum(camsl.score) score,camsl.cam_id from COUNSELOR_AND_MEDIATORS_SCORES_LOG camsl" +
                    "          where camsl.status = 0 and camsl.create_time >=:startDate and camsl.create_time<:endDate" +
                    "          group by camsl.cam_id) acamsl on camLog.id = acamsl.cam_id" +
                    "         where exists (select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID= camLog.ID " + valueSql + ")" +
                    "         and camLog.score > 0 ) cam " +
                    " left join " +
                    " (select (@i \\:= @i + 1) pm, limitRankScore.score " +
                    " from  ( " +
                    " ( select a.score score from (select sum(camsll.score) score " +
                    "   from COUNSELOR_AND_MEDIATORS_SCORES_LOG camsll " +
                    "  where camsll.status = 0 " +
                    "   and exists ( select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID = camsll.cam_id " + valueSql + ") " +
                    " and camsll.create_time >= :startDate" +
                    " and camsll.create_time<:endDate" +
                    " group by camsll.cam_id ) a where a.score>0 group by a.score " +
                    " ) union all (select 0) order by score desc) limitRankScore," +
                    "  ( select @i \\:= 0) t) rankScore on rankScore.score = cam.sumScore ";
        } else {
            sql += " COUNSELOR_AND_MEDIATORS cam " +
                    " left join" +
                    " (select (@i \\:= @i + 1) pm,limitRankScore.score " +
                    " from  (select score from COUNSELOR_AND_MEDIATORS limitCam " +
                    " where exists ( select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID = limitCam.ID " + valueSql + ")" +
                    " group by limitCam.score order by limitCam.score desc) limitRankScore," +
                    " (select @i \\:= 0) t) rankScore on  rankScore.score = cam.score ";
        }
        sql += " where cam.id =:camId";
        NativeQuery query = getSession().createNativeQuery(sql);
        query.setParameter("camId", camId);
        if (!isValueBlank) {
            query.setParameter("value", value);
        }
        if (startDate != null && endDate != null) {
            query.setParameter("startDate", startDate, TimestampType.INSTANCE);
            query.setParameter("endDate", endDate, TimestampType.INSTANCE);
        }
        Object o = query.uniqueResult();
        // pm comes from a user variable, so its JDBC type is not fixed, and parsing through Double
        // accepts both integer and decimal text. A missing row or a null pm gives null.
        return o != null ? Double.valueOf(o.toString()).longValue() : null;
    }

    /***
     *
     * @Description: 按区域、类型和姓名分页获取调解员
     * @param pagination
     * @param areaCode
     * @param type
     * @param name
     * @return 调解员分页集合
     */
    @SuppressWarnings("unchecked")
    public Pagination<Map<String, Object>> getMediators(Pagination<Map<String, Object>> pagination, String areaCode, String type, String name) {
        // Pages people by service type, by the first eight characters of the organization's area
        // code and by a name prefix. Unlike the other searches, all three filters are required.
        String selectSql = "select distinct cm.id AS id, " + MysqlAesUtil.getSqlTransformAesHavingAlias("cm.actual_name AS actualName") + ", " + MysqlAesUtil.getSqlTransformAesHavingAlias("cm.PHONE_NUMBER AS phone") + ", IFNULL( cm.sex, '' ) AS sex, org.ID AS orgId, org.ORGANIZATION_NAME AS orgName ";
        StringBuffer sb = new StringBuffer();
        sb.append("	from COUNSELOR_AND_MEDIATORS cm  ")
                .append("	LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID and (p.OFFLINE IS NULL or p.OFFLINE!=1) ")
                .append("	LEFT JOIN ORGANIZATION org ON org.ID = p.org_id  ");
        sb.append("	where p.service_type = :type");
        sb.append(" AND org.AREAS_CODE LIKE :areaCode ");
        sb.append( " AND "+ MysqlAesUtil.getSqlTransformAes("cm.ACTUAL_NAME")+ " LIKE :name ");
        sb.append(" AND org.shunt_small != 'R_TEST' ");
        sb.append(" AND cm.role != 'R_TEST' ");
        sb.append(" order by cm.create_time ");
        Session session = this.getSession();
        SQLQuery countQuery = session.createSQLQuery("SELECT COUNT(distinct cm.id) "+ sb.toString() +" ");
        SQLQuery query = (SQLQuery) session.createSQLQuery(selectSql + sb.toString())
                .setFirstResult(pagination.getPosStart())
                .setMaxResults(pagination.getSize())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .setParameter("type", type);
        countQuery.setParameter("type", type);
        // areaCode must be at least eight characters long; its first eight characters plus '%'
        // form a prefix match on org.AREAS_CODE. name gets a trailing '%' for a starts-with match
        // on the transformed name, and a null name binds the text "null%".
        countQuery.setParameter("areaCode", areaCode.substring(0,8)+"%");
        countQuery.setParameter("name", name+"%");
        query.setParameter("areaCode", areaCode.substring(0,8)+"%");
        query.setParameter("name", name+"%");
        String o = countQuery.uniqueResult().toString();
        // An empty count text is treated as 0 before Long.parseLong.
        o = StringUtils.isEmpty(o) ? "0" : o;
        pagination.setTotalCount(Long.parseLong(o));
        List<Map<String, Object>> list = query.list();
        pagination.setData(list);
        return pagination;

    }

}
