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
 * The root element: the container of the file being read, with the namespace the element names.
 * It stays on the stack, where the factory takes it when the file is read.
 */
public class ComponentsTagHandler extends TagHandler {

	public void start(TagHandlerContext context, Attributes attributes) {
		S2Container container = new S2Container(context.getPath());
		container.setNamespace(attributes.getValue("namespace"));
		context.push(container);
	}

}
