/*
 * String keys shared between components: a broadcast action name and Intent extra keys for a
 * video's type, title, from, id and detail id.
 */
package com.dream.tv.game.util;

public class Constants {

    public static final String BROASDCAST_ACTION_NAME = "broasdcast_action_name";

    public static final String INTENT_KEY_VIDEO_TYPE = "intent_key_video_type";
    public static final String INTENT_KEY_VIDEO_TITLE = "intent_key_video_title";
    public static final String INTENT_KEY_VIDEO_FROM = "intent_key_video_from";
    public static final String INTENT_KEY_VIDEO_ID = "intent_key_video_id";
    public static final String INTENT_KEY_VIDEO_DETAIL_ID = "intent_key_video_detail_id";
}
