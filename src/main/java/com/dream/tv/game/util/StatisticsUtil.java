/*
 * Reports a title-click analytics event through MobclickAgent, choosing the event id from an
 * integer fragment type.
 */
package com.dream.tv.game.util;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计工具类
 */

public class StatisticsUtil {

    /**
     * Type codes run from 0 to 6, and each one maps to a single event id in statisticsTitleEnter.
     */
    public static final int FRAGMENT_TYPE_YXLM = 0;
    public static final int FRAGMENT_TYPE_DOTA = 1;
    public static final int FRAGMENT_TYPE_TVGAME = 2;
    public static final int FRAGMENT_TYPE_NETGAME = 3;
    public static final int FRAGMENT_TYPE_RMSY = 4;
    public static final int FRAGMENT_TYPE_ZY = 5;
    public static final int FRAGMENT_TYPE_HARDWARE = 6;

    /**
     * 按标题类型上报点击标题的统计事件
     */
    public static void statisticsTitleEnter(int type, Activity activity) {

        // For example, type 4 (FRAGMENT_TYPE_RMSY) sends title_shouyou. Values outside 0 to 6 go
        // to default and send nothing.
        switch (type) {
            case FRAGMENT_TYPE_YXLM:
                // The activity is passed to MobclickAgent as the context for the event.
                MobclickAgent.onEvent(activity, "title_yxlm");
                break;

            case FRAGMENT_TYPE_DOTA:
                MobclickAgent.onEvent(activity, "title_dota");
                break;

            case FRAGMENT_TYPE_TVGAME:
                MobclickAgent.onEvent(activity, "title_tvgame");
                break;

            case FRAGMENT_TYPE_NETGAME:
                MobclickAgent.onEvent(activity, "title_netgame");
                break;

            case FRAGMENT_TYPE_RMSY:
                MobclickAgent.onEvent(activity, "title_shouyou");
                break;

            case FRAGMENT_TYPE_ZY:
                MobclickAgent.onEvent(activity, "title_zy");
                break;

            case FRAGMENT_TYPE_HARDWARE:
                MobclickAgent.onEvent(activity, "title_hardware");
                break;
            default:
                break;
        }

    }





}
