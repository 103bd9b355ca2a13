/*
 * Reads account appeals: the newest appeal for a user detail, and a count and a page of status '1'
 * appeals. The count and page can be narrowed to one exact phone, which is transformed with
 * aesEncrypt before binding.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.AccountAppeal;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class AccountAppealDao extends AbstractDAO<AccountAppeal> {

    /**
     * Results are sorted newest first and the first one is taken; null when the user detail has no
     * appeal.
     */
    public AccountAppeal selectObjectByUserDetailId(Long userDetailId) {
        String hql = " from AccountAppeal a where a.userDetailId = :userDetailId order by a.createTime desc";
        Query query = getSession().createQuery(hql).setParameter("userDetailId",userDetailId);
        List list = query.list();
        if (list != null && list.size() > 0) {
            return (AccountAppeal) list.get(0);
        }
        return null;
    }

    /**
     * The count is returned as text through toString. A blank keyword adds no phone condition.
     */
    public String getToalNum(String keyWord) {
        String hql = " select count(a.id) as num from AccountAppeal a where a.status = '1' ";
        if (StringUtils.isNotBlank(keyWord)) {
            hql = hql + " and a.phone = :keyWord";
        }
        Query query = getSession().createQuery(hql);
        if (StringUtils.isNotBlank(keyWord)) {
            query.setParameter("keyWord",MysqlAesUtil.aesEncrypt(keyWord));
        }
        return query.uniqueResult().toString();
    }

    public List<AccountAppeal> getList(String keyWord, Integer size, Integer nowPage) {
        String sql = " SELECT * FROM ACCOUNT_APPEAL WHERE status = '1'";
        if (StringUtils.isNotBlank(keyWord)) {
            sql += "  AND PHONE = :keyWord";
        }
        // The offset comes from a 1-based page: nowPage 3 with size 10 gives LIMIT 20,10. A null
        // nowPage or size fails when unboxed.
        sql += " ORDER BY CREATE_TIME DESC LIMIT " + (nowPage - 1) * size + "," + size;
        Query query = (Query) getSession().createSQLQuery(sql).addEntity(AccountAppeal.class);
        if (StringUtils.isNotBlank(keyWord)) {
            query.setParameter("keyWord",MysqlAesUtil.aesEncrypt(keyWord));
        }
        return query.list();
    }

}
