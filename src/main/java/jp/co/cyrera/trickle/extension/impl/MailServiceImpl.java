/*
 * MailService implementation whose send only prints a fixed line to standard output; no mail is
 * transmitted.
 */
package jp.co.cyrera.trickle.extension.impl;

import jp.co.cyrera.trickle.extension.MailService;

public class MailServiceImpl implements MailService {

	/* (non-Javadoc)
	 * @see jp.co.cyrera.trickle.extension.MailService#send()
	 */
	public void send() {
		System.out.println("send mail!!");
	}

}
