/*
 * Checks that an organisation's contact phone is stored in the database as MysqlAesUtil ciphertext
 * while the entity keeps plain text. The single test saves an organisation, flushes it, and reads
 * the raw column through storedPhone. It then checks lookups, reloads after clearing the session,
 * a LIKE search through getSqlTransformAes, and re-encryption on update. Each step depends on the
 * flush or clear before it, so that the database answers rather than the session cache, and the
 * base class's transaction rolls all of it back.
 */
package com.webapp.dao.Interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.OrganizationDao;
import com.webapp.domain.entity.Organization;

/** @EncryptField values are written as AES ciphertext, compared encrypted, read back in plain text. */
public class FieldEncryptionTest extends DaoTestBase {

    @Autowired
    private OrganizationDao organizationDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Native SQL bypasses the entity mapping, so the string returned is exactly what the column
     * holds, not a decrypted entity field.
     */
    private String storedPhone(Session session, long id) {
        return (String) session.createNativeQuery("select CONTACT_PHONE from ORGANIZATION where ID = :id")
                .setParameter("id", id).uniqueResult();
    }

    @Test
    public void organisationContactPhoneIsStoredEncrypted() {
        Session session = sessionFactory.getCurrentSession();
        // The nanoTime id keeps the row apart from others. Taking it mod 100,000,000 and padding
        // to eight digits gives an 11-digit phone, e.g. an id ending in 123456789 gives
        // "13923456789".
        long id = System.nanoTime();
        String phone = "139" + String.format("%08d", id % 100_000_000L);
        String contact = "联系人" + id;
        Organization org = new Organization(id, "加密机构" + id);
        org.setContactPhone(phone);
        org.setContactName(contact);
        org.setOrgType(0);
        organizationDao.save(org);
        // Flushing runs the INSERT so the native query below can see the row; before that the row
        // exists only in the session.
        session.flush();

        // the column holds ciphertext, the entity keeps plain text
        String stored = storedPhone(session, id);
        assertNotEquals(phone, stored);
        assertEquals(MysqlAesUtil.aesEncrypt(phone), stored);
        assertEquals(phone, MysqlAesUtil.aesDecrypt(stored));
        assertEquals(phone, org.getContactPhone());

        // lookups compare the encrypted form
        assertSame(org, organizationDao.get("where organization.contactPhone = ?", MysqlAesUtil.aesEncrypt(phone)));
        // Passing the plain phone matches nothing, because the DAO compares the parameter as given
        // against the stored ciphertext.
        assertNull(organizationDao.get("where organization.contactPhone = ?", phone));

        // loaded from the database (HQL and native addEntity) in plain text
        session.clear();
        // The clear above evicts org, so get(id) builds a new instance from the row and exercises
        // decryption on load.
        Organization loaded = organizationDao.get(id);
        assertEquals(phone, loaded.getContactPhone());
        assertEquals(contact, loaded.getContactName());
        session.clear();
        // A second clear stops findById from returning the instance get just loaded, so the native
        // addEntity path is tested on its own.
        loaded = organizationDao.findById(id);
        assertEquals(phone, loaded.getContactPhone());

        // LIKE over the plain text through the database function aesDecrypt
        List<Map<String, Object>> found = organizationDao.getOrganizationAndNum(new HashMap<>(), "", contact, 0, 10, 0);
        // Searching by the unique contact name yields exactly this organisation, and the map
        // carries the phone already decrypted.
        assertEquals(1, found.size());
        assertEquals(phone, found.get(0).get("contactPhone"));
        assertEquals(contact, found.get(0).get("contactName"));
        // The pattern is "%" plus the phone without its first three digits. It can only match once
        // the column is decrypted inside SQL before the LIKE, because the ciphertext has no such
        // suffix.
        List<?> ids = session.createNativeQuery("select ID from ORGANIZATION where "
                + MysqlAesUtil.getSqlTransformAes("CONTACT_PHONE") + " like :phone")
                .setParameter("phone", "%" + phone.substring(3)).list();
        assertEquals(1, ids.size());
        assertEquals(id, ((Number) ids.get(0)).longValue());

        // a changed value is encrypted again on update
        String newPhone = "138" + phone.substring(3);
        // loaded is still managed, so setting the field is enough; the flush issues an UPDATE
        // whose stored value is the new phone's ciphertext, while the entity field stays plain.
        loaded.setContactPhone(newPhone);
        session.flush();
        assertEquals(MysqlAesUtil.aesEncrypt(newPhone), storedPhone(session, id));
        assertEquals(newPhone, loaded.getContactPhone());
    }
}
