package jp.co.cyrera.trickle.service.impl;

import jp.co.cyrera.trickle.process.Activity;
import jp.co.cyrera.trickle.service.ActivityService;

import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

public class ActivityServiceImpl implements ActivityService {

	/**
	 * Finds the child container whose path equals the workflow name. Inside it, the component
	 * named by its namespace and the decimal step id, "namespace/step", is the activity. A name
	 * that no child has gives null.
	 */
	public Activity getActivity(String workFlowName, int stepId) {

		S2Container subContainer = getWorkflowContainer(workFlowName);
		if (subContainer == null) {
			return null;
		}
		
		return (Activity)subContainer.getComponent(subContainer.getNamespace() + "/" + Integer.toString(stepId));
		
	}

	/**
	 * Every component of the workflow's container is an activity, in definition order. A name
	 * that no child has gives none.
	 */
	public Activity[] getActivitys(String workFlowName) {
		S2Container subContainer = getWorkflowContainer(workFlowName);
		if (subContainer == null) {
			return new Activity[0];
		}
		Activity[] activitys = new Activity[subContainer.getComponentDefSize()];
		for (int i = 0; i < activitys.length; i++) {
			activitys[i] = (Activity)subContainer.getComponentDef(i).getComponent();
		}
		return activitys;
	}

	private S2Container getWorkflowContainer(String workFlowName) {
		S2Container container = SingletonS2ContainerFactory.getContainer();
		S2Container subContainer = null;
		// Stops at the first child whose path matches; null when none does.
		for(int i=0;i < container.getChildSize();i++) {
			if ( container.getChild(i).getPath().equals(workFlowName)) {
				subContainer = container.getChild(i);
				break;
			}
		}
		return subContainer;
	}

}
