/*
 * Builds request URLs for four server endpoints and loads each response into a typed object
 * through URLLoader. Each public method fills its URL template, passes it through getRequestUrs to
 * add platform and version parameters, and gets the target type from a Gson TypeToken. It then
 * returns whatever loadObject yields. The base address can be overridden with the
 * dataproxy.serverurl system property. A single shared instance is handed out by getInstance.
 */
package com.dream.tv.game.framework.request;

import com.dream.tv.game.TvApplication;
import com.dream.tv.game.business.detail.data.VideoDetailPo;
import com.dream.tv.game.business.play.data.PlayUrlListPo;
import com.dream.tv.game.business.video.data.VideoInitPo;
import com.dream.tv.game.business.video.data.VideoListPo;
import com.dream.tv.game.util.PhoneUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Locale;

public class DataProxy {
    private static DataProxy sInstance = null;

    /**
     * Read once when the class loads, so setting the system property later does not change this or
     * the endpoint constants built from it.
     */
    public static final String SERVERURL = System.getProperty("dataproxy.serverurl", "http://203.0.113.10/"); // 正式
    public static final String APP_START_INIT_URL = SERVERURL + "igame/igameapi/gamevideoappstartinit"; // 客户端启动初始化
    public static final String QUERY_BLOG_USER_MOVIELIST = SERVERURL + "igame/igameapi/queryblogusermovielist?blog_uid=%s&page_no=%s&page_size=%s"; // 获取视频列表
    public static final String QUERY_MOVIE_DETAIL = SERVERURL + "igame/igameapi/querymoviedetail?movie_id=%s"; // 获取视频详情
    public static final String QUERY_REAL_PAYURL = SERVERURL + "igame/igameapi/queryrealpayurl?video_id=%s"; // 获取视频真实地址

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static DataProxy getInstance() {
        if(sInstance == null) {
            sInstance = new DataProxy();
        }
        return sInstance;
    }

    /**
     * 获取应用初始化数据
     */
    public VideoInitPo getAppVideoInit() {
        URLLoader loader = new URLLoader();
        // The anonymous TypeToken subclass supplies the Type that loadObject builds the result as.
        Type type = new TypeToken<VideoInitPo>() {}.getType();
        return loader.loadObject(getRequestUrs(APP_START_INIT_URL), type);
    }

    public VideoListPo getVideoList(String blog_uid, String page_no, String page_size) {
        URLLoader loader = new URLLoader();
        // The arguments fill the blog_uid, page_no and page_size slots in that order.
        String requestUrl = String.format(Locale.US, QUERY_BLOG_USER_MOVIELIST, blog_uid, page_no, page_size);
        Type type = new TypeToken<VideoListPo>() {}.getType();
        return loader.loadObject(getRequestUrs(requestUrl), type);

    }

    public VideoDetailPo getVideoDetail(String movieId){
        URLLoader loader = new URLLoader();
        String requestUrl = String.format(Locale.US, QUERY_MOVIE_DETAIL, movieId);
        Type type = new TypeToken<VideoDetailPo>() {}.getType();
        return loader.loadObject(getRequestUrs(requestUrl), type);
    }

    public PlayUrlListPo getRealPlayUrl(String videoId){
        URLLoader loader = new URLLoader();
        String requestUrl = String.format(Locale.US, QUERY_REAL_PAYURL, videoId);
        Type type = new TypeToken<PlayUrlListPo>() {}.getType();
        return loader.loadObject(getRequestUrs(requestUrl), type);
    }

    // 追加平台与版本号参数
    private String getRequestUrs(String formerUrl) {
        StringBuilder sb = new StringBuilder(formerUrl);
        // For example, the init URL has no query, so it gains ?Plat=android; the detail URL
        // already carries movie_id, so it gains &Plat=android instead.
        if(formerUrl.contains("?")) {
            sb.append("&Plat=").append("android");
        } else {
            sb.append("?Plat=").append("android");
        }
        // The version name is looked up again through PhoneUtil with TvApplication.context on
        // every request.
        sb.append("&ver=").append(PhoneUtil.getVerName(TvApplication.context));
        return sb.toString();
    }


}
