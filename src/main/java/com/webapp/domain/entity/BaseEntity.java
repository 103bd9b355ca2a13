/*
 * Gives mapped entity subclasses a reflective conversion to a Gson JsonObject of string
 * properties, and a guarded Gson conversion back. toJsonObject walks the getters declared on the
 * runtime class, pairs each with a same-named field, skips entity-typed and List-typed fields,
 * formats dates through the shared sdf, and then adds name through the direct superclass's
 * getName. Reflection failures are logged and that property is dropped, so the result can be
 * partial instead of an exception.
 */
package com.webapp.domain.entity;

import com.bridge.domain.AbstractVO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.MappedSuperclass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
public class BaseEntity implements Serializable {
	
	protected String name;
	
	private static final Logger logger = LoggerFactory
			.getLogger(BaseEntity.class);

	/**
	 * Shared by all calls and threads; SimpleDateFormat is not thread-safe, hence the synchronized
	 * block around its use below.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	public JsonObject toJsonObject() {
		JsonObject jsonObject = new JsonObject();

		// getDeclaredMethods returns only the runtime class's own methods, so inherited getters
		// such as getName are not reached here.
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			if (method.getName().indexOf("get") != 0)
				continue;

			try {
				// Derives the field name from the getter, e.g. getMtCode gives mtCode; if the same
				// class has no field of that exact name, NoSuchFieldException is logged and the
				// property skipped.
				String key = method.getName().substring(3, 4).toLowerCase()
						+ method.getName().substring(4);
				Field field = this.getClass().getDeclaredField(key);

				// Skips fields whose generic type text names a type in a domain.entity package, or
				// a List, such as a reference to another entity or a Set of them, so related
				// entities and lazy collections are not walked.
				if(field.getGenericType().toString().indexOf("domain.entity")<0&&
						field.getGenericType().toString().indexOf("List")<0){
					Object value = null;

					if (method.invoke(this) != null) {
						if (method.getReturnType().getName()
								.equals("java.util.Date")) {
							Date date = (Date) method.invoke(this);
							synchronized (sdf) {
								value = sdf.format(date);
							}
						} else
							value = method.invoke(this);
					} else
						value = method.invoke(this);

					// Nulls become empty strings, so every property is a string and a missing
					// value looks the same as an empty one.
					value = (value == null) ? ("") : value;
					jsonObject.addProperty(key, value.toString());
				}
				
			} catch (IllegalAccessException e) {
				logger.error("BaseEntity toJsonObject error {}", e);
			} catch (IllegalArgumentException e) {
				logger.error("BaseEntity toJsonObject error {}", e);
			} catch (InvocationTargetException e) {
				logger.error("BaseEntity toJsonObject error {}", e);
			} catch (NoSuchFieldException e) {
				logger.error("BaseEntity toJsonObject error {}", e);
			} catch (SecurityException e) {
				logger.error("BaseEntity toJsonObject error {}", e);
			}
		}

		try {
			// Looks on the direct superclass only, which finds getName when the subclass extends
			// BaseEntity directly; a deeper hierarchy gets NoSuchMethodException, logged, and no
			// name property.
			Method method = getClass().getSuperclass().getDeclaredMethod(
					"getName");
			Object value = method.invoke(this);
			value = (value == null) ? ("") : value;
			jsonObject.addProperty("name", value.toString());
		} catch (SecurityException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		} catch (IllegalArgumentException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		} catch (NoSuchMethodException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		} catch (IllegalAccessException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		} catch (InvocationTargetException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		}
		return jsonObject;
	}

	public static <T> T fromJsonObject(JsonObject jsonObject, Class<T> classOfT) {

		// Returns null unless the target type is an AbstractVO or JsonObject; only then does Gson
		// build the instance.
		if (!AbstractVO.class.isAssignableFrom(classOfT)
				&& !JsonObject.class.isAssignableFrom(classOfT)) {
			return null;
		}

		Gson gson = new Gson();
		T obj = gson.fromJson(jsonObject, classOfT);

		return obj;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
