/*
 * S2Dao-style DAO for step records. BEAN binds it to S2DaoStep, and the _ARGS and _QUERY constants
 * give findAll's parameter name and its WHERE clause.
 */
package jp.co.cyrera.trickle.dao;

import java.util.List;

import jp.co.cyrera.trickle.resource.Step;
import jp.co.cyrera.trickle.resource.impl.S2DaoStep;

public interface StepStore {

	static final Class BEAN = S2DaoStep.class;

	public List findAll(Integer workItemId);
	static final String findAll_ARGS = "workItemId";
	static final String findAll_QUERY = "WORK_ITEM_ID=/*workItemId*/ ORDER BY START_DATE";
	
	public void add(Step step);
	
	public void update(Step step);
	
}
