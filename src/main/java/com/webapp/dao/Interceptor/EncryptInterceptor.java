/*
 * Keeps @EncryptField strings encrypted in the database and plain in memory by rewriting
 * Hibernate's state arrays: onLoad decrypts, onSave and onFlushDirty encrypt, and findDirty aligns
 * current values with the snapshot. Each encryption that might leak into the entity is logged per
 * thread in PENDING_RESTORE. restorePending runs as statements are prepared, after flush and after
 * the transaction; it puts plain text back and clears the log. Field lists are scanned once per
 * class and cached for all threads.
 */
package com.webapp.dao.Interceptor;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.EmptyInterceptor;
import org.hibernate.Transaction;
import org.hibernate.type.Type;

/**
 * 实体字段加解密拦截器（由 session factory 的 entityInterceptor 挂上）。
 * 对带 @EncryptTable 的实体，其 @EncryptField 的 String 字段：
 * <ul>
 * <li>写库（onSave、onFlushDirty）时只把发给数据库的 state 数组加密，返回 false，不让 Hibernate 把密文写回实体；</li>
 * <li>读库（onLoad，含 native SQL 的 addEntity）时解密 state，实体和快照都是明文；</li>
 * <li>脏检查前（findDirty）把当前值换成与快照相同的形式（快照是密文就比较密文），避免明文/密文之差被当作修改；</li>
 * <li>Hibernate 因包装集合等原因仍把密文写进实体时，在随后的语句准备、flush 结束或事务结束时恢复明文。</li>
 * </ul>
 * 已是密文的值不会再次加密。
 */
public class EncryptInterceptor extends EmptyInterceptor {

    private static final long serialVersionUID = 1L;

    /** 实体类 -> (属性名 -> 加密字段)；不加密的类映射为空表 */
    private static final Map<Class<?>, Map<String, Field>> ENCRYPT_FIELDS = new ConcurrentHashMap<>();

    /** 本线程中可能被 Hibernate 写入密文的实体：实体 -> (字段 -> {明文, 密文}) */
    private static final ThreadLocal<Map<Object, Map<Field, String[]>>> PENDING_RESTORE = new ThreadLocal<>();

    @Override
    public boolean onLoad(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types) {
        Map<String, Field> fields = encryptFields(entity);
        boolean changed = false;
        // The loop ends at once for a class without encrypted fields; null and non-String values
        // are left alone.
        for (int i = 0; i < propertyNames.length && !fields.isEmpty(); i++) {
            if (fields.containsKey(propertyNames[i]) && state[i] instanceof String) {
                String plain = MysqlAesUtil.aesDecrypt((String) state[i]);
                // A value that aesDecrypt returns unchanged is not counted, so a row without
                // ciphertext does not report a change.
                if (!plain.equals(state[i])) {
                    state[i] = plain;
                    changed = true;
                }
            }
        }
        return changed;
    }

    @Override
    public boolean onSave(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types) {
        encryptState(entity, state, propertyNames);
        // 返回 false：state 已改为密文用于 insert，实体本身保持明文
        return false;
    }

    @Override
    public boolean onFlushDirty(Object entity, Serializable id, Object[] currentState, Object[] previousState,
                                String[] propertyNames, Type[] types) {
        encryptState(entity, currentState, propertyNames);
        return false;
    }

    /**
     * 让当前值与快照（loadedState）形式一致后交给 Hibernate 默认的脏检查：
     * 保存或更新后快照是密文，加载后快照是明文。
     */
    @Override
    public int[] findDirty(Object entity, Serializable id, Object[] currentState, Object[] previousState,
                           String[] propertyNames, Type[] types) {
        Map<String, Field> fields = encryptFields(entity);
        // When there is no snapshot or the class has no encrypted fields, Hibernate's own check
        // runs on the untouched values.
        if (fields.isEmpty() || previousState == null) {
            return null;
        }
        for (int i = 0; i < propertyNames.length; i++) {
            Field field = fields.get(propertyNames[i]);
            if (field == null || !(currentState[i] instanceof String) || !(previousState[i] instanceof String)) {
                continue;
            }
            String current = (String) currentState[i];
            boolean previousEncrypted = MysqlAesUtil.isEncrypted((String) previousState[i]);
            boolean currentEncrypted = MysqlAesUtil.isEncrypted(current);
            // Example: after a save the snapshot holds cipher C of "abc" while the entity holds
            // "abc". Here "abc" is encrypted, so the check compares C with C, and the pair is
            // logged in case this array reaches the entity.
            if (previousEncrypted && !currentEncrypted) {
                String cipher = MysqlAesUtil.aesEncrypt(current);
                currentState[i] = cipher;
                registerRestore(entity, field, current, cipher);
            } else if (!previousEncrypted && currentEncrypted) {
                currentState[i] = MysqlAesUtil.aesDecrypt(current);
            }
        }
        return null;
    }

