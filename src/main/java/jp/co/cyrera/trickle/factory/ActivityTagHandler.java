/*
 * Turns an activity tag into a container component. start builds a ComponentDef for the class
 * named in the class attribute, or for SequenceActivity when that attribute is absent, and gives
 * it step and status properties. It pushes the definition so that nested transition tags can
 * attach addTransition calls to it. end pops it and registers it in the S2Container that sits
 * directly beneath it on the stack.
 */
package jp.co.cyrera.trickle.factory;

import jp.co.cyrera.trickle.process.SequenceActivity;

import org.seasar.framework.container.ComponentDef;
import org.seasar.framework.container.PropertyDef;
import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.impl.ComponentDefImpl;
import org.seasar.framework.container.impl.PropertyDefImpl;
import org.seasar.framework.util.ClassUtil;
import org.seasar.framework.xml.TagHandler;
import org.seasar.framework.xml.TagHandlerContext;
import org.xml.sax.Attributes;

/**
 * activityを処理するtaghandler。
 * 
 */
public class ActivityTagHandler extends TagHandler {

	public ActivityTagHandler() {
	}

	/**
	 * このノードで解析した情報をスタックpushすれば、後続の処理により解析された情報をpopし、 設定できる
	 */
	public void start(TagHandlerContext context, Attributes attributes) {
		String className = attributes.getValue("class");
		Class componentClass = null;

		if (className != null) {
			componentClass = ClassUtil.forName(className);
		} else {
			componentClass = SequenceActivity.class;
		}

		// Both values are kept as strings in the property definitions; either is null when its
		// attribute is missing.
		String step = attributes.getValue("step");
		String status = attributes.getValue("status");

		ComponentDef activity = createComponentDef(context, componentClass,
				step, status);

		// スタックpush
		context.push(activity);

	}

	/**
	 * 解析したactivityのComponentDefをコンテナに登録する
	 */
	public void end(TagHandlerContext context, String body) {
		ComponentDef componentDef = (ComponentDef) context.pop();
		// peek leaves the container on the stack for the enclosing tag; the stack must hold the
		// container directly under the activity.
		S2Container container = (S2Container) context.peek();

		container.register(componentDef);
	}

	/**
	 * Activityの一般プロパティを設定する。 Activity共通のcomponentDefを作るメソッド。
	 * 
	 * @param context
	 * @param componentClass
	 * @param step
	 * @param status
	 */
	protected ComponentDef createComponentDef(TagHandlerContext context,
			Class componentClass, String step, String status) {
		S2Container container = (S2Container) context.peek();
		// The component is named namespace plus step: namespace wf and step 10 give "wf/10", and a
		// missing step gives "wf/null". Two activities with the same step in one file therefore
		// share a name.
		ComponentDef activity = new ComponentDefImpl(componentClass,
				container.getNamespace() + "/" + step);
		PropertyDef propertyDef = new PropertyDefImpl("step", step);
		activity.addPropertyDef(propertyDef);

		propertyDef = new PropertyDefImpl("status", status);
		activity.addPropertyDef(propertyDef);

		return activity;
	}

}
