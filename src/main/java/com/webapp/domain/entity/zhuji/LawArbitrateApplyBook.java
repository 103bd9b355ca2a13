/*
 * A JPA entity for an application record that holds two flags, a confirmation marker, a note and
 * two child lists; buildInsert gives a new row its starting values. Both child lists load lazily,
 * cascade every entity operation and are skipped by fastjson.
 */
package com.webapp.domain.entity.zhuji;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;
import lombok.Data;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @DESC 仲裁申请书的模型
 **/
@Data
@Entity
@Table
public class LawArbitrateApplyBook {
    private Long id;
    private Boolean proJdb; //一审裁判文书
    private Boolean repJdb; //未出具裁判文书的说明
    private String  isConfirm; //是否需要确认
    private String  extend; //备注
    private List<LawWholeConfirm> lawWholeConfirms; //确认
    private List<Personnel> personnels; //送达

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Each Personnel must expose a lawArbitrateApplyBook property that owns the join. Removing
     * this record removes every listed person too.
     */
    @OneToMany(mappedBy = "lawArbitrateApplyBook", fetch = FetchType.LAZY,cascade = CascadeType.ALL)
    @JSONField(serialize = false)
    public List<Personnel> getPersonnels() {
        return personnels;
    }

    public void setPersonnels(List<Personnel> personnels) {
        this.personnels = personnels;
    }

    /**
     * fastjson skips this getter, so writing JSON never loads the confirmations.
     */
    @OneToMany(mappedBy = "lawArbitrateApplyBook",fetch = FetchType.LAZY,cascade = CascadeType.ALL)
    @JSONField(serialize = false)
    public List<LawWholeConfirm> getLawWholeConfirms() {
        return lawWholeConfirms;
    }

    public void setLawWholeConfirms(List<LawWholeConfirm> lawWholeConfirms) {
        this.lawWholeConfirms = lawWholeConfirms;
    }

    /**
     * The id, isConfirm and both lists remain null here.
     */
    public static LawArbitrateApplyBook buildInsert(){
        LawArbitrateApplyBook model = new LawArbitrateApplyBook();
        model.setProJdb(null);
        model.setRepJdb(null);
        model.setExtend("");
        return model;
    }
}
