// Stand-in for the Facebook SDK's exception-analysis upload callback under its shortened name.
package e.i.i0.c0;

public final class a implements e.i.o.Callback {
    private final c instrumentData;

    public a(c instrumentData) {
        this.instrumentData = instrumentData;
    }

    /** The report is removed once the Graph API has taken it. */
    @Override
    public void onCompleted(e.i.o.Response response) {
        if (response.error == null && response.jsonObject.optBoolean("success")) {
            instrumentData.clear();
        }
    }
}
