/*
 * Runs a workflow against work items. Activities are components of the root S2 container keyed
 * "name/stepId", current steps come from WorkItemService, and conditions filter which activities
 * and transitions are available. doAction runs a transition's actions, ends the step of the
 * activity that owns it and opens the step the result names. The container, work item service and
 * caller service must be injected before use, and name must match the namespace used in the
 * component keys.
 */
package jp.co.cyrera.trickle.workflow;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.cyrera.trickle.action.Action;
import jp.co.cyrera.trickle.extension.CallerService;
import jp.co.cyrera.trickle.process.Activity;
import jp.co.cyrera.trickle.process.Result;
import jp.co.cyrera.trickle.process.Transition;
import jp.co.cyrera.trickle.resource.Step;
import jp.co.cyrera.trickle.resource.WorkItem;
import jp.co.cyrera.trickle.restriction.ConditionUtil;
import jp.co.cyrera.trickle.service.WorkItemService;

import org.seasar.framework.container.S2Container;

public class DefaultWorkflow implements WorkFlow {

	private String name;
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	private S2Container container;
	
	/**
	 * Keeps the root of the injected container, so activity keys are resolved from the top rather
	 * than from a child.
	 */
	public void setContainer(S2Container container) {
		this.container = container.getRoot();
	}

	public S2Container getContainer() {
		return container;
	}
	
	private WorkItemService workItemService;
	
	public WorkItemService getWorkItemService() {
		return workItemService;
	}

	public void setWorkItemService(WorkItemService workItemService) {
		this.workItemService = workItemService;
	}
	
	private CallerService callerService;
	
	public CallerService getCallerService() {
		return callerService;
	}

	public void setCallerService(CallerService callerService) {
		this.callerService = callerService;
	}	
	
	public DefaultWorkflow(){
		
	}
	
	public DefaultWorkflow(String name) {
	
		this.name = name;
	
	}
	
	/**
	 * Starts the work item at step 0 with previous 0, owned by the current caller; callerService
	 * must be set.
	 */
	public void createWorkItem(int workItemId) {
	
		workItemService.createWorkItem(workItemId, name, new Date());
		workItemService.addCurrentStep(workItemId, 0, new Date(), 0, getCallerService().getCaller());
		
	}
	
	/**
	 * The activity id is a step id: for name "order" and id 3 the key is "order/3".
	 */
	public Activity getActivity(int activityId) {
		return (Activity)this.getContainer().getComponent(this.getName() + "/" + Integer.toString(activityId));
	}

	/**
	 * One attribute map is reused: "entry" stays fixed and "activity" is overwritten before each
	 * step's conditions run. Every current step must resolve to an activity, because getConditions
	 * is called on it. Two open steps with the same step id add that activity twice.
	 */
	public Activity[] getAvailableCurrentActivities(int workItemId) {
		
		WorkItem	entry 			= workItemService.getWorkItem(workItemId);
		Step[] 		currentSteps 	= workItemService.getCurrentSteps(workItemId);
		Map 		attribute 		= new HashMap();
		Activity 	activity 		= null;
		List 	activities 	= new ArrayList();

		
		attribute.put("entry", entry);
		
		for(int i=0;i < currentSteps.length;i++) {
			activity = getActivity(currentSteps[i].getStepId());
			attribute.put("activity", activity);
			if (ConditionUtil.evaluate(activity.getConditions(), attribute)) {
				activities.add(activity);
			}
		}
		
		return (Activity[])activities.toArray(new Activity[0]);		
	}

	/**
	 * Concatenates the per-activity results in activity order, so a transition reachable from two
	 * activities appears twice.
	 */
	public Transition[] getAvailableCurrentTransitions(int workItemId) {
		
		Activity[] currentActivitys = this.getAvailableCurrentActivities(workItemId);
		Transition[] transitions 	= null;
		List list 					= new ArrayList();

		for (int i = 0; i < currentActivitys.length; i++) {	
			
			transitions = getAvailableTransitions(workItemId, currentActivitys[i]);
			
			for (int j = 0; j < transitions.length; j++) {	
				list.add(transitions[j]);		
			}
		}

		return (Transition[])list.toArray(new Transition[0]);
	}

