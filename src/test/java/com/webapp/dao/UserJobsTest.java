/*
 * Checks against the database that user data written through the DAOs lands encrypted and can
 * still be found and updated by plain values. Each test builds its own rows tagged with a
 * per-instance nanoTime stamp n, pushes them out with flushAndClear, then reads raw columns
 * through column to compare with MysqlAesUtil.aesEncrypt, and reads entities back through the DAOs
 * to see decrypted values. The tests share the Spring-managed current Session; flushing before a
 * native query and clearing before a read-back is the order most checks depend on.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.singleSignOn.SingleSignOnYiheDao;
import com.webapp.domain.entity.AccountAppeal;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.ApiUser;
import com.webapp.domain.entity.Company;
import com.webapp.domain.entity.CzUserToken;
import com.webapp.domain.entity.PlatformUser;
import com.webapp.domain.entity.QRCode;
import com.webapp.domain.entity.RsaKeyPair;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserAndToken;
import com.webapp.domain.entity.UserAuthenticate;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.entity.singleSignOn.SingleSignOnYihe;
import com.webapp.domain.vo.Pagination;

/** Users and their encrypted details, real-name authentication, QR login, tokens, companies and partner credentials. */
public class UserJobsTest extends DaoTestBase {

    /**
     * Its current session is the one the DAOs write through, so the helpers below can flush, clear
     * and run native SQL against the same pending state.
     */
    @Autowired private SessionFactory sessionFactory;
    @Autowired private UserDAO userDAO;
    @Autowired private UserDetailDAO userDetailDAO;
    @Autowired private UserAuthenticateDAO userAuthenticateDAO;
    @Autowired private QRCodeDAO qrCodeDAO;
    @Autowired private UserAndTokenDAO userAndTokenDAO;
    @Autowired private CzUserTokenDAO czUserTokenDAO;
    @Autowired private AccountAppealDao accountAppealDao;
    @Autowired private CompanyDAO companyDAO;
    @Autowired private ApiUserDAO apiUserDAO;
    @Autowired private PlatformUserDAO platformUserDAO;
    @Autowired private RsaKeyPairDAO rsaKeyPairDAO;
    @Autowired private SingleSignOnYiheDao singleSignOnYiheDao;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own stamp; it is
     * appended to names, phones and tokens so this run's rows don't collide with rows already in
     * the database.
     */
    private final long n = System.nanoTime();
    /**
     * Eleven characters: "1" then the last ten digits of n, zero-padded; for n = 123456789012345,
     * n % 10_000_000_000 is 6789012345, giving "16789012345". Second phones elsewhere are made by
     * swapping only the first character.
     */
    private final String phone = "1" + String.format("%010d", n % 10_000_000_000L);

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Flush pushes pending inserts and updates so native queries see them; clear detaches every
     * entity so the next DAO read loads from the database and goes through decryption instead of
     * returning the cached plain object.
     */
    private void flushAndClear() {
        session().flush();
        session().clear();
    }

    /**
     * Native SQL skips the entity mapping, so the result is the raw stored column, which is what
     * lets tests compare it with ciphertext. Yields null when no row has that ID.
     */
    private Object column(String sql, Object id) {
        return session().createNativeQuery(sql).setParameter("id", id).uniqueResult();
    }

    /**
     * Links the detail to the user in both directions before the single inserUser call; callers
     * read the detail's ID right afterwards, so the insert must have assigned it.
     */
    private User user(String phone) {
        User user = new User();
        user.setName("用户" + n);
        user.setCreateDate(new Date());
        UserDetail detail = new UserDetail();
        detail.setUser(user);
        detail.setPhone(phone);
        detail.setActualName("张三" + n);
        // n % 10_000 is not zero-padded, so the ID card length varies: n ending in 0042 gives
        // "3301021990010142".
        detail.setIdCard("33010219900101" + (n % 10_000));
        user.setUserDetail(detail);
        userDAO.inserUser(user);
        return user;
    }

