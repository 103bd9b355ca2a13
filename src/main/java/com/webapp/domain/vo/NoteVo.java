/*
 * Pairs a Note entity with a NoteLawCaseVo so callers pass both as one object; nothing is set at
 * construction, so both read null until their setters run.
 */
package com.webapp.domain.vo;

import com.webapp.domain.entity.Note;

public class NoteVo {

    private Note note;

    private NoteLawCaseVo noteLawCaseVo;

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public NoteLawCaseVo getNoteLawCaseVo() {
        return noteLawCaseVo;
    }

    public void setNoteLawCaseVo(NoteLawCaseVo noteLawCaseVo) {
        this.noteLawCaseVo = noteLawCaseVo;
    }
}
