/*
 * Repository bean for LawMicroMeeting that adds nothing to the inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawMicroMeeting;

import org.springframework.stereotype.Repository;

@Repository(value = "lawMicroMeetingDao")
public class LawMicroMeetingDao extends AbstractDAO<LawMicroMeeting> {




}
