/*
 * Builds a credit profile with a grade, a credit label and five sub-indicators from a
 * JudicialPortrait and five system evaluation flags. All values start from fixed defaults.
 * setJudicialPortrait and setSysEvaluate1 through setSysEvaluate4 shift them and then recompute
 * the label from the grade. setSysEvaluate5 only moves participation. Every shift adds to the
 * current values, so each source should be applied once to a fresh instance.
 */
package com.webapp.domain.vo;

import com.webapp.domain.entity.JudicialPortrait;

import java.io.Serializable;
import java.util.Map;

import javax.persistence.Id;

public class JudicialPortraitVo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private Long id;

	private String caseNo;
	
	private JudicialPortrait judicialPortrait;

	private Map<String, Object> map;

    // 默认分数，由各评价因子的 setter 加减调整
  	private Integer grade = 60; // 得分
	/**
	 * Starts at the label for the default grade of 60, which falls in the 50 to 70 band of
	 * updCreditLevel.
	 */
	private String creditLevel = "一般"; // 信用等级

	/**
	 * No bounds are enforced on the sub-indicators; for example, standard ends at 10+0-4-4-2=0
	 * when factors 5, 6 and 9 apply and nothing raises it.
	 */
	private Integer participation = 10; // 参与度
	private Integer enthusiasm = 10; // 积极度
	private Integer integrity = 10; // 诚信度
	private Integer standard = 10; // 履职规范度
	private Integer degree = 10; // 成效度
	
	/**
	 * 系统评价
	 */
	private Integer sysEvaluate1;
	private Integer sysEvaluate2;
	private Integer sysEvaluate3;
	private Integer sysEvaluate4;
	private Integer sysEvaluate5;

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public JudicialPortrait getJudicialPortrait() {
		return judicialPortrait;
	}

	public void setJudicialPortrait(JudicialPortrait judicialPortrait) {
		// The id is read first, so a null portrait throws NullPointerException before any score
		// changes.
		this.id = judicialPortrait.getId();
		this.judicialPortrait = judicialPortrait;
		// 按各评价因子对得分及各项指标加分或扣分
		// 因子1：得分+8、履职规范度+10
		if (judicialPortrait.getEvaluate1() == 1) {
			// Only a factor value of exactly 1 counts. Shifts add to the current fields, so
			// calling this setter twice applies every factor twice.
			grade += 8; // 得分
			standard += 10; // 履职规范度
		}

		// 因子2：得分+4、诚信度+6
		if (judicialPortrait.getEvaluate2() == 1) {
			grade += 4; // 得分
			integrity += 6; // 诚信度
		}

		// 因子3：得分+3、诚信度+4
		if (judicialPortrait.getEvaluate3() == 1) {
			grade += 3; // 得分
			integrity += 4; // 诚信度
		}

		// 因子4：得分+3、积极度+4
		if (judicialPortrait.getEvaluate4() == 1) {
			grade += 3; // 得分
			enthusiasm += 4; // 积极度
		}

		// 因子5：得分-10、履职规范度-4
		if (judicialPortrait.getEvaluate5() == 1) {
			// Factors 5 to 13 are penalties. For example, with factors 1 and 5 set, grade becomes
			// 60+8-10=58 (一般) and standard becomes 10+10-4=16.
			grade += -10; // 得分
			standard += -4; // 履职规范度
		}

		// 因子6：得分-10、履职规范度-4
		if (judicialPortrait.getEvaluate6() == 1) {
			grade += -10; // 得分
			standard += -4; // 履职规范度
		}

		// 因子7：得分-10、诚信度-4
		if (judicialPortrait.getEvaluate7() == 1) {
			grade += -10; // 得分
			integrity += -4; // 诚信度
		}

		// 因子8：得分-10、成效度-10
		if (judicialPortrait.getEvaluate8() == 1) {
			grade += -10; // 得分
			degree += -10; // 成效度
		}

		// 因子9：得分-5、履职规范度-2
		if (judicialPortrait.getEvaluate9() == 1) {
			grade += -5; // 得分
			standard += -2; // 履职规范度
		}

		// 因子10：得分-5、诚信度-3
		if (judicialPortrait.getEvaluate10() == 1) {
			grade += -5; // 得分
			integrity += -3; // 诚信度
		}

		// 因子11：得分-4、诚信度-3
		if (judicialPortrait.getEvaluate11() == 1) {
			grade += -4; // 得分
			integrity += -3; // 诚信度
		}

		// 因子12：得分-3、积极度-10
		if (judicialPortrait.getEvaluate12() == 1) {
			grade += -3; // 得分
			enthusiasm += -10; // 积极度
		}

		// 因子13：得分-3、参与度-10
		if (judicialPortrait.getEvaluate13() == 1) {
			grade += -3; // 得分
			participation += -10; // 参与度
		}
		
		//更新评价等级
		updCreditLevel();

	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		// Assigning the grade directly does not call updCreditLevel, so creditLevel keeps its old
		// label until a scoring setter runs.
		this.grade = grade;
	}

	public String getCreditLevel() {
		return creditLevel;
	}

	public void setCreditLevel(String creditLevel) {
		this.creditLevel = creditLevel;
	}

	// 总分数自动调整信用等级
	private void updCreditLevel() {
		// 判断总分修改信用等级
		if (0 <= grade && grade <= 40) {
			// Each band includes its upper bound: 40 gives 较差, 41 gives 欠佳, 70 gives 一般, 80 gives
			// 较好, and 81 or more reaches the final branch.
			this.creditLevel = "较差";
		}else if (40 < grade && grade <= 50) {
			this.creditLevel = "欠佳";
		}  else if (50 < grade && grade <= 70) {
			this.creditLevel = "一般";
		} else if (70 < grade && grade <= 80) {
			this.creditLevel = "较好";
		} else{
			this.creditLevel = "优良";
		}
	}

	public Integer getParticipation() {
		return participation;
	}

	public void setParticipation(Integer participation) {
		this.participation = participation;
	}

	public Integer getEnthusiasm() {
		return enthusiasm;
	}

	public void setEnthusiasm(Integer enthusiasm) {
		this.enthusiasm = enthusiasm;
	}

	public Integer getIntegrity() {
		return integrity;
	}

	public void setIntegrity(Integer integrity) {
		this.integrity = integrity;
	}

	public Integer getStandard() {
		return standard;
	}

	public void setStandard(Integer standard) {
		this.standard = standard;
	}

	public Integer getDegree() {
		return degree;
	}

	public void setDegree(Integer degree) {
		this.degree = degree;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

	public Integer getSysEvaluate1() {
		return sysEvaluate1;
	}

	public void setSysEvaluate1(Integer sysEvaluate1) {
		this.sysEvaluate1 = sysEvaluate1;
		// The argument is stored first and then unboxed for the comparison, so null throws
		// NullPointerException.
		if (sysEvaluate1 == 1) {
			grade += 2; // 得分
			enthusiasm += 6; // 积极度			
			updCreditLevel();
		}
	}

	public Integer getSysEvaluate2() {
		return sysEvaluate2;
	}

	public void setSysEvaluate2(Integer sysEvaluate2) {
		this.sysEvaluate2 = sysEvaluate2;
		if (sysEvaluate2 == 1) {
			grade += 4; // 得分
			participation += 4; // 参与度			
			updCreditLevel();
		}
	}

	public Integer getSysEvaluate3() {
		return sysEvaluate3;
	}

	public void setSysEvaluate3(Integer sysEvaluate3) {
		this.sysEvaluate3 = sysEvaluate3;
		if (sysEvaluate3 == 1) {
			grade += 4; // 得分
			participation += 4; // 参与度
			updCreditLevel();
		}
	}

	public Integer getSysEvaluate4() {
		return sysEvaluate4;
	}

	public void setSysEvaluate4(Integer sysEvaluate4) {
		this.sysEvaluate4 = sysEvaluate4;
		if (sysEvaluate4 == 1) {
			// This is the largest single bonus. A grade of 58 becomes 70 and stays 一般, while 60
			// becomes 72 and moves to 较好.
			grade += 12; // 得分
			degree += 10; // 成效度
			updCreditLevel();
		}
	}

	public Integer getSysEvaluate5() {
		return sysEvaluate5;
	}

	public void setSysEvaluate5(Integer sysEvaluate5) {
		this.sysEvaluate5 = sysEvaluate5;
		// 只调整参与度，不影响得分
		if (sysEvaluate5 == 1) {
			// No label update is needed here because the grade is unchanged.
			participation += 2; // 参与度
		}
	}

	public Map<String, Object> getMap() {
		return map;
	}

	public void setMap(Map<String, Object> map) {
		this.map = map;
	}

	

}
