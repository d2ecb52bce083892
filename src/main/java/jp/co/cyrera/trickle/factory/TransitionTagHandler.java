/*
 * Builds a transition component from a transition tag and wires it into its activity. start
 * creates a ComponentDef for the class named in the class attribute, or DefaultTransition, with id
 * and name properties. It pushes that definition so nested action and result tags can add init
 * methods to it. end pops it and adds an addTransition call carrying it to the activity definition
 * below.
 */
package jp.co.cyrera.trickle.factory;

import jp.co.cyrera.trickle.process.DefaultTransition;

import org.seasar.framework.container.ArgDef;
import org.seasar.framework.container.ComponentDef;
import org.seasar.framework.container.PropertyDef;
import org.seasar.framework.container.factory.MethodTagHandler;
import org.seasar.framework.container.impl.ArgDefImpl;
import org.seasar.framework.container.impl.ComponentDefImpl;
import org.seasar.framework.container.impl.InitMethodDefImpl;
import org.seasar.framework.container.impl.PropertyDefImpl;
import org.seasar.framework.util.ClassUtil;
import org.seasar.framework.xml.TagHandlerContext;
import org.xml.sax.Attributes;

/**
 * transitionを処理するtaghandler。
 * 
 */
public class TransitionTagHandler extends MethodTagHandler {

	/**
	 * このノードで解析した情報をスタックpushすれば、後続の処理により解析された情報をpopし、 設定できる
	 */
	public void start(TagHandlerContext context, Attributes attributes) {
		String id = attributes.getValue("id");
		String name = attributes.getValue("name");
		String className = attributes.getValue("class");

		Class componentClass = null;

		if (className != null) {
			componentClass = ClassUtil.forName(className);
		} else {
			componentClass = DefaultTransition.class;
		}
		// The raw id attribute names the component and also becomes the id property.
		// Activity.addTransition keys transitions by that id, so with DefaultTransition a repeated
		// id in one activity replaces the earlier transition.
		ComponentDef transition = new ComponentDefImpl(componentClass, id);

		PropertyDef propertyDef = new PropertyDefImpl("id", id);
		transition.addPropertyDef(propertyDef);

		propertyDef = new PropertyDefImpl("name", name);
		transition.addPropertyDef(propertyDef);

		// スタックpush
		context.push(transition);
	}

	/*
	 * matodとargを追加して、componentdefに追加する。 componentdefを更新するから,pushする必要ない
	 */
	public void end(TagHandlerContext context, String body) {
		ComponentDef transition = (ComponentDef) context.pop();

		InitMethodDefImpl initMethodDefImpl = new InitMethodDefImpl("addTransition");
		ArgDef argDef = new ArgDefImpl();
		argDef.setChildComponentDef(transition);
		initMethodDefImpl.addArgDef(argDef);

		// The activity definition stays on the stack for ActivityTagHandler.end to pop and
		// register.
		ComponentDef activity = (ComponentDef) context.peek();
		activity.addInitMethodDef(initMethodDefImpl);

	}
}
