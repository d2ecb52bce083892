/*
 * Turns a result tag into a Result component and hands it to the enclosing transition. start
 * builds the definition with step, name and type properties and pushes it. end pops it and adds an
 * addResults init-method call to the component definition beneath it, passing the Result as a
 * child component argument.
 */
package jp.co.cyrera.trickle.factory;

import jp.co.cyrera.trickle.process.Result;

import org.seasar.framework.container.ArgDef;
import org.seasar.framework.container.ComponentDef;
import org.seasar.framework.container.PropertyDef;
import org.seasar.framework.container.factory.MethodTagHandler;
import org.seasar.framework.container.impl.ArgDefImpl;
import org.seasar.framework.container.impl.ComponentDefImpl;
import org.seasar.framework.container.impl.InitMethodDefImpl;
import org.seasar.framework.container.impl.PropertyDefImpl;
import org.seasar.framework.xml.TagHandlerContext;
import org.xml.sax.Attributes;

/**
 * resultを処理するtaghandler。 解析された情報をresultオブジェクトを作り、 transitionオブジェクトに設定する
 */
public class ResultTagHandler extends MethodTagHandler {

	/**
	 * このノードで解析した情報をスタックpushすれば、後続の処理により解析された情報をpopし、 設定できる
	 */
	public void start(TagHandlerContext context, Attributes attributes) {
		String step = attributes.getValue("step");
		String name = attributes.getValue("name");
		String type = attributes.getValue("type");
		String className = attributes.getValue("class");

		Class componentClass = null;

		// The component is named by the step attribute, not by name, so a result tag without step
		// yields a definition with a null component name.
		ComponentDef result = new ComponentDefImpl(Result.class, step);

		PropertyDef propertyDef = new PropertyDefImpl("step", step);
		result.addPropertyDef(propertyDef);

		propertyDef = new PropertyDefImpl("name", name);
		result.addPropertyDef(propertyDef);

		propertyDef = new PropertyDefImpl("type", type);
		result.addPropertyDef(propertyDef);
		// スタックpush
		context.push(result);
	}

	/**
	 * matodとargを追加して、componentdefに追加する。 componentdefを更新するから,pushする必要ない
	 */
	public void end(TagHandlerContext context, String body) {
		ComponentDef result = (ComponentDef) context.pop();

		InitMethodDefImpl initMethodDefImpl = new InitMethodDefImpl("addResults");
		ArgDef argDef = new ArgDefImpl();
		// The Result definition is nested inside the argument rather than registered in the
		// container, so it is reached only through this addResults call.
		argDef.setChildComponentDef(result);
		initMethodDefImpl.addArgDef(argDef);

		// peek keeps the transition definition on the stack so TransitionTagHandler.end can pop it
		// afterwards.
		ComponentDef transition = (ComponentDef) context.peek();
		transition.addInitMethodDef(initMethodDefImpl);

	}

}
