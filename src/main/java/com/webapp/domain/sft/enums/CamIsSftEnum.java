package com.webapp.domain.sft.enums;

/**
 * 是否司法厅调解员（COUNSELOR_AND_MEDIATORS.IS_SFT_CAM 的取值），经 IsSftCoverer 按整数 code 存取
 */
public enum CamIsSftEnum {

    /** 否 */
    NO(0),
    /** 是 */
    YES(1);

    private Integer code; //编码

    private CamIsSftEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * 按 code 查找，找不到返回 null
     */
    public static CamIsSftEnum fromCode(Integer code) {
        for (CamIsSftEnum item : values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }
}
