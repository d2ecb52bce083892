/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container;

/**
 * An argument of an init method: a child component def, an expression or a plain value.
 */
public interface ArgDef {

	public void setExpression(String expression);

	public String getExpression();

	public void setChildComponentDef(ComponentDef componentDef);

	/**
	 * The child def's component, made in the given container, else the expression's value, else
	 * the plain value.
	 */
	public Object getValue(S2Container container);

}
