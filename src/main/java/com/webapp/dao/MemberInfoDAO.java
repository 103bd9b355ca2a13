/*
 * Reads member, team and organization data. It returns all team rows as entities, every member
 * joined with its team relation as column maps, and all system organization rows as maps. Each
 * query runs on the current session and returns the whole table, with no filtering or paging.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.MemberTeamInfo;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository("MemberInfoDAO")
public class MemberInfoDAO extends AbstractDAO<MemberTeamInfo> {
    /**
     * Maps each member_team_info row to a MemberTeamInfo entity.
     */
    public List<MemberTeamInfo> getOrg(){
        String sql = "SELECT * FROM member_team_info";
        Query query = getSession().createSQLQuery(sql).addEntity(MemberTeamInfo.class);
        return query.list();
    }

    /**
     * The name, ID card, unit phone, mobile and mail columns go through MysqlAesUtil SQL fragments
     * rather than being selected raw. Because of the LEFT JOIN, a member in several teams yields
     * one map per team, and a member in no team has a null teamId.
     */
    public List<Map<String, Object>> getMember(){
        String sql = "SELECT  m.id ," + MysqlAesUtil.getSqlTransformAesHavingAlias("m.name") +
                " ,m.bithday ,m.gender ,m.education ," + MysqlAesUtil.getSqlTransformAesHavingAlias("m.id_card") +
                " ,m.work_unit ,m.major ,m.professional ," + MysqlAesUtil.getSqlTransformAesHavingAlias("m.unit_phone") + " ,"+
                  MysqlAesUtil.getSqlTransformAesHavingAlias("m.mobile") + " ,m.fax ," + MysqlAesUtil.getSqlTransformAesHavingAlias("m.mail") +
                " ,m.experience ,m.org_id ,m.org_code ,m.img_path ,m.user_account ,m.is_party ,m.address ,m.create_date ,m.update_date ,m.create_user ,m.update_user ,m.is_deleted ,m.user_id  ,t.team_id as teamId FROM member_info m left join member_team_relation t on m.id = t.member_id";
        List<Map<String, Object>> importCoutMap = getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .list();
        return importCoutMap;
    }

    /**
     * Each row becomes a map keyed by column name.
     */
    public List<Map<String, Object>> getSysOrg(){
        String sql = "SELECT *  FROM uc_sys_organization";
        List<Map<String, Object>> importCoutMap = getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return importCoutMap;
    }

}
