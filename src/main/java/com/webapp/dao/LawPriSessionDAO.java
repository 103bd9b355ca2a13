/*
 * Loads a meeting's private sessions and their chat messages through HQL. The session queries
 * count the unread messages in a subquery and store that count on each entity via setNoReadNum.
 * getMsgsCount and getMsgs together page a session's messages, newest first by id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawPriChat;
import com.webapp.domain.entity.LawPriSession;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("lawPriSession")
public class LawPriSessionDAO extends AbstractDAO<LawPriSession> {

    public List<LawPriSession> getLawPriSessionByMeeting(long meetingId) {
        List<LawPriSession> result = new ArrayList<LawPriSession>();
        // The subquery counts chats with isRead false and a personnel set. Each row is [session,
        // Long count], and sessions with nothing unread still come back with 0.
        String hql = "select l ,(select count(lc.id) from LawPriChat as lc where lc.lawPriSession.id=l.id and lc.isRead=false and lc.personnel!=null) from LawPriSession as l where l.lawMeetting.id=:meetingId";
        Query query = getSession().createQuery(hql);
        query.setParameter("meetingId", meetingId);
        List<Object[]> objs = query.list();
        if (!objs.isEmpty()) {
            for (Object[] object : objs) {
                LawPriSession lawPs = (LawPriSession) object[0];
                lawPs.setNoReadNum((Long) object[1]);
                result.add(lawPs);
            }
        }
        return result;
    }

    public LawPriSession getLawPriSession(long sessionId) {
        String hql = "select l,(select count(lc.id) from LawPriChat as lc where lc.lawPriSession.id=l.id and lc.isRead=false and lc.personnel!=null) from LawPriSession as l where l.id=:sessionId";
        Query query = getSession().createQuery(hql);
        query.setParameter("sessionId", sessionId);

        // The session must exist: uniqueResult returns null otherwise, and obj[0] is read
        // directly.
        Object[] obj = (Object[]) query.uniqueResult();
        LawPriSession lawPriSession = (LawPriSession) obj[0];
        Long noReadNum=(Long) obj[1];
        lawPriSession.setNoReadNum(noReadNum);
        return lawPriSession;
    }

    public LawPriSession getLawPriSessionByuId(long meetingId,long userDetailId){
        String hql="select l from LawPriSession as l where l.lawMeetting.id=:meetingId and l.personnel.userDetailId=:userDetailId";
        Query query=getSession().createQuery(hql);
        query.setParameter("meetingId",meetingId);
        query.setParameter("userDetailId",userDetailId);
        // Returns the first session matching both the meeting and the person's userDetailId, or
        // null when none does.
        LawPriSession lawPriSession= (LawPriSession) (query.list()!=null&&query.list().size()>0?query.list().get(0):null);
        return lawPriSession;
    }
    
    
    public Long getMsgsCount(long priChatId,long lawPriSessionId) {
        // Counts the session's messages whose id is greater than priChatId.
        String hql="select count(l.id) from LawPriChat l where l.lawPriSession.id=:lawPriSessionId and l.id>:priChatId order by l.id desc";
        Query query =null;
       
        query = getSession().createQuery(hql);
        query.setParameter("priChatId", priChatId);
        query.setParameter("lawPriSessionId",lawPriSessionId);
        
        return (Long) query.uniqueResult();
    }


    public List<LawPriChat> getMsgs(Integer count, Integer pagesize, long lawPriSessionId) {
        String hql="select n from LawPriChat n where n.lawPriSession.id=:lawPriSessionId order by n.id desc";
        Query query =null;
        // Skips count+1 rows of the newest-first order: count 9 with pagesize 20 returns the 11th
        // to 30th newest. A null count fails when it is unboxed.
        query = getSession().createQuery(hql).setFirstResult(count+1).setMaxResults(pagesize);
        query.setParameter("lawPriSessionId",lawPriSessionId);
        return query.list();
    }

}
