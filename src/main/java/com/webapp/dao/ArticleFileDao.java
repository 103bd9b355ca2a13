/*
 * Deletes ARTICLE_FILE rows with native SQL, either every file of one article or every row whose
 * URL matches exactly. Both methods run executeUpdate on the current session and discard the count
 * of affected rows.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ArticleFile;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository("articleFileDao")
public class ArticleFileDao extends AbstractDAO<ArticleFile> {

    public void deleteArticleFileByArticleId(Long articleId) {
        String sql = " DELETE FROM ARTICLE_FILE WHERE ARTICLE_ID = :articleId";

        Query query = getSession().createSQLQuery(sql)
                .setParameter("articleId", articleId);

        query.executeUpdate();
    }

    public void deleteFileByUrl(String url) {
        String sql = " DELETE FROM ARTICLE_FILE WHERE URL = :url";

        Query query = getSession().createSQLQuery(sql)
                .setParameter("url", url);

        query.executeUpdate();
    }

}
