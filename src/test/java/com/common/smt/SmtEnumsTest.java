package com.common.smt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.common.smt.smtDataAbutment.enums.CaseTypeMappingEnum;
import com.common.smt.smtDataAbutment.enums.DisputeTypeEnum;
import com.common.smt.smtDataAbutment.enums.HandleForm1TjjgEnum;
import com.common.smt.smtDataAbutment.enums.HandleForm3BljgEnum;
import com.common.smt.smtDataAbutment.enums.OperateCodeEnum;
import com.common.smt.smtDataAbutment.enums.PointEnum;

/** The code mappings to the platform's codes, each with its fallback for an unknown code. */
public class SmtEnumsTest {

    @Test
    public void mappingsAndFallbacks() {
        assertEquals("1304316358573445181", CaseTypeMappingEnum.getSmtTypeCodeByOdrType(" 房屋租赁 "));
        assertEquals("", CaseTypeMappingEnum.getSmtTypeCodeByOdrType("未知"));

        assertEquals("20330001", DisputeTypeEnum.getSmtDisputeTypeCodeByOdrType("婚姻继承"));
        assertEquals(DisputeTypeEnum.DISPUTE_TYPE24.getSmtDisputeTypeCode(), DisputeTypeEnum.getSmtDisputeTypeCodeByOdrType(null));

        assertEquals("20500004", HandleForm1TjjgEnum.getCodeByOdrLawCaseStatus("0C"));
        assertEquals("20500002", HandleForm1TjjgEnum.getCodeByOdrLawCaseStatus("0c"));

        assertEquals("调解成功", HandleForm3BljgEnum.getCodeByOdrLawCaseStatus("91"));
        assertEquals("调解失败", HandleForm3BljgEnum.getCodeByOdrLawCaseStatus("xx"));

        assertEquals("办理中", OperateCodeEnum.getInfoByCode("30"));
        assertEquals("", OperateCodeEnum.getInfoByCode(null));

        assertEquals(Float.valueOf(3.0F), PointEnum.getCodeByLawCaseUserEvaluationScore(3));
        assertEquals(Float.valueOf(5.0F), PointEnum.getCodeByLawCaseUserEvaluationScore(null));
    }
}
