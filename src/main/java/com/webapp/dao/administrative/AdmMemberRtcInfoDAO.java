/*
 * Fetches the RTC info row for one personnel in one meeting and case-meeting type, or null when
 * none exists.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmMemberRtcInfo;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("admMemberRtcInfoDAO")
public class AdmMemberRtcInfoDAO extends AbstractDAO<AdmMemberRtcInfo> {

    public AdmMemberRtcInfo getPersonnelRtcInfo(Long admMeetingId,Long amdPersonnelId,String caseMeetingType){
        // All three keys must match, and caseMeetingType is bound as a parameter. There is no
        // IS_DELETE filter here. Null ids throw NullPointerException in longValue(), and the first
        // row is taken if several match.
        String sql = "SELECT * FROM ADM_MEMBER_RTC_INFO WHERE ADM_MEETING_ID=" + admMeetingId.longValue()
                + " AND ADM_PERSONNEL_ID=" + amdPersonnelId.longValue() + " AND CASE_MEETING_TYPE=:caseMeetingType";
        List<AdmMemberRtcInfo> list = getSession().createNativeQuery(sql).setParameter("caseMeetingType", caseMeetingType)
                .addEntity(AdmMemberRtcInfo.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }
}
