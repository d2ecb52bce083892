/*
 * Contract for an operation run against a work item with an argument map, producing a string
 * outcome.
 */
package jp.co.cyrera.trickle.action;

import java.util.Map;

import jp.co.cyrera.trickle.resource.WorkItem;

public interface Action {

	public abstract String execute(WorkItem workItem, Map arg);

}
