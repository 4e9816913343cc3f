// Stand-in for the Facebook SDK's GraphResponse: the Graph API's answer, its JSON body, or the error that stopped it.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    public final JSONObject jsonObject;
    public final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }
}
