/*
 * Runs native SQL reports over areas, users, organizations and service staff, selecting rows by
 * area-code prefix (code + "%"). Organizations whose shunt_small is 'R_TEST' are left out of every
 * organization count. The single-count methods log any exception and return 0, the grouped lists
 * log and return null, and getUserAreaBy and getRegisterUserBy let exceptions propagate. In the
 * date-range reports the start compares against the raw timestamp, while the end compares against
 * the yyyy-MM-dd formatted date, so the whole end day is included. The organization lookups return
 * the first matching row, or null when none exists.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.User;
import com.webapp.domain.util.StringUtils;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ReportUserDao extends AbstractDAO<User> {
    private static final Logger logger = LoggerFactory.getLogger(ReportUserDao.class);

	/**
	 * Returns visible areas (show_flag 1) whose LEVEL lies between levelSt and levelEn inclusive
	 * and whose CODE starts with code; for example, levels 2 to 3 with code "32" match every
	 * level-2 or level-3 area coded "32…".
	 */
	public List<Areas> getUserAreaBy(String code, int levelSt, int levelEn) throws Exception {
		StringBuilder hql = new StringBuilder();
		hql.append(" select ars.* from AREAS ars where  ars.show_flag=1 and ars.`LEVEL` BETWEEN  ");
		hql.append(" :stLevel and :enLevel  and ars.`CODE` like :code");
		Query query = this.getSession().createSQLQuery(hql.toString()).addEntity("asr",Areas.class);
		query.setParameter("stLevel", levelSt);
        query.setParameter("enLevel", levelEn);
        // Appending % turns LIKE into a prefix match; a null code becomes the literal "null%" and
        // matches nothing sensible.
        query.setParameter("code", code + "%");
		return query.list();
	}

    /**
     * Counts user-detail rows in the area prefix; because failures also yield 0, callers cannot
     * tell an empty area from an error.
     */
    public long getRegisterUser(String code){
        try {
            StringBuilder hql = new StringBuilder();
            hql.append("select COUNT(*) num from USER_DETAIL ud where ");
            hql.append(" ud.AREAS_CODE like :code");
            Query query = getSession().createSQLQuery(hql.toString())
                    .addScalar("num",StandardBasicTypes.LONG)
                    .setParameter("code", code + "%");
            // addScalar types the COUNT column as Long, so uniqueResult yields one Long that the
            // cast unboxes.
            return (long)query.uniqueResult();
        }catch (Exception e){
            logger.error("Exception:",e);
            return 0l;
        }
    }

    /**
     * Counts join rows, so a person linked to three organizations in the area adds 3, not 1.
     */
    public long getServiceUser(String code){
        try {
            StringBuilder hql = new StringBuilder();
            hql.append(" select count(*) num from  COUNSELOR_AND_MEDIATORS cm ").append("  JOIN ORGANIZATION_SERVICE_PERSON spo on cm.id=spo.cam_id ").append("  JOIN ORGANIZATION orn on spo.org_id=orn.id and orn.shunt_small != 'R_TEST' ").append(" where orn.AREAS_CODE like :code");
            Query query = getSession().createSQLQuery(hql.toString())
                    .addScalar("num",StandardBasicTypes.LONG)
                    .setParameter("code", code + "%");
            return (long)query.uniqueResult();
        }catch (Exception e){
            logger.error("Exception:",e);
            return 0l;
        }
    }

    /**
     * Counts organizations in the area prefix, skipping those with STATUS -99 and the test-tagged
     * ones.
     */
    public long getServiceOrganize(String code){
        try {
            StringBuilder hql = new StringBuilder();
            hql.append(" select count(*) num from  ORGANIZATION orn ");
            hql.append(" where orn.STATUS <>-99 and orn.shunt_small != 'R_TEST' and orn.AREAS_CODE like :code");

            Query query = getSession().createSQLQuery(hql.toString())
                    .addScalar("num",StandardBasicTypes.LONG)
                    .setParameter("code", code + "%");
            return (long)query.uniqueResult();
        }catch (Exception e){
            logger.error("Exception:",e);
            return 0l;
        }
    }


	/**
	 * Gives one [yyyy-MM-dd, count] row per day that has registrations; days without any get no
	 * row. Users lacking a USER_DETAIL row drop out, because the WHERE clause needs ud.AREAS_CODE.
	 */
	public List<Object[]> getRegisterUserBy(String code, String stTime, String enTime) throws Exception {
        StringBuilder hql = new StringBuilder();
        hql.append("select DATE_FORMAT(u.CREATE_DATE,'%Y-%m-%d') date,").append(" COUNT(u.CREATE_DATE) num from `USER` u").append(" LEFT JOIN USER_DETAIL ud on u.ID=ud.USER_ID").append(" where u.CREATE_DATE >=:startTime ").append(" and DATE_FORMAT(u.CREATE_DATE,'%Y-%m-%d') <= :endTime").append(" and ud.AREAS_CODE LIKE :code").append(" GROUP BY DATE_FORMAT(u.CREATE_DATE,'%Y-%m-%d')");
        Query query = getSession().createSQLQuery(hql.toString())
                .addScalar("date", StandardBasicTypes.STRING)
                .addScalar("num",StandardBasicTypes.LONG);
        query.setParameter("startTime",stTime).setParameter("endTime",enTime).setParameter("code", code + "%");
        return query.list();
	}

    /**
     * Lists [service name, total] pairs. The UNION adds every DICT name of the given type with 0,
     * and the outer SUM merges it with the real per-service counts. As a result, dictionary
     * services with no staff still appear, with 0.
     */
    public List<Object[]> getServiceUserBy(String code,String type){
        try {
            StringBuilder hql = new StringBuilder();
            hql.append(" select a.sName sName,SUM(num) num from  ");
            hql.append(" (select dit.`NAME` sName,0 as num from DICT dit") .append(" where dit.TYPE=:type");
            hql.append(" union SELECT osp.SERVICE_NAME sName,count(*) num") .append(" from ORGANIZATION_SERVICE_PERSON osp") .append(" JOIN ORGANIZATION org on osp.ORG_ID=org.ID and org.shunt_small != 'R_TEST' ") .append(" where org.AREAS_CODE like :code")
                    .append(" GROUP BY osp.SERVICE_NAME) a GROUP BY a.sName;");

            Query query = getSession().createSQLQuery(hql.toString())
                    .addScalar("sName",StandardBasicTypes.STRING)
                    .addScalar("num",StandardBasicTypes.LONG)
                    .setParameter("type", type)
                    .setParameter("code", code + "%");
            return query.list();
        }catch (Exception e){
            logger.error("Exception:",e);
            return null;
        }
    }
