/*
 * Stand-in for S2Dao, which is not on Maven Central: it implements a DAO interface
 * from its constants over plain JDBC, written from this project's stores, not from S2Dao's code.
 */
package org.seasar.dao.interceptors;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.aopalliance.intercept.MethodInvocation;
import org.seasar.framework.aop.interceptors.AbstractInterceptor;
import org.seasar.framework.util.ClassUtil;

/**
 * The DAO's BEAN names the bean class, whose TABLE and property_COLUMN constants give the table
 * and its columns; a property without one maps to the column of its own name. Methods starting
 * with add insert their bean, with update update it by the table's primary key; the rest select
 * WHERE their _QUERY, each /*name*&#47; bound to the argument that _ARGS names so.
 */
public class S2DaoInterceptor extends AbstractInterceptor {

	private static final Pattern BIND_VARIABLE = Pattern.compile("/\\*(\\w+)\\*/");

	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public Object invoke(MethodInvocation invocation) throws Throwable {
		Method method = invocation.getMethod();
		Class beanClass = (Class) method.getDeclaringClass().getField("BEAN").get(null);
		String table = (String) beanClass.getField("TABLE").get(null);
		Map columns = getColumns(beanClass);
		Connection connection = dataSource.getConnection();
		try {
			if (method.getName().startsWith("add")) {
				insert(connection, table, columns, invocation.getArguments()[0]);
			} else if (method.getName().startsWith("update")) {
				update(connection, table, columns, invocation.getArguments()[0]);
			} else {
				List beans = select(connection, table, columns, beanClass, method,
						invocation.getArguments());
				if (List.class.isAssignableFrom(method.getReturnType())) {
					return beans;
				}
				return beans.isEmpty() ? null : beans.get(0);
			}
			return null;
		} finally {
			connection.close();
		}
	}

	/**
	 * Column name to property, for each property with a setter that holds a simple value.
	 */
	private static Map getColumns(Class beanClass) throws Exception {
		Map columns = new LinkedHashMap();
		PropertyDescriptor[] properties = Introspector.getBeanInfo(beanClass).getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			Class type = properties[i].getPropertyType();
			if (properties[i].getWriteMethod() != null
					&& (type.isPrimitive() || type == String.class
							|| Number.class.isAssignableFrom(type) || Date.class.isAssignableFrom(type))) {
				String column = properties[i].getName();
				try {
					column = (String) beanClass.getField(column + "_COLUMN").get(null);
				} catch (NoSuchFieldException e) {
					// the column of the property's own name
				}
				columns.put(column.toUpperCase(), properties[i]);
			}
		}
		return columns;
	}

	/**
	 * Columns whose property is null are left to the table's default, such as an identity.
	 */
	private static void insert(Connection connection, String table, Map columns, Object bean)
			throws Exception {
		List names = new ArrayList();
		List values = new ArrayList();
		for (Iterator i = columns.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			Object value = ((PropertyDescriptor) entry.getValue()).getReadMethod().invoke(bean);
			if (value != null) {
				names.add(entry.getKey());
				values.add(value);
			}
		}
		prepare(connection, "INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES ("
				+ String.join(", ", Collections.nCopies(names.size(), "?")) + ")", values).executeUpdate();
	}

	private static void update(Connection connection, String table, Map columns, Object bean)
			throws Exception {
		ResultSet primaryKeys = connection.getMetaData().getPrimaryKeys(null, null, table);
		primaryKeys.next();
		String key = primaryKeys.getString("COLUMN_NAME");
		PropertyDescriptor keyProperty = (PropertyDescriptor) columns.remove(key);
		List sets = new ArrayList();
		List values = new ArrayList();
		for (Iterator i = columns.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			sets.add(entry.getKey() + " = ?");
			values.add(((PropertyDescriptor) entry.getValue()).getReadMethod().invoke(bean));
		}
		values.add(keyProperty.getReadMethod().invoke(bean));
		prepare(connection, "UPDATE " + table + " SET " + String.join(", ", sets) + " WHERE " + key
				+ " = ?", values).executeUpdate();
	}

	private static List select(Connection connection, String table, Map columns, Class beanClass,
			Method method, Object[] args) throws Exception {
		Class dao = method.getDeclaringClass();
		List argNames = Arrays.asList(((String) dao.getField(method.getName() + "_ARGS").get(null))
				.split("\\s*,\\s*"));
		Matcher matcher = BIND_VARIABLE.matcher((String) dao.getField(method.getName() + "_QUERY")
				.get(null));
		List values = new ArrayList();
		while (matcher.find()) {
			values.add(args[argNames.indexOf(matcher.group(1))]);
		}
		ResultSet resultSet = prepare(connection, "SELECT * FROM " + table + " WHERE "
				+ matcher.replaceAll("?"), values).executeQuery();
		List beans = new ArrayList();
		while (resultSet.next()) {
			Object bean = ClassUtil.newInstance(beanClass);
			for (Iterator i = columns.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				((PropertyDescriptor) entry.getValue()).getWriteMethod().invoke(bean,
						resultSet.getObject((String) entry.getKey()));
			}
			beans.add(bean);
		}
		return beans;
	}

	/**
	 * Every value is a parameter; a java.util.Date is bound as a timestamp.
	 */
	private static PreparedStatement prepare(Connection connection, String sql, List values)
			throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < values.size(); i++) {
			Object value = values.get(i);
			statement.setObject(i + 1, value instanceof Date ? new Timestamp(((Date) value).getTime())
					: value);
		}
		return statement;
	}

}
