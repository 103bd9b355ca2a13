/*
 * Repository bean for SftDept that relies only on the operations inherited from AbstractDAO.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SftDept;

import org.springframework.stereotype.Repository;

@Repository
public class SftDeptDAO extends AbstractDAO<SftDept> {


}
