/*
 * Generic response; Gson maps the JSON field "rtn" to returnCode.
 */
package com.dream.tv.game.data;

import com.google.gson.annotations.SerializedName;

public class JsonpResponse<T> {

    @SerializedName("rtn")
    public int returnCode;
    
    public T data;
    
}
