/*
 * Repository for LawArbitrateAgreementBook entities with no queries beyond those inherited from
 * AbstractDAO.
 */
package com.webapp.dao.zhuji;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.zhuji.LawArbitrateAgreementBook;

import org.springframework.stereotype.Repository;

@Repository
public class LawArbitrateAgreementBookDAO extends AbstractDAO<LawArbitrateAgreementBook> {
}
