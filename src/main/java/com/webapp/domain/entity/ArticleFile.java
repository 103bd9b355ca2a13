/*
 * Stores a file attached to an article, linked by a plain articleId column rather than a JPA
 * relation, so an attachment can be saved or read without loading the article. url holds the file
 * address exactly as set.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 文章附件，文件名存于 name
 */
@Entity
@Table
public class ArticleFile extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long articleId;// 所属文章（ARTICLE_TEMPLATE）id

	private String url;// 文件地址

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getArticleId() {
		return articleId;
	}

	public void setArticleId(Long articleId) {
		this.articleId = articleId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
