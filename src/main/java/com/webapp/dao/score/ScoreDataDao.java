/*
 * Looks up the active score rule for a flag and the score level whose range contains a score; each
 * method returns the first matching row, or null when nothing matches.
 */
package com.webapp.dao.score;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.ScoreData;
import com.webapp.domain.entity.ScoreLevel;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

/**
 * @Title ScoreDataDao
 * @Package com.webapp.dao.score
 * @Description 用来获取积分Dao
 */
@Repository("scoreDataDao")
public class ScoreDataDao extends AbstractDAO<ScoreData> {

    /**
     * Only rows with status 0 count; with no ORDER BY, the database decides which of several
     * matching rows comes first.
     */
    public ScoreData selectScoreDataByFlag(String scoreFlag){
        String hql = "SELECT sd FROM ScoreData sd where sd.scoreFlag=:scoreFlag and sd.status = 0";
        Query query = this.getSession().createQuery(hql).setParameter("scoreFlag",scoreFlag);
        List<ScoreData> list = query.list();
        if(CollectionUtils.isEmpty(list)){
            return null;
        }else {
            return list.get(0);
        }
    }

    public ScoreLevel selectScoreLevelByScore(Integer score){
        // Both bounds are inclusive, so score 50 matches a level with startScore 40 and endScore
        // 50 as well as a level starting at 50.
        String hql = "SELECT sd FROM ScoreLevel sd where :score <= sd.endScore and :score >= sd.startScore";
        Query query = this.getSession().createQuery(hql).setParameter("score",score);
        List<ScoreLevel> list = query.list();
        if(CollectionUtils.isEmpty(list)){
            return null;
        }else {
            return list.get(0);
        }
    }
}
