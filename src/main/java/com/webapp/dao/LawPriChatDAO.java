/*
 * Repository bean for LawPriChat that has only the inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawPriChat;

import org.springframework.stereotype.Repository;

@Repository("lawPriChatDAO")
public class LawPriChatDAO extends AbstractDAO<LawPriChat> {


}
