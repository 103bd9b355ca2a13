/*
 * Lets a Hibernate native query return DTOs instead of Object[] rows. addSclar installs a
 * ResultTransformer that, for each row, creates the DTO through its no-argument constructor,
 * matches every column alias to a field, converts the value to the field's type and writes it
 * through a matching setter or straight into the field. The alias-to-field map is built once per
 * transformer and cached; a column that cannot be converted raises HibernateException naming the
 * alias.
 */
package com.webapp.dto.api.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.query.NativeQuery;
import org.hibernate.transform.ResultTransformer;

/**
 * 原生 SQL 查询结果映射到 DTO 的工具。
 */
public final class SqlUtils {

    private SqlUtils() {
    }

    /**
     * 让原生查询的每行结果按列别名填入 clazz 的同名字段（别名不区分大小写，与 addScalar 按列名取值一致），
     * 列值按字段类型转换（如 COUNT 的 BigInteger 转 Integer/Long，DATETIME 转 Date 或字符串）。
     * 没有对应字段的列被忽略；SQL 中没有的字段保持默认值。clazz 需有无参构造。
     */
    public static void addSclar(NativeQuery<?> query, Class<?> clazz) {
        // Replaces any earlier transformer on the query, so each result row comes back as one
        // instance of clazz instead of an Object[]; call it before the query is executed.
        query.setResultTransformer(new AliasToDtoTransformer(clazz));
    }

    /** 按别名把一行结果写进 DTO，必要时转换类型 */
    private static final class AliasToDtoTransformer implements ResultTransformer {

        /**
         * ResultTransformer is Serializable; fields is transient and is rebuilt on first use after
         * deserialisation.
         */
        private static final long serialVersionUID = 1L;

        private final Class<?> resultClass;
        /** 字段名（原样和小写两种键） -> 字段 */
        private transient Map<String, Field> fields;

        AliasToDtoTransformer(Class<?> resultClass) {
            this.resultClass = resultClass;
        }

        /**
         * Walks from resultClass up through its superclasses; with putIfAbsent a subclass field
         * shadows a superclass field of the same name.
         */
        private Map<String, Field> fields() {
            if (fields != null) {
                return fields;
            }
            Map<String, Field> byName = new HashMap<>();
            for (Class<?> c = resultClass; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Static fields such as serialVersionUID and synthetic fields are skipped, so
                    // an alias with that name maps to nothing.
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    byName.putIfAbsent(field.getName(), field);
                    byName.putIfAbsent(field.getName().toLowerCase(Locale.ROOT), field);
                }
            }
            fields = byName;
            return fields;
        }

        @Override
        public Object transformTuple(Object[] tuple, String[] aliases) {
            Object bean = newInstance();
            Map<String, Field> fields = fields();
            // Stops at the shorter of tuple and aliases; with null aliases nothing is set and the
            // bean keeps every default.
            for (int i = 0; i < tuple.length && aliases != null && i < aliases.length; i++) {
                if (aliases[i] == null) {
                    continue;
                }
                // Exact name first, then lower case; alias PHONE_NUMBER lowers to phone_number,
                // which does not match the phonenumber key of phoneNumber, so its column is
                // dropped.
                Field field = fields.get(aliases[i]);
                if (field == null) {
                    field = fields.get(aliases[i].toLowerCase(Locale.ROOT));
                }
                if (field == null) {
                    continue;
                }
                Object value = convert(tuple[i], field.getType(), aliases[i]);
                // A null into a primitive field would fail, so the field keeps its default such as
                // 0 instead.
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                set(bean, field, value);
            }
            return bean;
        }

        @Override
        public List transformList(List collection) {
            return collection;
        }

        private Object newInstance() {
            try {
                Constructor<?> constructor = resultClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new HibernateException("Cannot instantiate " + resultClass.getName(), e);
            }
        }

        /** 优先调用 setter，没有则直接写字段 */
        private static void set(Object bean, Field field, Object value) {
            String name = field.getName();
            try {
                // Only a public setter whose parameter is exactly the field's type is found; field
                // isDisabled looks for setIsDisabled(Boolean), and when none exists the field is
                // written directly, bypassing any setter logic.
                Method setter = findSetter(bean.getClass(), "set" + capitalize(name), field.getType());
                if (setter != null) {
                    setter.invoke(bean, value);
                } else {
                    field.setAccessible(true);
                    field.set(bean, value);
                }
            } catch (ReflectiveOperationException e) {
                throw new HibernateException("Cannot set " + bean.getClass().getName() + "." + name, e);
            }
        }

