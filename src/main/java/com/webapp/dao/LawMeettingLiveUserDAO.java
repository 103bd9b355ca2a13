/*
 * Reads the participant rows of a live session and marks a user as having entered every live of a
 * meeting.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawMeettingLiveUser;
import com.webapp.dto.api.reqDTO.UserIntoExampleMediateListReqDTO;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("lawMeettingLiveUserDAO")
public class LawMeettingLiveUserDAO extends AbstractDAO<LawMeettingLiveUser> {
    public List<LawMeettingLiveUser> getLiveUserByLiveId(Long mediateLiveId) {
        // Participants come back in CREATE_TIME order, earliest first; a null id fails at
        // longValue().
        String querySql = " SELECT * FROM LAW_MEETTING_LIVE_USER WHERE LIVE_ID=:mediateLiveId ORDER BY CREATE_TIME ";
        NativeQuery nativeQuery = getSession().createNativeQuery(querySql);
        nativeQuery.setParameter("mediateLiveId", mediateLiveId.longValue());
        nativeQuery.addEntity(LawMeettingLiveUser.class);
        return (List<LawMeettingLiveUser>) nativeQuery.list();
    }

    public int userIntoMediatorLive(UserIntoExampleMediateListReqDTO dto) {
        // Sets IF_INTO=1 on this user's participant rows in every live of the meeting and returns
        // how many rows changed, 0 if none. Both ids are inlined as long values.
        String querySql=" UPDATE LAW_MEETTING_LIVE_USER u\n" +
                "JOIN LAW_MEETTING_LIVE l ON u.LIVE_ID=l.id\n" +
                "SET u.IF_INTO=1\n" +
                "WHERE l.MEETTING_ID = "+dto.getMeetingId().longValue() +"\n" +
                "AND u.USER_DETAIL_ID= "+dto.getUserDetailId().longValue();

        NativeQuery nativeQuery = getSession().createNativeQuery(querySql);
        return nativeQuery.executeUpdate();
    }
}
