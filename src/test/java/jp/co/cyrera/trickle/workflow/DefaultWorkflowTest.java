/*
 * Checks the engine's handling of work items through its public calls and through the container's
 * WorkItemService. The tests cover the start at step 0, offers that follow the current steps,
 * doAction ending a step and starting the next, removal of current steps by number, work item
 * updates, and a lookup nested inside another. setUp rebuilds the engine before each test, while
 * the service and its store come from the singleton container.
 */
package jp.co.cyrera.trickle.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.HashMap;

import jp.co.cyrera.trickle.process.Activity;
import jp.co.cyrera.trickle.process.Transition;
import jp.co.cyrera.trickle.resource.Step;
import jp.co.cyrera.trickle.resource.WorkItem;
import jp.co.cyrera.trickle.resource.impl.S2DaoWorkItem;
import jp.co.cyrera.trickle.service.WorkItemService;
import jp.co.cyrera.trickle.service.impl.WorkItemServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

/**
 * Runs apply.xml through the engine as the dicons wire it; each test has its own work item id.
 */
public class DefaultWorkflowTest {

	private WorkFlow engine;

	@Before
	public void setUp() {
		engine = new DefaultWorkFlowFactory().create("apply.xml");
	}

	@Test
	public void createWorkItemStartsStepZeroOwnedByTheCaller() {
		engine.createWorkItem(201);
		assertEquals("apply", getWorkItemService().getWorkItem(201).getWorkFlowName());
		Step[] steps = engine.getCurrentSteps(201);
		assertEquals(1, steps.length);
		assertEquals(0, steps[0].getStepId().intValue());
		// The owner is compared with the user.name system property.
		assertEquals(System.getProperty("user.name"), steps[0].getOwner());
		// A null end marks the step as still current.
		assertNull(steps[0].getEnd());
	}

	@Test
	public void offerFollowsTheCurrentSteps() {
		engine.createWorkItem(202);
		Activity[] activities = engine.getAvailableCurrentActivities(202);
		assertEquals(1, activities.length);
		assertEquals(0, activities[0].getStep());
		assertIds(new int[] { 1 }, engine.getAvailableCurrentTransitions(202));

		engine.doAction(202, 1, new HashMap());
		assertIds(new int[] { 2, 3 }, engine.getAvailableCurrentTransitions(202));
	}

	@Test
	public void doActionEndsTheStepAndStartsTheResultStep() {
		engine.createWorkItem(203);
		engine.doAction(203, 1, new HashMap());

		Step[] current = engine.getCurrentSteps(203);
		assertEquals(1, current.length);
		assertEquals(1, current[0].getStepId().intValue());
		// previous holds the number of the step that was left, 0.
		assertEquals(0, current[0].getPrevious().intValue());
		Step[] history = engine.getHistory(203);
		// The history holds both the ended step 0 and the current step 1.
		assertEquals(2, history.length);
		assertEquals(0, history[0].getStepId().intValue());
		assertNotNull(history[0].getEnd());
		assertEquals(1, history[1].getStepId().intValue());
	}

	@Test
	public void removeCurrentStepEndsEveryStepWithThatNumber() {
		engine.createWorkItem(204);
		// Two current steps numbered 2 are added beside step 0, so three are current.
		engine.addCurrentStep(204, 2, 0, "approver");
		engine.addCurrentStep(204, 2, 0, "approver");
		assertEquals(3, engine.getCurrentSteps(204).length);

		// Removing number 2 ends both of them, so only step 0 stays current; the history still
		// counts all three.
		engine.removeCurrentStep(204, 2);
		Step[] current = engine.getCurrentSteps(204);
		assertEquals(1, current.length);
		assertEquals(0, current[0].getStepId().intValue());
		assertEquals(3, engine.getHistory(204).length);
	}

	@Test
	public void updateWorkItemKeepsTheChange() {
		engine.createWorkItem(205);
		WorkItemService service = getWorkItemService();
		WorkItem workItem = service.getWorkItem(205);
		// The end is set one minute (60000 ms) after the stored start.
		Date end = new Date(workItem.getStart().getTime() + 60000);
		workItem.setEnd(end);
		service.updateWorkItem(workItem);

		WorkItem read = service.getWorkItem(205);
		// Comparing milliseconds checks only the instant that comes back from the store, not the
		// Date class.
		assertEquals(end.getTime(), read.getEnd().getTime());
		// The update leaves the flow name as it was.
		assertEquals("apply", read.getWorkFlowName());
	}

	@Test
	public void aLookupKeepsItsWorkItemIdWhileAnotherRuns() {
		engine.createWorkItem(206);
		engine.createWorkItem(207);
		// The override runs a lookup for 207 inside the lookup for 206, between the building of
		// the key and the query.
		WorkItemServiceImpl service = new WorkItemServiceImpl() {
			public WorkItem getWorkItem(WorkItem workItem) {
				// Another caller's lookup runs between this one's key and its query.
				if (workItem.getWorkItemId().intValue() == 206) {
					getWorkItem(207);
				}
				return super.getWorkItem(workItem);
			}
		};
		// The service gets its own S2DaoWorkItem but shares the container service's store, so both
		// lookups read the same rows.
		service.setWorkItem(new S2DaoWorkItem());
		service.setWorkItemStore(((WorkItemServiceImpl) getWorkItemService()).getWorkItemStore());
		// This fails if the nested lookup changes the key that the outer call queries with.
		assertEquals(206, service.getWorkItem(206).getWorkItemId().intValue());
	}

	private static WorkItemService getWorkItemService() {
		// Throws EmptyRuntimeException until the singleton container has been initialized.
		return (WorkItemService) SingletonS2ContainerFactory.getContainer().getComponent(
				WorkItemService.class);
	}

	private static void assertIds(int[] ids, Transition[] transitions) {
		// The count is checked first, so an offer that is too long or too short fails before any
		// indexing.
		assertEquals(ids.length, transitions.length);
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ids[i], transitions[i].getId());
		}
	}

}
