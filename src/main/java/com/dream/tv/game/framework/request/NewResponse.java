/*
 * Generic response envelope holding an API version string, an array of data items and an Error.
 */
package com.dream.tv.game.framework.request;

public class NewResponse<T> {

    public String apiVersion;
    public T[] data;
    public Error error;
}