	/**
	 * Conditions see "entry", "activity" and "transition"; the last key changes with each
	 * transition checked.
	 */
	public Transition[] getAvailableTransitions(int workItemId, Activity activity) {

		Map attribute = new HashMap();
		WorkItem entry = workItemService.getWorkItem(workItemId);

		attribute.put("entry", entry);
		attribute.put("activity", activity);
		
		Transition[] transitions = activity.getTransitions();
		List list = new ArrayList();
		

		for (int j=0; j < transitions.length; j++) {

			attribute.put("transition", transitions[j]);	

			if (ConditionUtil.evaluate(transitions[j].getConditions(),attribute)) {

				list.add(transitions[j]);
				
			}

		}

		return (Transition[])list.toArray(new Transition[0]);

	}

	/**
	 * Expects transitionId to match an available transition of an available current activity, and
	 * throws IllegalArgumentException otherwise. The first match, in activity order, is used.
	 */
	public void doAction(int workItemId, int transitionId, Map param) {
		
		// Example: with step 2 open and transition 5 whose action returns a key mapped to step 3,
		// step 2 is ended and step 3 is added with previous 2.
		WorkItem entry = workItemService.getWorkItem(workItemId);
		Activity currentActivity = null;
		Transition currentTransition = null;

		Activity[] currentActivitys = this.getAvailableCurrentActivities(workItemId);

		for (int i = 0; i < currentActivitys.length; i++) {	
			
			Transition[] transitions = getAvailableTransitions(workItemId, currentActivitys[i]);
			
			for (int j = 0; j < transitions.length; j++) {					
				if (transitions[j].getId() == transitionId) {
					currentTransition = transitions[j];
					break;
				}
			}
			// The inner break only leaves the transition loop; this check stops the activity loop
			// at the activity that owns the match.
			if (currentTransition != null) {
				currentActivity = currentActivitys[i];
				break;
			}
		}
		if (currentTransition == null) {
			throw new IllegalArgumentException("transition " + transitionId + " is not available");
		}
		
		Action[] actions = currentTransition.getActions();
		Result result = null;
		// Actions run in order. The first result of step type stops the loop and skips any later
		// actions; otherwise the last action's result decides the next step.
		for (int i = 0; i < actions.length; i++) {
			String resultKey = actions[i].execute(entry, param);
			result = currentTransition.getResult(resultKey);
			if (result.isStepType()) {
				break;
			}
		}
		
		
		Step[] stepList = workItemService.getCurrentSteps(workItemId);
		Step currentStep = null;
		// Only the first open step whose step id equals the activity's step is ended. If none
		// matches, nothing is ended but the new step is still added.
		for(int i=0;i < stepList.length;i++){
			if(currentActivity.getStep()==stepList[i].getStepId().intValue()){
				currentStep = stepList[i];
				break;
			}
		}
		if(currentStep!=null){
			currentStep.setEnd(new Date());
			workItemService.removeCurrentStep(currentStep);
		}
		
		// The new step's previous is the chosen activity's step, the stepId of the step just ended,
		// so history can be chained back.
		workItemService.addCurrentStep(entry.getWorkItemId().intValue(), result.getStep(), new Date(), currentActivity.getStep(), getCallerService().getCaller());
		
	}

	/**
	 * Returns every stored step of the work item, ended or open.
	 */
	public Step[] getHistory(int workItemId) {		
		
		return 	workItemService.getHistoryOfStep(workItemId);
		
	}
	
	public Step[] getCurrentSteps(int workItemId) {		
		return 	workItemService.getCurrentSteps(workItemId);
	}

	/**
	 * Adds a step directly, without checking conditions or running actions.
	 */
	public void addCurrentStep(int workItemId, int stepId, int previous, String owner) {
		
		workItemService.addCurrentStep(workItemId, stepId, new Date(), previous, owner);
	
	}

	/**
	 * Ends every open step with this step id, so duplicates are all closed; an id with no open
	 * step changes nothing.
	 */
	public void removeCurrentStep(int workItemId, int stepId) {
		
		Step[] currentSteps = workItemService.getCurrentSteps(workItemId);
		for(int i=0;i < currentSteps.length;i++){
			if(currentSteps[i].getStepId().intValue()==stepId){
				workItemService.removeCurrentStep(currentSteps[i]);
			}
		}
	
	}

	
}
