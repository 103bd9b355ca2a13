package com.webapp.dao;

import com.webapp.domain.entity.DisputesBack;

import org.springframework.stereotype.Repository;

/**
 * 纠纷调整流程dao.
 */

@Repository("disputesBackDAO")
public class DisputesBackDAO extends AbstractDAO<DisputesBack> {
}
