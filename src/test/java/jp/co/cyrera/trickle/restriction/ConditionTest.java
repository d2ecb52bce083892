/*
 * Adds conditions to guard.xml's activities and checks that the engine offers only what they
 * allow. Transitions 1 to 3 of activity 0 each get one condition, and activity 1 gets one of its
 * own. A new work item is then started, moved through transition 3, and its offer is checked at
 * each stage.
 */
package jp.co.cyrera.trickle.restriction;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import jp.co.cyrera.trickle.process.Activity;
import jp.co.cyrera.trickle.process.Transition;
import jp.co.cyrera.trickle.resource.WorkItem;
import jp.co.cyrera.trickle.workflow.DefaultWorkFlowFactory;
import jp.co.cyrera.trickle.workflow.WorkFlow;

import org.junit.Test;

/**
 * guard.xml is kept apart from apply.xml, since the conditions added here stay on its activities.
 */
public class ConditionTest {

	@Test
	public void conditionsDecideWhatIsOffered() {
		WorkFlow engine = new DefaultWorkFlowFactory().create("guard.xml");
		Activity start = engine.getActivity(0);
		start.getTransition(1).addCondition(new OwnerCondition());
		start.getTransition(2).addCondition(new StatusCondition());
		start.getTransition(3).addCondition(new Condition() {
			// The map's "entry" value is cast to the work item, so this holds for any work item of
			// the guard flow.
			public boolean evaluate(Map attribute) {
				return "guard".equals(((WorkItem) attribute.get("entry")).getWorkFlowName());
			}
		});
		engine.getActivity(1).addCondition(new OwnerCondition());

		engine.createWorkItem(301);
		Transition[] transitions = engine.getAvailableCurrentTransitions(301);
		// Transition 1's owner condition fails, so only 2 and 3 remain, in id order.
		assertEquals(2, transitions.length);
		assertEquals(2, transitions[0].getId());
		assertEquals(3, transitions[1].getId());

		engine.doAction(301, 3, new HashMap());
		assertEquals(1, engine.getCurrentSteps(301)[0].getStepId().intValue());
		// Step 1 is current, but its activity's own owner condition keeps it out of the available
		// activities.
		assertEquals(0, engine.getAvailableCurrentActivities(301).length);
	}

}
