/*
 * Looks up a workflow's activities by workflow name and step id.
 */
package jp.co.cyrera.trickle.service;

import jp.co.cyrera.trickle.process.Activity;

public interface ActivityService {

	public Activity getActivity(String workflowName, int stepId);
	
	public Activity[] getActivitys(String workflowName);
	
}
