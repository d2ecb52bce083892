/*
 * Plain in-memory WorkItem whose fields are stored and returned exactly as set. The current step
 * is kept apart from the list of added steps, so setting one never changes the other.
 */
package jp.co.cyrera.trickle.resource.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.cyrera.trickle.resource.Step;
import jp.co.cyrera.trickle.resource.WorkItem;

public class DefaultWorkItem implements WorkItem {

	private Integer id;
	private Integer workItemId;
	private String workFlowName;
	private Date start;
	private Date end;
	private Step step;
	
	public Integer getId() {
		return id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(Integer entryId) {
		this.workItemId = entryId;
	}

	public String getWorkFlowName() {
		return workFlowName;
	}

	public void setWorkFlowName(String workFlowName) {
		this.workFlowName = workFlowName;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public Step getCurrentStep() {
		return step;
	}

	public void setCurrentStep(Step step) {
		this.step = step;
	}
	
	/**
	 * Raw list of Step objects in the order addStep received them; duplicates and nulls are kept
	 * as given.
	 */
	private List steps = new ArrayList();
	
	/**
	 * Returns a newly sized array in insertion order, so changes to the array leave the list
	 * unchanged.
	 */
	public Step[] getAllStep(){
		return (Step[])steps.toArray(new Step[steps.size()]);
	}
	
	public void addStep(Step step){
		steps.add(step);
	}
	
	
	
}
