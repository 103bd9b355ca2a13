/*
 * Reads BASIC_USER rows through native SQL on the current Hibernate session, using MysqlAesUtil
 * for the AES-encrypted name and phone columns: lookups encrypt the input before binding it, while
 * listing and filtering wrap the column so the database decrypts it. The mediator queries join
 * each user to their MEDIATOR role, their non-deleted mediator personnel rows and their open
 * cases, so handlingCase counts cases whose END_TIME is still null. mediatorList runs a count
 * query first and only then the paged select. Both are built from the same FROM and WHERE strings
 * and get the same bound parameters.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.BasicUser;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.administrative.AdmOrgMediatorListReqDTO;
import com.webapp.dto.api.administrative.AdmOrgMediatorListRespDTO;
import com.webapp.dto.api.administrative.AdmTeamJudgeReqDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("basicUserDAO")
public class BasicUserDAO extends AbstractDAO<BasicUser> {

	/**
	 * Matches only non-deleted users. The phone is encrypted before binding, so the stored
	 * ciphertext is compared directly and the column is never decrypted here. uniqueResult returns
	 * null when no row matches and throws when more than one does.
	 */
	public BasicUser getByPhone(String phone) {
		String select = "select * from BASIC_USER where is_delete = 0 " + "and phone = :phone ";
		return (BasicUser) this.getSession().createNativeQuery(select).addEntity(BasicUser.class)
				.setParameter("phone", MysqlAesUtil.aesEncrypt(phone))
				.uniqueResult();
	}

	public PageResponse<AdmOrgMediatorListRespDTO> mediatorList(AdmOrgMediatorListReqDTO dto) {
		String select = "select     target.id as mediatorBasicUserId,  "
				+ MysqlAesUtil.getSqlTransformAesHavingAlias("target.USER_NAME as mediatorName") 
				+ ",  target.EXPERTISE_FIELD as expertiseField,    target.SELF_INTRODUCTION as selfIntroduction,   target.img_photo as imgPhoto, b.id basicUserRoleId,   count(distinct d.id) as handlingCase, count(distinct sc.scopeCode) matchNum  ";

		String count = "select count(distinct target.id) ";

		// The derived table sc turns the comma-separated :caseScopeCodes into one row per code,
		// using mysql.help_topic ids as a row counter. For "A,B,C" the length difference counts 2
		// commas, so ids 0, 1 and 2 are joined, and the nested substring_index calls pick "A", "B"
		// and "C". Only roles in the dto's org count. The left joins keep mediators with no open
		// case or no scope match, and their counts come out as 0.
		String from = "from BASIC_USER target   join BASIC_USER_ROLE b on target.id = b.BASIC_USER_ID "
				+ "               and b.AUTH_ROLE = '" + BasicUserRoleEnum.MEDIATOR.name()
				+ "'                        and b.ADM_ORG_ID = " + dto.getAdmOrgId() + "  "
				+ "left join ADM_PERSONNEL c on target.id = c.UNIQUE_ID "
				+ "               and c.IS_DELETE = 0                        and c.ADM_CASE_ROLE = '"
				+ AdmCaseRoleEnum.MEDIATOR.name() + "'  "
				+ "left join ADM_CASE d on c.ADM_CASE_ID = d.id "
				+ "               and d.IS_DELETE = 0                         and d.END_TIME is NULL "
				+ "left join adm_mediator_scope ams on target.ID = ams.BASIC_USER_ID "
				+ "left join (SELECT substring_index(substring_index(a.scopeCode, ',', b.help_topic_id + 1), ',', - 1) AS scopeCode "
				+ "           FROM (SELECT :caseScopeCodes AS scopeCode FROM DUAL) a "
				+ "                    INNER JOIN mysql.help_topic b ON b.help_topic_id < "
				+ "                                                     (length(a.scopeCode) - length(REPLACE(a.scopeCode, ',', '')) + 1)) sc "
				+ "          on sc.scopeCode = ams.DICT_CODE ";

		String where = "where target.IS_DELETE = 0 ";

		String groupBy = " group by target.id ";

		// matchNum counts the distinct requested codes hit by the mediator's scope rows. Among equal
		// matches, fewer open cases come first.
		String orderBy = " order by matchNum desc, handlingCase ";

		// Only a positive id excludes a user; null or 0 leaves the list unfiltered.
		if (dto.getExcludeBasicUserId() != null && dto.getExcludeBasicUserId().compareTo(0L) > 0) {
			where += " and target.id != " + dto.getExcludeBasicUserId() + " ";
		}

		boolean hasKeyword = StringUtils.isNotBlank(dto.getKeyword());
		if (hasKeyword) {
			where += " and " + MysqlAesUtil.getSqlTransformAes("target.USER_NAME") + " like :keyword ";
		}

		// The count query has no GROUP BY and counts distinct user ids, so it gives the number of
		// mediators, not the number of joined rows. It must still bind :caseScopeCodes, because
		// the shared FROM uses it.
		NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
		countQuery.setParameter("caseScopeCodes", String.valueOf(dto.getCaseScopeCodes()));
		if (hasKeyword) {
			countQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
		}
		BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();

		// With no mediators the select is skipped and a fixed empty page is returned (size 10,
		// index 1, total 0).
		if (recoredCount.intValue() == 0) {
			return new PageResponse<AdmOrgMediatorListRespDTO>(new ArrayList<AdmOrgMediatorListRespDTO>(), 10, 1, 0);
		}

		NativeQuery selectQuery = this.getSession().createNativeQuery(select + from + where + groupBy + orderBy);
		selectQuery.setParameter("caseScopeCodes", String.valueOf(dto.getCaseScopeCodes()));
		if (hasKeyword) {
			selectQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
		}

		// Paging works by offset: getStartIndex is the first row and getPageSize the row count,
		// while getPageIndex is only echoed into the response.
		selectQuery.setFirstResult(dto.getStartIndex());
		selectQuery.setMaxResults(dto.getPageSize());

		SqlUtils.addSclar(selectQuery, AdmOrgMediatorListRespDTO.class);
		List<AdmOrgMediatorListRespDTO> data = selectQuery.list();

		return new PageResponse<AdmOrgMediatorListRespDTO>(data, dto.getPageSize(), dto.getPageIndex(),
				recoredCount.intValue());
	}

	/**
	 * Builds the same row as mediatorList for one user, but with no scope matching and no org
	 * filter on the role, then flags it as selected. The user must exist as a non-deleted
	 * mediator, because the result is used without a null check.
	 */
	public AdmOrgMediatorListRespDTO getByMediatorBasicUserId(Long basicUserId) {
		String select = "select     target.id as mediatorBasicUserId,  "
				+ MysqlAesUtil.getSqlTransformAesHavingAlias("target.USER_NAME as mediatorName")
				+ ",  target.EXPERTISE_FIELD as expertiseField,    target.SELF_INTRODUCTION as selfIntroduction,   target.img_photo as imgPhoto,   b.id as basicUserRoleId,   count(distinct d.id) as handlingCase ";

		String from = "from BASIC_USER target   join BASIC_USER_ROLE b on target.id = b.BASIC_USER_ID "
				+ "               and b.AUTH_ROLE = '" + BasicUserRoleEnum.MEDIATOR.name() + "'  "
				+ "left join ADM_PERSONNEL c on target.id = c.UNIQUE_ID "
				+ "               and c.IS_DELETE = 0                        and c.ADM_CASE_ROLE = '"
				+ AdmCaseRoleEnum.MEDIATOR.name() + "'  "
				+ "left join ADM_CASE d on c.ADM_CASE_ID = d.id "
				+ "               and d.IS_DELETE = 0                         and d.END_TIME is NULL ";

		String where = " where target.IS_DELETE = 0 and target.id = " + basicUserId + " ";
		String groupBy = " group by target.id ";

		NativeQuery selectQuery = this.getSession().createNativeQuery(select + from + where + groupBy);

		SqlUtils.addSclar(selectQuery, AdmOrgMediatorListRespDTO.class);

		AdmOrgMediatorListRespDTO result = (AdmOrgMediatorListRespDTO) selectQuery.uniqueResult();

		result.setIsSelect(true);

		return result;
	}

	/**
	 * Binds one encrypted value to both USER_NAME and PHONE, so either one can match, and deleted
	 * users are not excluded. uniqueResult throws if the value hits more than one row.
	 */
	public BasicUser selectPhoneOrUserName(String phoneOrUserName) {
		String sql = "SELECT * FROM BASIC_USER bu WHERE USER_NAME =:phoneOrUserName OR PHONE =:phoneOrUserName";

		return (BasicUser) this.getSession().createNativeQuery(sql).addEntity(BasicUser.class)
				.setParameter("phoneOrUserName", MysqlAesUtil.aesEncrypt(phoneOrUserName))
				.uniqueResult();
	}
	/**
	 * Joins a user to a non-deleted ORG_MANAGER role in the given org. With several managers, the
	 * first row the database returns wins; with none, get(0) throws IndexOutOfBoundsException.
	 */
	public BasicUser getOrgAdmin(Long orgId) {
		String select = "SELECT b.* " +
						" FROM BASIC_USER b LEFT JOIN BASIC_USER_ROLE r ON b.ID=r.BASIC_USER_ID" +
						" WHERE b.IS_DELETE = 0 " +
						" AND r.IS_DELETE = 0 " +
						" AND r.ADM_ORG_ID = " + orgId +
						" AND r.AUTH_ROLE = '" + BasicUserRoleEnum.ORG_MANAGER.name() + "' ";

		return (BasicUser) this.getSession().createNativeQuery(select).addEntity(BasicUser.class).list().get(0);
	}

	/**
	 * Returns the judges of an org who have no live team row: the left join to undeleted
	 * adm_team_user rows combined with tu.ID IS NULL keeps only users without a team.
	 */
	public List<BasicUser> getJudges(AdmTeamJudgeReqDTO dto) {
        String sql = "SELECT u.* " +
                "FROM basic_user u " +
                "LEFT JOIN basic_user_role ur ON u.ID=ur.BASIC_USER_ID " +
                "LEFT JOIN adm_team_user tu ON u.ID=tu.USER_ID AND tu.IS_DELETE=0 " +
                "WHERE ur.ADM_ORG_ID=" + dto.getOrgId().longValue() + " AND ur.AUTH_ROLE='JUDGE' " +
                "AND u.IS_DELETE=0 " + "AND ur.IS_DELETE=0 " + "AND tu.ID IS NULL ";
		// isEmpty is used rather than isBlank, so a whitespace-only name still adds the LIKE
		// filter.
		boolean hasUserName = !StringUtils.isEmpty(dto.getUserName());
		if(hasUserName) {
			sql = sql + " AND " + MysqlAesUtil.getSqlTransformAes("u.USER_NAME") + " LIKE :userName ";
		}
		// Sorting uses the decrypted name converted to GBK, so the order follows the plain names
		// rather than their ciphertext.
		sql = sql + " ORDER BY CONVERT(aesDecrypt(u.USER_NAME, 'AES_KEY_PLACEHOLDER') USING GBK) ASC";
		NativeQuery query = getSession().createNativeQuery(sql).addEntity(BasicUser.class);
		if(hasUserName) {
			query.setParameter("userName", "%" + dto.getUserName() + "%");
		}
		return query.list();
	}

}
