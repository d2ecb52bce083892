/*
 * Keeps work items in WorkItemStore and steps in StepStore, where steps are fetched by work item
 * id. A step counts as current while its end is null. Ending a step stamps its end and updates it
 * rather than deleting it, so it stays in the history. Each int-based method builds a key object
 * and delegates to its object-based overload.
 */
package jp.co.cyrera.trickle.service.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.co.cyrera.trickle.dao.StepStore;
import jp.co.cyrera.trickle.dao.WorkItemStore;
import jp.co.cyrera.trickle.resource.Step;
import jp.co.cyrera.trickle.resource.WorkItem;
import jp.co.cyrera.trickle.resource.impl.DefaultWorkItem;
import jp.co.cyrera.trickle.service.WorkItemService;

/**
 * The injected workItem and step act as prototypes. New instances take their concrete class, and
 * the lookup methods key each call with a DefaultWorkItem of its own.
 */
public class WorkItemServiceImpl implements WorkItemService {

	private StepStore stepStore;
	
	public StepStore getStepStore() {
		return stepStore;
	}
	
	public void setStepStore(StepStore stepStore) {
		this.stepStore = stepStore;
	}

	private WorkItemStore workItemStore;

	public WorkItemStore getWorkItemStore() {
		return workItemStore;
	}
	
	public void setWorkItemStore(WorkItemStore entryStore) {
		this.workItemStore = entryStore;
	}

	private WorkItem workItem;

	public WorkItem getWorkItem() {
		return workItem;
	}
	
	public void setWorkItem(WorkItem entry) {
		this.workItem = entry;
	}

	private Step currentStep;

	public Step getStep() {
		return currentStep;
	}
	
	public void setStep(Step currentStep) {
		this.currentStep = currentStep;
	}
	
	public void createWorkItem(int workItemId, String workFlowName, Date start) {
		WorkItem workItem = null;
		try {
			// setWorkItem must have been called first, and the prototype's class needs a public
			// no-argument constructor.
			workItem = getWorkItem().getClass().newInstance();
		} catch (Exception e) {			
			e.printStackTrace();
		}
		workItem.setWorkItemId(new Integer(workItemId));
		workItem.setWorkFlowName(workFlowName);
		workItem.setStart(start);
		createWorkItem(workItem);
	}
	
	/**
	 * Stores the item as given, with no defaults filled in.
	 */
	public void createWorkItem(WorkItem workItem) {
		workItemStore.add(workItem); 
	}

	public WorkItem getWorkItem(int workItemId) {
		WorkItem workItem = new DefaultWorkItem();
		workItem.setWorkItemId(new Integer(workItemId));
		return getWorkItem(workItem);
	}

	/**
	 * Only the work item id of the argument is used as the lookup key.
	 */
	public WorkItem getWorkItem(WorkItem workItem) {
		return workItemStore.findWorkItem(workItem.getWorkItemId());
	}

	
	public void updateWorkItem(WorkItem entry) {
		workItemStore.update(entry);
	}

	/**
	 * Same kind of key as getWorkItem(int). The store is queried by that id.
	 */
	public Step[] getCurrentSteps(int entryId) {
		WorkItem workItem = new DefaultWorkItem();
		workItem.setWorkItemId(new Integer(entryId));
		return getCurrentSteps(workItem);
	}
	
	public Step[] getCurrentSteps(WorkItem entry) {
		List l = new ArrayList();
		Iterator iter
			= stepStore.findAll(entry.getWorkItemId()).iterator();
		while (iter.hasNext()) {
			Step s = (Step)iter.next();
			// Ended steps are skipped; when no step is open the result is an empty array.
			if (s.getEnd() == null) {
				l.add(s);
			}
		}
		return (Step[])l.toArray(new Step[0]);
	}

	public Step[] getHistoryOfStep(int entryId) {
		WorkItem workItem = new DefaultWorkItem();
		workItem.setWorkItemId(new Integer(entryId));
		return getHistoryOfStep(workItem);
	}
	
	/**
	 * Returns every stored step of the work item, both open and ended.
	 */
	public Step[] getHistoryOfStep(WorkItem entry) {
		List l = stepStore.findAll(entry.getWorkItemId());
		return (Step[])l.toArray(new Step[0]);
	}
	
	
	
	public void addCurrentStep(int entryId, int stepId, Date start , int previous, String owner) {
		Step step = null;
		try {
			// setStep must have been called first, and the prototype's class needs a public
			// no-argument constructor; end and next are not set here.
			step = getStep().getClass().newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		step.setWorkItemId(new Integer(entryId));
		step.setStepId(new Integer(stepId));
		step.setStart(start);
	
		step.setOwner(owner);
		step.setPrevious(new Integer(previous));
		addCurrentStep (step);
	}
	
	public void addCurrentStep(Step step) {
		step.setStart(new Date());
		stepStore.add(step);
	}
	
	/**
	 * The end stamp makes getCurrentSteps drop the step, while getHistoryOfStep still returns it.
	 */
	public void removeCurrentStep(Step step) {
		step.setEnd(new Date());
		stepStore.update(step);
	}
	
	

}
