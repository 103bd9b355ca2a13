/*
 * Checks small helpers. GovUtil's code mappings and encrypted reply are verified by decrypting
 * with a local AES/ECB routine. CsvUtils must read rows by header from text and from uploaded
 * files. LoginFailDTO must count failures and set locks of different lengths. LoginCheckRoleDTO
 * must take the organisation type from the saved record, not from the role. Only the last test
 * uses the DAO; the others share no state.
 */
package com.priravo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.webapp.DaoTestBase;
import com.webapp.administrative.entity.AdmOrg;
import com.webapp.administrative.entity.BasicUser;
import com.webapp.administrative.enums.AdmOrgTypeEnum;
import com.webapp.dao.administrative.AdmOrgDAO;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.dto.api.basicUser.AuthRoleInfoDTO;
import com.webapp.dto.redis.LoginCheckRoleDTO;
import com.webapp.dto.redis.LoginFailDTO;
import com.webapp.location.util.AES;
import com.webapp.location.util.GovUtil;

/** I5 government code mapping with its AES helper, I6 CSV reading, I7 login lock-out and the cached role record. */
public class SmallUtilitiesTest extends DaoTestBase {

    /**
     * Used only to save an organisation whose stored type must override the role's type.
     */
    @Autowired
    private AdmOrgDAO admOrgDAO;

