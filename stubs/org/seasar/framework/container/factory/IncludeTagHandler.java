/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.factory;

import org.seasar.framework.container.S2Container;
import org.seasar.framework.xml.TagHandler;
import org.seasar.framework.xml.TagHandlerContext;
import org.xml.sax.Attributes;

/**
 * Includes the file its path attribute names, from the class path, into the container on top.
 */
public class IncludeTagHandler extends TagHandler {

	public void start(TagHandlerContext context, Attributes attributes) {
		S2ContainerFactory.include((S2Container) context.peek(), attributes.getValue("path"));
	}

}