/**
 * 获取按地区的服务人数
 */
    public List<Object[]> getServiceUserByAddr(String code,int level,String stTime,String enTime){
        try{
            StringBuilder hql = new StringBuilder();
            // The prefix length 2*(level+1) is inlined as a number rather than bound; level 1
            // keeps 4 code characters, so counts are grouped per service code and per area at that
            // depth.
            hql.append(" select count(*) num,d.`NAME` name,SUBSTR(orn.AREAS_CODE,1,") .append(2*(level+1)).append(") areasCode ")
                .append(" from COUNSELOR_AND_MEDIATORS cam")
                .append("  JOIN ORGANIZATION_SERVICE_PERSON spo on cam.id=spo.cam_id")
                .append("  JOIN ORGANIZATION orn on spo.org_id=orn.ID and orn.shunt_small != 'R_TEST' ")
                .append("  JOIN DICT d on spo.service_code=d.`CODE`")
                .append(" where orn.AREAS_CODE like :code")
                .append(" and d.TYPE='").append("service_type").append("'")
                .append(" and cam.CREATE_TIME >=:stTime ")
                .append(" and DATE_FORMAT(cam.CREATE_TIME,'%Y-%m-%d') <= :enTime")
                .append(" GROUP BY spo.service_code,SUBSTR(orn.AREAS_CODE,1,").append(2*(level+1)).append(")");
            // The Object[] order follows these addScalar calls, [name, areasCode, num], not the
            // select list.
            Query query = getSession().createSQLQuery(hql.toString())
                    .addScalar("name",StandardBasicTypes.STRING)
                    .addScalar("areasCode",StandardBasicTypes.STRING)
                    .addScalar("num",StandardBasicTypes.LONG)
                    .setParameter("stTime",stTime).setParameter("enTime",enTime)
                    .setParameter("code", code + "%");
            return query.list();
        }catch (Exception e){
            logger.error("Exception:",e);
            return null;
        }
    }
    /**
     * Counts organizations per mediation-type prefix of 2*mtLevel characters and per area prefix
     * of 2*(level+1) characters. For example, mtLevel 1 and level 0 both keep 2 characters. An
     * organization with several types counts once per type, and rows come back as [mtId, num,
     * acode].
     */
    public List<Object[]> getORNByAddr(String code,int level,int mtLevel,String stTime,String enTime){
        try {
            StringBuilder hql = new StringBuilder();
            hql.append("SELECT SUBSTR(mt.ID , 1, :mtLevel) mtId,count(*) num")
                .append(" ,SUBSTR(orn.AREAS_CODE, 1,:areaslevel ) acode")
                .append("  FROM ORGANIZATION orn")
                .append("  JOIN ORGANIZATION_TYPE ornt ON orn.ID = ornt.org_id")
                .append("  JOIN MEDIATION_TYPE mt ON mt.ID = ornt.TYPE_CODE")
                .append(" WHERE orn.shunt_small != 'R_TEST' and orn.STATUS <> -99 and orn.AREAS_CODE LIKE :code")
                .append(" and orn.CREATE_TIME >=:stTime ")
                .append(" and DATE_FORMAT(orn.CREATE_TIME,'%Y-%m-%d') <= :enTime")
                .append(" GROUP BY SUBSTR(mt.ID , 1,:mtLevel)")
                .append(" ,SUBSTR(orn.AREAS_CODE, 1, :areaslevel);");
            Query query = getSession().createSQLQuery(hql.toString())
                    .addScalar("mtId",StandardBasicTypes.STRING)
                    .addScalar("num",StandardBasicTypes.LONG)
                    .addScalar("acode",StandardBasicTypes.STRING)
                    .setParameter("mtLevel",2*mtLevel).setParameter("areaslevel",2*(level+1))
                    .setParameter("stTime",stTime).setParameter("enTime",enTime)
                    .setParameter("code", code + "%");
            return query.list();
        }catch (Exception e) {
            logger.error("Exception:",e);
            return null;
        }
    }

    /**
     * Finds the organization of the console user cuId through a left join and returns the first
     * row, or null when the user id matches nothing.
     */
    public Organization getOrnBy(long cuId) {
        String hql = "select orn.* from CONSOLE_USER cu ";
        hql += " LEFT JOIN ORGANIZATION orn on cu.ORGANIZATION_ID=orn.ID";
        hql += " WHERE cu.ID=:cuId";
        Query query = getSession().createSQLQuery(hql).addEntity(Organization.class);
        query.setParameter("cuId", cuId);
        List<Organization> list = query.list();
        if (list != null && list.size()>0){
            return list.get(0);
        }return null;
    }

    /**
     * Loads an organization by primary key as an entity; returns null when no row matches.
     */
    public Organization getOrgById(long id) {
        String hql = "select * from ORGANIZATION where ID=:id";
        Query query = getSession().createSQLQuery(hql).addEntity(Organization.class);
        query.setParameter("id", id);
        List<Organization> list = query.list();
        if (list != null && list.size()>0){
            return list.get(0);
        }return null;
    }

    /**
     * Reads an organization's type code; uniqueResult throws if the organization has more than one
     * ORGANIZATION_TYPE row.
     */
    public String getOrgTypeCodeById(long id) {
        String hql = "select TYPE_CODE from ORGANIZATION_TYPE where ORG_ID=:id";
        Query query = this.getSession().createSQLQuery(hql);
        query.setParameter("id",id);
        Object o = query.uniqueResult();
        // A missing type is reported as an empty string, not as null.
        return o == null ? "" : o.toString();
    }
}
