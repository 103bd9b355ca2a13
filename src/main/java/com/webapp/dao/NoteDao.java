/*
 * Builds native SQL searches over the NOTE table for one user. It adds a WHERE clause for each
 * filter field set on the given Note and binds a value for each one. queryNoteList returns one
 * page of matches, newest first. queryNoteListCount runs the same filters without ordering or
 * paging and returns every matching row. In both methods the clause-building checks and the
 * parameter-binding checks must stay in step, so that each named placeholder in the text gets
 * exactly one bound value.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Note;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class NoteDao extends AbstractDAO<Note> {
    public List<Note> queryNoteList(Note note, int curPage, int pageSize){
        // Every optional clause ends in AND, and the fixed USER_ID and DEL_FLAG conditions
        // appended last close the chain, so the WHERE is valid whether or not any filter is set.
        StringBuffer sql = new StringBuffer(" SELECT n.* FROM NOTE n where ");
        if (StringUtils.isNotEmpty(note.getContent())){
            sql.append(" n.content LIKE :content  AND ");
        }
        // An id of 0 means no id filter; any other value must match exactly.
        if (note.getId() != 0){
            sql.append(" n.id = :id AND");
        }
        if (note.getLawCaseId() != null){
            sql.append(" n.LAW_CASE_ID = :lawCaseId AND ");
        }
        if (note.getCaseNo() != null){
            sql.append(" n.CASE_NO = :caseNo AND ");
        }
        if (note.getCreateTime() != null){
            sql.append(" n.CREATE_TIME = :createTime AND ");
        }

        // Converts the 1-based page number to a row offset: curPage 3 with pageSize 10 gives 20,
        // so LIMIT 20,10 returns rows 21 to 30.
        int startIndex = (curPage - 1) * pageSize;
        sql.append(" n.USER_ID = :userId AND n.DEL_FLAG = :delFlag ORDER BY CREATE_TIME DESC LIMIT " + startIndex + ","+pageSize);
        Query query = getSession().createSQLQuery((sql.toString())).addEntity(Note.class);
        // Only rows whose DEL_FLAG is the string "0" are returned.
        query.setParameter("userId", note.getUserId()).setParameter("delFlag", "0");
        if (StringUtils.isNotEmpty(note.getContent())){
            // Wrapping the value in % makes this a substring match, so content abc matches any
            // note containing abc.
            query.setParameter("content", "%" + note.getContent() + "%");
        }
        if (note.getId() != 0){
            query.setParameter("id",note.getId());
        }
        if (note.getLawCaseId() != null){
            query.setParameter("lawCaseId", note.getLawCaseId());
        }
        if (note.getCreateTime() != null){
            query.setParameter("createTime", note.getCreateTime());
        }
        if (note.getCaseNo() != null){
            query.setParameter("caseNo", note.getCaseNo());
        }
        List<Note> noteList = query.list();
        return noteList;
    }

    public List<Note> queryNoteListCount(Note note){
        StringBuffer sql = new StringBuffer(" SELECT n.* FROM NOTE n where ");
        if (StringUtils.isNotEmpty(note.getContent())){
            sql.append(" n.content LIKE :content  AND ");
        }
        if (note.getId() != 0){
            sql.append(" n.id = :id AND");
        }
        if (note.getLawCaseId() != null){
            sql.append(" n.LAW_CASE_ID = :lawCaseId AND ");
        }
        if (note.getCaseNo() != null){
            sql.append(" n.CASE_NO = :caseNo AND ");
        }
        if (note.getCreateTime() != null){
            sql.append(" n.CREATE_TIME = :createTime AND ");
        }
        sql.append(" n.USER_ID = :userId AND n.DEL_FLAG = :delFlag ");
        Query query = getSession().createSQLQuery((sql.toString())).addEntity(Note.class);
        query.setParameter("userId", note.getUserId()).setParameter("delFlag", "0");

        if (StringUtils.isNotEmpty(note.getContent())){
            query.setParameter("content", "%" + note.getContent() + "%");
        }
        if (note.getId() != 0){
            query.setParameter("id",note.getId());
        }
        if (note.getLawCaseId() != null){
            query.setParameter("lawCaseId", note.getLawCaseId());
        }
        if (note.getCreateTime() != null){
            query.setParameter("createTime", note.getCreateTime());
        }
        if (note.getCaseNo() != null){
            query.setParameter("caseNo", note.getCaseNo());
        }
        List<Note> noteList = query.list();
        return noteList;
    }
}
