/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container;

/**
 * A method that runs on a new component once its properties are set.
 */
public interface InitMethodDef {

	public void addArgDef(ArgDef argDef);

	public ArgDef getArgDef(int index);

	/**
	 * Calls the component's public method of this name that takes as many arguments.
	 */
	public void invoke(Object component, S2Container container);

}
