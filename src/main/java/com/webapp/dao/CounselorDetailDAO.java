package com.webapp.dao;

import com.webapp.domain.entity.CounselorDetail;

import org.springframework.stereotype.Repository;

/**
 * 调解员/咨询师数据层访问接口。
 * 
 */

@Repository("counselorDetailDAO")
public class CounselorDetailDAO extends AbstractDAO<CounselorDetail> {
}
