/*
 * A mutable holder for a response code plus a title and a message.
 */
package com.forter.mobile.fortersdk.internal;

public final class ResponseHolder
{
	public int code;
	public String title, message;
	public ResponseHolder(int _code) { code = _code; }
}
