/*
 * Finds the active teams of one organisation as AdmTeam entities. It can be narrowed to teams that
 * have an active member whose decrypted name contains a keyword.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmTeam;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.administrative.AdmTeamJudgeReqDTO;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

/**
 * 调解团队
 * 
 */
@Repository("admTeamDAO")
public class AdmTeamDAO extends AbstractDAO<AdmTeam> {


    /**
     * 获取调解团队
     * 
     */
    public List<AdmTeam> getTeams(AdmTeamJudgeReqDTO dto) {

        // The left join is there only for the name filter. distinct collapses the copy of a team
        // that each matching member would add. A null orgId throws at longValue.
        String sql = "select distinct t.* from adm_team t " +
                " left join adm_team_user tu on t.id=tu.TEAM_ID and tu.IS_DELETE=0 " +
                " where t.ORGANIZATION_ID="+dto.getOrgId().longValue()+" and t.IS_DELETE=0 ";
        // The LIKE clause is added and userName is bound under the same non-empty check, so the
        // two must stay paired.
        if(!StringUtils.isEmpty(dto.getUserName())){
            sql += " and "+MysqlAesUtil.getSqlTransformAes("tu.USER_NAME")+" LIKE :userName ";
        }
        NativeQuery query = this.getSession().createNativeQuery(sql).addEntity(AdmTeam.class);
        if(!StringUtils.isEmpty(dto.getUserName())){
            query.setParameter("userName", "%"+dto.getUserName()+"%");
        }
        return query.list();
    }
}
