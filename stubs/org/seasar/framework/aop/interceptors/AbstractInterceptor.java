/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.aop.interceptors;

import org.aopalliance.intercept.MethodInterceptor;

/**
 * Base of the interceptors that an aspect in a dicon names.
 */
public abstract class AbstractInterceptor implements MethodInterceptor {

}
