/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.seasar.framework.container.ArgDef;
import org.seasar.framework.container.InitMethodDef;
import org.seasar.framework.container.S2Container;
import org.seasar.framework.util.ClassUtil;

public class InitMethodDefImpl implements InitMethodDef {

	private String methodName;

	private List argDefs = new ArrayList();

	public InitMethodDefImpl(String methodName) {
		this.methodName = methodName;
	}

	public void addArgDef(ArgDef argDef) {
		argDefs.add(argDef);
	}

	public ArgDef getArgDef(int index) {
		return (ArgDef) argDefs.get(index);
	}

	public void invoke(Object component, S2Container container) {
		Object[] args = new Object[argDefs.size()];
		for (int i = 0; i < args.length; i++) {
			args[i] = getArgDef(i).getValue(container);
		}
		Method[] methods = component.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(methodName)
					&& methods[i].getParameterTypes().length == args.length) {
				ClassUtil.invoke(methods[i], component, args);
				return;
			}
		}
		throw new IllegalArgumentException(component.getClass().getName() + "#" + methodName);
	}

}
