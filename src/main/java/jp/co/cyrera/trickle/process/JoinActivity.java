/*
 * Activity whose subclasses decide, through conformance, whether their joining requirement is met.
 */
package jp.co.cyrera.trickle.process;

public abstract class JoinActivity extends Activity {
	public abstract boolean conformance(); // 適合するかどうか

}
