/*
 * Covers the article DAOs: an organisation's specials (groups), its articles of one type that may
 * sit in a special, and the files attached to an article. A @Before method gives each test a fresh
 * organisation id and type, and helpers save rows through the DAOs. The tests flush before
 * querying and clear the session after bulk changes. The article queries are driven by a JSON
 * object holding type, title, specialId and optional date keys, and a blank value drops its
 * filter.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSONObject;
import com.webapp.DaoTestBase;
import com.webapp.domain.entity.ArticleFile;
import com.webapp.domain.entity.ArticleSpecial;
import com.webapp.domain.entity.ArticleTemplate;

/** An organisation's articles, grouped into specials, with attached files. */
public class ArticleJobsTest extends DaoTestBase {

    /**
     * Milliseconds in one day, used to move create and update times into the past.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private ArticleTemplateDao articleTemplateDao;
    @Autowired
    private ArticleSpecialDao articleSpecialDao;
    @Autowired
    private ArticleFileDao articleFileDao;
    @Autowired
    private SessionFactory sessionFactory;

    private long n;
    private long org;
    private String type;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    @Before
    public void ids() {
        // One nanoTime reading supplies both the organisation id and the article type, so the
        // queries do not match rows made by other tests.
        n = System.nanoTime();
        org = n;
        type = "T" + n;
    }

    /**
     * Saves a special of the organisation. Its sort value decides the order of queryList(org), as
     * publishArticlesInSpecials checks.
     */
    private ArticleSpecial special(int sort) {
        ArticleSpecial s = new ArticleSpecial();
        s.setOrganizationId(org);
        s.setSort(sort);
        s.setName("专题" + sort);
        articleSpecialDao.save(s);
        return s;
    }

    /**
     * createdAgo and updatedAgo are offsets in milliseconds back from now, so 30 * DAY dates a
     * time thirty days ago. isTop and sort feed the ordering that dateRangeAndTopOrder checks.
     */
    private ArticleTemplate article(String title, ArticleSpecial special, int isTop, int sort, long createdAgo, long updatedAgo) {
        ArticleTemplate a = new ArticleTemplate();
        a.setOrganizationId(org);
        a.setType(type);
        a.setTitle(title);
        a.setArticleSpecial(special);
        a.setIsTop(isTop);
        a.setSort(sort);
        a.setCreateTime(new Date(System.currentTimeMillis() - createdAgo));
        a.setUpdateTime(new Date(System.currentTimeMillis() - updatedAgo));
        articleTemplateDao.save(a);
        return a;
    }

    private void file(ArticleTemplate a, String url) {
        ArticleFile f = new ArticleFile();
        f.setArticleId(a.getId());
        f.setUrl(url);
        articleFileDao.save(f);
    }

    /**
     * Builds the filter object for queryList. A null title or specialId is stored under its key as
     * null, and the DAO then applies no filter for it.
     */
    private JSONObject query(String title, Object specialId) {
        JSONObject q = new JSONObject();
        q.put("type", type);
        q.put("title", title);
        q.put("specialId", specialId);
        return q;
    }

    /** ids in ascending order (the organisation query sets no order) */
    private static List<Long> ids(List<ArticleTemplate> list) {
        return list.stream().map(ArticleTemplate::getId).sorted().collect(Collectors.toList());
    }

    /**
     * Counts ARTICLE_FILE rows by a column name built into the SQL and a bound value. The result
     * is read through Number, so the check does not depend on which numeric type the driver
     * returns.
     */
    private long files(String where, Object value) {
        return ((Number) session().createNativeQuery("select count(*) from ARTICLE_FILE where " + where + " = :v")
                .setParameter("v", value).uniqueResult()).longValue();
    }

    @Test
    public void publishArticlesInSpecials() {
        // The specials are saved in reverse of their sort order, so the first check below shows
        // that queryList orders by sort and not by insertion.
        ArticleSpecial second = special(2);
        ArticleSpecial first = special(1);
        ArticleTemplate guide = article("调解指南", first, 0, 1, 0, 0);
        ArticleTemplate law = article("法律常识", first, 0, 2, 0, 0);
        ArticleTemplate other = article("调解案例", second, 0, 3, 0, 0);
        file(guide, "https://files/" + n + "/a.pdf");
        file(guide, "https://files/" + n + "/b.pdf");
        file(law, "https://files/" + n + "/c.pdf");
        // Flushing makes the DAO queries and the native file counts see the saved rows.
        session().flush();

        assertEquals(Arrays.asList(first.getId(), second.getId()),
                articleSpecialDao.queryList(org).stream().map(ArticleSpecial::getId).collect(Collectors.toList()));
        // With no title and no special, all three articles come back. Title 调解 matches guide and
        // other, whose titles start with it, and adding the first special narrows the result to
        // guide.
        assertEquals(Arrays.asList(guide.getId(), law.getId(), other.getId()), ids(articleTemplateDao.queryList(org, query(null, null))));
        assertEquals(Arrays.asList(guide.getId(), other.getId()), ids(articleTemplateDao.queryList(org, query("调解", null))));
        assertEquals(Arrays.asList(guide.getId()), ids(articleTemplateDao.queryList(org, query("调解", first.getId()))));

        // removing a special detaches its articles
        articleTemplateDao.modifySpecial(first.getId());
        // Clearing the session makes the get calls below load the articles from the database
        // instead of returning the instances the session already holds.
        session().clear();
        assertEquals(Arrays.asList(other.getId()), ids(articleTemplateDao.queryList(org, query(null, second.getId()))));
        assertNull(articleTemplateDao.get(guide.getId()).getArticleSpecial());
        assertEquals(second.getId(), articleTemplateDao.get(other.getId()).getArticleSpecial().getId());

        // files: by article, by url; then the article itself
        articleFileDao.deleteFileByUrl("https://files/" + n + "/c.pdf");
        // Deleting c.pdf by its url removes law's only file, so law's file count drops to 0.
        assertEquals(0, files("ARTICLE_ID", law.getId()));
        articleFileDao.deleteArticleFileByArticleId(guide.getId());
        assertEquals(0, files("ARTICLE_ID", guide.getId()));
        // Once law is deleted by id and the session cleared, only guide and other are listed.
        articleTemplateDao.deleteArticleTemplateById(law.getId());
        session().clear();
        assertEquals(Arrays.asList(guide.getId(), other.getId()), ids(articleTemplateDao.queryList(org, query(null, null))));
    }

