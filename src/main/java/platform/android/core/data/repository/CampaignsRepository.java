/*
 * Each getter names one representation type and its model class, then hands both to load, which
 * defers the fetch to CampaignCacheDataSource.getCampaign until someone subscribes. The repository
 * adds no threading of its own, so the work runs on whatever scheduler the subscriber picks. An
 * IOException thrown by the fetch reaches subscribers as onError.
 */
package platform.android.core.data.repository;

import android.content.Context;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import io.reactivex.Observable;
import platform.android.core.util.cache.source.CampaignCacheDataSource;

/**
 * Campaigns by id, in the representation asked for. Each load runs when subscribed to and emits
 * the campaign once, or the error.
 */
public final class CampaignsRepository {
    /**
     * This is the only collaborator, and every load goes through it.
     */
    private final CampaignCacheDataSource dataSource;

    public CampaignsRepository(Context context, CampaignCacheDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Reads the campaign id as the ITEM_BASED_LOYALTY representation and parses it into the
     * item-based loyalty model.
     */
    public Observable<CampaignRepresentationItemBasedLoyaltyV1> getLoyaltyById(long id) {
        return load(id, CampaignRepresentationType.ITEM_BASED_LOYALTY, CampaignRepresentationItemBasedLoyaltyV1.class);
    }

    public Observable<CampaignRepresentationSpendBasedLoyaltyV1> getSpendBasedLoyaltyById(long id) {
        return load(id, CampaignRepresentationType.SPEND_BASED_LOYALTY, CampaignRepresentationSpendBasedLoyaltyV1.class);
    }

    public Observable<CampaignRepresentationVisitBasedLoyaltyV1> getVisitBasedLoyaltyById(long id) {
        return load(id, CampaignRepresentationType.VISIT_BASED_LOYALTY, CampaignRepresentationVisitBasedLoyaltyV1.class);
    }

    public Observable<CampaignRepresentationSpendBasedStatusV1> getSpendBasedStatusById(long id) {
        return load(id, CampaignRepresentationType.SPEND_BASED_STATUS, CampaignRepresentationSpendBasedStatusV1.class);
    }

    public Observable<CampaignRepresentationVisitBasedStatusV1> getVisitBasedStatusById(long id) {
        return load(id, CampaignRepresentationType.VISIT_BASED_STATUS, CampaignRepresentationVisitBasedStatusV1.class);
    }

    /**
     * fromCallable runs the fetch again on each subscription, so two subscribers cause two
     * getCampaign calls, though the retriever's cache may answer the second one. A null result
     * from the data source makes fromCallable signal an error instead of emitting.
     */
    private <T> Observable<T> load(long id, CampaignRepresentationType type, Class<T> model) {
        return Observable.fromCallable(() -> dataSource.getCampaign(id, type, model));
    }
}
