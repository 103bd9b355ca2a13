/*
 * Looks up ADM_MEETING rows for a case or a user by order type and status. For ONLINE meetings it
 * finds the active one (NOT_STARTED or STARTED), the latest ended one overall or for one creator,
 * and all non-consultation records. For CONSULTATION meetings it finds the active one bound to a
 * chat room id, or the nearest active one before or after a start time for a member, joined
 * through adm_meeting_member.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmMeeting;
import com.webapp.administrative.enums.AdmMeetingStatusEnum;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("admMeetingDAO")
public class AdmMeetingDAO extends AbstractDAO<AdmMeeting> {

    /**
     * 查找进行中的会议ID
     * @param admCaseId
     * @return
     */
    public AdmMeeting selectActiveMeetingId(Long admCaseId){
        // Despite the method name, the whole entity is returned. If several active online meetings
        // exist, which one comes first is not ordered.
        String sql = "SELECT * FROM ADM_MEETING WHERE ADM_CASE_ID=" + admCaseId.longValue() + " AND IS_DELETE=0 AND ORDER_TYPE='ONLINE' AND STATUS IN ('"+AdmMeetingStatusEnum.NOT_STARTED.name()
                + "','"+AdmMeetingStatusEnum.STARTED.name()+ "')";
        List<AdmMeeting> list = getSession().createNativeQuery(sql).addEntity(AdmMeeting.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }
    
    /**
     * 查找非咨询类的会议
     * @param admCaseId
     * @return
     */
    public List<AdmMeeting> selectMeetingRecord(Long admCaseId){
        // Any status is included. Rows with a NULL ORDER_TYPE are excluded too, because <> against
        // NULL is not true.
        String sql = "SELECT * FROM ADM_MEETING WHERE ADM_CASE_ID=" + admCaseId.longValue() + " AND IS_DELETE=0 AND ORDER_TYPE <> 'CONSULTATION' ";
        return getSession().createNativeQuery(sql).addEntity(AdmMeeting.class).list();
    }
    
    public AdmMeeting selectLastEndMeeting(Long admCaseId){
        // Ended ONLINE meetings of the case, latest START_TIME first, so the row picked is
        // the most recent one.
        String sql = "SELECT * FROM ADM_MEETING WHERE ADM_CASE_ID=" + admCaseId.longValue() + " AND IS_DELETE=0 AND ORDER_TYPE='ONLINE' AND STATUS='"+ 
                AdmMeetingStatusEnum.END.name() + "' ORDER BY START_TIME DESC, ID DESC";
        // ID DESC breaks ties between meetings with the same START_TIME, so the pick is stable.
        // null is returned when the case has no ended online meeting.
        List<AdmMeeting> list = getSession().createNativeQuery(sql).addEntity(AdmMeeting.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Same selection as selectLastEndMeeting, limited to meetings created by creatorId. A null
     * creatorId throws NullPointerException in longValue().
     */
    public AdmMeeting selectLastEndMeetingByCreator(Long admCaseId,Long creatorId){
        String sql = "SELECT * FROM ADM_MEETING WHERE ADM_CASE_ID=" + admCaseId.longValue() + " AND IS_DELETE=0 AND CREATOR_ID=" + creatorId.longValue() +" AND ORDER_TYPE='ONLINE' AND STATUS='"+
                AdmMeetingStatusEnum.END.name() + "' ORDER BY START_TIME DESC, ID DESC";
        List<AdmMeeting> list = getSession().createNativeQuery(sql).addEntity(AdmMeeting.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 查找指定用户进入的上一段咨询进行中的会议室
     * @param basicUserRoleId
     * @return
     */
    public AdmMeeting findBeforeActiveConsultationMeetingByUser(Long basicUserRoleId, String startTime){
        // START_TIME must be strictly earlier than startTime, and descending order puts the
        // nearest earlier meeting first. Passing a meeting's own start time therefore skips that
        // meeting. The member filter in WHERE drops meetings without a membership row for the
        // user.
        String sql = "SELECT m.* FROM adm_meeting m " +
                "LEFT JOIN adm_meeting_member am ON m.ID=am.MEETING_ID " +
                "WHERE m.ORDER_TYPE='CONSULTATION' AND m.IS_DELETE=0 AND m.STATUS IN ('" +AdmMeetingStatusEnum.NOT_STARTED.name()+"','"
                + AdmMeetingStatusEnum.STARTED.name() + "') AND am.PERSONNEL_ID=" + basicUserRoleId.longValue()
                + " AND m.START_TIME < :startTime ORDER BY m.START_TIME DESC";
        List<AdmMeeting> list = getSession().createNativeQuery(sql).setParameter("startTime", startTime)
                .addEntity(AdmMeeting.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 查找指定用户进入的下一段咨询进行中的会议室
     * @param basicUserRoleId
     * @return
     */
    public AdmMeeting findAfterActiveConsultationMeetingByUser(Long basicUserRoleId,String startTime){
        // Mirror of the previous lookup. START_TIME must be strictly later than startTime, and
        // ascending order makes the first row the nearest later active consultation.
        String sql = "SELECT m.* FROM adm_meeting m " +
                "LEFT JOIN adm_meeting_member am ON m.ID=am.MEETING_ID " +
                "WHERE m.ORDER_TYPE='CONSULTATION' AND m.IS_DELETE=0 AND m.STATUS IN ('" +AdmMeetingStatusEnum.NOT_STARTED.name()+"','"
                + AdmMeetingStatusEnum.STARTED.name() + "') AND am.PERSONNEL_ID=" + basicUserRoleId.longValue()
                + " AND m.START_TIME > :startTime ORDER BY m.START_TIME ASC";
        List<AdmMeeting> list = getSession().createNativeQuery(sql).setParameter("startTime", startTime)
                .addEntity(AdmMeeting.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 通过IM房间号和进行中的状态筛选查询
     * @param chatRoomId
     * @return
     */
    public AdmMeeting findActiveConsultationMeetingByChatRoom(String chatRoomId){
        // The chat room id is matched against CONSULTATION_ID. The first active consultation
        // meeting found is returned, or null if none exists.
        String sql = "SELECT * FROM ADM_MEETING WHERE CONSULTATION_ID=:chatRoomId AND IS_DELETE=0 AND ORDER_TYPE='CONSULTATION' AND STATUS IN ('"
                +AdmMeetingStatusEnum.NOT_STARTED.name()+"','"+AdmMeetingStatusEnum.STARTED.name()+ "')";
        List<AdmMeeting> list = getSession().createNativeQuery(sql).setParameter("chatRoomId", chatRoomId)
                .addEntity(AdmMeeting.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }
}
