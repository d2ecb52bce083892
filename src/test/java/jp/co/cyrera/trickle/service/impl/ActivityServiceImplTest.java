/*
 * Checks that the ActivityService in the singleton container answers for the definition that the
 * factory has read. Each test runs the factory on apply.xml before it takes the service by type,
 * and then asks the service for activities by file name and step.
 */
package jp.co.cyrera.trickle.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import jp.co.cyrera.trickle.process.Activity;
import jp.co.cyrera.trickle.service.ActivityService;
import jp.co.cyrera.trickle.workflow.DefaultWorkFlowFactory;
import jp.co.cyrera.trickle.workflow.WorkFlow;

import org.junit.Test;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

public class ActivityServiceImplTest {

	@Test
	public void findsTheActivitiesOfAnIncludedDefinition() {
		WorkFlow engine = new DefaultWorkFlowFactory().create("apply.xml");
		ActivityService service = (ActivityService) SingletonS2ContainerFactory.getContainer()
				.getComponent(ActivityService.class);

		// assertSame shows that the service hands out the very Activity the engine holds.
		assertSame(engine.getActivity(1), service.getActivity("apply.xml", 1));
		Activity[] activitys = service.getActivitys("apply.xml");
		// apply.xml defines three activities, returned in step order 0, 1, 2.
		assertEquals(3, activitys.length);
		for (int i = 0; i < activitys.length; i++) {
			assertEquals(i, activitys[i].getStep());
		}
	}

	@Test
	public void aNameThatNamesNoDefinitionHasNoActivities() {
		new DefaultWorkFlowFactory().create("apply.xml");
		ActivityService service = (ActivityService) SingletonS2ContainerFactory.getContainer()
				.getComponent(ActivityService.class);

		// An unknown file name gives null and an empty array rather than an exception.
		assertNull(service.getActivity("none.xml", 1));
		assertEquals(0, service.getActivitys("none.xml").length);
	}

}
