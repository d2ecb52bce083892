/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.xml;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps elements to their tag handlers, by full path such as "/components/include" or by element
 * name at any depth.
 */
public class TagHandlerRule {

	private Map tagHandlers = new HashMap();

	public void addTagHandler(String pathOrName, TagHandler tagHandler) {
		tagHandlers.put(pathOrName, tagHandler);
	}

	/**
	 * The full path is matched first, then the element name; null when neither is mapped.
	 */
	public TagHandler getTagHandler(String path, String name) {
		TagHandler tagHandler = (TagHandler) tagHandlers.get(path);
		return tagHandler != null ? tagHandler : (TagHandler) tagHandlers.get(name);
	}

}
