/*
 * Persists the detail of a lawsuit case: court, hearing and contact data as plain strings, plus
 * its attachments, hearings, progress entries and the people on each side. Every person list reads
 * the same LawSuitPerson rows through their lawSuitDetail reference. A Hibernate @Where clause on
 * role splits those rows into groups, each sorted by the person's order column. Every association
 * cascades all operations, so persisting, merging or removing a detail carries over to its
 * annexes, persons, hearings, progress entries and the linked LawSuit.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.Type;
import org.hibernate.annotations.Where;

@Entity
@Table
public class LawSuitDetail extends BaseEntity {

    private static final long serialVersionUID = -3577000617808618046L;
	/**
	 * AUTO lets the persistence provider choose the generator (sequence, identity or table) for
	 * the database in use, and the id stays null until the entity is persisted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;
    /**
     * The lengths of 16 here and 200 below only size the columns when the schema is generated; the
     * entity does not trim a longer value and leaves it to the database to reject.
     */
    @Column(length = 16)
    private String areasCode;
    @Column(length = 200)
    private String areasName;
    /**
     * Unannotated strings like this one and the court, date and amount fields below map to
     * default-length columns. Dates, times and the payable amount are stored as free text, so
     * their format and any comparison depend on what callers write.
     */
    private String mediation;
    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL, mappedBy = "lawSuitDetail")
    private List<LawSuitAnnex> annexes;
    private String court;   //立案法院
    private String number;//案件号码
    private String beginDate; //开庭日期
    private String beginTime;//开庭时间
    private String undertaker;//承办人
    private String undertakerPhone;//承办人电话
    private String caseNo;
    private String caseId;//案件ID
    /**
     * Hibernate's text type maps to a large text column, so the trial members string is not held
     * to the default column length.
     */
    @Type(type = "text")
    private String trialMembers;
    private String filingDate; //立案日期
    private String closedDate; //结案日期
    private String effectDate; //生效日期
    private String acceptancePeriod; //受理期限
    private String payableAmount; //应付金额
    private String message; //留言
    private String messageReply; //留言回复


    /**
     * Owning side: this table carries the lawsuit_id foreign key. With CascadeType.ALL, removing a
     * detail also removes its LawSuit. Fastjson skips the field, so serializing a detail never
     * touches the lazy proxy.
     */
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)//级联保存
    @JoinColumn(name = "lawsuit_id")
    @JSONField(serialize = false)
    private LawSuit lawSuit;
    //原告 申请人
    @Where(clause = "role >= 10 AND role < 20")
    @OrderBy("order asc") // 显示对应数字小的数据，然后从小到大显示
    @OneToMany(mappedBy = "lawSuitDetail", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<LawSuitPerson> applicants;//申请人
    /**
     * Roles split the person rows: 10–19 applicants, 20–29 respondents, 30–39 third parties, 40–44
     * applicant lawyers (this list), 45–49 respondent lawyers and exactly 65 mediators; roles
     * outside these ranges appear in no list. The filter acts only on load, so a person saved
     * through this list with role 12 comes back among the applicants. This list and agentR load
     * eagerly, and the other person lists load lazily.
     */
    @Where(clause = "role >= 40 AND role < 45")
    @OrderBy("order asc") // 显示对应数字小的数据，然后从小到大显示
    @OneToMany(mappedBy = "lawSuitDetail", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private List<LawSuitPerson> agentA;//律师代理申请人
    /**
     * A person added here must have a role from 20 to 29, or it will not be in this list after a
     * reload.
     */
    @Where(clause = "role >= 20 AND role < 30")
    @OrderBy("order asc") // 显示对应数字小的数据，然后从小到大显示
    @OneToMany(mappedBy = "lawSuitDetail", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<LawSuitPerson> respondents;//被申请人
    @Where(clause = "role >= 45 AND role < 50")
    @OrderBy("order asc") // 显示对应数字小的数据，然后从小到大显示
    @OneToMany(mappedBy = "lawSuitDetail", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private List<LawSuitPerson> agentR; //律师代理被申请人
    /**
     * Neither the hearings nor the progress entries below are filtered or ordered, and fastjson
     * leaves both out of the JSON built from this entity.
     */
    @OneToMany(mappedBy = "lawSuitDetail", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @JSONField(serialize = false)
    private List<LawSuitMeetting> lawMeettings; //开庭
    @OneToMany(mappedBy = "lawSuitDetail", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @JSONField(serialize = false)
    private List<LawSuitProgress> progresses;//进度表
    //3人
    @Where(clause = "role >= 30 AND role < 40")
    @OrderBy("order asc") // 显示对应数字小的数据，然后从小到大显示
    @OneToMany(mappedBy = "lawSuitDetail", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<LawSuitPerson> thirtdPeoples;//三人
    //mediators
    @Where(clause = "role =65")
    @OrderBy("order asc") // 显示对应数字小的数据，然后从小到大显示
    @OneToMany(mappedBy = "lawSuitDetail", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<LawSuitPerson> mediators;//调解人



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }



    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }

    /**
     * Returns the lazily loaded collection. Reading it after the Hibernate session closes throws
     * LazyInitializationException unless it was initialized earlier.
     */
    public List<LawSuitAnnex> getAnnexes() {
        return annexes;
    }



    /**
     * Replacing the list does not set lawSuitDetail on the new annexes, and that back-reference is
     * what the database stores.
     */
    public void setAnnexes(List<LawSuitAnnex> annexes) {
        this.annexes = annexes;
    }

    public String getMediation() {
        return mediation;
    }

    public void setMediation(String mediation) {
        this.mediation = mediation;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }


    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }







    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getUndertaker() {
        return undertaker;
    }

    public void setUndertaker(String undertaker) {
        this.undertaker = undertaker;
    }

    public String getUndertakerPhone() {
        return undertakerPhone;
    }

    public void setUndertakerPhone(String undertakerPhone) {
        this.undertakerPhone = undertakerPhone;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }



    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageReply() {
        return messageReply;
    }

    public void setMessageReply(String messageReply) {
        this.messageReply = messageReply;
    }

    public LawSuit getLawSuit() {
        return lawSuit;
    }

    public void setLawSuit(LawSuit lawSuit) {
        this.lawSuit = lawSuit;
    }

    public List<LawSuitPerson> getApplicants() {
        return applicants;
    }

    public void setApplicants(List<LawSuitPerson> applicants) {
        this.applicants = applicants;
    }

    public List<LawSuitPerson> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<LawSuitPerson> respondents) {
        this.respondents = respondents;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getTrialMembers() {
        return trialMembers;
    }

    public void setTrialMembers(String trialMembers) {
        this.trialMembers = trialMembers;
    }

    public String getFilingDate() {
        return filingDate;
    }

    public void setFilingDate(String filingDate) {
        this.filingDate = filingDate;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(String closedDate) {
        this.closedDate = closedDate;
    }

    public String getAcceptancePeriod() {
        return acceptancePeriod;
    }

    public void setAcceptancePeriod(String acceptancePeriod) {
        this.acceptancePeriod = acceptancePeriod;
    }

    public List<LawSuitPerson> getThirtdPeoples() {
        return thirtdPeoples;
    }

    public void setThirtdPeoples(List<LawSuitPerson> thirtdPeoples) {
        this.thirtdPeoples = thirtdPeoples;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    /**
     * Static, so it is not part of the entity's persistent state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<LawSuitPerson> getMediators() {
        return mediators;
    }

    public void setMediators(List<LawSuitPerson> mediators) {
        this.mediators = mediators;
    }

    /**
     * Loaded together with the entity, so unlike the lazy person lists it can still be read after
     * the session closes.
     */
    public List<LawSuitPerson> getAgentA() {
        return agentA;
    }

    public void setAgentA(List<LawSuitPerson> agentA) {
        this.agentA = agentA;
    }

    public List<LawSuitPerson> getAgentR() {
        return agentR;
    }

    public void setAgentR(List<LawSuitPerson> agentR) {
        this.agentR = agentR;
    }

    public List<LawSuitMeetting> getLawMeettings() {
        return lawMeettings;
    }

    public void setLawMeettings(List<LawSuitMeetting> lawMeettings) {
        this.lawMeettings = lawMeettings;
    }

    public List<LawSuitProgress> getProgresses() {
        return progresses;
    }

    public void setProgresses(List<LawSuitProgress> progresses) {
        this.progresses = progresses;
    }
}
