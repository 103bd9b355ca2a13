/*
 * Reads WECHAT_TEMPLATE rows as mapped WechatTemplate entities via native SQL, either one row by
 * its NO column or the whole table.
 */
package com.webapp.dao.wechat;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.wechat.WechatTemplate;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class WechatTemplateDAO extends AbstractDAO<WechatTemplate> {

    /**
     * 通过template_no 查询
     *
     * @param no
     * @return
     */
    public WechatTemplate getByNo(Integer no) {
        String queryString = "SELECT " +
                " w.* from WECHAT_TEMPLATE w WHERE w.`NO`=:no";
        // uniqueResult returns null when no row has this number and throws if more than one does.
        return (WechatTemplate) getSession().createSQLQuery(queryString)
                .addEntity("w", WechatTemplate.class)
                .setParameter("no", no).uniqueResult();
    }

    public List<WechatTemplate> getList() {
        String queryString = "SELECT " +
                " w.* from WECHAT_TEMPLATE w ";
        // There is no WHERE or ORDER BY, so every template is returned in whatever order the
        // database yields.
        List<WechatTemplate> list = getSession().createSQLQuery(queryString)
                .addEntity("w", WechatTemplate.class).list();
        return list;
    }

}
