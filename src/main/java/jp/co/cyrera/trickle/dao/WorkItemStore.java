/*
 * S2Dao-style DAO for work items, bound to S2DaoWorkItem through BEAN, offering lookup by id,
 * update and add.
 */
package jp.co.cyrera.trickle.dao;

import jp.co.cyrera.trickle.resource.WorkItem;
import jp.co.cyrera.trickle.resource.impl.S2DaoWorkItem;

public interface WorkItemStore {

	static final Class BEAN = S2DaoWorkItem.class;
	
	public WorkItem findWorkItem(Integer workItemId);
	static final String findWorkItem_ARGS = "workItemId";
	/**
	 * Matches a single WORK_ITEM_ID bound from the workItemId argument named in findWorkItem_ARGS.
	 */
	static final String findWorkItem_QUERY = "WORK_ITEM_ID=/*workItemId*/";
	
	public void update(WorkItem workItem);
	
	public void add(WorkItem workItem);
	
}
