/*
 * JPA entity for a document attached to an administrative case, with the AdmBaseEntity audit
 * fields. build() gives an empty instance and buildInsert fills case, type, content, upload type
 * and a derived file name, leaving file id, send flag, meeting id and send time null.
 */
package com.webapp.administrative.entity;

import com.webapp.administrative.enums.AdmDocumentTypeEnum;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @name: AdmDocument
 * @textEncoding: UTF-8
 */

@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmDocument extends AdmBaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;
	private Long admCaseId;
	private String documentType;
	private String content;
	private String documentName;

	private String fileId;

	/**
	 * @reamrk:文件上传类型
	 */
	private String uploadType;
	
	/**
	 * @reamrk:是否已经发送
	 */
	private Integer ifSend;
	
	/**
	 * @reamrk:有线调解主表id
	 */
	private Long admMeetingId;
	
	/**
	 * @reamrk:发送时间
	 */
	private Date sendTime;

	public static AdmDocument build() {
		AdmDocument model = new AdmDocument();
		return model;
	}
	
	public AdmDocument buildInsert(Long amdCaseId, String documentType, String content,String uploadType,String fileType) {
		this.setAdmCaseId(amdCaseId);
		this.setDocumentType(documentType);
		this.setContent(content);
		// documentType must be an exact AdmDocumentTypeEnum constant name, else valueOf throws;
		// the name is that constant's getName() plus a dot and fileType, so a getName() of "X"
		// with fileType "pdf" gives "X.pdf".
		this.setDocumentName(AdmDocumentTypeEnum.valueOf(documentType).getName()+"."+fileType);
		this.setUploadType(uploadType);
		return this;
	}
}
