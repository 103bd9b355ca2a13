/*
 * Stores a user's QR codes with a confirm flag held as the strings "1" and "0". Calling
 * updateQRCode_confirm for one code and updateQRCode_no_confirm for the same user and code leaves
 * that code as the only confirmed one. getQRCodeByUser_confirm then reads it.
 */
package com.webapp.dao;

import com.webapp.domain.entity.QRCode;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("qrCodeDAO")
public class QRCodeDAO extends AbstractDAO<QRCode> {

    public List<QRCode> findQRcodesByUserId(long userId) {
        return find("where qrcode.user.id = ?",userId);
    }

    public boolean updateQRCode_confirm(long id){
        String hql = "update QRCode set confirm = ? where id = ?";
        Query query = getSession().createQuery(hql);
        query.setParameter(0,"1");
        query.setParameter(1,id);
        int n = query.executeUpdate();
        return n>0?true:false;
    }

    public boolean updateQRCode_no_confirm(long userId,long id) {
        String hql = "update QRCode set confirm = ? where id != ? and user.id=?";
        Query query = getSession().createQuery(hql);
        query.setParameter(0,"0");
        query.setParameter(1,id);
        query.setParameter(2,userId);
        int n = query.executeUpdate();
        // Returns false when the user has no other codes, since no row changes.
        return n>0?true:false;
    }

    public QRCode getQRCodeByUser_confirm(long userId) {
        return get("where qrcode.confirm = '1' and qrcode.user.id = ?",userId);
    }

}
