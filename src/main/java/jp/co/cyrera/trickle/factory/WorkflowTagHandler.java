package jp.co.cyrera.trickle.factory;

import org.seasar.framework.container.factory.ComponentsTagHandler;

/**
 * workflowを処理するtaghandler。
 * 定義ファイルのpathと、namespace属性のnamespaceを持つコンテナを作ってスタックにpushする。
 * activityはこのコンテナに"namespace/step"の名前で登録される
 */
public class WorkflowTagHandler extends ComponentsTagHandler {

}
