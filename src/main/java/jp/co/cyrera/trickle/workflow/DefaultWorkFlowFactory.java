/*
 * Builds WorkFlow engines from workflow definitions loaded into the singleton S2 container. The
 * root container is initialised on first use and the definition is included under it. The engine
 * component is then named after the included container's namespace.
 */
package jp.co.cyrera.trickle.workflow;

import jp.co.cyrera.trickle.factory.WorkflowTagHandlerRule;

import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.factory.S2ContainerFactory;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;
import org.seasar.framework.exception.EmptyRuntimeException;

public class DefaultWorkFlowFactory implements WorkflowFactory {

	static {
		// Definitions (*.xml) are read with the workflow tags; dicons keep the container's own.
		S2ContainerFactory.addRule("xml", new WorkflowTagHandlerRule());
	}

	/**
	 * Synchronized so that concurrent callers neither initialise the singleton nor include
	 * definitions at the same time.
	 */
	public synchronized WorkFlow create(String workflow) {
		
		S2Container container_root = null;
		WorkFlow engine = null;
		S2Container workflowContainer = null;
		
		try {
			// getContainer throws EmptyRuntimeException until the singleton is initialised; in
			// that case init runs and the container is read again.
			container_root = SingletonS2ContainerFactory.getContainer();
		} catch (EmptyRuntimeException e) {
			SingletonS2ContainerFactory.init();
			container_root = SingletonS2ContainerFactory.getContainer();
		}
			
		workflowContainer = S2ContainerFactory.include(container_root, workflow);
		workflowContainer = S2ContainerFactory.include(container_root, workflow);
		engine = (WorkFlow)container_root.getComponent(WorkFlow.class);
		// The namespace becomes the prefix DefaultWorkflow.getActivity puts before each step id,
		// so the definition and the engine agree on component keys.
		engine.setName(workflowContainer.getNamespace());
		
		return engine;
		
	}
	
	
}
