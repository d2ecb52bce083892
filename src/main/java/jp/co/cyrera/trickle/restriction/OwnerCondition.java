/*
 * Returns false for every map, so any condition array containing it fails.
 */
package jp.co.cyrera.trickle.restriction;

import java.util.Map;

public class OwnerCondition implements Condition {

	public boolean evaluate(Map attribute) {
		return false;
	}
	

}
