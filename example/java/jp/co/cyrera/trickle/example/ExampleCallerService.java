package jp.co.cyrera.trickle.example;

import jp.co.cyrera.trickle.extension.CallerService;

/**
 * The example's caller is the user who runs it.
 */
public class ExampleCallerService implements CallerService {

	public String getCaller() {
		return System.getProperty("user.name");
	}

}