        private static Method findSetter(Class<?> type, String name, Class<?> parameterType) {
            try {
                return type.getMethod(name, parameterType);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        private static String capitalize(String name) {
            return Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }

        private static Object convert(Object value, Class<?> target, String alias) {
            if (value == null) {
                return null;
            }
            Class<?> type = boxed(target);
            // Values already of the target type, e.g. a String into a String field or a Timestamp
            // into a Date field, return untouched.
            if (type.isInstance(value)) {
                return value;
            }
            if (value instanceof Clob) {
                value = clobToString((Clob) value);
            } else if (value instanceof byte[]) {
                value = new String((byte[]) value, StandardCharsets.UTF_8);
            }
            if (type.isInstance(value)) {
                return value;
            }
            if (type == String.class) {
                return toText(value);
            }
            if (value instanceof Character) {
                value = value.toString();
            }
            if (value instanceof Boolean && Number.class.isAssignableFrom(type)) {
                value = ((Boolean) value) ? 1 : 0;
            }
            // Numeric text goes through BigDecimal; blank text gives null, and non-numeric text
            // throws NumberFormatException.
            if (value instanceof String && Number.class.isAssignableFrom(type)) {
                String text = ((String) value).trim();
                if (text.isEmpty()) {
                    return null;
                }
                value = new BigDecimal(text);
            }
            // Integer and Long narrow by intValue and longValue, e.g. a COUNT(*) BigInteger 7
            // gives Integer 7 and a BigDecimal 2.9 gives Integer 2; other numeric targets continue
            // to the checks below.
            if (value instanceof Number && Number.class.isAssignableFrom(type)) {
                Number number = (Number) value;
                if (type == Integer.class) {
                    return number.intValue();
                } else if (type == Long.class) {
                    return number.longValue();
                } else if (type == BigDecimal.class) {
                    // Going through toString keeps a Double's printed digits, so 0.1 gives
                    // BigDecimal 0.1 rather than its exact binary expansion.
                    return new BigDecimal(number.toString());
                } else if (type == BigInteger.class) {
                    return new BigDecimal(number.toString()).toBigInteger();
                }
            }
            // Numbers are true when their int value is non-zero; text is true only for 1, true or
            // y in any case, so "2" or "yes" give false.
            if (type == Boolean.class) {
                if (value instanceof Number) {
                    return ((Number) value).intValue() != 0;
                }
                String text = value.toString().trim();
                return "1".equals(text) || "true".equalsIgnoreCase(text) || "y".equalsIgnoreCase(text);
            }
            if (value instanceof String && type == Date.class) {
                return parseDate((String) value);
            }
            throw new HibernateException("Column " + alias + " of type " + value.getClass().getName()
                    + " cannot be set into " + target.getName());
        }

        /**
         * java.sql.Date and Time extend Date, so they are tested first to get date-only or
         * time-only text; a Timestamp takes the full form, dropping milliseconds.
         */
        private static String toText(Object value) {
            if (value instanceof java.sql.Date) {
                return new SimpleDateFormat("yyyy-MM-dd").format((Date) value);
            }
            if (value instanceof Time) {
                return new SimpleDateFormat("HH:mm:ss").format((Date) value);
            }
            if (value instanceof Date) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value);
            }
            if (value instanceof BigDecimal) {
                // toPlainString avoids exponent form, e.g. 1E+3 prints as 1000.
                return ((BigDecimal) value).toPlainString();
            }
            return value.toString();
        }

        private static Date parseDate(String text) {
            String trimmed = text.trim();
            if (trimmed.isEmpty()) {
                return null;
            }
            // Tried longest first with leniency off, in the default time zone: a value with only
            // year, month and day matches the third pattern, February 30 fails all three, and text
            // after a match, such as fractional seconds, is ignored.
            for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                try {
                    return format.parse(trimmed);
                } catch (ParseException e) {
                    // 试下一个格式
                }
            }
            throw new HibernateException("Cannot parse date " + text);
        }

        private static String clobToString(Clob clob) {
            try {
                return clob.getSubString(1, (int) clob.length());
            } catch (SQLException e) {
                throw new HibernateException("Cannot read clob", e);
            }
        }

        /**
         * Maps int to Integer so the isInstance checks in convert work for int fields; every other
         * type is returned as given.
         */
        private static Class<?> boxed(Class<?> type) {
            if (!type.isPrimitive()) {
                return type;
            }
            if (type == int.class) {
                return Integer.class;
            }
            return type;
        }
    }
}
