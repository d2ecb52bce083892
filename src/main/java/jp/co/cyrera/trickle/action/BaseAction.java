/*
 * Default action that ignores its work item and map and always returns "success".
 */
package jp.co.cyrera.trickle.action;

import java.util.Map;

import jp.co.cyrera.trickle.resource.WorkItem;

public class BaseAction implements Action {

	/* (non-Javadoc)
	 * @see jp.co.cyrera.trickle.action.Action#execute()
	 */
	public String execute(WorkItem workItem, Map arg) {
		return "success";
	}

}
