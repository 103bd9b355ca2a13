/*
 * Reads active questions, those with status 0, by template number, either directly or through a
 * given question's template.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Question;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Repository("questionDao")
@Transactional()
public class QuestionDao extends AbstractDAO<Question> {

    /**
     * 查询问题列表
     *
     * @param template 模板
     * @return 问题列表
     */
    public List<Question> selectQuestionByTemplate(Integer template) {
        String sql = "where status = 0 and template = " + template;
        return find(sql);
    }

    /**
     * 查询与指定问题同模板的问题列表
     *
     * @param id 问题id
     * @return 问题列表
     */
    public List<Question> selectQuestionById(Long id) {
        // The result includes the given question itself when its status is 0; an unknown id leaves
        // the subquery empty, so nothing matches.
        String sql = "where status = 0 and template = (select template from question where id = " + id + ")";
        return find(sql);
    }


}
