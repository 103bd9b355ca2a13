/*
 * Team persistence built on soft deletion. The delete method marks the team and its active
 * members, area links and organization links in one native multi-table UPDATE. The list method
 * returns the teams that belong to the operator's organization, optionally narrowed by member
 * name.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Team;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.TeamManageDeleteTeamReqDTO;
import com.webapp.dto.api.reqDTO.TeamManageListReqDTO;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class TeamDAO extends AbstractDAO<Team> {

    public Integer updateForDelete(TeamManageDeleteTeamReqDTO param) {
        // The left joins let a team with no members or links still be marked deleted. Only child
        // rows that are still active are touched, and they get a fixed cascade reason while the
        // team gets the caller's reason.
        String update = "update " +
                "   TEAM a " +
                "   left join TEAM_MEMBER b on a.id = b.TEAM_ID and b.IS_DELETED = 0 " +
                "   left join TEAM_REL_AREAS c on a.id = c.TEAM_ID and c.IS_DELETED = 0 " +
                "   left join TEAM_REL_ORG d on a.id = d.TEAM_ID and d.IS_DELETED = 0 " +
                "set a.IS_DELETED = 1, a.UPDATE_TIME = now(), a.DELETE_REASON =  :reason, " +
                "   b.IS_DELETED = 1, b.UPDATE_TIME = NOW(), b.DELETE_REASON = '联动删除（团队删除）', " +
                "   c.IS_DELETED = 1, c.UPDATE_TIME = now(), c.DELETE_REASON = '联动删除（团队删除）', " +
                "   d.IS_DELETED = 1, d.UPDATE_TIME = now(), d.DELETE_REASON = '联动删除（团队删除）' " +
                "where a.id = " + param.getTeamId();
        NativeQuery nativeQuery = this.getSession().createNativeQuery(update);
        nativeQuery.setParameter("reason", param.getReason());
        // Returns the row count reported by executeUpdate for the whole multi-table statement.
        return nativeQuery.executeUpdate();
    }

    public List<Team> manageList(TeamManageListReqDTO param) {
        // DISTINCT is needed because joining members repeats a team once per matching member.
        String sql = "select " +
                "   distinct a.* " +
                " from TEAM a " +
                " left join TEAM_MEMBER b on a.id = b.team_id and b.IS_DELETED = 0 " +
                " where a.IS_DELETED = 0 " +
                "       and a.BELONG_ORG_ID = " + param.getOperator().getAdminOrganizationId() + " ";
        // The member-name filter is optional and is bound as "%name%".
        if (StringUtils.isNotBlank(param.getMemberName())) {
            sql = sql + " and b.member_name like :memberName ";
        }
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
        nativeQuery.addEntity(Team.class);
        if (StringUtils.isNotBlank(param.getMemberName())) {
            nativeQuery.setParameter("memberName", "%" + param.getMemberName() + "%");
        }
        return nativeQuery.list();
    }
}
