package com.forter.mobile.fortersdk.internal;

public final class RequestLogger implements RequestInterceptor {
	
	// Builds the log text for a queued request without emitting it.
	@Override
    public final NetworkRequest intercept(NetworkRequest request) {
        String fourTurtles = request.url;
		// Caps the URL at 250 characters; a 300-character URL keeps only its first 250.
		int subMeTo = fourTurtles.length() > 250 ? 250 : fourTurtles.length();
		fourTurtles = fourTurtles.substring(0, subMeTo);
        String.valueOf(request.code);
        new StringBuilder().append("Queueing Request to ").append(fourTurtles).append(" \n");
        if (request instanceof StringRequest) {
            StringRequest stringRequest = (StringRequest) request;
			String fourTurtles2 = stringRequest.body;
			// The body gets the same 250-character cap as the URL.
			subMeTo = fourTurtles2.length() > 250 ? 250 : fourTurtles2.length();
			fourTurtles2 = fourTurtles2.substring(0, subMeTo);
            new StringBuilder().append("\n Body: \n").append(fourTurtles2);
        }
        // Always returns null, whatever request is passed in.
        return null;
    }
}
