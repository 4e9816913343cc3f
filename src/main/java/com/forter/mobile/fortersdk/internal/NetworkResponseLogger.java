/*
 * A response listener that puts the request URL and the response status code into one message, and
 * the response body into a second. Neither string is stored, returned or written anywhere.
 */
package com.forter.mobile.fortersdk.internal;

import android.support.annotation.NonNull;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

public final class NetworkResponseLogger implements INetworkResponseListener {
		@Override
		public final void onResponse(@NonNull NetworkRequest request, @NonNull NetworkResponse response) {
        String sMe = request.url;
        int sMe2 = response.statusCode;
		new StringBuilder().append("\nRequest to [").append(sMe).append("] \n got response code from the server: ").append(sMe2);
        new StringBuilder().append("Server response: ").append(response.body).append("\n");
    }
}
