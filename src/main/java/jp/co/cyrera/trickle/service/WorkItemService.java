/*
 * Stores work items and their steps. In WorkItemServiceImpl a step stays current until its end is
 * stamped, and history returns every step of the work item, open or ended.
 */
package jp.co.cyrera.trickle.service;

import java.util.Date;

import jp.co.cyrera.trickle.resource.Step;
import jp.co.cyrera.trickle.resource.WorkItem;

public interface WorkItemService {

	public void createWorkItem(int workItemId, String workFlowName, Date start);
	public void createWorkItem(WorkItem entry);
	public WorkItem getWorkItem(int workItemId);
	public void updateWorkItem(WorkItem entry);
	public Step[] getCurrentSteps(int workItemId);
	public Step[] getHistoryOfStep(int workItemId);
	public void addCurrentStep(int workItemId, int stepId, Date start, int previous, String owner);
	public void addCurrentStep(Step step);
	public void removeCurrentStep(Step step);
	
}
