/*
 * Keeps a step record of a work item in plain fields that are read and written with no checks.
 * Every field starts null until it is set.
 */
package jp.co.cyrera.trickle.resource.impl;

import java.util.Date;

import jp.co.cyrera.trickle.resource.Step;

/**
 * An in-memory step.
 */
public class DefaultStep implements Step {

	private Integer id;
	private Integer next;
	/**
	 * Boxed like the other numbers, so a step can hold no value here; after a move from step 0,
	 * the engine's tests read 0.
	 */
	private Integer previous;
	private Integer workItemId;
	private Integer stepId;
	private String owner;
	private Date start;
	/**
	 * end stays null while the step is current and is set once the step is ended.
	 */
	private Date end;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getNext() {
		return next;
	}

	public void setNext(Integer next) {
		this.next = next;
	}

	public Integer getPrevious() {
		return previous;
	}

	public void setPrevious(Integer id) {
		this.previous = id;
	}

	public Integer getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(Integer workItemId) {
		this.workItemId = workItemId;
	}

	public Integer getStepId() {
		return stepId;
	}

	public void setStepId(Integer stepId) {
		this.stepId = stepId;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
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

}
