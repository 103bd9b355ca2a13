/*
 * Reads undeleted ADM_MEETING_MEMBER rows of a meeting, either all of them or the one for a given
 * personnel id.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmMeetingMember;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("admMeetingMemberDAO")
public class AdmMeetingMemberDAO extends AbstractDAO<AdmMeetingMember> {

    public List<AdmMeetingMember> selectMemberByMeeting(Long meetingId){
        // longValue() throws NullPointerException when meetingId is null. A meeting with no
        // members yields an empty list.
        String sql = "SELECT * FROM ADM_MEETING_MEMBER WHERE MEETING_ID=" + meetingId.longValue() + " AND IS_DELETE=0";
        return getSession().createNativeQuery(sql).addEntity(AdmMeetingMember.class).list();
    }

    public AdmMeetingMember selectMember(Long admMeetingId, Long amdPersonnelId){
        // Both ids must match an undeleted row. The first row is returned if duplicates exist, and
        // null when the personnel is not a member.
        String sql = "SELECT * FROM ADM_MEETING_MEMBER WHERE MEETING_ID=" + admMeetingId.longValue() +
                " AND IS_DELETE=0 AND PERSONNEL_ID="+amdPersonnelId.longValue();
        List<AdmMeetingMember> list = getSession().createNativeQuery(sql).addEntity(AdmMeetingMember.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }
}
