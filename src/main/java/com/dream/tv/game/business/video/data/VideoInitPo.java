/*
 * Holds the video menu tree: root menus, each with images for its display states and its own
 * submenus, all identified by an integer code and a name.
 */
package com.dream.tv.game.business.video.data;

import com.dream.tv.game.framework.data.BasePo;

public class VideoInitPo extends BasePo {

    public static class RootMenu {
        public int code;
        public String name;
        public String pic;
        public String pic_browsing;
        public String pic_selected;
        public SubMenu[] subMenu;
    }

    public static class SubMenu extends BasePo {
        public int code;
        public String name;
        public String pic;
    }

    public RootMenu[] data;
}
