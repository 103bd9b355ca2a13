package com.webapp.dao;

import com.webapp.domain.entity.OrganizationFile;

import org.springframework.stereotype.Repository;

/**
 * 机构文件
 */
@Repository("OrganizationFileDao")
public class OrganizationFileDao extends AbstractDAO<OrganizationFile> {
}
