/*
 * Declares the "adjustBookPSDAO" repository bean for AdjustBookPS, with only the operations
 * inherited from AbstractDAO.
 */
package com.webapp.dao;

import com.webapp.domain.entity.AdjustBookPS;

import org.springframework.stereotype.Repository;

@Repository("adjustBookPSDAO")
public class AdjustBookPSDAO extends AbstractDAO<AdjustBookPS>{
    
}
