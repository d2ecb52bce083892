/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.impl;

import ognl.Ognl;
import ognl.OgnlException;

import org.seasar.framework.container.ArgDef;
import org.seasar.framework.container.ComponentDef;
import org.seasar.framework.container.S2Container;

/**
 * Expressions are OGNL, such as "new jp.co.cyrera.trickle.action.BaseAction()" or a quoted
 * string.
 */
public class ArgDefImpl implements ArgDef {

	private Object value;

	private String expression;

	private ComponentDef childComponentDef;

	public ArgDefImpl() {
	}

	public ArgDefImpl(Object value) {
		this.value = value;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}

	public void setChildComponentDef(ComponentDef componentDef) {
		this.childComponentDef = componentDef;
	}

	public Object getValue(S2Container container) {
		if (childComponentDef != null) {
			childComponentDef.setContainer(container);
			return childComponentDef.getComponent();
		}
		if (expression != null) {
			try {
				return Ognl.getValue(expression, (Object) null);
			} catch (OgnlException e) {
				throw new IllegalArgumentException(expression, e);
			}
		}
		return value;
	}

}
