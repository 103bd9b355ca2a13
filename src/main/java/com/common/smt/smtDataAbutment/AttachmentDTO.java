/*
 * Declares no fields, only the serializable type and its version id.
 */
package com.common.smt.smtDataAbutment;

import java.io.Serializable;

/**
 * 结案附件，文件内容以 BASE64 方式传送
 */
public class AttachmentDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
