/*
 * Seasar AOP interceptor that fetches the singleton container and asks it for a component. It then
 * returns null in place of the intercepted method's result, without proceeding with the invocation
 * itself.
 */
package jp.co.cyrera.trickle.aop;

import org.aopalliance.intercept.MethodInvocation;
import org.seasar.framework.aop.interceptors.AbstractInterceptor;
import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

public class WorkflowInterceptor extends AbstractInterceptor {

	public Object invoke(MethodInvocation invocation) throws Throwable {
		S2Container container = SingletonS2ContainerFactory.getContainer();
		container.getComponent("");

		return null;
	}

}
