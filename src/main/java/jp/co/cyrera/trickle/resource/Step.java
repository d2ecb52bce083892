/*
 * Describes one visit of a work item to a workflow step: which item and step, its owner, start and
 * end times, and the ids of the previous and next steps. WorkItemServiceImpl treats a step as
 * current while its end is null.
 */
package jp.co.cyrera.trickle.resource;

import java.util.Date;

public interface Step {

	public Integer getId();
	public void setId(Integer id);
	public Integer getNext();
	public void setNext(Integer next);
	public Integer getPrevious();
	public void setPrevious(Integer id);
	public Integer getWorkItemId();
	public void setWorkItemId(Integer workItemId);
	public Integer getStepId();
	public void setStepId(Integer stepId);
	public String getOwner();
	public void setOwner(String owner);
	public Date getStart();
	public void setStart(Date start);
	public Date getEnd();
	public void setEnd(Date end);
	
}
