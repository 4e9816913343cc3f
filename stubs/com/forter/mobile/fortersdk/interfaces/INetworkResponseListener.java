// Stand-in for the Forter SDK's response listener interface.
package com.forter.mobile.fortersdk.interfaces;

import com.forter.mobile.fortersdk.internal.NetworkRequest;
import com.forter.mobile.fortersdk.internal.NetworkResponse;

public interface INetworkResponseListener {
    void onResponse(NetworkRequest request, NetworkResponse response);
}
