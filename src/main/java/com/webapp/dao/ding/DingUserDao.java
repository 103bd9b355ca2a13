/*
 * Finds DingUser records by account id or mobile phone. It also collects the mobile phones of
 * people to synchronize: service persons and console users of organizations that have a ding
 * organization code, and all BASIC_USER rows. Each collection query maps the mobilePhone alias
 * onto DingSynchroItemDTO through aliasToBean.
 */
package com.webapp.dao.ding;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.ding.DingUser;
import com.webapp.dto.ding.DingSynchroItemDTO;

import java.util.List;

import javax.transaction.Transactional;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository("dingUserDao")
@Transactional
public class DingUserDao extends AbstractDAO<DingUser> {

    public DingUser getByAccountId(Long accountId) {
        // Only rows not marked deleted are considered; the first of any duplicates is returned, or
        // null when none match.
        List<DingUser> list = find("where accountId=? and isDeleted = 0", accountId);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }else {
            return list.get(0);
        }
    }

    public DingUser getByMobilePhone(String mobilePhone) {
        // The phone is passed through MysqlAesUtil.aesEncrypt first, so it is matched against the
        // stored column in that form.
        List<DingUser> list = find("where mobilePhone=? and isDeleted = 0", MysqlAesUtil.aesEncrypt(mobilePhone));
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }else {
            return list.get(0);
        }
    }

    public List<DingSynchroItemDTO> getNeedSynchroServicePerson() {
        // DISTINCT applies to the selected phone expression, so a person linked to several
        // organizations appears once. Only organizations with a ding code that are not offline,
        // joined to service person links not marked offline, are kept; a NULL OFFLINE value fails
        // != in SQL and drops the row too.
        String sql = "select DISTINCT "+
                MysqlAesUtil.getSqlTransformAesHavingAlias(" d.PHONE_NUMBER as mobilePhone ")+
                "from (select * from ORGANIZATION where DING_ORGANIZATION_CODE IS NOT NULL)a " +
                "join ORGANIZATION_SERVICE_PERSON b on a.ID = b.ORG_ID " +
                "                                         and b.OFFLINE != '1' " +
                "join COUNSELOR_AND_MEDIATORS d on d.id = b.CAM_ID " +
                "where a.offline != 1 ";
        NativeQuery query = getSession().createNativeQuery(sql);
        ((NativeQueryImpl) query.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(DingSynchroItemDTO.class));
        return query.list();
    }

    public List<DingSynchroItemDTO> getNeedSynchroOrgManager() {
        // Console users are attached to their organization through ORGANIZATION_ID, with the same
        // organization filters as the service person query.
        String sql = "select DISTINCT "+
                MysqlAesUtil.getSqlTransformAesHavingAlias(" b.PHONE as mobilePhone ")+
                "from (select * from ORGANIZATION where DING_ORGANIZATION_CODE IS NOT NULL)a " +
                "join CONSOLE_USER b on a.ID = b.ORGANIZATION_ID " +
                "where a.offline != 1 ";
        NativeQuery query = getSession().createNativeQuery(sql);
        ((NativeQueryImpl) query.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(DingSynchroItemDTO.class));
        return query.list();
    }

    public List<DingSynchroItemDTO> getNeedSynchroAdmUser() {
        // Takes every BASIC_USER phone, with no organization or offline filter.
        String sql = "select DISTINCT "+
                MysqlAesUtil.getSqlTransformAesHavingAlias(" PHONE as mobilePhone ")+
                "from BASIC_USER ";
        NativeQuery query = getSession().createNativeQuery(sql);
        ((NativeQueryImpl) query.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(DingSynchroItemDTO.class));
        return query.list();
    }

}
