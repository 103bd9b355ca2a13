/*
 * Manages the links between team members and law cases. Single-link lookups return the first
 * active row or null. A count query checks for unfinished cases, and native UPDATEs soft-delete
 * links with a fixed reason when a member, an area or an organization is removed from a team.
 */
package com.webapp.dao;

import com.webapp.domain.entity.TeamMemberRelCase;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeamMemberRelCaseDAO extends AbstractDAO<TeamMemberRelCase> {

    public TeamMemberRelCase getOneByLawCaseId(Long lawCaseId) {
        // Every lookup here returns the first active link or null, and none of them define an
        // order among duplicates.
        List<TeamMemberRelCase> list = this.find(" where isDeleted = 0 and lawCaseId = ?", lawCaseId);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    public TeamMemberRelCase getOneByLawCaseIdAndTeamMemberId(Long lawCaseId, Long teamMemberId) {
        List<TeamMemberRelCase> list = this.find(" where isDeleted = 0 and lawCaseId = ? and teamMemberId = ?", new Object[] {lawCaseId, teamMemberId});
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    public TeamMemberRelCase getOneByLawCaseIdAndTeamMemberAccountId(Long lawCaseId, Long teamMemberAccountId) {
        List<TeamMemberRelCase> list = this.find(" where isDeleted = 0 and lawCaseId = ? and teamMemberAccountId = ?", new Object[] {lawCaseId, teamMemberAccountId});
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    public Boolean existNotEndCase(Long teamMemberId) {
        // The condition "c.id is not null" keeps only links that reach an existing case, which
        // makes the left joins act as inner joins. The case must also lack a completion time for
        // the count to be greater than zero.
        String count = "select count(1) as num " +
                " from TEAM_MEMBER a " +
                " left join TEAM_MEMBER_REL_CASE b on a.id = b.TEAM_MEMBER_ID " +
                " left join LAW_CASE c on b.LAW_CASE_ID = c.id " +
                " where a.id =  " + teamMemberId + "" +
                "     and a.IS_DELETED = 0  " +
                "     and c.id is not null  " +
                "     and c.CASE_COMPLETE_TIME is null";
        return this.getCountBy(count) > 0;
    }

    public Integer updateForDeleteMember(Long teamMemberId) {
        // Soft-deletes every active case link of the member, whatever state the case is in.
        String update = "update TEAM_MEMBER_REL_CASE " +
                "set IS_DELETED = 1, UPDATE_TIME = now(), DELETE_REASON = '成员被移出团队' " +
                "where IS_DELETED = 0 and TEAM_MEMBER_ID = " + teamMemberId;
        return this.getSession().createNativeQuery(update).executeUpdate();
    }

    public Integer updateForDeleteAreas(Long teamRelAreasId) {
        // Goes from the area relation to the team's active members, then to their active case
        // links, then to each case's organization. It marks only links to completed cases whose
        // organization area code starts with the first six characters of the relation's code; for
        // example, a relation code 'ABCDEF0000' matches 'ABCDEF%'.
        String update = "update TEAM_REL_AREAS a " +
                "              left join TEAM_MEMBER b on a.TEAM_ID = b.TEAM_ID and b.IS_DELETED = 0 " +
                "              left join TEAM_MEMBER_REL_CASE c on b.id = c.TEAM_MEMBER_ID and c.IS_DELETED = 0 " +
                "              left join LAW_CASE d on c.LAW_CASE_ID = d.id " +
                "              left join ORGANIZATION e on d.ORGANIZATION_ID = e.id  " +
                "                set c.IS_DELETED = 1, c.UPDATE_TIME = now(), c.DELETE_REASON = '区域被移出团队' " +
                "              where a.id = " + teamRelAreasId + "" +
                "                    and e.AREAS_CODE like CONCAT(LEFT(a.AREAS_CODE, 6), '%') " +
                "                    and d.id is not null " +
                "                    and d.CASE_COMPLETE_TIME is not null ";
        return this.getSession().createNativeQuery(update).executeUpdate();
    }

    public Integer updateForDeleteOrg(Long teamRelOrgId) {
        // The join on LAW_CASE also requires the case's organization to equal the relation's
        // ORG_ID. Only links to completed cases are marked.
        String update = "update TEAM_REL_ORG a " +
                "              left join TEAM_MEMBER b on a.TEAM_ID = b.TEAM_ID and b.IS_DELETED = 0 " +
                "              left join TEAM_MEMBER_REL_CASE c on b.id = c.TEAM_MEMBER_ID and c.IS_DELETED = 0 " +
                "              left join LAW_CASE d on c.LAW_CASE_ID = d.id and a.ORG_ID = d.ORGANIZATION_ID  " +
                "                set c.IS_DELETED = 1, c.UPDATE_TIME = now(), c.DELETE_REASON = '机构被移出团队' " +
                "              where a.id = " + teamRelOrgId + "" +
                "                    and d.id is not null " +
                "                    and d.CASE_COMPLETE_TIME is not null ";
        return this.getSession().createNativeQuery(update).executeUpdate();
    }
}
