package com.webapp.domain.vo;

/**
 * The case a note belongs to, as shown beside the note (see NoteVo).
 */
public class NoteLawCaseVo {
}
