/*
 * Runs native SQL over the bank dispute tables for screens and reminder jobs. Most queries join
 * BANK_DISPUTE_INFO to BANK_DISPUTE_PERSONNEL, and the results come back as entities or as
 * alias-keyed maps. Credit codes and phones are passed through MysqlAesUtil.aesEncrypt before
 * binding, and personnel name and phone columns are read through MysqlAesUtil SQL fragments. The
 * phone-based list and count share one WHERE clause from listSql, and setListSqlParameters binds
 * its optional parameters. The reminder queries return one row per respondent-side person, so a
 * dispute with several such people appears several times.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.requestDTO.BankDisputeListRequestDTO;
import com.webapp.domain.entity.bank.BankDisputeInfo;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class BankDisputeInfoDAO extends AbstractDAO<BankDisputeInfo>{

    /**
     * 查询待处理的事项的数量
     * */
    @SuppressWarnings("unchecked")

    public Map<String,Integer> queryTodoQuantity(Long userDetailId,String role){
        // Counts distinct disputes that link the user through a personnel row with a role other
        // than the given one. The WHERE on p makes the LEFT JOIN behave as an inner join.
        String sql ="SELECT  " +
                " COUNT(DISTINCT CASE WHEN i.TALK_STATUS NOT IN (0,4) THEN i.ID END) AS negotiationNum,  " +
                " COUNT(DISTINCT CASE WHEN i.MEDIATE_STATUS = 1 THEN i.ID END) AS mediateNum  " +
                "FROM BANK_DISPUTE_INFO i LEFT JOIN BANK_DISPUTE_PERSONNEL p ON i.ID = p.BANK_DISPUTE_ID " +
                " WHERE p.USER_DETAIL_ID = :userDetailId AND p.ROLE != :role";
        // ALIAS_TO_ENTITY_MAP keys each row by the column aliases, so the map keys are
        // negotiationNum and mediateNum.
        Query query = getSession().createSQLQuery(sql)
                .setParameter("userDetailId",userDetailId)
                .setParameter("role",role)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // Aggregates without GROUP BY always give exactly one row. Each numeric value is
        // converted to Integer, and a NULL sum becomes 0.
        Map<String,Object> row = (Map<String, Object>) query.uniqueResult();
        // A fresh map receives the converted values, so callers get Integer and never the driver's
        // numeric type.
        Map<String,Integer> map = new HashMap<>();
        for (Map.Entry<String,Object> e : row.entrySet()) {
            map.put(e.getKey(), e.getValue() == null ? 0 : ((Number) e.getValue()).intValue());
        }
        return map;
    }

    /**
     * 查询当前用户的案件列表
     * */
    @SuppressWarnings("unchecked")
    public List<Map<String,Object>> queryCaseList(Long userDetailId, BankDisputeListRequestDTO dto){
        // Each name list concatenates the transformed ACTUAL_NAME for the exact role (APPLICANT or
        // RESPONDENT) and ORG_NAME for other roles sharing that prefix. Other roles give NULL,
        // which GROUP_CONCAT skips. The two TRIMs strip commas left at either end of the list.
        String sql = " SELECT i.ID AS id, i.PRODUCT_NAME AS productName,  i.LOAN_AMOUNT AS loanAmount, i.LOAN_ISSUING_DATE AS loanIssuingDate,  i.LOAN_EXPIRE_DATE AS loanExpireDate,  " +
                " TRIM(BOTH ','  from TRIM( TRAILING ',' FROM GROUP_CONCAT(IF(p.ROLE LIKE 'APPLICANT%' ,IF(p.ROLE='APPLICANT' ,"+ MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME")+","+MysqlAesUtil.getSqlTransformAes("p.ORG_NAME")+"),NULL)))) as  applysName,  "+
                " TRIM(BOTH ','  from TRIM( TRAILING ',' FROM GROUP_CONCAT(IF(p.ROLE LIKE 'RESPONDENT%' ,IF(p.ROLE='RESPONDENT' ,"+ MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME")+","+MysqlAesUtil.getSqlTransformAes("p.ORG_NAME")+"),NULL)))) as  respondentsName, ";
        // For TALK, status 0 is labelled failure, 1 to 3 are the negotiation rounds, and any other
        // value, including 4, is labelled success.
        if ("TALK".equals(dto.getType())) {
            sql += " i.NEGOTIATION_NO AS negotiationNo,i.TALK_STATUS AS talkStatus,  "+
                    "( CASE i.TALK_STATUS WHEN 0 THEN '谈判失败' WHEN 1 THEN '第一轮谈判' WHEN 2 THEN '第二轮谈判' WHEN 3 THEN '第三轮谈判' ELSE '谈判成功'" +
                    " END ) AS talkStatusName ";
        }else {
            // Any type other than TALK, including a null or unknown one, selects the mediation
            // columns. Mediate status 0, 1 and 2 are mapped to labels, and anything else becomes
            // an empty string.
            sql += " i.MEDIATE_NO AS mediateNo,i.MEDIATE_STATUS AS mediateStatus,  "+
                    "( CASE i.MEDIATE_STATUS WHEN 0 THEN '调解失败' WHEN 1 THEN '正在调解' WHEN 2 THEN '调解成功' ELSE '' END ) AS mediateStatusName  , i.IF_AGREE_PLAN AS ifAgreePlan ";
        }
        // Subquery a picks each dispute the user is linked to in any role. Joining p afterwards
        // brings in all of that dispute's personnel, so the name lists cover everyone and not just
        // the user.
        sql += " FROM (SELECT DISTINCT BANK_DISPUTE_ID from BANK_DISPUTE_PERSONNEL WHERE USER_DETAIL_ID =:userDetailId )a LEFT JOIN BANK_DISPUTE_INFO i  " +
                " ON a.BANK_DISPUTE_ID = i.ID " +
                " LEFT JOIN BANK_DISPUTE_PERSONNEL p ON p.BANK_DISPUTE_ID = i.ID " +
                " WHERE i.CREDIT_CODE =:creditCode ";
        // Only MEDIATE restricts rows to disputes that have a mediate status. Other non-TALK types
        // show mediation columns but are not filtered.
        if ("MEDIATE".equals(dto.getType())){
            sql += " AND i.MEDIATE_STATUS IS NOT NULL ";
        }
        // GROUP BY collapses the personnel rows to one per dispute for GROUP_CONCAT. MySQL reads
        // LIMIT a,b as offset a and then b rows, so startIndex 20 with pageSize 10 returns the
        // 21st to 30th disputes by descending ID.
        sql += " GROUP BY i.ID ORDER BY i.ID DESC limit :startIndex,:pageSize ";
        // The credit code is bound in the form aesEncrypt returns, so it must be stored in that
        // same form to match.
        Query query = getSession().createSQLQuery(sql).setParameter("userDetailId",userDetailId)
                .setParameter("creditCode", MysqlAesUtil.aesEncrypt(dto.getCreditCode()))
                .setParameter("startIndex",dto.getStartIndex())
                .setParameter("pageSize",dto.getPageSize())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 查询案件数量
     * */
    public Integer queryCaseListCount(Long userDetailId, BankDisputeListRequestDTO dto){
        // Counts distinct disputes. USER_DETAIL_ID is unqualified.
        String sql = "SELECT count(DISTINCT i.ID) FROM BANK_DISPUTE_INFO i  " +
                " LEFT JOIN BANK_DISPUTE_PERSONNEL p ON p.BANK_DISPUTE_ID = i.ID " +
                " WHERE USER_DETAIL_ID =:userDetailId AND i.CREDIT_CODE =:creditCode ";
        // This mirrors the MEDIATE filter in queryCaseList, so the count and the list agree on
        // that condition.
        if ("MEDIATE".equals(dto.getType())){
            sql += " AND i.MEDIATE_STATUS IS NOT NULL ";
        }
        Query query = getSession().createSQLQuery(sql).setParameter("userDetailId",userDetailId)
                .setParameter("creditCode",MysqlAesUtil.aesEncrypt(dto.getCreditCode()));
        // The cast expects a BigInteger count. intValue keeps only the low 32 bits, so a count
        // above Integer.MAX_VALUE would not come back intact.
        Object object = query.uniqueResult();
        return ((BigInteger) object).intValue();
    }

    /**
     * 更新一个int类型的字段
     * */
    @SuppressWarnings("unchecked")

    public int updateIntColumn(Long id,String column,int value){
        // The column name and the values are written directly into the SQL text. The method
        // returns the number of rows updated: 0 when no row has that ID, and 1 when one does,
        // since the WHERE is on ID.
        String sql = "UPDATE BANK_DISPUTE_INFO SET "+column+"="+value+" WHERE ID="+id;
        Query query = getSession().createNativeQuery(sql);
        return query.executeUpdate();
    }

    /**
     * 查询当前用户的争议信息
     *
     * @param bankDisputeListRequestDTO 分页
     */
    @SuppressWarnings("unchecked")

    public List<BankDisputeInfo> selectBankDisputeInfoByPhone(String tel, BankDisputeListRequestDTO bankDisputeListRequestDTO) {
        // listSql appends the FROM and WHERE to this select list, which lets the count method
        // reuse the same conditions with count(1).
        StringBuilder sql = new StringBuilder("select * ");
        sql = new StringBuilder(this.listSql(bankDisputeListRequestDTO, sql.toString()));
        sql.append(" order by CREATE_TIME desc");
        Query<BankDisputeInfo> query = getSession().createNativeQuery(sql.toString(),BankDisputeInfo.class);
        // The phone is bound once under :phone, and that one binding serves both places where the
        // parameter appears in listSql.
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(tel));
        // This call must follow listSql with the same DTO, since it binds productType and
        // searchKey only when listSql added them.
        this.setListSqlParameters(query, bankDisputeListRequestDTO);
        // Paging here uses setFirstResult and setMaxResults, unlike queryCaseList's LIMIT
        // parameters.
        return query
                .setFirstResult(bankDisputeListRequestDTO.getStartIndex())
                .setMaxResults(bankDisputeListRequestDTO.getPageSize())
                .list();
    }

    /**
     * 统计当前用户的争议信息数量
     *
     * @param tel
     */
    @SuppressWarnings("unchecked")

    public Long countBankDisputeInfoByPhone(String tel, BankDisputeListRequestDTO bankDisputeListRequestDTO) {
        StringBuilder sql = new StringBuilder("select  count(1) ");

        sql = new StringBuilder(this.listSql(bankDisputeListRequestDTO, sql.toString()));
        // Any exception during building or running the query is swallowed, leaving the count at 0.
        Long count = 0L;
        try {
            Query query = getSession().createNativeQuery(sql.toString())
                    .setParameter("phone", MysqlAesUtil.aesEncrypt(tel));
            this.setListSqlParameters(query, bankDisputeListRequestDTO);
            // The cast expects the count as BigInteger.
            count = ((BigInteger) query.uniqueResult()).longValue();

        } catch (Exception e) {
        }
        return count;
    }

    /**
     * 查询BANK_DISPUTE_INFO 通用sql
     *
     * @param bankDisputeListRequestDTO
     * @param sql
     * @return
     */
    private String listSql(BankDisputeListRequestDTO bankDisputeListRequestDTO, String sql) {
        // The filter takes credit codes of organisations whose contact phone is :phone, plus those
        // of their child organisations through PARENT_CREDIT_CODE. It goes only one level down.
        sql = sql + " from  BANK_DISPUTE_INFO bdi  " +
                " where bdi.CREDIT_CODE in (  " +
                " (select CREDIT_CODE from BANK_ORGANIZATION where CONTACT_PHONE =:phone  " +
                " union " +
                "  select CREDIT_CODE from BANK_ORGANIZATION bo where bo.PARENT_CREDIT_CODE in ( select CREDIT_CODE from BANK_ORGANIZATION where CONTACT_PHONE =:phone)) " +
                ") ";
        if (StringUtils.isNotBlank(bankDisputeListRequestDTO.getProductType())) {
            sql = sql + " and Product_NAME = :productType";
        }
        // The TALK status filter uses 4 for success. ONGOING uses != 4, so rows with a NULL
        // TALK_STATUS match neither SUCCESS nor ONGOING.
        if ("TALK".equals(bankDisputeListRequestDTO.getType())) {
            if ("SUCCESS".equals(bankDisputeListRequestDTO.getCaseStatus())) {
                sql = sql + " and TALK_STATUS = 4 ";
            }else if ("ONGOING".equals(bankDisputeListRequestDTO.getCaseStatus())){
                sql = sql + " and TALK_STATUS != 4 ";
            }
        }else if ("MEDIATE".equals(bankDisputeListRequestDTO.getType())){
            // MEDIATE always requires a mediate status. Within that, 2 means success, and ONGOING
            // covers every other non-null value.
            sql = sql + " and MEDIATE_STATUS is NOT NULL ";
            if ("SUCCESS".equals(bankDisputeListRequestDTO.getCaseStatus())) {
                sql = sql + " and MEDIATE_STATUS = 2 ";
            }else if ("ONGOING".equals(bankDisputeListRequestDTO.getCaseStatus())){
                sql = sql + " and MEDIATE_STATUS != 2 ";
            }
        }else {
            // Without a type, SUCCESS means either stage succeeded: talk status 4 or mediate
            // status 2.
            if ("SUCCESS".equals(bankDisputeListRequestDTO.getCaseStatus())) {
                sql = sql + " and (TALK_STATUS = 4 or MEDIATE_STATUS = 2)";
            }else if ("ONGOING".equals(bankDisputeListRequestDTO.getCaseStatus())){
                // Rows where either status is NULL count as not yet successful for ONGOING.
                sql = sql + " and (TALK_STATUS is null or TALK_STATUS != 4) and (MEDIATE_STATUS is null or MEDIATE_STATUS != 2)";
            }
        }


        // The search key is applied only for TALK or MEDIATE. It matches the case number for that
        // type or any linked person's transformed ACTUAL_NAME, and is bound as %key% in
        // setListSqlParameters.
        if (StringUtils.isNotBlank(bankDisputeListRequestDTO.getSearchKey()) && "TALK".equals(bankDisputeListRequestDTO.getType())){
            sql = sql+" and ( NEGOTIATION_NO like :searchKey ";
            sql = sql+" or exists (select * from BANK_DISPUTE_PERSONNEL bdp where bdp.BANK_DISPUTE_ID = bdi.ID and "+ MysqlAesUtil.getSqlTransformAes("bdp.ACTUAL_NAME") +" like :searchKey)  ) ";
        }
        if (StringUtils.isNotBlank(bankDisputeListRequestDTO.getSearchKey()) && "MEDIATE".equals(bankDisputeListRequestDTO.getType())){
            sql += " and ( MEDIATE_NO like :searchKey ";
            sql += " or exists (select * from BANK_DISPUTE_PERSONNEL bdp where bdp.BANK_DISPUTE_ID = bdi.ID and "+ MysqlAesUtil.getSqlTransformAes("bdp.ACTUAL_NAME") +" like :searchKey)  ) ";
        }

        // Each range applies only when both ends are set, and both bounds are inclusive. The dates
        // are formatted as yyyy-MM-dd HH:mm:ss and inserted as string literals.
        if (bankDisputeListRequestDTO.getCreateTimeEnd()!=null && bankDisputeListRequestDTO.getCreateTimeStart()!=null){
            sql = sql + " and CREATE_TIME>='"+ DateUtil.getNowDate(bankDisputeListRequestDTO.getCreateTimeStart(),"yyyy-MM-dd HH:mm:ss")+"'";
            sql = sql + " and CREATE_TIME<='"+ DateUtil.getNowDate(bankDisputeListRequestDTO.getCreateTimeEnd(),"yyyy-MM-dd HH:mm:ss")+"'";
        }

        // The end-time range filters on UPDATE_TIME.
        if (bankDisputeListRequestDTO.getEndTimeEnd()!=null && bankDisputeListRequestDTO.getEndTimeStart()!=null){
            sql = sql + " and UPDATE_TIME>='"+DateUtil.getNowDate(bankDisputeListRequestDTO.getEndTimeStart(),"yyyy-MM-dd HH:mm:ss")+"'";
            sql = sql + " and UPDATE_TIME<='"+DateUtil.getNowDate(bankDisputeListRequestDTO.getEndTimeEnd(),"yyyy-MM-dd HH:mm:ss")+"'";
        }
        return sql;
    }

    /**
     * 为listSql中的条件绑定参数,条件与listSql保持一致
     * @param query
     * @param bankDisputeListRequestDTO
     */
    private void setListSqlParameters(Query query, BankDisputeListRequestDTO bankDisputeListRequestDTO) {
        // These conditions must stay exactly in step with listSql. Binding a name that the SQL
        // lacks, or leaving one unbound, makes the query fail.
        if (StringUtils.isNotBlank(bankDisputeListRequestDTO.getProductType())) {
            query.setParameter("productType", bankDisputeListRequestDTO.getProductType());
        }
        // The condition covers both the TALK and the MEDIATE search branches of listSql, because
        // both use the one :searchKey name.
        if (StringUtils.isNotBlank(bankDisputeListRequestDTO.getSearchKey())
                && ("TALK".equals(bankDisputeListRequestDTO.getType()) || "MEDIATE".equals(bankDisputeListRequestDTO.getType()))) {
            query.setParameter("searchKey", "%" + bankDisputeListRequestDTO.getSearchKey() + "%");
        }
    }

    /**
     * 获取当前用户作为被申请人方、尚未同意调解且尚未同意方案的最新一条调解中案件
     * @param userDetailId
     * @return
     */
    @SuppressWarnings("unchecked")

    public BankDisputeInfo getDisputeNeededToNotice(Long userDetailId){
        StringBuilder builder = new StringBuilder();
        // The row must be in mediation with both agreement flags still NULL, and the user must be
        // linked in one of the three respondent-side roles. LIMIT 1 with UPDATE_TIME DESC keeps
        // the most recently updated match.
        builder.append("SELECT B.* FROM BANK_DISPUTE_INFO B LEFT JOIN BANK_DISPUTE_PERSONNEL P ON B.ID=P.BANK_DISPUTE_ID " +
                "WHERE B.MEDIATE_STATUS=1 AND B.IF_AGREE_TO_MEDIATE IS NULL AND B.IF_AGREE_PLAN IS NULL " +
                "AND (P.ROLE='"+ PersonnelRoleEnum.RESPONDENT.name()+"' OR P.ROLE='"+
                PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE.name()+"' OR P.ROLE='"+
                PersonnelRoleEnum.RESPONDENTREPRESENTATIVE.name()+"') AND P.USER_DETAIL_ID=:userDetailId "+
                "ORDER BY B.UPDATE_TIME DESC LIMIT 1");
        Query query= getSession().createSQLQuery(builder.toString()).setParameter("userDetailId",userDetailId)
                .addEntity(BankDisputeInfo.class);
        // Returns null when nothing matches. list() is called twice here, so the query runs twice
        // when a row exists.
        return query.list().size()>0?(BankDisputeInfo)query.list().get(0):null;
    }

    /**
     * 获取超过指定天数仍未推进的案件及其被申请人方的电话,且距上次发送短信已超过24小时
     * @param talkStatus 大于0时查询处于该轮谈判且尚无该轮谈判信息的案件
     * @param mediateStatus talkStatus不大于0时按该调解状态查询
     * @param time 天数
     * @return
     */

    public List<Map<String,Object>> messagePromptForDelayPersonnel(int talkStatus,int mediateStatus,int time){
       String sql = "select  bdi.ID , "+ MysqlAesUtil.getSqlTransformAesHavingAlias("bdp.PHONE")+"from  BANK_DISPUTE_INFO bdi left join BANK_DISPUTE_PERSONNEL bdp on  bdi.id = bdp.BANK_DISPUTE_ID where ";
       // When talkStatus > 0, the query picks disputes still in that negotiation round, with no
       // BANK_TALK_INFO row for that TALK_ORDER and not yet in mediation. Otherwise it filters on
       // mediateStatus alone.
       if(talkStatus>0){
           sql += " not exists (select id from BANK_TALK_INFO bti where bti.DISPUTE_ID=bdi.ID and bti.TALK_ORDER = "+talkStatus+")  and bdi.TALK_STATUS ="+talkStatus+" and bdi.MEDIATE_STATUS is null ";
       }else {
           sql += "  bdi.MEDIATE_STATUS ="+mediateStatus;
       }
        sql +=" and (bdp.`ROLE` = '"+ PersonnelRoleEnum.RESPONDENT.name()+"'  or bdp.`ROLE` = '"+ PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE.name()+"'  or bdp.`ROLE` = '"+ PersonnelRoleEnum.RESPONDENTREPRESENTATIVE.name()+"') ";
        // Example: with time=3 and talkStatus=2, UPDATE_TIME plus 72 hours must be past. Only
        // time=1 with talkStatus=1 measures from create_time instead, for example 24 hours after
        // creation.
        if(time==1&&talkStatus==1){
            sql += " and date_add(bdi.create_time , interval "+time*24+" hour)<now() ";
        }else {
            sql += " and date_add(bdi.UPDATE_TIME , interval "+time*24+" hour)<now() ";
        }
       // The previous message must be over 24 hours old. In SQL, a NULL LAST_SEND_MESSAGE_TIME
       // makes date_add NULL and fails the comparison, so never-messaged disputes are included
       // only when time is 1.
       sql += " and (date_add(bdi.LAST_SEND_MESSAGE_TIME , interval 24 hour)<now() ";
       if(time==1){
           sql +=" or bdi.LAST_SEND_MESSAGE_TIME is null";
       }
        sql += " )";
        // The rows are alias-keyed maps with the dispute ID and the respondent-side phone. There
        // is one row per matching person.
        Query query = this.getSession().createNativeQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }



    /**
     * 方案选择提醒: 获取调解中、已同意调解但尚未同意方案、未发送过方案提醒且更新时间超过6小时的案件及其被申请人方的电话
     */

    public List<Map<String,Object>> messageForTalkPlan(){
        // This selects disputes in mediation where mediation is agreed, the plan is not yet
        // agreed, and no plan reminder is recorded, last updated more than 6 hours ago.
        String sql = "SELECT b.ID,b.MEDIATE_NO,"+ MysqlAesUtil.getSqlTransformAesHavingAlias("b.BANK_NAME")+" , "+ MysqlAesUtil.getSqlTransformAesHavingAlias("p.PHONE")+"FROM BANK_DISPUTE_INFO b LEFT JOIN BANK_DISPUTE_PERSONNEL p ON b.ID = p.BANK_DISPUTE_ID " +
                " WHERE b.MEDIATE_STATUS=1 AND b.IF_AGREE_TO_MEDIATE=1 AND b.IF_AGREE_PLAN IS NULL AND b.IF_MESSAGE_FOR_TALK_PLAN IS NULL AND DATE_ADD(b.UPDATE_TIME , interval 6 hour)<NOW() ";
        // The role filter drops LEFT JOIN rows that have no personnel, so each result row has a
        // respondent-side phone.
        sql += " AND (p.`ROLE` = '"+PersonnelRoleEnum.RESPONDENT.name()+"' OR p.`ROLE` = '"+ PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE.name()+"' OR p.`ROLE` = '"+ PersonnelRoleEnum.RESPONDENTREPRESENTATIVE.name()+"') ";
        Query query = this.getSession().createNativeQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 调解预约提醒: 获取调解中、已同意调解且已同意方案、未发送过预约提醒且更新时间超过12小时的案件及其被申请人方的电话
     */

    public List<Map<String,Object>> messageForMediateBook(){
        // This is the same shape as messageForTalkPlan, but the plan must be agreed, the booking
        // reminder flag must be NULL, and the quiet period is 12 hours.
        String sql = "SELECT b.ID,b.MEDIATE_NO,"+ MysqlAesUtil.getSqlTransformAesHavingAlias("b.BANK_NAME")+" , "+ MysqlAesUtil.getSqlTransformAesHavingAlias("p.PHONE")+"FROM BANK_DISPUTE_INFO b LEFT JOIN BANK_DISPUTE_PERSONNEL p ON b.ID = p.BANK_DISPUTE_ID " +
                " WHERE b.MEDIATE_STATUS=1 AND b.IF_AGREE_TO_MEDIATE=1 AND b.IF_AGREE_PLAN=1 AND b.IF_MESSAGE_FOR_MEDIATE_BOOK IS NULL AND DATE_ADD(b.UPDATE_TIME , interval 12 hour)<NOW() ";
        sql += " AND (p.`ROLE` = '"+PersonnelRoleEnum.RESPONDENT.name()+"' OR p.`ROLE` = '"+ PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE.name()+"' OR p.`ROLE` = '"+ PersonnelRoleEnum.RESPONDENTREPRESENTATIVE.name()+"') ";
        // The result keys come from the selected columns and the aliases that
        // getSqlTransformAesHavingAlias produces.
        Query query = this.getSession().createNativeQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }




}
