/*
 * Looks up one LawCaseUserEvaluation through HQL by matching both a case id and a user detail id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseUserEvaluation;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository("lawCaseUserEvaluationDao")
public class LawCaseUserEvaluationDao extends AbstractDAO<LawCaseUserEvaluation>{


     /**
      * If several evaluations match the pair, the first in list order is returned; if none match,
      * the result is null.
      */
     public LawCaseUserEvaluation getUserEvaluationByCaseId(long caseId,long userDetailId){
         String hql="select a from LawCaseUserEvaluation as a where a.lawCaseId=:caseId and a.userDetailId=:userDetailId";
         Query query=this.getSession().createQuery(hql);
         query.setParameter("caseId",caseId);
         query.setParameter("userDetailId",userDetailId);
         List<LawCaseUserEvaluation> lawCaseUserEvaluations=query.list();
         if(null!= lawCaseUserEvaluations && lawCaseUserEvaluations.size()>0){
             return lawCaseUserEvaluations.get(0);
         }
         return  null;
     }
}
