/*
 * Holds the play URL list for the process in one lazily created shared instance. setPlayUrlList
 * stores a copy of the given list, and getPlayUrlList returns that stored list, which is null
 * until the first set.
 */
package com.dream.tv.game.business.play.data;

import android.content.Context;

import com.dream.tv.game.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayDataManager {

	private static   PlayDataManager  instance;
	private Context mContext ;
	private List<String>  playUrlList ;  //播放url
	
	
	public static PlayDataManager getInstance(){
		if(instance == null){
			instance = new PlayDataManager();
		}
		
		return  instance;
	}

	/**
	 * 获取播放url列表
	 * @return the playUrlList
	 */
	public List<String> getPlayUrlList() {
		return playUrlList;
	}

	/**
	 * 设置播放url列表
	 * @param playUrlList the list to store
	 */
	public void setPlayUrlList(List<String> playUrlList) {
		// Copying keeps later changes to the caller's list out of the stored one; a null argument
		// throws here.
		List<String>  urls = new ArrayList<String>(playUrlList);
		
		LogUtil.debugLog("play url size :"+urls.size());
		this.playUrlList = urls;
	}
	
	
	
	
}
