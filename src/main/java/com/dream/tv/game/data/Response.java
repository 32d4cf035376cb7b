/*
 * Generic response holding an Error, a single data value of type T and an API version string.
 */
package com.dream.tv.game.data;

public class Response<T> {

	public Error error;
	public T data;
	public String apiVersion;
}
