/*
 * Repository bean for SimpleCaseSequenceRecordTable that depends entirely on AbstractDAO methods.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SimpleCaseSequenceRecordTable;

import org.springframework.stereotype.Repository;

@Repository("simpleCaseSequenceRecordTableDao")
public class SimpleCaseSequenceRecordTableDao extends AbstractDAO<SimpleCaseSequenceRecordTable> {
}
