/*
 * Adds S2Dao constant annotations mapping work item properties to the WORK_ITEM table and its
 * columns. All behaviour is inherited from DefaultWorkItem.
 */
package jp.co.cyrera.trickle.resource.impl;

public class S2DaoWorkItem extends DefaultWorkItem {

	public static final String TABLE = "WORK_ITEM";
	public static final String workItemId_COLUMN = "WORK_ITEM_ID";
	public static final String workFlowName_COLUMN = "WORKFLOW_NAME";
	public static final String start_COLUMN = "START_DATE";
	public static final String end_COLUMN = "END_DATE";
	
}
