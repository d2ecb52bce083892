/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.exception;

/**
 * Thrown when something asked for has not been set up yet.
 */
public class EmptyRuntimeException extends RuntimeException {

	public EmptyRuntimeException(String targetName) {
		super(targetName + " is empty");
	}

}
