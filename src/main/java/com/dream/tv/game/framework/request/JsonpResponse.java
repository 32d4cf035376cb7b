/*
 * Generic wrapper whose returnCode is read from the JSON key rtn.
 */
package com.dream.tv.game.framework.request;

import com.google.gson.annotations.SerializedName;

public class JsonpResponse<T> {

    @SerializedName("rtn")
    public int returnCode;
    public T data;

}
