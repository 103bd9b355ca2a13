/*
 * Persists a confirmation record for a Personnel, holding when it was created and confirmed,
 * whether it was confirmed, a signature string and the person's order and role. It can link to any
 * of many case documents, a hearing, a power of attorney or a case, each through its own nullable
 * lazy one-to-one foreign key. Mapping annotations sit on the getters, so Hibernate reads and
 * writes every property through its getter and setter. None of the links cascade, so each linked
 * record is saved on its own.
 */
package com.webapp.domain.entity;

import com.webapp.domain.entity.zhuji.LawArbitrateAgreementBook;
import com.webapp.domain.entity.zhuji.LawArbitrateApplyBook;
import com.webapp.domain.util.Global;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * The table name is fixed as lawWholeConfirm instead of being taken from the class name.
 */
@Entity
@Table(name = "lawWholeConfirm")
public class LawWholeConfirm extends BaseEntity {

    private static final long serialVersionUID = 1L;
    /**
     * A primitive long, so an unsaved instance holds 0. Hibernate treats 0 as the unsaved value
     * for a primitive id and assigns the generated id on persist.
     */
    private long id;
    private Personnel personnel;
    private Date createTime;
    private Date confirmTime;
    private LawAdjustBook lawAdjustBook;//调解书确认
    private LawNoDisputeFact lawNoDisputeFact;
    private LawJudgleBook lawJudgleBook;
    private LawJudgleDeferredBook lawJudgleDeferredBook;
    private LawPromise lawPromise;
    private LawMscheme lawMscheme;
    private LawOralContract lawOralContract;
    private LawCaseWithdrawBook lawCaseWithdrawBook;
    private LawCase lawCase;
    private LawMediationBook lawMediationBook;
    /**
     * A Boolean wrapper, so null is stored as NULL, apart from false; code must check for null
     * before unboxing it.
     */
    private Boolean isConfirm;
    private String signature;
    private LawMeetting lawMeetting;
    private Integer whoOrder;
    private Integer whoRole;
    /**
     * Each new instance starts with Global.NOTDELETE.
     */
    private String delFlag = Global.NOTDELETE;
    /**
     * Kept as a bare id, not a relation, so the referenced record is not loaded through this
     * entity and no foreign key is mapped for it.
     */
    private Long lawMediationExtensionId;
    private LawMediationRecord lawMediationRecord;
    /**
     * A second nullable Boolean, separate from isConfirm; this class does not keep the two in
     * step.
     */
    private Boolean confirmSituation;
    private LawNotification lawNotification;
    private LawBackCover lawBackCover;
    private PowerOfAttorney powerOfAttorney;
    /**
     * A plain string beside the powerOfAttorney link; this class does not derive it from that
     * record.
     */
    private String poaName;
    private LawArbitrateApplyBook lawArbitrateApplyBook;
    private LawArbitrateAgreementBook lawArbitrateAgreementBook;


    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Each one-to-one below is lazy and owning: this table holds the named foreign key column
     * pointing at the target's id, and the getter may return a proxy that loads on first use
     * inside a session.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "personnel_id", referencedColumnName = "id")
    public Personnel getPersonnel() {
        return personnel;
    }

    public void setPersonnel(Personnel personnel) {
        this.personnel = personnel;
    }

    /**
     * Nothing cascades, so setting an unsaved LawAdjustBook here and flushing fails with
     * Hibernate's transient-object error; the document must be saved first.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawAdjustBook_id", referencedColumnName = "id")
    public LawAdjustBook getLawAdjustBook() {
        return lawAdjustBook;
    }

    public void setLawAdjustBook(LawAdjustBook lawAdjustBook) {
        this.lawAdjustBook = lawAdjustBook;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawCase_id", referencedColumnName = "id")
    public LawCase getLawCase() {
        return lawCase;
    }

    public void setLawCase(LawCase lawCase) {
        this.lawCase = lawCase;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawMediationBook_id", referencedColumnName = "id")
    public LawMediationBook getLawMediationBook() {
        return lawMediationBook;
    }

    public void setLawMediationBook(LawMediationBook lawMediationBook) {
        this.lawMediationBook = lawMediationBook;
    }

    /**
     * The getter is named getIsConfirm, so the property and its column are isConfirm, and renaming
     * the getter renames the mapped property.
     */
    public Boolean getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(Boolean isConfirm) {
        this.isConfirm = isConfirm;
    }


    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawNoDisputeFact_id", referencedColumnName = "id")
    public LawNoDisputeFact getLawNoDisputeFact() {
        return lawNoDisputeFact;
    }

    public void setLawNoDisputeFact(LawNoDisputeFact lawNoDisputeFact) {
        this.lawNoDisputeFact = lawNoDisputeFact;
    }


    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawJudgleBook_id", referencedColumnName = "id")
    public LawJudgleBook getLawJudgleBook() {
        return lawJudgleBook;
    }

    public void setLawJudgleBook(LawJudgleBook lawJudgleBook) {
        this.lawJudgleBook = lawJudgleBook;
    }


    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawPromise_id", referencedColumnName = "id")
    public LawPromise getLawPromise() {
        return lawPromise;
    }

    public void setLawPromise(LawPromise lawPromise) {
        this.lawPromise = lawPromise;
    }


    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawMscheme_id", referencedColumnName = "id")
    public LawMscheme getLawMscheme() {
        return lawMscheme;
    }

    public void setLawMscheme(LawMscheme lawMscheme) {
        this.lawMscheme = lawMscheme;
    }

    /**
     * The entity sets neither time; createTime and confirmTime hold whatever callers assign. As
     * unannotated java.util.Date values, Hibernate maps them as timestamps.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
    }


    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawMeetting_id", referencedColumnName = "id")
    public LawMeetting getLawMeetting() {
        return lawMeetting;
    }

    public void setLawMeetting(LawMeetting lawMeetting) {
        this.lawMeetting = lawMeetting;
    }

    /**
     * Unannotated, so it maps to a default-length string column.
     */
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Integer getWhoOrder() {
        return whoOrder;
    }

    public void setWhoOrder(Integer whoOrder) {
        this.whoOrder = whoOrder;
    }

    public Integer getWhoRole() {
        return whoRole;
    }

    public void setWhoRole(Integer whoRole) {
        this.whoRole = whoRole;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawOralContract_id", referencedColumnName = "id")
    public LawOralContract getLawOralContract() {
        return lawOralContract;
    }

    public void setLawOralContract(LawOralContract lawOralContract) {
        this.lawOralContract = lawOralContract;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Long getLawMediationExtensionId() {
        return lawMediationExtensionId;
    }

    public void setLawMediationExtensionId(Long lawMediationExtensionId) {
        this.lawMediationExtensionId = lawMediationExtensionId;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawMediationRecord_id", referencedColumnName = "id")
    public LawMediationRecord getLawMediationRecord() {
        return lawMediationRecord;
    }

    public void setLawMediationRecord(LawMediationRecord lawMediationRecord) {
        this.lawMediationRecord = lawMediationRecord;
    }

    public Boolean getConfirmSituation() {
        return confirmSituation;
    }

    public void setConfirmSituation(Boolean confirmSituation) {
        this.confirmSituation = confirmSituation;
    }


    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawNotification_id", referencedColumnName = "id")
    public LawNotification getLawNotification() {
        return lawNotification;
    }

    public void setLawNotification(LawNotification lawNotification) {
        this.lawNotification = lawNotification;
    }


    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawBackCover_id", referencedColumnName = "id")
    public LawBackCover getLawBackCover() {
        return lawBackCover;
    }

    public void setLawBackCover(LawBackCover lawBackCover) {
        this.lawBackCover = lawBackCover;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "powerOfAttorney_id", referencedColumnName = "id")
    public PowerOfAttorney getPowerOfAttorney() {
        return powerOfAttorney;
    }

    public void setPowerOfAttorney(PowerOfAttorney powerOfAttorney) {
        this.powerOfAttorney = powerOfAttorney;
    }

    public String getPoaName() {
        return poaName;
    }

    public void setPoaName(String poaName) {
        this.poaName = poaName;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawCaseWithdrawBook_id", referencedColumnName = "id")
    public LawCaseWithdrawBook getLawCaseWithdrawBook() {
        return lawCaseWithdrawBook;
    }

    public void setLawCaseWithdrawBook(LawCaseWithdrawBook lawCaseWithdrawBook) {
        this.lawCaseWithdrawBook = lawCaseWithdrawBook;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawJudgleDeferredBook_id", referencedColumnName = "id")
    public LawJudgleDeferredBook getLawJudgleDeferredBook() {
        return lawJudgleDeferredBook;
    }

    public void setLawJudgleDeferredBook(LawJudgleDeferredBook lawJudgleDeferredBook) {
        this.lawJudgleDeferredBook = lawJudgleDeferredBook;
    }

    /**
     * The arbitration apply book and agreement book types come from the zhuji subpackage but map
     * the same way, each with its own foreign key column.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawArbitrateApplyBook_id", referencedColumnName = "id")
    public LawArbitrateApplyBook getLawArbitrateApplyBook() {
        return lawArbitrateApplyBook;
    }

    public void setLawArbitrateApplyBook(LawArbitrateApplyBook lawArbitrateApplyBook) {
        this.lawArbitrateApplyBook = lawArbitrateApplyBook;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawArbitrateAgreementBook_id", referencedColumnName = "id")
    public LawArbitrateAgreementBook getLawArbitrateAgreementBook() {
        return lawArbitrateAgreementBook;
    }

    public void setLawArbitrateAgreementBook(LawArbitrateAgreementBook lawArbitrateAgreementBook) {
        this.lawArbitrateAgreementBook = lawArbitrateAgreementBook;
    }
}