    /** Input check: a blank title and a missing special leave their filters out. */
    @Test
    public void blankTitleAndNoSpecialAreSkipped() {
        ArticleSpecial s = special(1);
        ArticleTemplate inSpecial = article("甲", s, 0, 1, 0, 0);
        ArticleTemplate loose = article("乙", null, 0, 2, 0, 0);
        session().flush();

        // The expected list holds both articles, including the one that belongs to no special.
        List<Long> both = Arrays.asList(inSpecial.getId(), loose.getId());
        // null, empty and whitespace-only titles each count as blank. An empty specialId string
        // also means no special, so every combination returns both articles.
        for (String blank : new String[] {null, "", "  "}) {
            assertEquals(both, ids(articleTemplateDao.queryList(org, query(blank, null))));
            assertEquals(both, ids(articleTemplateDao.queryList(org, query(blank, ""))));
        }
        assertEquals(Arrays.asList(loose.getId()), ids(articleTemplateDao.queryList(org, query("乙", null))));
        // A single-space title with a special returns only the article in that special: the title
        // filter is skipped, but the special filter still applies.
        assertEquals(Arrays.asList(inSpecial.getId()), ids(articleTemplateDao.queryList(org, query(" ", s.getId()))));
        // another type of the same organisation stays out
        JSONObject otherType = query(null, null);
        // The same organisation with a different type finds nothing, so the type filter holds even
        // when every other filter is blank.
        otherType.put("type", "X" + n);
        assertEquals(0, articleTemplateDao.queryList(org, otherType).size());
    }

    /** Dates: created or updated within the days, both ends needed; the list without organisation puts top articles first, then by sort. */
    @Test
    public void dateRangeAndTopOrder() {
        // Dates are sent as day strings in yyyy-MM-dd form.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // fresh is created and updated now. touched is created thirty days ago and updated now.
        // stale has both times thirty days ago, is marked top, and has sort 3.
        ArticleTemplate fresh = article("新" + n, null, 0, 2, 0, 0);
        ArticleTemplate touched = article("改" + n, null, 0, 1, 30 * DAY, 0);
        ArticleTemplate stale = article("旧" + n, null, 1, 3, 30 * DAY, 30 * DAY);
        session().flush();

        JSONObject q = query(null, null);
        q.put("startDate", day.format(new Date(System.currentTimeMillis() - DAY)));
        q.put("endDate", day.format(new Date()));
        // Range yesterday to today: fresh and touched fall in it through one of their two times,
        // while stale falls in through neither.
        assertEquals(Arrays.asList(fresh.getId(), touched.getId()), ids(articleTemplateDao.queryList(org, q)));
        q.put("endDate", "");
        // With an empty end date and only a start date given, no date filter applies and all three
        // articles return.
        assertEquals(3, articleTemplateDao.queryList(org, q).size());
        // Range from 40 to 20 days ago: touched matches by its creation time and stale by both its
        // times, while fresh is left out.
        q.put("startDate", day.format(new Date(System.currentTimeMillis() - 40 * DAY)));
        q.put("endDate", day.format(new Date(System.currentTimeMillis() - 20 * DAY)));
        assertEquals(Arrays.asList(touched.getId(), stale.getId()), ids(articleTemplateDao.queryList(org, q)));

        // by type over all organisations: top first, then sort
        List<Long> ordered = articleTemplateDao.queryList(query(null, null)).stream().map(ArticleTemplate::getId)
                .collect(Collectors.toList());
        // This list is compared without sorting. stale comes first because it is top despite its
        // sort of 3, then touched (sort 1) comes before fresh (sort 2).
        assertEquals(Arrays.asList(stale.getId(), touched.getId(), fresh.getId()), ordered);
        // The title filter also applies when no organisation is given.
        assertEquals(Arrays.asList(fresh.getId()), ids(articleTemplateDao.queryList(query("新" + n, null))));
    }
}
