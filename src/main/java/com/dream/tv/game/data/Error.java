/*
 * Error code and message, held by Response and NewResponse.
 */
package com.dream.tv.game.data;

public class Error {

    public int code;
    
    public String message;
}
