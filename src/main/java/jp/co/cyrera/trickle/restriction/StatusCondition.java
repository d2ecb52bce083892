/*
 * Returns true for every map, so it never blocks anything.
 */
package jp.co.cyrera.trickle.restriction;

import java.util.Map;

public class StatusCondition implements Condition {

	public boolean evaluate(Map attribute) {
		return true;
	}

}
