/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container.factory;

import org.seasar.framework.container.ComponentDef;
import org.seasar.framework.container.PropertyDef;
import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.impl.ComponentDefImpl;
import org.seasar.framework.container.impl.PropertyDefImpl;
import org.seasar.framework.util.ClassUtil;
import org.seasar.framework.xml.TagHandler;
import org.seasar.framework.xml.TagHandlerContext;
import org.seasar.framework.xml.TagHandlerRule;
import org.xml.sax.Attributes;

/**
 * The dicon tags: components, include, component (class, name, instance="prototype"), property
 * (name, the body an expression) and aspect (the body the interceptor component's name).
 */
public class S2ContainerTagHandlerRule extends TagHandlerRule {

	public S2ContainerTagHandlerRule() {
		addTagHandler("/components", new ComponentsTagHandler());
		addTagHandler("/components/include", new IncludeTagHandler());
		addTagHandler("component", new TagHandler() {
			public void start(TagHandlerContext context, Attributes attributes) {
				ComponentDefImpl componentDef = new ComponentDefImpl(ClassUtil.forName(attributes
						.getValue("class")), attributes.getValue("name"));
				componentDef.setSingleton(!"prototype".equals(attributes.getValue("instance")));
				context.push(componentDef);
			}

			public void end(TagHandlerContext context, String body) {
				ComponentDef componentDef = (ComponentDef) context.pop();
				((S2Container) context.peek()).register(componentDef);
			}
		});
		addTagHandler("property", new TagHandler() {
			public void start(TagHandlerContext context, Attributes attributes) {
				context.push(new PropertyDefImpl(attributes.getValue("name"), null));
			}

			public void end(TagHandlerContext context, String body) {
				PropertyDef propertyDef = (PropertyDef) context.pop();
				propertyDef.setExpression(body);
				((ComponentDef) context.peek()).addPropertyDef(propertyDef);
			}
		});
		addTagHandler("aspect", new TagHandler() {
			public void end(TagHandlerContext context, String body) {
				((ComponentDef) context.peek()).setAspect(body);
			}
		});
	}

}