    @Test
    public void usersAreStoredEncryptedAndFoundByPlainValues() {
        User user = user(phone);
        long detailId = user.getUserDetail().getId();
        flushAndClear();
        // The raw column equals one fresh encryption of the plain phone, so encryption is
        // deterministic; that is what lets lookups work by encrypting the search value.
        assertEquals(MysqlAesUtil.aesEncrypt(phone), column("select PHONE from USER_DETAIL where ID = :id", detailId));
        assertEquals(MysqlAesUtil.aesEncrypt("用户" + n), column("select NAME from USER where ID = :id", user.getId()));

        // Read after the clear, so the actual name checked below comes back decrypted from the
        // database, not from the cached object.
        User found = userDAO.getUserByPhone(phone);
        assertEquals(user.getId(), found.getId());
        assertEquals("张三" + n, found.getUserDetail().getActualName());
        assertEquals(user.getId(), userDAO.getUserByName("用户" + n).getId());
        // The map key is "name" but it holds the phone; the assertion shows selectUser finds the
        // user by phone through that key.
        assertEquals(user.getId(), userDAO.selectUser(Collections.singletonMap("name", (Object) phone)).getId());
        // A phone with an extra digit finds no user, and the lookup answers null rather than
        // throwing.
        assertNull(userDAO.getUserByPhone(phone + "9"));
        assertEquals(detailId, userDetailDAO.getUserDetail(null, phone).getId().longValue());

        // update through HQL with encrypted values, then read back decrypted
        String newPhone = "2" + phone.substring(1);
        assertTrue(userDetailDAO.updateUserDetail("李四" + n, newPhone, "330102199202020000", detailId));
        // Only clears: the update already ran as a query against the database, while the cached
        // detail still holds the old values.
        session().clear();
        UserDetail updated = userDetailDAO.getUserDetailByPhoen(newPhone);
        assertEquals("李四" + n, updated.getActualName());
        assertEquals("330102199202020000", updated.getIdCard());
        // The old phone no longer matches, so the update replaced the stored ciphertext.
        assertNull(userDetailDAO.getUserDetailByPhoen(phone));
        // newPhone.substring(3) drops the first three digits; the search still finds exactly this
        // detail, so the list filter matches part of the phone, and n keeps the fragment unique.
        Pagination<UserDetail> page = userDetailDAO.findUserDetailList(new Pagination<>(), newPhone.substring(3));
        assertEquals(1, page.getTotalCount());
        assertEquals(Long.valueOf(detailId), page.getData().get(0).getId());

        // console users: password reset by phone, then login by phone or name
        AdminUser admin = new AdminUser();
        admin.setName("admin" + n);
        admin.setPhone(phone);
        admin.setPwd("old");
        // Saved directly on the session, with no explicit flush before the DAO queries that must
        // find it.
        session().save(admin);
        assertTrue(userDAO.isExitPhone(phone));
        // True when a console user with that phone exists and its password changed; newPhone
        // belongs to no console user, so the next call answers false.
        assertTrue(userDAO.updatePwdByCode(phone, "new" + n));
        assertFalse(userDAO.updatePwdByCode(newPhone, "x"));
        // Drops the cached admin so the login checks below read the reset password from the
        // database.
        session().clear();
        AdminUser login = new AdminUser();
        // The name field is matched against both phone and name: both forms log in with the new
        // password, and the old password fails with null.
        login.setName(phone);
        login.setPwd("new" + n);
        assertEquals(admin.getId(), userDAO.adminLogin(login).getId());
        login.setName("admin" + n);
        assertEquals(admin.getId(), userDAO.adminLogin(login).getId());
        login.setPwd("old");
        assertNull(userDAO.adminLogin(login));
    }

