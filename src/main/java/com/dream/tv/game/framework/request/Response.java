package com.dream.tv.game.framework.request;

/**
 * 回复
 */
public class Response<T> {
}
