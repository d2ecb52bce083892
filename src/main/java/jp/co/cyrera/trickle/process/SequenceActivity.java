/*
 * Activity with no extra behaviour; ActivityTagHandler uses it when an activity tag has no class
 * attribute.
 */
package jp.co.cyrera.trickle.process;

public class SequenceActivity extends Activity{

}
