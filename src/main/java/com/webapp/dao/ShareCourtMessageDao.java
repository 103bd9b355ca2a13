/*
 * Pages the undeleted court messages addressed to one receiver, chosen by receiver role and
 * receiver id. A count query over the same FROM and WHERE runs first. A zero count returns a page
 * with an empty list; otherwise the list query fetches one page of id, TITLE and CONTENT and maps
 * it onto ShareCourtMessageListRespDTO. The @Transactional annotation on the class applies to
 * every call.
 */
package com.webapp.dao;

import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.ShareCourtMessage;
import com.webapp.dto.api.reqDTO.shareCourt.ShareCourtMessageListReqDTO;
import com.webapp.dto.api.respDTO.shareCourt.ShareCourtMessageListRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Transactional;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("shareCourtMessageDao")
@Transactional
public class ShareCourtMessageDao extends AbstractDAO<ShareCourtMessage> {



    public PageResponse<ShareCourtMessageListRespDTO> messageList(ShareCourtMessageListReqDTO dto){
        String select = "select "
                + " id,"
                + "  TITLE,"
                + "  CONTENT ";
        String count = "select count(1) ";
        String from = "from share_court_message ";
        // The role's enum name is written into the SQL text, while the receiver id is bound as a
        // String built from getUniqueId.
        String where = "where is_delete = 0 "
                +" and RECEIVER_ROLE = '"+ dto.getRole().name()+"' "
                +" and RECEIVER_ID = :receiverId ";

        NativeQuery countQuery = getSession().createNativeQuery(count+from + where);
        countQuery.setParameter("receiverId", String.valueOf(dto.getUniqueId()));
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // Unlike the send-back lists, the empty page here carries an empty list rather than null.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<ShareCourtMessageListRespDTO>(), dto.getPageSize(), dto.getPageIndex(), 0);
        }
        NativeQuery listQuery = getSession().createNativeQuery(select+from + where);
        listQuery.setParameter("receiverId", String.valueOf(dto.getUniqueId()));
        // The query has no ORDER BY, so the order of rows across pages is left to the database.
        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());
        SqlUtils.addSclar(listQuery, ShareCourtMessageListRespDTO.class);
        List<ShareCourtMessageListRespDTO> list = listQuery.list();
        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }
}
