/*
 * Data object whose data field wraps the play URLs as the playList array.
 */
package com.dream.tv.game.business.play.data;

import com.dream.tv.game.framework.data.BasePo;

public class PlayUrlListPo extends BasePo {

	
	public PlayList data ;
	
	
	//列表、
	public static class PlayList extends BasePo{
		public String[] playList ;
	}
	
}