    @Override
    public String onPrepareStatement(String sql) {
        // Runs as each SQL statement is prepared, so ciphertext that Hibernate wrote into an
        // entity is undone promptly rather than only at the end of the flush.
        restorePending();
        return sql;
    }

    @Override
    public void postFlush(Iterator entities) {
        restorePending();
    }

    @Override
    public void afterTransactionCompletion(Transaction tx) {
        // The last restore point on this thread; clearing here keeps a reused thread from carrying
        // entries into later work.
        restorePending();
    }

    /** 把 state 中待加密字段的明文换成密文，并记下以便实体被写入密文时恢复 */
    private void encryptState(Object entity, Object[] state, String[] propertyNames) {
        Map<String, Field> fields = encryptFields(entity);
        for (int i = 0; i < propertyNames.length && !fields.isEmpty(); i++) {
            Field field = fields.get(propertyNames[i]);
            if (field != null && state[i] instanceof String) {
                String plain = (String) state[i];
                String cipher = MysqlAesUtil.aesEncrypt(plain);
                // When aesEncrypt returns its input, as for a value already encrypted, the state
                // is left alone and nothing is logged.
                if (!cipher.equals(plain)) {
                    state[i] = cipher;
                    registerRestore(entity, field, plain, cipher);
                }
            }
        }
    }

    private static void registerRestore(Object entity, Field field, String plain, String cipher) {
        Map<Object, Map<Field, String[]>> pending = PENDING_RESTORE.get();
        if (pending == null) {
            // An identity map, because Lombok's @Data hashCode and equals change with field
            // values, including the very fields being swapped.
            pending = new IdentityHashMap<>();
            PENDING_RESTORE.set(pending);
        }
        pending.computeIfAbsent(entity, e -> new HashMap<>()).put(field, new String[]{plain, cipher});
    }

    /** 实体字段若仍是我们写入的密文，则恢复为明文 */
    private static void restorePending() {
        Map<Object, Map<Field, String[]>> pending = PENDING_RESTORE.get();
        if (pending == null) {
            return;
        }
        // The log is detached before restoring, so each registration is restored at most once and
        // the thread keeps nothing afterwards.
        PENDING_RESTORE.remove();
        for (Map.Entry<Object, Map<Field, String[]>> entry : pending.entrySet()) {
            for (Map.Entry<Field, String[]> fieldEntry : entry.getValue().entrySet()) {
                try {
                    Field field = fieldEntry.getKey();
                    String[] values = fieldEntry.getValue();
                    // Only a field that still holds exactly the registered cipher is reset; a
                    // value the application set in the meantime is kept.
                    if (values[1].equals(field.get(entry.getKey()))) {
                        field.set(entry.getKey(), values[0]);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot restore field " + fieldEntry.getKey(), e);
                }
            }
        }
    }

    /** 实体的加密字段（属性名 -> 字段）；类上无 @EncryptTable 时为空 */
    private static Map<String, Field> encryptFields(Object entity) {
        if (entity == null) {
            return Collections.emptyMap();
        }
        // Computed once per concrete class and shared by all threads; a class without
        // @EncryptTable caches an empty map.
        return ENCRYPT_FIELDS.computeIfAbsent(entity.getClass(), EncryptInterceptor::scanFields);
    }

    private static Map<String, Field> scanFields(Class<?> entityClass) {
        boolean encryptTable = false;
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(EncryptTable.class)) {
                encryptTable = true;
                break;
            }
        }
        if (!encryptTable) {
            return Collections.emptyMap();
        }
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only String fields qualify. The walk goes from the subclass upward, so a
                // subclass field shadows a same-named field in a superclass; keys are field names,
                // matched against Hibernate's property names.
                if (field.isAnnotationPresent(EncryptField.class) && field.getType() == String.class
                        && !fields.containsKey(field.getName())) {
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                }
            }
        }
        return Collections.unmodifiableMap(fields);
    }
}
