/*
 * Base for workflow activities. Each holds a step number and status set as properties from the
 * definition, outgoing transitions keyed by id, and a list of conditions. ActivityTagHandler
 * supplies step and status, and addTransition is called once for each nested transition tag.
 */
package jp.co.cyrera.trickle.process;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.co.cyrera.trickle.restriction.Condition;

public abstract class Activity {
	private int step;

	public void setStep(int step) {
		this.step = step;
	}

	public int getStep() {
		return step;
	}

	/*
	 * statusは「Project Leader」とか大体権限名、属性、役職で自由につけるもの
	 */
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * LinkedHashMap keeps definition order for getTransitions; a second transition with an
	 * existing id replaces the first but keeps the first one's position.
	 */
	private Map transitions = new LinkedHashMap();
	public Transition[] getTransitions(){
		// A fresh array is built on each call, so changing it leaves the map untouched.
		return (Transition[])this.transitions.values()
				.toArray(new Transition[0]);
	}

	public void addTransition(Transition transition){
		this.transitions.put(new Integer(transition.getId()), transition);
	}

	public Transition getTransition(int transitionId){
		// Returns null when no transition has this id.
		return (Transition)this.transitions.get(new Integer(transitionId));
	}
	
	/**
	 * Conditions keep insertion order and may repeat.
	 */
	private List conditions = new LinkedList();

	public void addCondition(Condition condition) {
		conditions.add(condition);
	}

	public Condition[] getConditions() {
		return (Condition[]) conditions.toArray(new Condition[0]);
	}

}
