/*
 * Finds a meeting's Video rows named "MIX". getJdVideoList keeps only those whose STREAM_ID
 * contains "_jd", because LOCATE returns a position above zero only when the text is present.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Video;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class VideoDAO extends AbstractDAO<Video> {
	
    public List<Video> getMixList(Long meetingId) {		
        return find("where video.lawMeetting.id=? and video.name='MIX'",meetingId);
	}

    public List<Video> getJdVideoList(Long admMeetingId) {
        return find("where video.lawMeetting.id=? and video.name='MIX' and LOCATE('_jd',STREAM_ID) > 0", admMeetingId);
    }
}
