/*
 * Checks what DefaultWorkFlowFactory builds from apply.xml and guard.xml: the engine's class and
 * name, activity 1's status and transitions, and the action and result of the transitions.
 */
package jp.co.cyrera.trickle.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.co.cyrera.trickle.action.BaseAction;
import jp.co.cyrera.trickle.process.Activity;
import jp.co.cyrera.trickle.process.Result;
import jp.co.cyrera.trickle.process.Transition;

import org.junit.Test;

public class DefaultWorkFlowFactoryTest {

	@Test
	public void createNamesTheEngineAfterTheNamespace() {
		WorkFlow engine = new DefaultWorkFlowFactory().create("apply.xml");
		assertTrue(engine instanceof DefaultWorkflow);
		// The name is "apply", without the ".xml" of the file name.
		assertEquals("apply", engine.getName());
	}

	@Test
	public void getActivityHoldsTheDefinedTransitions() {
		Activity activity = new DefaultWorkFlowFactory().create("apply.xml").getActivity(1);
		assertEquals(1, activity.getStep());
		assertEquals("approver", activity.getStatus());
		Transition[] transitions = activity.getTransitions();
		// Activity 1 holds transitions 2 and 3, in id order.
		assertEquals(2, transitions.length);
		assertEquals(2, transitions[0].getId());
		assertEquals(3, transitions[1].getId());
		// Transition 1 belongs to activity 0, so asking activity 1 for it gives null.
		assertNull(activity.getTransition(1));

		Transition reject = activity.getTransition(3);
		assertEquals("reject", reject.getName());
		assertEquals(1, reject.getActions().length);
		assertTrue(reject.getActions()[0] instanceof BaseAction);
		// reject's "success" result leads back to step 0.
		Result result = reject.getResult("success");
		assertEquals(0, result.getStep());
		assertTrue(result.isStepType());
	}

	@Test
	public void anActionMayBeGivenByItsShellAttribute() {
		Activity activity = new DefaultWorkFlowFactory().create("guard.xml").getActivity(0);
		// guard.xml's transition 3 is given its action in a different form, yet it still comes out
		// as a BaseAction.
		assertTrue(activity.getTransition(3).getActions()[0] instanceof BaseAction);
	}

}
