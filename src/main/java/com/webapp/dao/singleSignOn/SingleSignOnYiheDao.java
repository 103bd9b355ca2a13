/*
 * Finds a single sign-on record that is not deleted by user id, name and phone. Name and phone are
 * encrypted with MysqlAesUtil before the query, so they match the stored encrypted values. The
 * method returns the first match, or null when there is none.
 */
package com.webapp.dao.singleSignOn;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.singleSignOn.SingleSignOnYihe;

import java.util.List;

import javax.transaction.Transactional;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("singleSignOnYiheDao")
@Transactional
public class SingleSignOnYiheDao extends AbstractDAO<SingleSignOnYihe> {


    public SingleSignOnYihe getByYiheUserIdAndNameAndPhone(String yiheUserId,String name,String phone){
        // Any further rows that match are ignored.
        List<SingleSignOnYihe> list = find("where yiheUserId=? and name=? and phone=? and isDeleted = 0", yiheUserId, MysqlAesUtil.aesEncrypt(name),MysqlAesUtil.aesEncrypt(phone));
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }
}
