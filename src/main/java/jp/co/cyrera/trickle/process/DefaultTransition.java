/*
 * Standard transition holding an id and name, actions in the order added, results keyed by name,
 * and conditions. The definition loader sets id and name as properties and calls addAction and
 * addResults for nested action and result tags.
 */
package jp.co.cyrera.trickle.process;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.cyrera.trickle.action.Action;
import jp.co.cyrera.trickle.restriction.Condition;

public class DefaultTransition implements Transition {
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Actions may repeat; getActions copies them into a new array on each call.
	 */
	private List action = new ArrayList();

	public Action[] getActions() {
		return (Action[]) this.action.toArray(new Action[0]);
	}


	public void addAction(Action action){
		this.action.add(action);
	}

	private Map results = new LinkedHashMap();

	/**
	 * Returns this map itself, not a copy, so writes through it change the transition's results.
	 */
	public Map getResults() {
		return this.results;
	}

	public void addResults(Result result) {
		// Insertion order is kept; a second result with the same name replaces the first in its
		// original position.
		this.results.put(result.getName(), result);
	}

	public Result getResult(String name) {
		// Returns null when no result has this name.
		return (Result) this.results.get(name);
	}
	
	private List conditions = new ArrayList();

	/**
	 * transitionのコンディション
	 */
	public void addCondition(Condition condition) {
		conditions.add(condition);
	}

	public Condition[] getConditions() {
		return (Condition[]) conditions.toArray(new Condition[0]);
	}

}
