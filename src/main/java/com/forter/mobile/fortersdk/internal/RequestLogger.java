/*
 * An interceptor that formats a request's URL and, for a StringRequest, its body into log text,
 * cutting each to at most 250 characters. It then returns null.
 */
package com.forter.mobile.fortersdk.internal;

public final class RequestLogger implements RequestInterceptor {
	
	// Builds the log text for a queued request without emitting it.
	@Override
    public final NetworkRequest intercept(NetworkRequest request) {
        String url = request.url;
		// A 300-character URL keeps its first 250 characters, while a 40-character URL stays
		// whole; the body is cut the same way.
		int cappedLength = url.length() > 250 ? 250 : url.length();
		url = url.substring(0, cappedLength);
        String.valueOf(request.code);
        new StringBuilder().append("Queueing Request to ").append(url).append(" \n");
        if (request instanceof StringRequest) {
            StringRequest stringRequest = (StringRequest) request;
			String body = stringRequest.body;
			cappedLength = body.length() > 250 ? 250 : body.length();
			body = body.substring(0, cappedLength);
            new StringBuilder().append("\n Body: \n").append(body);
        }
        return null;
    }
}
