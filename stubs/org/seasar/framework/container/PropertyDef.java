/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container;

/**
 * The value of one property of a component.
 */
public interface PropertyDef extends ArgDef {

	public String getPropertyName();

}
