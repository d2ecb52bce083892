/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.factory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.seasar.framework.container.S2Container;
import org.seasar.framework.xml.SaxHandler;
import org.seasar.framework.xml.TagHandlerContext;
import org.seasar.framework.xml.TagHandlerRule;

/**
 * Reads containers from files on the class path.
 */
public class S2ContainerFactory {

	private static Map rules = new HashMap();

	/**
	 * Files whose name ends in "." and this extension are read with this rule; all others with
	 * the dicon tags.
	 */
	public static void addRule(String extension, TagHandlerRule rule) {
		rules.put(extension, rule);
	}

	public static S2Container create(String path) {
		TagHandlerRule rule = (TagHandlerRule) rules.get(path.substring(path.lastIndexOf('.') + 1));
		TagHandlerContext context = new TagHandlerContext(path);
		InputStream in = S2ContainerFactory.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new IllegalArgumentException(path + " is not on the class path");
		}
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(in,
					new SaxHandler(rule != null ? rule : new S2ContainerTagHandlerRule(), context));
			in.close();
		} catch (Exception e) {
			throw new IllegalArgumentException(path, e);
		}
		return (S2Container) context.pop();
	}

	/**
	 * Reads the file into a child of parent; a path that parent already includes is not read
	 * again, and its container is returned.
	 */
	public static S2Container include(S2Container parent, String path) {
		for (int i = 0; i < parent.getChildSize(); i++) {
			if (parent.getChild(i).getPath().equals(path)) {
				return parent.getChild(i);
			}
		}
		S2Container child = create(path);
		parent.include(child);
		return child;
	}

}
