/*
 * JPA entity for one progress step of a law case, stored in law_case_progress, with Lombok
 * generating the accessors and an equals/hashCode that includes the BaseEntity state. Callers
 * chain build() and buildInsert() to get an instance stamped with the operator, a rendered
 * description, the current time and its owning case. Other fields, such as statusCode or showType,
 * are set separately through the generated setters.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.LawCaseProgressDescribesTypeEnum;
import com.webapp.dto.api.OperatorDTO;

import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "law_case_progress")
@Data
@EqualsAndHashCode(callSuper = true)
public class LawCaseProgress extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    private long id;

    @Column(length = 50)
    private String userId;

    @Column(length = 2)
    private String userType;

    @Column(length = 4)
    private String statusCode;

    @Column()
    private String statusName;

    @Column()
    private String describes;

    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createDate;

    private String meetingId;

    private String personnels;// 相关人员

    /**
     * The Java initializer and the column default both use 7, so rows created through this entity
     * and rows inserted directly into the table start with the same visibility.
     */
    @Column(nullable = false, columnDefinition = "INT default 7")
    private Integer showType = 7;// 此进程可见性

    /**
     * Fetched lazily and skipped by fastjson, so serializing a progress record does not pull in
     * the whole case.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawCase_id", referencedColumnName = "id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    private String optionType = "1";// 节点类型

    private String foreginField;// 类型为业务时使用

    private String documentType;// 类型为意见记录或会议记录是使用

    private Long documentProId;// 文书ID

    private String manualUpdateReamrk;// 手动修改原因

    private String operationType = "0";// 操作类型

    private Long bussinessId;// 业务id

    public static LawCaseProgress build() {
        return new LawCaseProgress();
    }

    /**
     * Fills this instance and returns it for chaining. The operator and its operatorId must be
     * non-null because the id is converted with toString(). The describes text is the enum's
     * template filled from params.
     */
    public LawCaseProgress buildInsert(OperatorDTO operator, LawCase lawCase,
            LawCaseProgressDescribesTypeEnum lawCaseProgressDescribesTypeEnum, Map<String, String> params) {
        this.setUserId(operator.getOperatorId().toString());
        this.setUserType(operator.getCreatorType());
        this.setDescribes(lawCaseProgressDescribesTypeEnum.getContent(params));
        this.setCreateDate(new Date());
        this.setLawCase(lawCase);
        return this;
    }

    public LawCaseProgress() {
        super();
    }

}
