/*
 * Reads active adm_team_user rows, the team members, as AdmTeamUser entities. It lists a team's
 * members, finds a team's liaison, lists the guiding judges in a liaison's teams, or finds a
 * member by user id. User names are stored encrypted, so filtering and sorting decrypt them inside
 * SQL.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmTeamUser;
import com.webapp.administrative.enums.AdmTeamUserTypeEnum;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.administrative.AdmTeamJudgeReqDTO;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

/**
 * 调解团队成员
 * 
 */
@Repository("admTeamUserDAO")
public class AdmTeamUserDAO extends AbstractDAO<AdmTeamUser> {


    /**
     * 获取团队成员
     * 
     */
    public List<AdmTeamUser> getTeamUsersByTeam(Long teamId,String userName) {

        //团队ID（必传），成员姓名（非必传）；联络员排在最前
        String keySql = "";
        // With an empty or null name there is no name filter, and the whole team is listed.
        if(!StringUtils.isEmpty(userName)){
            keySql = " and "+MysqlAesUtil.getSqlTransformAes("USER_NAME")+" LIKE :userName ";
        }
        String sql = "select * from adm_team_user where TEAM_ID="+teamId.longValue()+keySql+" and IS_DELETE=0";
        // TYPE='LIAISON_MAN' evaluates to 1 for liaisons and 0 for everyone else, so sorting it
        // DESC puts liaisons first. The rest are then ordered by the decrypted name converted to
        // GBK, which orders Chinese names by their GBK encoding.
        sql += " ORDER BY TYPE='LIAISON_MAN' DESC,CONVERT(aesDecrypt(USER_NAME, 'AES_KEY_PLACEHOLDER') USING GBK) ASC";


        NativeQuery query = this.getSession().createNativeQuery(sql).addEntity(AdmTeamUser.class);
        if(!StringUtils.isEmpty(userName)){
            query.setParameter("userName", "%"+userName+"%");
        }
        return query.list();
    }

    /**
     * 获取团队联络员
     * 
     */
    public AdmTeamUser getLiaisonManByTeam(Long teamId){
        //成员类型(必传)，角色（联络员）
        String sql = "select * from adm_team_user where TEAM_ID="+teamId.longValue()+" and `TYPE`='"+AdmTeamUserTypeEnum.LIAISON_MAN+"' and IS_DELETE=0";
        // If a team has several active liaisons, the first row returned is used. If it has none,
        // the result is null.
        List<AdmTeamUser> list = this.getSession().createNativeQuery(sql).addEntity(AdmTeamUser.class).list();
        return  (list==null||list.size()<=0)?null:list.get(0);
    }


    /**
     * 获取联络员所在调解团队的主导调解员列表
     * 
     */
    public List<AdmTeamUser> getTeamJudgesByLiaisonMan(Long liaisonManId, AdmTeamJudgeReqDTO dto){
        // In this self-join, b is the liaison's own member row and a is each GUIDING_JUDGE row in
        // the same team. If the user is a liaison in several teams, judges from all of those teams
        // are returned.
        String sql = "SELECT a.* FROM adm_team_user a JOIN adm_team_user b ON a.TEAM_ID=b.TEAM_ID " +
                " WHERE b.USER_ID= "+liaisonManId.longValue()+" AND b.TYPE='LIAISON_MAN' " +
                "AND a.TYPE='GUIDING_JUDGE' ";
        //userName
        if(!StringUtils.isEmpty(dto.getUserName())){
            sql += " AND "+MysqlAesUtil.getSqlTransformAes("a.USER_NAME")+" LIKE :userName ";
        }
        // This excludes one member by its row id a.ID, not by user id. A null or 0 guidingJudgeId
        // excludes nobody.
        if(dto.getGuidingJudgeId()!=null&&dto.getGuidingJudgeId()!=0l){
            sql +=" AND a.ID <> "+dto.getGuidingJudgeId();
        }
        // The delete filters go after the optional clauses but before ORDER BY, so that ORDER BY
        // stays last in the statement.
        sql += " AND a.IS_DELETE=0  AND b.IS_DELETE=0 ";
        sql += " ORDER BY CONVERT(aesDecrypt(a.USER_NAME, 'AES_KEY_PLACEHOLDER') USING GBK) ASC ";
        NativeQuery query = this.getSession().createNativeQuery(sql).addEntity(AdmTeamUser.class);
        if(!StringUtils.isEmpty(dto.getUserName())){
            query.setParameter("userName", "%"+dto.getUserName()+"%");
        }
        return query.list();
    }

    /**
     * 根据用户ID获取调解团队成员
     * 
     */
    public AdmTeamUser getJudgeByUser(Long UserId){
        // There is no type filter, so a user with rows in several teams gets whichever row the
        // database returns first, or null if there is none.
        String sql = "select * from adm_team_user where USER_ID="+UserId.longValue()+" and IS_DELETE=0";
        List<AdmTeamUser> list = this.getSession().createNativeQuery(sql).addEntity(AdmTeamUser.class).list();
        return  (list==null||list.size()<=0)?null:list.get(0);
    }
}
