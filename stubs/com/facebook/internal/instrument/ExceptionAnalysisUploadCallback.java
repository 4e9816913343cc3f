// Stand-in for the Facebook SDK's exception-analysis upload callback.
package com.facebook.internal.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class ExceptionAnalysisUploadCallback implements GraphRequest.Callback {
    private final InstrumentData instrumentData;

    public ExceptionAnalysisUploadCallback(InstrumentData instrumentData) {
        this.instrumentData = instrumentData;
    }

    /** The report is removed once the Graph API has taken it. */
    @Override
    public void onCompleted(GraphResponse response) {
        if (response.error == null && response.jsonObject.optBoolean("success")) {
            instrumentData.clear();
        }
    }
}
