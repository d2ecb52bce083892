/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.impl;

import org.seasar.framework.container.PropertyDef;

public class PropertyDefImpl extends ArgDefImpl implements PropertyDef {

	private String propertyName;

	/**
	 * A null value leaves the property as it is, unless an expression is set.
	 */
	public PropertyDefImpl(String propertyName, Object value) {
		super(value);
		this.propertyName = propertyName;
	}

	public String getPropertyName() {
		return propertyName;
	}

}