    /**
     * The key's UTF-8 bytes are the AES key, so a 16-character key gives AES-128 and a
     * 32-character key AES-256. ECB with PKCS5 padding over Base64 input must match how the code
     * under test encrypts.
     */
    private static String decrypt(String base64, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    @Test
    public void governmentCodesAndTheEncryptedReply() throws Exception {
        // nanoTime makes each plaintext unique, so a fixed reply cannot pass the check.
        String xml = "<案件><编号>" + System.nanoTime() + "</编号></案件>";
        // the reply is AES under GovUtil's 16-byte key, Base64
        assertEquals(xml, decrypt(GovUtil.returnData(xml), "CHANGE_ME_16BYTE"));
        // AES.Encrypt is round-tripped with a 32-character key through the same routine, so its
        // output too must be Base64 text in ECB mode with PKCS5 padding.
        assertEquals(xml, decrypt(AES.Encrypt(xml, "0123456789abcdef0123456789abcdef"), "0123456789abcdef0123456789abcdef"));

        // Respondent and defendant must map to the same party-side code, and applicant to the
        // other one.
        assertEquals(Arrays.asList("DSRDW_002", "DSRDW_002", "DSRDW_001"),
                Arrays.asList(GovUtil.getStatus("被申请人"), GovUtil.getStatus("被告"), GovUtil.getStatus("申请人")));
        // A level with an inner space still maps to the first code, and an unknown level maps to
        // an empty string.
        assertEquals(Arrays.asList("00006-2", "00006-9", "00006-11", ""),
                Arrays.asList(GovUtil.getGrade("硕士 研究生"), GovUtil.getGrade("研究生"), GovUtil.getGrade("本科"), GovUtil.getGrade("小学")));
        // Each user type must survive the round trip to the party-type code and back.
        for (UserTypeEnum type : Arrays.asList(UserTypeEnum.PERSONAL, UserTypeEnum.CORPORATION, UserTypeEnum.UNINCORPORATED)) {
            assertEquals(type, GovUtil.getOdrUserType(GovUtil.getPartyType(type)));
        }
        // A null sex comes back as the same value as the second example rather than as null.
        assertEquals(Arrays.asList("女", "男"), Arrays.asList(GovUtil.getOdrSex(GovUtil.getSex("女")), GovUtil.getOdrSex(GovUtil.getSex(null))));
        assertEquals(Arrays.asList(PersonnelRoleEnum.APPLICANT, PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, PersonnelRoleEnum.SPECIALAGENTRESPONDENT),
                Arrays.asList(GovUtil.getOdrRole("DSRDW_001", UserTypeEnum.PERSONAL), GovUtil.getOdrRole("DSRDW_002", UserTypeEnum.CORPORATION),
                        GovUtil.getOdrAgentRole("DSRDW_002", 2)));
        // A leading blank is trimmed, while a slash-separated date is not recognised and gives an
        // empty string.
        assertEquals(Arrays.asList("1984-03-07", ""), Arrays.asList(GovUtil.getBirth(" 1984-03-07"), GovUtil.getBirth("1984/03/07")));
        // The expected age is the current year minus 1990, the birth year in the id number,
        // whatever the date within the year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990), GovUtil.getAge("330102199001150011"));
        assertEquals(Arrays.asList("90", "0B", "申请司法确认"), Arrays.asList(GovUtil.getOdrStatus(1), GovUtil.getOdrStatus(3), GovUtil.getOdrtab(2)));
    }

    @Test
    public void csvRowsByTheHeaderAndRejectedFiles() throws Exception {
        // Headers and values are trimmed, and rows may end in CRLF or LF. A row with more cells
        // than the header keeps the extra text joined into its last column, as in the second row's
        // phone.
        List<Map<String, String>> rows = CsvUtils.getCsvDate(" 姓名, 电话 \r\n张三, 13800000000\r\n李四,13900000000,备注\n");
        assertEquals(2, rows.size());
        assertEquals("13800000000", rows.get(0).get("电话"));
        assertEquals(Arrays.asList("李四", "13900000000,备注"), Arrays.asList(rows.get(1).get("姓名"), rows.get(1).get("电话")));
        // The upload is encoded in GBK and read with the same charset name.
        MockMultipartFile upload = new MockMultipartFile("file", "人员.csv", "text/csv", "姓名,电话\n王五,137\n".getBytes(Charset.forName("GBK")));
        assertEquals("王五", CsvUtils.getCsvDate(upload, "GBK").get(0).get("姓名"));

        // Null input, blanks only, and a header with no data row must all throw CheckException.
        for (String empty : Arrays.asList(null, " \n ", "姓名,电话\r\n")) {
            try {
                CsvUtils.getCsvDate(empty);
                fail("no rows: " + empty);
            } catch (CheckException expected) {
                // no content, or a header alone
            }
        }
    }

    @Test
    public void loginLockOutAtThreeSixAndNineFailures() {
        LoginFailDTO fails = LoginFailDTO.buildDefault();
        JSONObject answer = new JSONObject();
        long now = System.currentTimeMillis();
        StringBuilder locked = new StringBuilder();
        // The lock state is read after each of nine failures; the expected pattern is locked after
        // the third, sixth and ninth only.
        for (int i = 1; i <= 9; i++) {
            fails.refreshAfterFail(answer);
            locked.append(fails.isLock(new JSONObject()) ? "L" : "-");
        }
        assertEquals("--L--L--L", locked.toString());
        // After the ninth failure, the fastjson answer holds code 202 and a message naming nine
        // failures.
        assertEquals("202", answer.getString("code"));
        assertTrue(answer.getString("message"), answer.getString("message").contains("9次"));
        // locked till the next day, and at 9 failures whatever the time
        assertTrue(fails.getLockTime().getTime() - now > 23 * 3600 * 1000L);
        // Even with its lock time moved into the past, a record with nine failures stays locked;
        // here isLock takes a Gson object.
        fails.setLockTime(new Date(now - 1000));
        assertTrue(fails.isLock(new JsonObject()));

        // 3 failures lock for 15 minutes (Gson answer), an expired lock lets in again
        LoginFailDTO three = LoginFailDTO.buildDefault();
        JsonObject gson = new JsonObject();
        for (int i = 0; i < 3; i++) {
            three.refreshAfterFail(gson);
        }
        // Integer division truncates, so a 15-minute lock measured moments after now gives 14 or
        // 15.
        long minutes = (three.getLockTime().getTime() - now) / 60000;
        assertTrue(String.valueOf(minutes), minutes >= 14 && minutes <= 15);
        JsonObject lockAnswer = new JsonObject();
        assertTrue(three.isLock(lockAnswer));
        // The Gson answer reports status 0 and a message naming the 15-minute wait.
        assertEquals(0, lockAnswer.get("status").getAsInt());
        assertTrue(lockAnswer.get("message").getAsString().contains("15分钟"));
        // the cached record keeps the lock
        LoginFailDTO cached = JSON.parseObject(three.toJSONString(), LoginFailDTO.class);
        assertTrue(cached.isLock(new JSONObject()));
        cached.setLockTime(new Date(now - 1000));
        assertFalse(cached.isLock(new JSONObject()));
    }

    @Test
    public void cachedRoleRecordTakesTheOrganisationType() {
        long n = System.nanoTime();
        AdmOrg org = new AdmOrg();
        // Fills the creator fields with null, so the organisation can be saved without a user.
        org.buildCreatorInfo(null);
        org.setName("机构" + n);
        org.setType(AdmOrgTypeEnum.COURT.name());
        org.setIsTest(true);
        admOrgDAO.save(org);
        BasicUser user = new BasicUser();
        user.setId(n);
        user.setUserName("用户" + n);
        AuthRoleInfoDTO role = new AuthRoleInfoDTO();
        role.setBasicUserRoleId(n + 1);
        role.setAuthRole("ORG_ADMIN");
        role.setAdmOrgId(org.getId());
        role.setAdmOrgName("机构" + n);
        // The role claims a different type than the one saved; buildFrom must report COURT, read
        // through admOrgId.
        role.setAdmOrgType(AdmOrgTypeEnum.MEDIATION_CENTER.name());
        LoginCheckRoleDTO checked = LoginCheckRoleDTO.buildFrom(role, user, admOrgDAO);
        assertEquals(Arrays.asList(n + 1, n, "用户" + n, "ORG_ADMIN", "机构" + n, "COURT"), Arrays.asList(checked.getBasicUserRoleId(),
                checked.getBasicUserId(), checked.getBasicUserName(), checked.getAuthRole(), checked.getAdmOrgName(), checked.getAdmOrgType()));
        // A fastjson round trip of the cached record must give an equal toString.
        assertEquals(checked.toString(), JSON.parseObject(checked.toJSONString(), LoginCheckRoleDTO.class).toString());
        // no organisation: no look-up
        role.setAdmOrgId(0L);
        assertNull(LoginCheckRoleDTO.buildFrom(role, user, admOrgDAO).getAdmOrgType());
    }
}
