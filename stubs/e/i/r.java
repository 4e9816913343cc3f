// Stand-in for the Facebook SDK's GraphRequestBatch under its shortened name.
package e.i;

import java.util.ArrayList;
import java.util.List;

public final class r {
    private final List<o> requests;

    public r(List<o> requests) {
        this.requests = new ArrayList<>(requests);
    }

    /** executeAsync: the requests run in order on the SDK's executor, each callback after its request. */
    public void a() {
        k.executor.execute(() -> {
            for (o request : requests) {
                o.Response response = request.execute();
                if (request.callback != null) {
                    request.callback.onCompleted(response);
                }
            }
        });
    }
}
