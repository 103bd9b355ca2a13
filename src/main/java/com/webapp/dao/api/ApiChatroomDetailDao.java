/*
 * Reads chatroom records with native SQL on the session from AbstractDAO. Rooms are found by case
 * and room type, or by chatroom id. For a user role, a list of joined rooms is built: each room's
 * date is set to its latest message time, and the list is sorted newest first. getNewMessageDate
 * supplies that time and runs one query per listed room.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.ChatroomDetail;
import com.webapp.dto.api.respDTO.ChatroomDetail4ConsultationResDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("apiChatroomDetailDao")
@Transactional
public class ApiChatroomDetailDao extends AbstractDAO<ChatroomDetail> {

    /**
     * 根据案件id获取聊天室列表
     */
    public List<ChatroomDetail> getChatroomDetail(Long admCaseId, String roomType) {
        String sql = "SELECT * FROM CHATROOM_DETAIL WHERE ADM_CASE_ID =:admCaseId AND IS_DELETE = 0 and ROOM_TYPE =:roomType ";
        List<ChatroomDetail> chatroomDetailList = getSession().createNativeQuery(sql).addEntity(ChatroomDetail.class).setParameter("admCaseId", admCaseId).setParameter("roomType", roomType).list();
        // If list() returns null, an immutable empty list is returned instead, so callers never
        // receive null.
        if (chatroomDetailList == null) {
            chatroomDetailList = Collections.emptyList();
        }
        return chatroomDetailList;
    }

    /**
     * 根据聊天室id获取聊天室详情
     */
    public ChatroomDetail getChatroomDetailByChatroomId(String chatroomId) {
        String sql = "SELECT * FROM CHATROOM_DETAIL WHERE CHATROOM_ID =:chatroomId AND IS_DELETE =0";
        // uniqueResult gives null when no room matches and throws when more than one non-deleted
        // row shares the id.
        ChatroomDetail chatroomDetail = (ChatroomDetail) getSession().createNativeQuery(sql).addEntity(ChatroomDetail.class).setParameter("chatroomId", chatroomId).uniqueResult();
        return chatroomDetail;
    }

    /**
     * Lists rooms of the given type that the user role has joined, optionally limited to one case.
     */
    public List<ChatroomDetail4ConsultationResDTO> getDetail4basicUserRoleId4caseIdSort4newMessage(Long basicUserRoleId, Long admCaseId, String roomType) {
        String sql = "SELECT CD.CHATROOM_ID chatroomId" +
                ",  CJD.BASIC_USER_ROLE_ID basicUserRoleId" +
                ", CD.ADM_PERSONNEL_IDS creatorBasicUserRoleId" +
                ", CD.CREATE_TIME createTime" +
                ", CD.CREATE_TIME newMessageDate" +
                " from CHATROOM_DETAIL CD " +
                "left join CHATROOM_JOIN_DETAIL CJD on CD.CHATROOM_ID = CJD.CHATROOM_ID " +
                "where CD.IS_DELETE = 0 and CD.ROOM_TYPE =:roomType and CJD.BASIC_USER_ROLE_ID =:basicUserRoleId ";
        // A null admCaseId drops the case filter, so rooms from all cases are returned.
        if (admCaseId != null) {
            sql += "and CD.ADM_CASE_ID = '" + admCaseId + "' ";
        }
        // Grouping by CHATROOM_ID keeps one row per room when the join produces several.
        sql += "group by CD.CHATROOM_ID";
        NativeQuery selectQuery = getSession().createNativeQuery(sql).setParameter("basicUserRoleId", basicUserRoleId).setParameter("roomType", roomType);
        // SqlUtils.addSclar receives the DTO class before list() runs, and the resulting rows are
        // then used as ChatroomDetail4ConsultationResDTO objects.
        SqlUtils.addSclar(selectQuery, ChatroomDetail4ConsultationResDTO.class);
        List<ChatroomDetail4ConsultationResDTO> chatroomDetailList = selectQuery.list();
        // newMessageDate starts as the room's create time and is replaced by its latest message
        // time when the room has messages. The list is then sorted by that date, latest first. For
        // example, a room created on day 1 with a message on day 5 sorts before one created on day
        // 3 with no messages.
        chatroomDetailList = chatroomDetailList.stream().peek(cd -> {
            Date newMessageDate = getNewMessageDate(cd.getChatroomId());
            if (newMessageDate != null) {
                cd.setNewMessageDate(newMessageDate);
            }
        }).sorted(Comparator.comparing(ChatroomDetail4ConsultationResDTO::getNewMessageDate, Comparator.reverseOrder())).collect(Collectors.toList());
        return chatroomDetailList;
    }

    /**
     * Returns the CREATE_TIME of the room's latest message, or null when the room has no messages.
     */
    public Date getNewMessageDate(String chatroomId) {
        String sql = "select CREATE_TIME from CHATROOM_MESSAGE where CHATROOM_ID = :chatroomId " +
                "order by CREATE_TIME desc limit 1 ";
        NativeQuery selectQuery = getSession().createNativeQuery(sql);
        selectQuery.setParameter("chatroomId", chatroomId);
        Object o = selectQuery.uniqueResult();
        return o == null ? null : (Date) o;
    }

}
