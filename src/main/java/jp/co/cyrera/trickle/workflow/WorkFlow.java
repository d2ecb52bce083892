/*
 * Operations of a workflow engine over work items with int ids: creating them, listing the current
 * activities and transitions that pass their conditions, moving on through doAction, and reading
 * or editing current steps and history.
 */
package jp.co.cyrera.trickle.workflow;

import java.util.Map;

import jp.co.cyrera.trickle.process.Activity;
import jp.co.cyrera.trickle.process.Transition;
import jp.co.cyrera.trickle.resource.Step;

public interface WorkFlow {

	public void createWorkItem(int workItemId);
	public Activity[] getAvailableCurrentActivities(int workItemId);
	public Activity getActivity(int activityId);
	public Transition[] getAvailableCurrentTransitions(int workItemId);
	public Step[] getHistory(int workItemId);
	public Step[] getCurrentSteps(int workItemId);
	public void addCurrentStep(int workItemId, int stepId, int previous, String owner);
	public void removeCurrentStep(int workItemId, int stepId);
	public void setName(String name);
	public String getName();
	public void doAction(int workItemId, int transitionId, Map param);
	
}
