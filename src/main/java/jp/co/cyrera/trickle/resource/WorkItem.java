/*
 * Holds one running instance of a named workflow: its ids, start and end times, a current step,
 * and the steps added to it, read back as an array.
 */
package jp.co.cyrera.trickle.resource;

import java.util.Date;

public interface WorkItem {

	public Integer getId();
	public void setId(Integer id);
	public Integer getWorkItemId();
	public void setWorkItemId(Integer workItemId);
	public String getWorkFlowName();
	public void setWorkFlowName(String workFlowName);
	public Date getStart();
	public void setStart(Date start);
	public Date getEnd();
	public void setEnd(Date end);
	public Step getCurrentStep();
	public void setCurrentStep(Step step);
	public Step[] getAllStep();
	public void addStep(Step step);
	
}
