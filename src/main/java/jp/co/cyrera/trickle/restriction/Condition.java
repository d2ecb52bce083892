/*
 * A test over an attribute map that gates activities and transitions.
 */
package jp.co.cyrera.trickle.restriction;

import java.util.Map;

public interface Condition  {
	
	boolean evaluate(Map attribute);

}
