/*
 * Like Response, except that data holds an array of T.
 */
package com.dream.tv.game.data;

public class NewResponse<T> {

	public Error error;
	public T[] data;
	public String apiVersion;
}