    @Test
    public void realNameAuthenticationSavesPlainValuesAndReactivates() {
        String name = "王五" + n;
        // Eighteen characters: a nine-character prefix plus the last nine digits of n,
        // zero-padded; n ending in 000123456 gives "330102198000123456".
        String idCard = "330102198" + String.format("%09d", n % 1_000_000_000L);
        // Takes plain values and returns the generated ID; the two column checks show both are
        // encrypted on the way in.
        Long id = (Long) userAuthenticateDAO.saveUserAuthenticate(name, idCard);
        flushAndClear();
        assertEquals(MysqlAesUtil.aesEncrypt(idCard), column("select ID_CARD from USER_AUTHENTICATE where ID = :id", id));
        assertEquals(MysqlAesUtil.aesEncrypt(name), column("select ACTUAL_NAME from USER_AUTHENTICATE where ID = :id", id));

        UserAuthenticate found = userAuthenticateDAO.getUserAuthenticate(name, idCard);
        assertEquals(id, found.getId());
        assertEquals(name, found.getActualName());
        assertEquals(id, userAuthenticateDAO.getByCode(idCard).getId());
        // Name and ID card must both match; a changed name finds nothing.
        assertNull(userAuthenticateDAO.getUserAuthenticate(name + "x", idCard));

        // a deleted record is reactivated, not duplicated, and stays encrypted once
        found.setDeleteFlag(1);
        // Both changes are made on the managed entity and reach the database through the flush
        // below; the second save must then undo them.
        found.setAuthenticationMethod("2");
        flushAndClear();
        // Saving the same name and ID card again returns the existing ID instead of inserting a
        // row.
        assertEquals(id, userAuthenticateDAO.saveUserAuthenticate(name, idCard));
        flushAndClear();
        UserAuthenticate again = userAuthenticateDAO.get(id.longValue());
        // Reactivation resets the delete flag to 0 and the authentication method to "1".
        assertEquals(Integer.valueOf(0), again.getDeleteFlag());
        assertEquals("1", again.getAuthenticationMethod());
        assertEquals(idCard, again.getIdCard());
        assertEquals(MysqlAesUtil.aesEncrypt(idCard), column("select ID_CARD from USER_AUTHENTICATE where ID = :id", id));

        // name.substring(2) drops the two-character prefix, so the name filter matches a fragment;
        // an empty ID card applies no ID filter.
        Pagination<UserAuthenticate> page = userAuthenticateDAO.findUserAuthenList(new Pagination<>(), "1", name.substring(2), "");
        assertEquals(1, page.getTotalCount());
        assertEquals(id, page.getData().get(0).getId());
        // With "2" as the first filter nothing is found even with the full name and ID card, so
        // that filter excludes this record.
        assertEquals(0, userAuthenticateDAO.findUserAuthenList(new Pagination<>(), "2", name, idCard).getTotalCount());
        assertTrue(userAuthenticateDAO.getUserAuthList("1").stream().anyMatch(a -> a.getId().equals(id)));
    }

