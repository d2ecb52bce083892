/*
 * Parameterless mail-sending hook for workflow extensions to implement.
 */
package jp.co.cyrera.trickle.extension;

public interface MailService {

	public void send();

}
