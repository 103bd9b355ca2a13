/*
 * Queries active TEAM_MEMBER rows (IS_DELETED = 0). It checks whether an account is already a
 * member of an active team in the operator's organization, looks up one membership by account, and
 * lists a team's members.
 */
package com.webapp.dao;

import com.webapp.domain.entity.TeamMember;
import com.webapp.dto.api.OperatorDTO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class TeamMemberDAO extends AbstractDAO<TeamMember> {

    public Boolean existTeamMember(Long teamMemberAccountId, OperatorDTO operatorDTO) {
        // Counts the account's active memberships only in teams that are not deleted and whose
        // belong_org_id is the operator's admin organization.
        String count = "select " +
                "   count(a.id) as num " +
                " from TEAM_MEMBER a " +
                " join TEAM b on a.team_id = b.id and b.IS_DELETED = 0 and b.belong_org_id = " +
                operatorDTO.getAdminOrganizationId() + " " +
                " where a.IS_DELETED = 0 " +
                "     and a.MEMBER_ACCOUNT_ID = " + teamMemberAccountId;
        return this.getCountBy(count) > 0;
    }

    public TeamMember getTeamMember(Long teamMemberAccountId) {
        // Returns the first active membership for the account, or null. When several exist, which
        // one comes first is not fixed by the query.
        List<TeamMember> list = this.find(" where isDeleted = 0 and memberAccountId = ?", teamMemberAccountId);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    public List<TeamMember> list(Long teamId) {
        // Members are ordered by MEMBER_TYPE.
        String sql = "select * from TEAM_MEMBER where IS_DELETED = 0 and TEAM_ID = " + teamId + " order by MEMBER_TYPE ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
        nativeQuery.addEntity(TeamMember.class);
        return nativeQuery.list();
    }
}
