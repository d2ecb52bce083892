/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.impl;

import java.beans.Introspector;
import java.lang.invoke.MethodType;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.seasar.framework.container.ComponentDef;
import org.seasar.framework.container.InitMethodDef;
import org.seasar.framework.container.PropertyDef;
import org.seasar.framework.container.S2Container;
import org.seasar.framework.util.ClassUtil;

public class ComponentDefImpl implements ComponentDef {

	private Class componentClass;

	private String componentName;

	private boolean singleton = true;

	private String aspect;

	private S2Container container;

	private List propertyDefs = new ArrayList();

	private List initMethodDefs = new ArrayList();

	private Object component;

	public ComponentDefImpl(Class componentClass, String componentName) {
		this.componentClass = componentClass;
		this.componentName = componentName;
	}

	public void addPropertyDef(PropertyDef propertyDef) {
		propertyDefs.add(propertyDef);
	}

	public void addInitMethodDef(InitMethodDef methodDef) {
		initMethodDefs.add(methodDef);
	}

	public void setAspect(String interceptorName) {
		this.aspect = interceptorName;
	}

	/**
	 * A prototype (false) makes a new component on every call.
	 */
	public void setSingleton(boolean singleton) {
		this.singleton = singleton;
	}

	public Class getComponentClass() {
		return componentClass;
	}

	public String getComponentName() {
		return componentName;
	}

	public void setContainer(S2Container container) {
		this.container = container;
	}

	/**
	 * A singleton is made on first use. Every setter is bound first, then the init methods run in
	 * the order they were added.
	 */
	public Object getComponent() {
		if (component != null) {
			return component;
		}
		Object instance = aspect != null ? createProxy() : ClassUtil.newInstance(componentClass);
		if (singleton) {
			component = instance;
		}
		Method[] methods = componentClass.getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().startsWith("set") && methods[i].getParameterTypes().length == 1) {
				bindProperty(instance, methods[i]);
			}
		}
		for (int i = 0; i < initMethodDefs.size(); i++) {
			((InitMethodDef) initMethodDefs.get(i)).invoke(instance, container);
		}
		return instance;
	}

	/**
	 * A property def gives its value, converted to the setter's type. Without one, an S2Container
	 * property gets this container, and an interface-typed one the component of that type found
	 * from the root down; otherwise the property is left as it is.
	 */
	private void bindProperty(Object instance, Method setter) {
		Class type = setter.getParameterTypes()[0];
		String name = Introspector.decapitalize(setter.getName().substring(3));
		Object value = null;
		for (int i = 0; i < propertyDefs.size(); i++) {
			PropertyDef propertyDef = (PropertyDef) propertyDefs.get(i);
			if (propertyDef.getPropertyName().equals(name)) {
				value = convert(propertyDef.getValue(container), type);
			}
		}
		if (value == null && type == S2Container.class) {
			value = container;
		} else if (value == null && type.isInterface()) {
			value = container.getRoot().getComponent(type);
		}
		if (value != null) {
			ClassUtil.invoke(setter, instance, new Object[] { value });
		}
	}

	/**
	 * A String such as "2" is converted by the valueOf(String) of the type, or of its wrapper.
	 */
	private static Object convert(Object value, Class type) {
		if (!(value instanceof String) || type.isInstance(value)) {
			return value;
		}
		try {
			Method valueOf = MethodType.methodType(type).wrap().returnType().getMethod("valueOf",
					String.class);
			return ClassUtil.invoke(valueOf, null, new Object[] { value });
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(type.getName(), e);
		}
	}

	/**
	 * An interface component with an aspect is a proxy: each call goes to the interceptor, which
	 * has no target to proceed to.
	 */
	private Object createProxy() {
		final MethodInterceptor interceptor = (MethodInterceptor) container.getComponent(aspect);
		return Proxy.newProxyInstance(componentClass.getClassLoader(), new Class[] { componentClass },
				new InvocationHandler() {
					public Object invoke(final Object proxy, final Method method, final Object[] args)
							throws Throwable {
						return interceptor.invoke(new MethodInvocation() {
							public Method getMethod() {
								return method;
							}

							public Object[] getArguments() {
								return args;
							}

							public Object getThis() {
								return proxy;
							}

							public AccessibleObject getStaticPart() {
								return method;
							}

							public Object proceed() {
								throw new UnsupportedOperationException(method.getName());
							}
						});
					}
				});
	}

}
