/*
 * Combines conditions with AND, stopping at the first false; an empty array passes.
 */
package jp.co.cyrera.trickle.restriction;

import java.util.Map;

public class ConditionUtil {
	
	
	public static boolean evaluate(Condition[] conditions, Map attribute ) {
		for (int i = 0; i < conditions.length; i++) {
			if (!conditions[i].evaluate(attribute)) {
				return false;
			}
		}
		return true;
	}
	
}
