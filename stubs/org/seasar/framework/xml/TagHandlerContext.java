/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.xml;

import java.util.LinkedList;

/**
 * The stack that the tag handlers of one file share, and the path of that file.
 */
public class TagHandlerContext {

	private String path;

	private LinkedList stack = new LinkedList();

	public TagHandlerContext(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void push(Object o) {
		stack.addFirst(o);
	}

	public Object pop() {
		return stack.removeFirst();
	}

	public Object peek() {
		return stack.getFirst();
	}

}
