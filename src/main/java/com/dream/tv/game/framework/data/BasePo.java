/*
 * Base data object holding a request status, a status detail and a function string, plus a
 * client-side selection flag.
 */
package com.dream.tv.game.framework.data;

public class BasePo {

    public int status; // 请求状态
    public String statusDetail;// 可能是错误原因
    public String function;

    private boolean checked; // 是否被选中

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
