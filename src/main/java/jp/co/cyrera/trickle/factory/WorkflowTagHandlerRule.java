/*
 * Parsing rule for workflow definition files. It extends the standard Seasar container rule with
 * handlers for the workflow root and for activity, transition, action and result tags, plus
 * include under the root.
 */
package jp.co.cyrera.trickle.factory;

import org.seasar.framework.container.factory.IncludeTagHandler;
import org.seasar.framework.container.factory.S2ContainerTagHandlerRule;

/**
 * 解析ルールと各ノードのtaghandersを定義したruleクラス。
 */
public class WorkflowTagHandlerRule extends S2ContainerTagHandlerRule {

	public WorkflowTagHandlerRule() {
		addTagHandler("/workflow", new WorkflowTagHandler());
		// Paths beginning with / match only at that position, while bare tag names match the tag
		// wherever it is nested.
		addTagHandler("activity", new ActivityTagHandler());
		addTagHandler("transition", new TransitionTagHandler());
		addTagHandler("action", new ActionTagHandler());
		addTagHandler("result", new ResultTagHandler());
		addTagHandler("/workflow/include", new IncludeTagHandler());

	}
}
