/*
 * Holds an error code and message, as carried by NewResponse.
 */
package com.dream.tv.game.framework.request;

public class Error {
    public int code;
    public String message;
}
