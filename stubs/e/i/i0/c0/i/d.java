// Stand-in for the Facebook SDK's error report upload callback under its shortened name.
package e.i.i0.c0.i;

import java.util.ArrayList;

public final class d implements e.i.o.Callback {
    private final ArrayList<a> reports;

    public d(ArrayList<a> reports) {
        this.reports = reports;
    }

    /** The reports are removed once the Graph API has taken them. */
    @Override
    public void onCompleted(e.i.o.Response response) {
        if (response.error == null && response.jsonObject.optBoolean("success")) {
            for (a report : reports) {
                report.clear();
            }
        }
    }
}
