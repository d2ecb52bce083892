/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.factory;

import org.seasar.framework.container.S2Container;
import org.seasar.framework.exception.EmptyRuntimeException;

/**
 * Holds the one root container, read from app.dicon on the class path.
 */
public class SingletonS2ContainerFactory {

	private static S2Container container;

	public static void init() {
		container = S2ContainerFactory.create("app.dicon");
	}

	/**
	 * Throws EmptyRuntimeException until init has run.
	 */
	public static S2Container getContainer() {
		if (container == null) {
			throw new EmptyRuntimeException("S2Container");
		}
		return container;
	}

}