    @Test
    public void qrCodeConfirmationAndLoginTokens() {
        User user = user(phone);
        // A second user whose phone differs only in its first digit, so its QR code can show that
        // confirmations stay per user.
        User other = user("3" + phone.substring(1));
        QRCode first = qr(user, "1");
        QRCode second = qr(user, "0");
        QRCode foreign = qr(other, "1");
        flushAndClear();

        // Only the user's two codes; the foreign one belongs to the other user.
        assertEquals(2, qrCodeDAO.findQRcodesByUserId(user.getId()).size());
        assertTrue(qrCodeDAO.updateQRCode_confirm(second.getId()));
        // After confirming the second code, this resets the user's other codes: the first ends at
        // "0", the second is the one found as confirmed, and the other user's code keeps "1".
        assertTrue(qrCodeDAO.updateQRCode_no_confirm(user.getId(), second.getId()));
        session().clear();
        assertEquals(second.getId(), qrCodeDAO.getQRCodeByUser_confirm(user.getId()).getId());
        assertEquals("0", qrCodeDAO.get(first.getId().longValue()).getConfirm());
        assertEquals("1", qrCodeDAO.get(foreign.getId().longValue()).getConfirm());
        // An ID with no row updates nothing and answers false.
        assertFalse(qrCodeDAO.updateQRCode_confirm(-1L));

        UserAndToken token = new UserAndToken();
        token.setToken("tok" + n);
        // The session was cleared, so the user is reloaded to give the token a managed reference.
        token.setUser(userDAO.get(user.getId().longValue()));
        userAndTokenDAO.save(token);
        flushAndClear();
        assertEquals(user.getId(), userAndTokenDAO.findUserAndTokenByToken("tok" + n).getUser().getId());
        assertEquals("tok" + n, userAndTokenDAO.findUserAndTokenByUser(userDAO.get(user.getId().longValue())).getToken());
        assertNull(userAndTokenDAO.findUserAndTokenByToken("tok" + n + "x"));

        CzUserToken cz = new CzUserToken();
        cz.setRole("2");
        cz.setUserId(user.getId());
        cz.setToken("cz" + n);
        czUserTokenDAO.save(cz);
        // No flush here; the lookup by role and user ID must still find the new token, and another
        // role must not.
        assertEquals("cz" + n, czUserTokenDAO.getCzUserTokenByUserIdRole("2", user.getId()).getToken());
        assertNull(czUserTokenDAO.getCzUserTokenByUserIdRole("1", user.getId()));
    }

    /**
     * Saves one QR code for the user with the given confirm flag, "1" or "0" in these tests.
     */
    private QRCode qr(User user, String confirm) {
        QRCode code = new QRCode();
        code.setUser(user);
        code.setConfirm(confirm);
        qrCodeDAO.save(code);
        return code;
    }

    @Test
    public void companiesAppealsAndPartnerCredentials() {
        User user = user(phone);
        long detailId = user.getUserDetail().getId();
        Company company = new Company();
        company.setCompanyName("公司" + n);
        company.setCompanyPhone(phone);
        // The legal person is the user detail's ID, which is what getMyCompanys is queried with.
        company.setLegalperson(detailId);
        companyDAO.save(company);
        AccountAppeal appeal = appeal(detailId, phone);
        ApiUser api = new ApiUser();
        api.setUserName("api" + n);
        api.setPwd("pw");
        apiUserDAO.save(api);
        PlatformUser platform = new PlatformUser();
        platform.setPlatformName("平台" + n);
        platform.setPassword("pw");
        platformUserDAO.save(platform);
        RsaKeyPair keys = new RsaKeyPair();
        keys.setPlantFormName("平台" + n);
        keys.setPublicKey("pub" + n);
        rsaKeyPairDAO.save(keys);
        SingleSignOnYihe yihe = new SingleSignOnYihe();
        yihe.setYiheUserId("y" + n);
        yihe.setName("赵六" + n);
        yihe.setPhone(phone);
        yihe.setIsDeleted(false);
        singleSignOnYiheDao.save(yihe);
        flushAndClear();

        // The company phone is stored encrypted the same way as the user detail phone.
        assertEquals(MysqlAesUtil.aesEncrypt(phone), column("select COMPANY_PHONE from COMPANY where ID = :id", company.getId()));
        List<Company> mine = companyDAO.getMyCompanys(detailId);
        assertEquals(1, mine.size());
        assertEquals("公司" + n, mine.get(0).getCompanyName());
        assertEquals(company.getId(), companyDAO.getCompanyByPhone(phone).getId());

        assertEquals(appeal.getId(), accountAppealDao.selectObjectByUserDetailId(detailId).getId());
        // The total comes back as a String, here "1" for the one appeal with this phone.
        assertEquals("1", accountAppealDao.getToalNum(phone));
        // Arguments are phone, page size 10 and 1; the single appeal comes back with its phone
        // equal to the plain value.
        List<AccountAppeal> appeals = accountAppealDao.getList(phone, 10, 1);
        assertEquals(1, appeals.size());
        assertEquals(phone, appeals.get(0).getPhone());

        // selectUser returns a list, empty on a wrong password, while platformUserDAO and
        // rsaKeyPairDAO answer null when nothing matches.
        assertEquals(api.getId(), apiUserDAO.selectUser("api" + n, "pw").get(0).getId());
        assertTrue(apiUserDAO.selectUser("api" + n, "bad").isEmpty());
        assertEquals(platform.getId(), platformUserDAO.getByNameAndPwd("平台" + n, "pw").getId());
        assertNull(platformUserDAO.getByNameAndPwd("平台" + n, "bad"));
        assertEquals("pub" + n, rsaKeyPairDAO.getRsaKeyPairByName("平台" + n).getPublicKey());
        assertNull(rsaKeyPairDAO.getRsaKeyPairByName("平台" + n + "x"));

        // User ID, name and phone must all match; a phone with another first digit finds nothing.
        assertEquals(yihe.getId(), singleSignOnYiheDao.getByYiheUserIdAndNameAndPhone("y" + n, "赵六" + n, phone).getId());
        assertNull(singleSignOnYiheDao.getByYiheUserIdAndNameAndPhone("y" + n, "赵六" + n, "2" + phone.substring(1)));
        SingleSignOnYihe stored = singleSignOnYiheDao.get(yihe.getId().longValue());
        // Only the loaded entity is changed, with no save or flush; the lookup below must still
        // skip it as deleted.
        stored.setIsDeleted(true);
        assertNull(singleSignOnYiheDao.getByYiheUserIdAndNameAndPhone("y" + n, "赵六" + n, phone));
    }

