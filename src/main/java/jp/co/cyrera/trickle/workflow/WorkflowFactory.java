/*
 * Builds a named WorkFlow from a workflow definition path.
 */
package jp.co.cyrera.trickle.workflow;

public interface WorkflowFactory {

	public WorkFlow create(String workflow);

}
