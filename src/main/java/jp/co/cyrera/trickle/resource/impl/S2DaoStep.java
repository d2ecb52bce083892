/*
 * Adds constant annotations in the form S2Dao reads: TABLE names the STEP table and each
 * property_COLUMN maps that property to a column. All behaviour is inherited from DefaultStep.
 */
package jp.co.cyrera.trickle.resource.impl;

public class S2DaoStep extends DefaultStep {

	public static final String TABLE = "STEP";
	public static final String workItemId_COLUMN = "WORK_ITEM_ID";
	public static final String stepId_COLUMN = "STEP_ID";
	public static final String owner_COLUMN = "OWNER";
	public static final String start_COLUMN = "START_DATE";
	public static final String end_COLUMN = "END_DATE";
	
}
