/*
 * Classifies a LawSuitPerson by role: each method returns whether getRole() is one of a fixed set
 * of PersonnelRoleEnum constants. The methods share no state and can be called in any order. Their
 * sets overlap, so one person can pass several checks; for example APPLICANTREPRESENTATIVE passes
 * isPRO, isREPRESENTATIVE and isORGNAME.
 */
package com.webapp.domain.util;

import static com.webapp.domain.enums.PersonnelRoleEnum.*;

import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.enums.PersonnelRoleEnum;

public class LawSuitPersonnelRoleUtil {
  /**
   * Compares with == because enum constants are singletons; a null personnel throws
   * NullPointerException, while a null role simply returns false.
   */
  public static boolean isMEDIATOR(LawSuitPerson personnel) {
    if (personnel.getRole() == PersonnelRoleEnum.MEDIATOR) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Applicant side: the applicant and its two representative roles; isREP checks the same three
   * roles on the respondent side.
   */
  public static boolean isPRO(LawSuitPerson personnel) {
    if (personnel.getRole() == APPLICANT || personnel.getRole() == APPLICANTLEGALREPRESENTATIVE
        || personnel.getRole() == APPLICANTREPRESENTATIVE) {
      return true;
    } else {
      return false;
    }
  }
  
  public static boolean isREPRESENTATIVE(LawSuitPerson personnel) {
    if (personnel.getRole() == APPLICANTREPRESENTATIVE
        || personnel.getRole() == RESPONDENTREPRESENTATIVE) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * True for legal representatives and representatives of either side, never for the parties
   * themselves.
   */
  public static boolean isORGNAME(LawSuitPerson personnel) {
    if (personnel.getRole() == APPLICANTLEGALREPRESENTATIVE
        || personnel.getRole() == RESPONDENTLEGALREPRESENTATIVE
        || personnel.getRole() == APPLICANTREPRESENTATIVE
        || personnel.getRole() == RESPONDENTREPRESENTATIVE) {
      return true;
    } else {
      return false;
    }
  }
  
  public static boolean isPER(LawSuitPerson personnel) {
    if (personnel.getRole() == APPLICANT || personnel.getRole() == RESPONDENT) {
      return true;
    } else {
      return false;
    }
  }
  
  public static boolean isREP(LawSuitPerson personnel) {
    if (personnel.getRole() == RESPONDENT || personnel.getRole() == RESPONDENTLEGALREPRESENTATIVE
        || personnel.getRole() == RESPONDENTREPRESENTATIVE) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Covers only the two AUTHAGENT roles; the special agents pass isAUTHAGENTPRO or isAUTHAGENTREP
   * but not this check.
   */
  public static boolean isAUTHAGENT(LawSuitPerson personnel) {
    if (personnel.getRole() == AUTHAGENTAPPLICANT || personnel.getRole() == AUTHAGENTRESPONDENT) {
      return true;
    } else {
      return false;
    }
  }
  
  public static boolean isAUTHAGENTPRO(LawSuitPerson personnel) {
    if (personnel.getRole() == AUTHAGENTAPPLICANT
        || personnel.getRole() == SPECIALAGENTAPPLICANT) {
      return true;
    } else {
      return false;
    }
  }
  
  public static boolean isAUTHAGENTREP(LawSuitPerson personnel) {
    if (personnel.getRole() == AUTHAGENTRESPONDENT
        || personnel.getRole() == SPECIALAGENTRESPONDENT) {
      return true;
    } else {
      return false;
    }
  }
}
