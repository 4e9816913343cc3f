/*
 * Builds the campaign's v15 URL from the base URL setting, fetches it through the retriever, which
 * checks its cache first, and parses the JSON into the given model with ApiClient.GSON. A failed
 * request surfaces as IOException, which includes ApiException for answers outside 2xx.
 */
package platform.android.core.util.cache.source;

import android.content.Context;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;

import platform.android.core.data.api.ApiClient;
import platform.android.core.util.cache.CacheRetriever;

import java.io.IOException;

/** Reads a campaign's representation from the API: GET v15/campaigns/{id}/{representation}. */
public final class CampaignCacheDataSource {
    private final Context context;
    private final CacheRetriever retriever;

    public CampaignCacheDataSource(Context context, CacheRetriever retriever) {
        // Keeps the application context, so holding this source does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.retriever = retriever;
    }

    public <T> T getCampaign(long campaignId, CampaignRepresentationType type, Class<T> model) throws IOException {
        String url = ApiClient.url(context, "v15", "campaigns/" + campaignId + "/" + type.getApiName());
        return ApiClient.GSON.fromJson(retriever.retrieve(url), model);
    }
}
