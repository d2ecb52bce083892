/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.xml;

import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Drives the tag handlers that a rule maps the elements of a SAX read to.
 */
public class SaxHandler extends DefaultHandler {

	private TagHandlerRule rule;

	private TagHandlerContext context;

	private String path = "";

	private LinkedList bodies = new LinkedList();

	public SaxHandler(TagHandlerRule rule, TagHandlerContext context) {
		this.rule = rule;
		this.context = context;
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
		path = path + "/" + qName;
		bodies.addFirst(new StringBuffer());
		getTagHandler(qName).start(context, attributes);
	}

	public void characters(char[] ch, int start, int length) {
		((StringBuffer) bodies.getFirst()).append(ch, start, length);
	}

	public void endElement(String uri, String localName, String qName) throws SAXException {
		String body = bodies.removeFirst().toString().trim();
		TagHandler tagHandler = getTagHandler(qName);
		tagHandler.appendBody(context, body);
		tagHandler.end(context, body);
		path = path.substring(0, path.lastIndexOf('/'));
	}

	private TagHandler getTagHandler(String qName) throws SAXException {
		TagHandler tagHandler = rule.getTagHandler(path, qName);
		if (tagHandler == null) {
			throw new SAXException("no tag handler for " + path + " in " + context.getPath());
		}
		return tagHandler;
	}

}
