/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container;

/**
 * How a component of a container is made.
 */
public interface ComponentDef {

	public void addPropertyDef(PropertyDef propertyDef);

	public void addInitMethodDef(InitMethodDef methodDef);

	/**
	 * The name of the interceptor component whose invoke answers every call of an interface
	 * component.
	 */
	public void setAspect(String interceptorName);

	public Class getComponentClass();

	public String getComponentName();

	public void setContainer(S2Container container);

	public Object getComponent();

}
