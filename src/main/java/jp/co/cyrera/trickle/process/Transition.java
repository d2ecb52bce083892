/*
 * Transition contract implemented by DefaultTransition, covering id and name, ordered actions,
 * results looked up by name, and conditions. While building the workflow, the definition loader
 * sets id and name and calls addAction and addResults.
 */
package jp.co.cyrera.trickle.process;

import java.util.Map;

import jp.co.cyrera.trickle.action.Action;
import jp.co.cyrera.trickle.restriction.Condition;

public interface Transition{
	public abstract int getId();
	public abstract void setId(int id);
	public abstract String getName();
	public abstract void setName(String name);
	public abstract Action[] getActions();
	public abstract void addAction(Action action);
	public abstract Map getResults();
	public abstract void addResults(Result result);
	public abstract Result getResult(String name);
	public abstract void addCondition(Condition condition);
	public abstract Condition[] getConditions();
}