    /**
     * Saves a pending appeal with status "1", the value the native count in the last test filters
     * on.
     */
    private AccountAppeal appeal(long detailId, String phone) {
        AccountAppeal appeal = new AccountAppeal();
        appeal.setUserDetailId(detailId);
        appeal.setPhone(phone);
        appeal.setStatus("1");
        appeal.setCreateTime(new Date());
        accountAppealDao.save(appeal);
        return appeal;
    }

    @Test
    public void emptyFiltersAreSkippedAndNullNameFails() {
        User user = user(phone);
        appeal(user.getUserDetail().getId(), phone);
        // The ID card is a prefix plus the whole of n, unpadded, so it is unique to this run.
        userAuthenticateDAO.saveUserAuthenticate("钱七" + n, "3301" + n);
        flushAndClear();

        // an empty phone lists every detail that has a phone
        Number withPhone = (Number) session().createNativeQuery("select count(*) from USER_DETAIL where PHONE is not null and PHONE != ''").uniqueResult();
        Pagination<UserDetail> all = userDetailDAO.findUserDetailList(new Pagination<>(), "");
        assertEquals(withPhone.longValue(), all.getTotalCount());
        assertEquals(1, userDetailDAO.findUserDetailList(new Pagination<>(), phone).getTotalCount());

        // a blank keyword counts and lists every pending appeal
        Number pending = (Number) session().createNativeQuery("select count(*) from ACCOUNT_APPEAL where STATUS = '1'").uniqueResult();
        // getToalNum returns the count as a String, so the expected number is converted.
        assertEquals(String.valueOf(pending.longValue()), accountAppealDao.getToalNum(" "));
        // A null keyword behaves like the blank one; with page size 50 the first page holds at
        // most 50 rows, so more pending appeals still give 50.
        assertEquals(Math.min(pending.intValue(), 50), accountAppealDao.getList(null, 50, 1).size());

        // empty name and id card are no filters; a null name is not allowed
        assertTrue(userAuthenticateDAO.findUserAuthenList(new Pagination<>(), "1", "", "").getTotalCount() >= 1);
        try {
            userAuthenticateDAO.findUserAuthenList(new Pagination<>(), "1", null, "");
            fail("null name");
        } catch (NullPointerException expected) {
            // the code calls isEmpty() on the name
        }
    }
}
