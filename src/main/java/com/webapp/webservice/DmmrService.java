/*
 * Declares a JAX-WS service contract for storing and reading files. Files are uploaded as bytes to
 * a path, with a separate overwriting operation. For a base path plus url, callers can fetch
 * content, existence, MIME type or size, and they can also list a directory from a marker and get
 * bucket information. Every operation takes a ciphertext argument first.
 */
package com.webapp.webservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * The namespace and each WebParam name fix the SOAP element names that clients send, so changing
 * these strings breaks existing callers.
 */
@WebService(targetNamespace = "http://service.transferws.example/")
public interface DmmrService {
	
	/**
	 * 上传文件
	 * @param ciphertext 密文
	 * @param path 路径
	 * @param content 文件内容
	 */
	@WebMethod
	public String uploadFile(@WebParam(name = "ciphertext") String ciphertext,
			@WebParam(name = "path") String path, @WebParam(name = "content") byte[] content);
	
	/**
	 * Takes the same three parameters as uploadFile and differs only in operation name.
	 */
	@WebMethod
	public String uploadFileOverwrite(@WebParam(name = "ciphertext") String ciphertext,
			@WebParam(name = "path") String path, @WebParam(name = "content") byte[] content);
	
	/**
	 * The only operation returning byte[] rather than String; the three operations after it take
	 * the same parameters.
	 */
	@WebMethod
	public byte[] getFileContent(@WebParam(name = "ciphertext") String ciphertext, @WebParam(name = "basePath") String basePath,
			@WebParam(name = "url") String url);
	
	@WebMethod
	public String isExist(@WebParam(name = "ciphertext") String ciphertext, @WebParam(name = "basePath") String basePath,
			@WebParam(name = "url") String url);
	
	@WebMethod
	public String getFileMimeType(@WebParam(name = "ciphertext") String ciphertext, @WebParam(name = "basePath") String basePath,
			@WebParam(name = "url") String url);
	
	@WebMethod
	public String getFilesSize(@WebParam(name = "ciphertext") String ciphertext, @WebParam(name = "basePath") String basePath,
			@WebParam(name = "url") String url);
	
	@WebMethod
	public String list(@WebParam(name = "ciphertext") String ciphertext, @WebParam(name = "directory") String directory,
			@WebParam(name = "marker") String marker);
	
	
	/*
	 * 获取存储桶信息
	 * @param ciphertext 密文
	 */
	@WebMethod
	public String getBucketInfo(@WebParam(name = "ciphertext") String ciphertext);
	
	
}
