/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.xml;

import org.xml.sax.Attributes;

/**
 * Handles one element: start at its start tag, then appendBody once with its whole trimmed body,
 * then end. Each does nothing unless overridden.
 */
public abstract class TagHandler {

	public void start(TagHandlerContext context, Attributes attributes) {
	}

	public void appendBody(TagHandlerContext context, String body) {
	}

	public void end(TagHandlerContext context, String body) {
	}

}
