package jp.co.cyrera.trickle.service.impl;

import jp.co.cyrera.trickle.process.Activity;
import jp.co.cyrera.trickle.service.ActivityService;

import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

public class ActivityServiceImpl implements ActivityService {

	/**
	 * Finds the child container whose path equals the workflow name. Inside it, the component
	 * named by the decimal step id is the activity.
	 */
	public Activity getActivity(String workFlowName, int stepId) {

		S2Container container = SingletonS2ContainerFactory.getContainer();
		S2Container subContainer = null;
		// Stops at the first child whose path matches.
		for(int i=0;i < container.getChildSize();i++) {
			subContainer = container.getChild(i);
			if ( subContainer.getPath().equals(workFlowName)) {
				break;
			}
		}
		
		return (Activity)subContainer.getComponent(Integer.toString(stepId));
		
	}

	public Activity[] getActivitys(String workFlowName) {
		return null;
	}

}
