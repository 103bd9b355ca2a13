/*
 * Checks whether an SMS number is granted a given role in PERMISSIONS_SMS.
 */
package com.webapp.dao;

import com.webapp.domain.entity.User;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("PermissionsSmsDAO")
public class PermissionsSmsDAO extends AbstractDAO<User> {

    public  String selectSmsByRole(String no,String role){
        final String count = " SELECT   ROLE as role from PERMISSIONS_SMS WHERE SMS_NO=:no AND ROLE=:role ";

        // Null means no row pairs that number with that role; otherwise the value read back equals
        // the role passed in, so a non-null result acts as a yes.
        Query query = getSession().createSQLQuery(
                count).addScalar("role",StandardBasicTypes.STRING)

                .setParameter("no",no)
                .setParameter("role",role);

        return (String) query.uniqueResult();
    }
}
