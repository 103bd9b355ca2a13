package com.webapp.dao;

import com.webapp.domain.entity.OfflineDetail;

import org.springframework.stereotype.Repository;

/**
 * 线下详情
 */
@Repository("offlineDAO")
public class OfflineDAO extends AbstractDAO<OfflineDetail> {

}
