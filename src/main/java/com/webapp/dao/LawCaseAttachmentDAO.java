/*
 * Reads and writes law case attachment records through the Hibernate session inherited from
 * AbstractDAO. Some methods use HQL on the LawCaseAttachment entity and others use native SQL on
 * the LAW_CASE_ATTACHMENT table. Deletion is mostly logical: delFlag is set to '1', and most
 * readers keep only rows whose delFlag is 0. A few methods remove rows physically or read without
 * that filter. The only shared state is the mobileColumn select list, and no method depends on
 * another being called first.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("lawCaseAttachmentDAO")
@Transactional
@SuppressWarnings("unchecked")
public class LawCaseAttachmentDAO extends AbstractDAO<LawCaseAttachment> {

    /**
     * 根据附件id，逻辑删除法律案件附件信息
     *
     * @param id 法律案件附件信息id
     * @return  更新记录条数
     */
    public int deleteLawCaseAttachment(Long id) {
        // Logical delete: the row is kept but hidden from every reader that filters on delFlag 0.
        // The return value is the number of rows changed, which is 0 when no attachment has this
        // id.
        String hql = "update LawCaseAttachment a set a.delFlag = '1' where a.id = :id";
        Query query = getSession().createQuery(hql);
        query.setLong("id", id);
        return query.executeUpdate();
    }

    /**
     * 逻辑删除法律案件附件信息，根据personnel的id
     * @param id
     */
    public int deleteByPersonnel(Long id) {
        // Marks every attachment of this personnel in every case.
        // deleteLawCaseAttachmentByPersonnel also narrows by case and source.
        String hql = "update LawCaseAttachment a set a.delFlag = '1' where a.personnel.id = :id";
        Query query = getSession().createQuery(hql);
        query.setLong("id", id);
        return query.executeUpdate();
    }
    /**
     * 根据id逻辑删除多方当事人的附件
     * @param lawcaseID 案件id
     * @param pid 多方当事人的id
     * @return 更新记录条数
     */
    public int deleteLawCaseAttachmentByPersonnel(long lawcaseID,long pid){
        // Only source 0 rows are marked. The same party's attachments with other sources stay
        // live, such as the source 1, sign 7 record that selectAttachement reads.
        String hql = "update LawCaseAttachment a set a.delFlag = '1' where source= 0 and a.lawCase.id = :lawCaseId and a.personnel.id = :pid";
        Query query = getSession().createQuery(hql);
        query.setLong("lawCaseId", lawcaseID);
        query.setLong("pid", pid);
        return query.executeUpdate();
    }

    /**
     * Logically deletes every attachment of the case, whatever its source or personnel.
     * delByCaseId removes the same rows physically.
     */
    public int deleteLawCaseAttachmentByLawCaseId(long lawcaseId){
        String hql = "update LawCaseAttachment a set a.delFlag = '1' where a.lawCase.id = :lawCaseId ";
        Query query = getSession().createQuery(hql);
        query.setLong("lawCaseId",lawcaseId);
        return query.executeUpdate();
    }
    //根据案件id查找附件
    public List<LawCaseAttachment> findLawCaseAttachment(Long id){
        // The case id goes to the inherited find for the positional placeholder, and only rows
        // with delFlag '0' are returned.
        return find("where lawcaseattachment.delFlag = '0' and lawcaseattachment.lawCase.id=?",id);
    }

    /**
     * 根据医调案件ID，所有符合签字条件的附件列表。根据code判断是否属于签字附件{DOCEVID：文书签字，MANEVID：人员签字}
     *
     * @param lawCaseId 案件id
     * @return 附件列表
     */
    public List<LawCaseAttachment> findLawCaseAttachmentSignByCaseId(Long lawCaseId) {
        // Keeps only categoryB MEDIATE rows whose categoryM is one of the two signature codes. The
        // three literals are bound as parameters instead of being written into the HQL.
        String hql = "select l from LawCaseAttachment l where l.categoryB=:categoryB and " +
                "(l.categoryM=:categoryMone or l.categoryM=:categoryMtwo) and l.lawCase.id=:lawCaseId and delFlag=0";
        Query query = this.getSession().createQuery(hql);
        query.setString("categoryB", "MEDIATE")
                .setString("categoryMone", "DOCEVID")
                .setString("categoryMtwo", "MANEVID");
        query.setParameter("lawCaseId", lawCaseId);
        return query.list();
    }


    /**
     * Column list used only by getLawCaseAttachmentsByLawCase. Because case_id is aliased, each
     * result map carries it under law_case_id.
     */
    private String mobileColumn = " id,name,update_time,url,case_id as law_case_id,categorym ,role,sign,personnel_id,file_size,file_source_personnel_id";

    /**
     * 获得案件或者调解的附件，幂等
     * @param id 必需 案件id
     * @param type 文书还是证据
     * @param start 开始下标
     * @param num 获取的数量
     */
    public List<Map<String,Object>> getLawCaseAttachmentsByLawCase(long id, String type, int start, int num) {
        // The id is a long, so only digits are concatenated. When type is null no categorym filter
        // is added, so documents and evidence come back together.
        StringBuffer sql=new StringBuffer("select "+mobileColumn+" from LAW_CASE_ATTACHMENT where del_flag='0' and case_id="+id);
        if(type!=null) {
            // The type value goes through StringUtils.replaceSQLSpecialChar and is then wrapped in
            // quotes as the categorym literal.
            sql.append(" and categorym = '"+ StringUtils.replaceSQLSpecialChar(type)+"'");
        }
        // The MySQL-style "limit offset,count" pages the result, so start 20 and num 10 returns
        // matches 21 to 30. With no ORDER BY, the content of each page follows whatever row order
        // the database produces.
        sql.append(" limit ").append(start).append(",").append(num);
        // ALIAS_TO_ENTITY_MAP turns each row into a map from column alias to value instead of an
        // entity.
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }


    /**
     * Uses the same filter as getLawCaseAttachmentsByLawCase without paging, which gives the total
     * that the pages divide.
     */
    public double countLawCaseAttachmentsByLawCase(long id, String type) {
        StringBuffer sql=new StringBuffer("select count(1) from LAW_CASE_ATTACHMENT where del_flag='0' and case_id="+id);
        if(type!=null) {
            sql.append(" and categorym = '"+ StringUtils.replaceSQLSpecialChar(type)+"'");
        }
        // The cast expects count(1) to arrive as BigInteger. countAttachments reads its count
        // through Number instead.
        return ((BigInteger)getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue();
    }

    /**
     * @function:根据附件标记和案件编号，返回附件
     * @param sign
     * @param lawCaseId
     * @return LawCaseAttachment
     */
    public LawCaseAttachment getAttachmentBySign(Integer sign, long lawCaseId) {
        // Returns the first live match or null. With no ORDER BY, which row comes first among
        // several with the same sign is not fixed. getAttachmentBySignAndSourceOrderByIdDesc
        // orders by id.
        String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("sign", sign);
        query.setParameter("lawCaseId", lawCaseId);
        List<LawCaseAttachment> list = query.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    public LawCaseAttachment getAttachmentByPer(Integer sign, long lawCaseId, Personnel pe) {
        // pe must be non-null because pe.getId() is read while the query is being built. The
        // result is the first match or null.
        String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.personnel.id=:personnel";
        List<LawCaseAttachment> lawCaseAttachments = this.getSession().createQuery(hql)
                .setParameter("sign", sign)
                .setParameter("lawCaseId", lawCaseId)
                .setParameter("personnel", pe.getId()).list();
        if(lawCaseAttachments!=null && lawCaseAttachments.size()>0) {
            return lawCaseAttachments.get(0);
        }
        return null;
    }

    /**
     * @function 根据附件标记返回附件列表
     * @param sign
     * @param lawCaseId
     * @return List<LawCaseAttachment>
     */
    public List<LawCaseAttachment> getAttachmentsBySign(Integer sign, long lawCaseId) {
        // List form of getAttachmentBySign, which is empty when nothing matches.
        String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("sign", sign);
        query.setParameter("lawCaseId", lawCaseId);
        return query.list();
    }

    /**
     * @function:获得案件相关的附件列表
     * @param lawCaseId
     */
    public List<LawCaseAttachment> getAttachmentsList(long lawCaseId) {
        // Returns live attachments of every category and sign for the case.
        String hql = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId and delFlag=0";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCaseId);
        return query.list();
    }
    //查询所有附件
    public List<LawCaseAttachment> getList(long lawCaseId){
        // Has no delFlag condition, so logically deleted attachments of the case are included.
        String hql = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId ";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCaseId);
        return query.list();
    }
    /**
     * @function:根据电话号码查找附件
     * @param phone
     * @param lawcaseId
     */
    public List<LawCaseAttachment> getAttachmentsListByPhone(String phone,Long lawcaseId){
        // The LEFT JOIN brings in personnel of this case with the given phone. An attachment
        // matches if it belongs to such a personnel or carries the phone itself. If two personnel
        // in the case share the phone, an attachment matched by its own PHONE joins with both and
        // can appear twice.
        String sql="SELECT a.* FROM LAW_CASE_ATTACHMENT a LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID=? AND p.PHONE=?  WHERE (a.PERSONNEL_ID=p.ID  OR a.PHONE=? )  AND a.CASE_ID=? AND a.DEL_FLAG='0'";
        Query query = this.getSession().createSQLQuery(sql);
        // The four positional parameters are, in order: case id, phone, phone, case id.
        query.setParameter(0, lawcaseId);
        query.setParameter(1, phone);
        query.setParameter(2, phone);
        query.setParameter(3, lawcaseId);
        ((SQLQuery)query).addEntity("a",LawCaseAttachment.class);
        return query.list();
    }

    public LawCaseAttachment getLawCaseAttachmentByEndTime(long lawcaseId){
        // Picks the live sign 1 MEDIATE attachment with the latest updateTime. For example, update
        // times of 09:00 and 15:00 return the 15:00 row, and null is returned when there are none.
        String hql = "select l from LawCaseAttachment as l " +
                "where l.lawCase.id=:lawcaseId " +
                "and l.sign=1 " +
                "and l.delFlag='0'" +
                " and l.categoryB='MEDIATE' " +
                " order by l.updateTime DESC";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawcaseId",lawcaseId);
        if (query.list().size() != 0){
                return (LawCaseAttachment) query.list().get(0);
            }
        return null;
    }


    //根据附件标记、案件编号和当事人，返回附件
    public LawCaseAttachment getAttachmentByPerAndSource(Integer sign, long lawCaseId, Personnel pe,String source) {
        // uniqueResult returns null when nothing matches and throws if more than one row matches.
        // The personnel is compared as an entity rather than by id, and source is bound as a
        // String.
        String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.personnel=:personnel and l.source=:source";
        return (LawCaseAttachment) this.getSession().createQuery(hql)
                .setParameter("sign", sign)
                .setParameter("lawCaseId", lawCaseId)
                .setParameter("source", source)
                .setParameter("personnel", pe).uniqueResult();
    }
    //根据附件标记和案件编号、文书来源，返回附件
    public LawCaseAttachment getAttachmentBySignAndSource(Integer sign, long lawCaseId,String source) {
        // Returns the first live match for sign and source, or null. The order is not fixed.
        String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.source=:source";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("sign", sign);
        query.setParameter("lawCaseId", lawCaseId);
        query.setParameter("source", source);
        List<LawCaseAttachment> list = query.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    //根据附件标记和案件编号、文书来源，返回附件
    public LawCaseAttachment getAttachmentBySignAndSourceOrderByIdDesc(Integer sign, long lawCaseId,String source) {
        // Descending id order makes the first element the newest id. For ids 12, 35 and 20 it
        // returns the row with id 35.
        String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.source=:source order by l.id desc";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("sign", sign);
        query.setParameter("lawCaseId", lawCaseId);
        query.setParameter("source", source);
        List<LawCaseAttachment> list = query.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    //根据附件标记和案件编号、文书来源，返回附件列表
    public List<LawCaseAttachment> getAttachmentsBySignAndDource(Integer sign, long lawCaseId,String source) {
        // List form of getAttachmentBySignAndSource.
        String hql = "select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and delFlag=0 and l.source=:source";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("sign", sign);
        query.setParameter("lawCaseId", lawCaseId);
        query.setParameter("source", source);
        return query.list();
    }
    /**
     * 根据案件编号,调解编号和sign查找附件
     * {@param lawMeettingId} 调解编号
     * {@param sign} 附件标记
     * {@param lawCaseId} 案件编号
     * {@return} 此案件中的这场调解有没有上传过这个类型附件
     * */
    public LawCaseAttachment getaAttachmentBymeeting_sign(Integer sign ,String lawMeettingId,long lawCaseId,String source){
        // Narrows to a single meeting within the case. The result is null when that meeting has no
        // such attachment, and uniqueResult throws when it has several.
        String hql="select l from LawCaseAttachment l where l.sign=:sign and l.lawCase.id=:lawCaseId and l.meettingId=:lawMeettingId and l.delFlag=0 and l.source=:source";
        return (LawCaseAttachment) getSession().createQuery(hql)
                .setParameter("sign", sign)
                .setParameter("lawCaseId", lawCaseId)
                .setParameter("lawMeettingId", lawMeettingId)
                .setParameter("source", source)
                .uniqueResult();
    }
    /**
     * 根据multiParty查询出对应的签字
     * */
    public LawCaseAttachment selectAttachement(long personnelId){
        // The delFlag 0, source 1 and sign 7 filters are fixed and bound as parameters. The case
        // is not checked, and more than one match makes uniqueResult throw.
        String sql="SELECT  l.* from LAW_CASE_ATTACHMENT  l WHERE  PERSONNEL_ID=:personnelId  AND  l.DEL_FLAG=:delFlag AND l.SOURCE=:source AND l.SIGN=:sign";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawCaseAttachment.class);
        query.setParameter("personnelId",personnelId);
        query.setParameter("delFlag", 0);
        query.setParameter("source",1);
        query.setParameter("sign",7);
        return  (LawCaseAttachment)query.uniqueResult();
    }

    /**
     * @function:根据案件id获得没有被归档的附件
     * @param id
     */
    public List<LawCaseAttachment> selectNotStorageAttachment(Long id){
        // isStorage '0' marks live attachments not yet archived. selectStorageAttachment reads the
        // '1' side.
        return find("where lawcaseattachment.delFlag = '0' and lawcaseattachment.isStorage ='0' and lawcaseattachment.lawCase.id=?",id);
    }

    /**
     * @function:根据案件id获得已归档的附件
     * @param id
     */
    public List<LawCaseAttachment> selectStorageAttachment(Long id){
        return find("where lawcaseattachment.delFlag = '0' and lawcaseattachment.isStorage ='1' and lawcaseattachment.lawCase.id=?",id);
    }

    /**
     * 将符合条件的附件变成已归档
     */
    public void updateNotStorageAttachment(String condition){
        // The condition text becomes the whole WHERE clause as given, so the caller chooses the
        // rows and must pass a non-empty condition or the statement is incomplete. IS_STORAGE is
        // set to '1', the value that selectStorageAttachment looks for.
        String sql="UPDATE  LAW_CASE_ATTACHMENT SET IS_STORAGE=:STORAGE WHERE "+condition;
        SQLQuery sqlQuery=this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("STORAGE","1");
        sqlQuery.executeUpdate();
    }
    /**
     * 查询所有未删除且来源为1的附件
     */
    public List<LawCaseAttachment> getList(String del_flag,String source){
        // Returns every live attachment with source '1' across all cases, and the filter values
        // are fixed in the HQL.
        String hql = "select l from LawCaseAttachment l where l.delFlag='0' and l.source='1'";

        Query uQuery = this.getSession().createQuery(hql);

        return uQuery.list();
    }

    /**
     * @function : 只更新 personnel_id
     * @param personnelId
     * @param attachmentId
     */
    public void updatePersonnelId (Long personnelId, Long attachmentId) {
        // This native update changes only PERSONNEL_ID. An instance of the attachment already
        // loaded in this session keeps its old personnel until it is reloaded.
        String sql="UPDATE  LAW_CASE_ATTACHMENT SET PERSONNEL_ID= :personnelId WHERE ID=:attachmentId";
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("personnelId",personnelId);
        sqlQuery.setParameter("attachmentId",attachmentId);
        sqlQuery.executeUpdate();
    }

    /**
    * @descprition 查出案件下的所有文书
    */
    public List<LawCaseAttachment> getDocumentAttachmentsList (long lawCasdId ){
        // categoryM DOCEVID marks documents, and getEvidenceAttachmentsList returns the other live
        // attachments of the case.
        String hql = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId and delFlag=0 and l.categoryM='DOCEVID'" ;
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCasdId);
        return query.list();
    }

    public List<LawCaseAttachment> getDocumentAttachmentsListById (long lawCasdId,List<Long> lawCaseAttachmentId ){
        // The id collection is expanded into the IN clause, so only listed documents of this case
        // are returned.
        String hql = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId and delFlag=0 and l.categoryM='DOCEVID' and l.id in (:lawCaseAttachmentId) ";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCasdId);
        query.setParameter("lawCaseAttachmentId", lawCaseAttachmentId);
        return query.list();
    }
    /**
    * @descprition 查出案件下的所有证据
    */
    public List<LawCaseAttachment> getEvidenceAttachmentsList (long lawCasdId ){
        // SQL != is not true for a null categoryM, so an attachment with no category is returned
        // neither here nor by getDocumentAttachmentsList.
        String hql = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId and delFlag=0 and l.categoryM != 'DOCEVID'" ;
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCasdId);
        return query.list();
    }

    public List<LawCaseAttachment> getEvidenceAttachmentsListById (long lawCasdId,List<Long> lawCaseAttachmentId ){
        // Evidence counterpart of getDocumentAttachmentsListById, with the same null-category
        // exclusion.
        String hql = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId and delFlag=0 and l.categoryM!='DOCEVID' and l.id in (:lawCaseAttachmentId) ";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCasdId);
        query.setParameter("lawCaseAttachmentId", lawCaseAttachmentId);
        return query.list();
    }

    public int delByCaseId(Long lawCaseId ){
        // Physical delete of every row of the case, including rows already marked deleted. The
        // backticks are MySQL identifier quoting.
        String sql = "DELETE  FROM `LAW_CASE_ATTACHMENT` WHERE CASE_ID = :lawCaseId" ;
        SQLQuery query = this.getSession().createSQLQuery(sql);
        query.setParameter("lawCaseId", lawCaseId);
        return query.executeUpdate();
    }

    /**
     * 根据附件id更新附件名
     */
    public int updateNotStorageAttachment(String documentName,Long lawCaseAttachmentId){
        // Shares a name with the condition overload but only renames the attachment with this id.
        // It returns the number of rows changed.
        String sql="UPDATE  LAW_CASE_ATTACHMENT SET NAME=:documentName WHERE ID=:lawCaseAttachmentId";
        SQLQuery sqlQuery=this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("documentName",documentName);
        sqlQuery.setParameter("lawCaseAttachmentId",lawCaseAttachmentId);
        int num =  sqlQuery.executeUpdate();
        return num;
    }

    public List<Long> getIdsByCaseId (Long caseId) {
        // Includes deleted rows. The native id column arrives as BigInteger and is converted to
        // Long below.
        String sql = "select id from LAW_CASE_ATTACHMENT WHERE case_id = :caseId ";
        Query query = this.getSession().createSQLQuery(sql).setParameter("caseId", caseId) ;
        List<BigInteger> idList = query.list();
        List<Long> ids = new ArrayList<>();
        // An empty or null result gives an empty list, never null.
        if (idList != null && idList.size() > 0) {
            for (BigInteger id : idList) {
                ids.add(id.longValue());
            }
        }
        return ids ;
    }

    public boolean updateAttachmentById (LawCaseAttachment lca) {
        // Overwrites exactly these four columns with lca's values, including any nulls.
        // lca.getId() selects the row.
        String sql = " UPDATE LAW_CASE_ATTACHMENT  SET CATEGORYM = :categoryM , URL = :url , SIGN = :sign , CONTENT = :content  WHERE id = :id ";
        SQLQuery query = this.getSession().createSQLQuery(sql);
        query.setParameter("categoryM", lca.getCategoryM());
        query.setParameter("url", lca.getUrl());
        query.setParameter("sign", lca.getSign());
        query.setParameter("content", lca.getContent());
        query.setParameter("id", lca.getId());
        int num = query.executeUpdate();
        // True when at least one row was updated, and false when no row has that id.
        return num>0 ;
    }
    public void deleteByIds (String ids ) {
        List<Long> idList = new ArrayList<>();
        // Blank pieces are skipped, so "3, ,7," becomes [3, 7]. A non-numeric piece throws
        // NumberFormatException before any SQL runs.
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                idList.add(Long.valueOf(trimmed));
            }
        }
        // Physical delete of the listed ids, whatever their delFlag.
        String sql = "DELETE from LAW_CASE_ATTACHMENT WHERE id in ( :ids )";
        SQLQuery query = this.getSession().createSQLQuery(sql);
        query.setParameterList("ids", idList);
        query.executeUpdate();

    }


    /**
     * 是否含签字
     * @param lawCaseId
     * @param personnelId
     */
    public boolean haveAttachments(long lawCaseId,long personnelId){
        // True if the person has any live attachment in the case, of any sign or category.
        String hql = "select l from LawCaseAttachment l where l.lawCase.id=:lawCaseId and l.personnel.id=:personnelId and delFlag=0";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("lawCaseId", lawCaseId);
        query.setParameter("personnelId", personnelId);
        List<LawCaseAttachment> list = query.list();
        return list!=null && list.size()>0;
    }


    public Long countAttachments(long lawCaseId ,String source) {

        // Has no delFlag condition, so logically deleted attachments with this source are counted
        // too.
        SQLQuery query = this.getSession().createSQLQuery("select count(1) from LAW_CASE_ATTACHMENT lca" +
                " where lca.CASE_ID = :lawCaseId and lca.SOURCE = :source");
        query.setParameter("lawCaseId", lawCaseId);
        query.setParameter("source", source);
        // Reading through Number accepts whatever numeric type the driver returns for count(1).
        Long count = ((Number) query.uniqueResult()).longValue();
        return count ;
    }

    public List<LawCaseAttachment> list(String sql){
        // The SQL runs exactly as given, and each row is mapped to LawCaseAttachment, so the query
        // must return the entity's columns.
        NativeQuery nativeQuery = getSession().createNativeQuery(sql);
        nativeQuery.addEntity(LawCaseAttachment.class);
        return nativeQuery.list();
    }

    public List<LawCaseAttachment> getQRFileList(String uuid) {
        // Returns the attachments linked to the QR uuid through QR_ATTACHMENT. The LEFT JOIN also
        // keeps QR rows whose attachment id matches no attachment.
        String sql = "SELECT lca.* FROM QR_ATTACHMENT qa left join LAW_CASE_ATTACHMENT lca on qa.LAW_CASE_ATTACHMENT_ID =lca.ID WHERE qa.QRUUID =:uuid";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql).setParameter("uuid",uuid).addEntity(LawCaseAttachment.class);
        return nativeQuery.list();
    }
}
