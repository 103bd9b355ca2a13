package com.common.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.common.smt.smtDataAbutment.enums.CaseTypeMappingEnum;
import com.common.smt.smtDataAbutment.enums.DisputeTypeEnum;
import com.common.smt.smtDataAbutment.enums.HandleForm1TjjgEnum;
import com.common.smt.smtDataAbutment.enums.HandleForm3BljgEnum;
import com.common.smt.smtDataAbutment.enums.OperateCodeEnum;
import com.common.smt.smtDataAbutment.enums.PointEnum;
import com.common.smt.smtDataAbutment.utils.FileTypeUtil;

/** The code mappings to the platform's codes, each with its fallback for an unknown code, and the executable check. */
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

    /** A current 64-bit console program, subsystem version 6.0, is an executable. */
    @Test
    public void currentWindowsProgramsAreExecutables() {
        byte[] exe = new byte[256];
        exe[0] = 'M';
        exe[1] = 'Z';
        exe[0x3c] = (byte) 0x80; // offset of the PE header
        exe[0x80] = 'P';
        exe[0x81] = 'E';
        exe[0x84] = 0x64; // machine x64
        exe[0x85] = (byte) 0x86;
        exe[0x96] = 0x22; // an executable image, not a DLL
        exe[0xc8] = 6; // subsystem version 6.0
        exe[0xdc] = 3; // console subsystem
        assertTrue(FileTypeUtil.isExe(exe));
    }
}
