// Stand-in for the Facebook SDK's GraphRequestBatch.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public final class GraphRequestBatch {
    private final List<GraphRequest> requests;

    public GraphRequestBatch(List<GraphRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }

    /** The requests run in order on the SDK's executor, each callback after its request. */
    public void executeAsync() {
        FacebookSdk.executor.execute(() -> {
            for (GraphRequest request : requests) {
                GraphResponse response = request.execute();
                if (request.callback != null) {
                    request.callback.onCompleted(response);
                }
            }
        });
    }
}
