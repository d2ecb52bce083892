/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.factory;

import org.seasar.framework.xml.TagHandler;

/**
 * Base of the handlers whose tags add an init method to the component def they sit in.
 */
public abstract class MethodTagHandler extends TagHandler {

}
