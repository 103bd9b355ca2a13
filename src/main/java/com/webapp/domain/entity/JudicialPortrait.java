/*
 * Maps the judicial_portrait table as a JPA entity holding an update time and thirteen integer
 * scores, each labelled by its field comment. Every score is initialized to 0 when an instance is
 * constructed, so a freshly built object carries zeros rather than nulls, though a setter can
 * still store null. Getters and setters copy values straight through with no range checks.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "judicial_portrait")
public class JudicialPortrait implements Serializable {


    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Null until the provider assigns it on insert; the AUTO strategy leaves the generation method
     * to the provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;//自增序id

    private Date UpdateTime;//更新时间

    /**
     * The 0 initializer only applies on construction; when a row is loaded, the provider
     * overwrites it with whatever the column holds.
     */
    private Integer evaluate1 = 0;//法律公平

    private Integer evaluate2 = 0;//法律可及性

    private Integer evaluate3 = 0;//调解及时性

    private Integer evaluate4 = 0;//调解内容全面性

    private Integer evaluate5 = 0;//方案的公平性

    private Integer evaluate6 = 0;//履行结果公平

    private Integer evaluate7 = 0;//创新

    private Integer evaluate8 = 0;//裁判结果易接受

    private Integer evaluate9 = 0;//当事人文化

    private Integer evaluate10 = 0;//程序时间

    private Integer evaluate11 = 0;//程序费用

    private Integer evaluate12 = 0;//裁判词语易于接受

    private Integer evaluate13 = 0;//主持人言行公正


    public Date getUpdateTime() {
        return UpdateTime;
    }

    /**
     * Assigns the capitalized field without this., which works because the parameter name differs
     * in case.
     */
    public void setUpdateTime(Date updateTime) {
        UpdateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getEvaluate1() {
        return evaluate1;
    }

    public void setEvaluate1(Integer evaluate1) {
        this.evaluate1 = evaluate1;
    }

    public Integer getEvaluate2() {
        return evaluate2;
    }

    public void setEvaluate2(Integer evaluate2) {
        this.evaluate2 = evaluate2;
    }

    public Integer getEvaluate3() {
        return evaluate3;
    }

    public void setEvaluate3(Integer evaluate3) {
        this.evaluate3 = evaluate3;
    }

    public Integer getEvaluate4() {
        return evaluate4;
    }

    public void setEvaluate4(Integer evaluate4) {
        this.evaluate4 = evaluate4;
    }

    public Integer getEvaluate5() {
        return evaluate5;
    }

    public void setEvaluate5(Integer evaluate5) {
        this.evaluate5 = evaluate5;
    }

    public Integer getEvaluate6() {
        return evaluate6;
    }

    public void setEvaluate6(Integer evaluate6) {
        this.evaluate6 = evaluate6;
    }

    public Integer getEvaluate7() {
        return evaluate7;
    }

    public void setEvaluate7(Integer evaluate7) {
        this.evaluate7 = evaluate7;
    }

    public Integer getEvaluate8() {
        return evaluate8;
    }

    public void setEvaluate8(Integer evaluate8) {
        this.evaluate8 = evaluate8;
    }

    public Integer getEvaluate9() {
        return evaluate9;
    }

    public void setEvaluate9(Integer evaluate9) {
        this.evaluate9 = evaluate9;
    }

    public Integer getEvaluate10() {
        return evaluate10;
    }

    public void setEvaluate10(Integer evaluate10) {
        this.evaluate10 = evaluate10;
    }

    public Integer getEvaluate11() {
        return evaluate11;
    }

    public void setEvaluate11(Integer evaluate11) {
        this.evaluate11 = evaluate11;
    }

    public Integer getEvaluate12() {
        return evaluate12;
    }

    public void setEvaluate12(Integer evaluate12) {
        this.evaluate12 = evaluate12;
    }

    public Integer getEvaluate13() {
        return evaluate13;
    }

    public void setEvaluate13(Integer evaluate13) {
        this.evaluate13 = evaluate13;
    }

    /**
     * Static accessor that only reads the serialization constant and touches no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
