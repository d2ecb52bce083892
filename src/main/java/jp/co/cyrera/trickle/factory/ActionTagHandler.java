/*
 * Turns each action tag of a workflow definition into an addAction init-method call on the
 * enclosing component. start pushes the method definition with its single argument, and appendBody
 * may fill that argument from the tag text. end pops the definition and attaches it to the
 * ComponentDef just below it on the parse stack, so the enclosing tag's handler must have pushed a
 * ComponentDef.
 */
package jp.co.cyrera.trickle.factory;

import org.seasar.framework.container.ArgDef;
import org.seasar.framework.container.ComponentDef;
import org.seasar.framework.container.InitMethodDef;
import org.seasar.framework.container.factory.MethodTagHandler;
import org.seasar.framework.container.impl.ArgDefImpl;
import org.seasar.framework.container.impl.InitMethodDefImpl;
import org.xml.sax.Attributes;
import org.seasar.framework.xml.TagHandlerContext;

/**
 * 各アクションを処理するtaghandler。
 * addActionの初期化メソッド定義を作り、親のComponentDefに追加する
 */
public class ActionTagHandler extends MethodTagHandler {

	/**
	 * このノードで解析したdefinitionをスタックpushすれば、
	 * 後続の処理により解析された定義をpopできる
	 */
	public void start(TagHandlerContext context, Attributes attributes) {
		InitMethodDef methodDef = new InitMethodDefImpl("addAction");
		String shell = attributes.getValue("shell");
		// addAction gets one argument: the shell attribute's expression, or else the tag body's,
		// which appendBody sets.
		ArgDef argDef = new ArgDefImpl();
		argDef.setExpression(shell);
		methodDef.addArgDef(argDef);

		context.push(methodDef);
	}

	public void appendBody(TagHandlerContext context, String body) {
		// Popping and pushing back the same definition leaves the stack as start left it, so end
		// still finds it on top.
		InitMethodDef methodDef = (InitMethodDef) context.pop();
		// The body is ignored when shell was given.
		if (methodDef.getArgDef(0).getExpression() == null) {
			methodDef.getArgDef(0).setExpression(body);
		}
		context.push(methodDef);

	}

	public void end(TagHandlerContext context, String body) {
		InitMethodDef methodDef = (InitMethodDef) context.pop();
		// peek, not pop: the enclosing component definition, such as a transition, stays on the
		// stack for its own end handler.
		ComponentDef componentDef = (ComponentDef) context.peek();
		componentDef.addInitMethodDef(methodDef);
	}

}
