/*
 * Reads and writes User records and AdminUser login data through the inherited AbstractDAO
 * helpers, HQL queries and native SQL on the current Hibernate session. User names, phones and
 * admin names are passed through MysqlAesUtil.aesEncrypt before they are bound, so lookups compare
 * against the stored encrypted columns. Passwords, WeChat ids and image paths are bound as given.
 * Each method issues its statements and returns the result directly.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.User;
import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository("userDAO")
public class UserDAO extends AbstractDAO<User> {

	/**
	 * 用户注册
	 * 
	 * @param user
	 */
	public void inserUser(User user) {
		save(user);
	}

	/**
	 * 查找用户
	 * 
	 * @param map
	 * @return
	 */
	public User selectUser(Map<String, Object> map) {
		// Each map key becomes one equality test with a positional placeholder, and its value is
		// added to the list in the same pass, so placeholders and values stay aligned whatever
		// order the keys come in.
		List<Object> list = new ArrayList<Object>();
		String sql = "where 1=1 ";
		for (String key : map.keySet()) {

			// The name key matches either the user name or the detail phone, so the same encrypted
			// value is bound twice; for example {name: x, id: 5} gives "where 1=1 and (name=? or
			// user.userDetail.phone=?) and id=? " with values [enc(x), enc(x), 5].
			if ("name".equals(key)) {
				sql += "and (" + StringUtils.replaceSQLSpecialChar(key) + "=? or user.userDetail.phone=?) ";
				// 用户名和手机号均以加密形式存储
				Object name = map.get(key);
				// A null name is bound as null rather than being encrypted.
				String encrypted = name == null ? null : MysqlAesUtil.aesEncrypt(name.toString());
				list.add(encrypted);
				list.add(encrypted);
			} else {
				sql += "and " + key + "=? ";
				// Values for keys other than name are bound unencrypted.
				list.add(map.get(key));
			}
		}

		// An empty map leaves only "where 1=1 ", so no condition restricts the lookup.
		return get(sql, list.toArray());
	}

	/**
	 * 修改信息
	 * 
	 * @param user
	 */
	public void updateUser(User user) {
		// merge copies the given user's state onto the instance the session manages, which lets a
		// detached user be saved.
		getSession().merge(user);
	}

	public User getUserByNameOrPhone(String name) {
		// The same encrypted input fills both placeholders, so a single string can match either a
		// user name or a phone.
		return get("where (user.name=? or user.userDetail.phone=?)", MysqlAesUtil.aesEncrypt(name), MysqlAesUtil.aesEncrypt(name));
	}

	public User getUserByName(String name) {
		return get("where user.name=?", MysqlAesUtil.aesEncrypt(name));
	}
	
	public User getUserByPhone(String phone){
		return get("where user.userDetail.phone=?",MysqlAesUtil.aesEncrypt(phone));
	}

	public User getUserBySessionId(long sessionId) {
		// Walks from the session row through its dispute to the owning user.
		String sql = "SELECT u.* FROM USER u LEFT JOIN DISPUTES d ON u.ID = d.USER_ID LEFT JOIN SESSION s ON d.ID = s.DISPUTES_ID WHERE s.ID = ?";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, sessionId);
		query.addEntity("u", User.class);
		// uniqueResult gives null when no row matches and throws when more than one does.
		User user = (User) query.uniqueResult();
		return user;
	}
	/**
	 * 修改头像
	 * @param newImg
	 * @param id
	 */
	public void updateHeadPortrait(String newImg,long id,String sql){
		// The caller supplies the statement, which must have two positional parameters: the image
		// path first and the user id second.
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setString(0, newImg);
		query.setLong(1, id);
		query.executeUpdate();
	}
	/**
	 * 修改身份证
	 * @param newImg
	 * @param id
	 * @param sql
	 */
	public void updateIdCard(String newImg,long id,String sql){
		// Same contract as updateHeadPortrait: the image path binds to the first parameter and the
		// id to the second.
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setString(0, newImg);
		query.setLong(1, id);
		query.executeUpdate();
	}
	//后台登录
	public AdminUser adminLogin(AdminUser au) {
		// The entered name is encrypted and tested against both the name and the phone columns.
		// The password is compared exactly as passed in, and null is returned when nothing
		// matches.
		String hql = "from AdminUser where (name=:name or phone=:phone) and pwd=:pwd";
		Query query = getSession().createQuery(hql);
		query.setString("name", MysqlAesUtil.aesEncrypt(au.getName()));
		query.setString("phone", MysqlAesUtil.aesEncrypt(au.getName()));//加一个phone
		query.setString("pwd", au.getPwd());
		AdminUser adu = (AdminUser) query.uniqueResult();
		return adu;

	}
	public boolean isExitPhone(String phone){
    	long num = 0;
    	String hql="select count(*) from AdminUser where phone=:phone ";
    	Query query = getSession().createQuery(hql);
    	query.setString("phone",MysqlAesUtil.aesEncrypt(phone));
		// HQL count(*) returns a Long.
		num =  ((Long)query.uniqueResult()).longValue();
    	return num>0;
    }
	
	public boolean updatePwdByCode(String phone,String pwd){
    	int num = 0;
    	String hql="update AdminUser set pwd=:pwd where phone=:phone ";
    	Query query = getSession().createQuery(hql);
    	query.setString("phone",MysqlAesUtil.aesEncrypt(phone));
    	query.setString("pwd",pwd);
		// executeUpdate returns the number of rows changed, so the result is true when at least
		// one admin has that phone.
		num =  query.executeUpdate();
    	return num>0;
    }

	public List<User> findUserByPhoneOrWechat(String phone, String wechatId) {
		String sql = "SELECT a.* FROM USER a LEFT JOIN USER_DETAIL b ON a.id = b.user_id where b.phone = ? or b.wechat_id = ? ";
		SQLQuery query = getSession().createSQLQuery(sql);
		// The phone is encrypted to match the stored column, while the WeChat id is bound as
		// given.
		query.setParameter(0, MysqlAesUtil.aesEncrypt(phone));
		query.setParameter(1, wechatId);
		query.addEntity("u", User.class);
		List<User> list = query.list();
		// Callers always receive a list, never null.
		if (list == null) list = new ArrayList<User>();
		return list;
	}
	
	public List<User> findUserByWechat(String wechatId) {
		String sql = "SELECT a.* FROM USER a LEFT JOIN USER_DETAIL b ON a.id = b.user_id where b.wechat_id = ? ";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, wechatId);
		query.addEntity("u", User.class);
		List<User> list = query.list();
		if (list == null) list = new ArrayList<User>();
		return list;
	}

	public void updateUser_field(String field, String val, long userId) {
		String hql = "update User set "+ field+"= ? where id="+userId;
		Query query = getSession().createQuery(hql);
		query.setParameter(0, val);
		query.executeUpdate();

	}
}
