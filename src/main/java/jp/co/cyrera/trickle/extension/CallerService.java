/*
 * Supplies the current caller, as a string, to workflow processing.
 */
package jp.co.cyrera.trickle.extension;

public interface CallerService {

	/**
	 * Transitionが所有しているActionに設定されている ロール名を実際のUserに変換する
	 */
	public String getCaller();

}
