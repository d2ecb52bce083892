/*
 * Runs one work item through the engine built from apply.xml and prints what happens at each
 * stage. The single WorkFlow object holds the work item between calls, so createWorkItem must come
 * before any doAction or lookup. It prints the offered transitions, takes transition 1, prints the
 * offer again, takes transition 2, then prints the current steps and the history.
 */
package jp.co.cyrera.trickle.example;

import java.util.HashMap;

import jp.co.cyrera.trickle.process.Transition;
import jp.co.cyrera.trickle.resource.Step;
import jp.co.cyrera.trickle.workflow.DefaultWorkFlowFactory;
import jp.co.cyrera.trickle.workflow.WorkFlow;

/**
 * Loads apply.xml, starts a work item, applies and approves it, and prints its steps.
 */
public class WorkFlowExample {

	public static void main(String[] args) {
		WorkFlow engine = new DefaultWorkFlowFactory().create("apply.xml");
		int workItemId = 1;
		engine.createWorkItem(workItemId);
		printTransitions(engine, workItemId);
		// From step 0 only transition 1 is offered; after it, step 1 offers transitions 2 and 3.
		engine.doAction(workItemId, 1, new HashMap());
		printTransitions(engine, workItemId);
		engine.doAction(workItemId, 2, new HashMap());

		System.out.println("current steps of work item " + workItemId + " in " + engine.getName() + ":");
		printSteps(engine.getCurrentSteps(workItemId));
		System.out.println("history:");
		printSteps(engine.getHistory(workItemId));
	}

	/**
	 * Prints the id and name of each transition offered now on one line, and just the label when
	 * none is offered.
	 */
	private static void printTransitions(WorkFlow engine, int workItemId) {
		Transition[] transitions = engine.getAvailableCurrentTransitions(workItemId);
		System.out.print("on offer:");
		for (int i = 0; i < transitions.length; i++) {
			System.out.print(" " + transitions[i].getId() + " " + transitions[i].getName());
		}
		System.out.println();
	}

	private static void printSteps(Step[] steps) {
		for (int i = 0; i < steps.length; i++) {
			// A step that is still current prints its end as null.
			System.out.println("  step " + steps[i].getStepId() + ", owner " + steps[i].getOwner()
					+ ", previous " + steps[i].getPrevious() + ", start " + steps[i].getStart()
					+ ", end " + steps[i].getEnd());
		}
	}

}
