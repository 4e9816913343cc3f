package sdk.loyalty.android.data.rewards;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.meldelia.levelup.core.model.PurchasableReward;

import io.reactivex.Observable;
import platform.android.core.data.api.ApiClient;

import java.util.List;

/** The merchant's rewards from the platform API. */
public final class RewardsRepository {
    private final Context context;

    public RewardsRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Loading, then the rewards once they are read; or the error. The request runs when subscribed to. */
    public Observable<RewardsResult.State> getRewards() {
        return Observable.<RewardsResult.State>just(RewardsResult.State.Loading.INSTANCE)
                .concatWith(Observable.fromCallable(() -> new RewardsResult.State.Loaded(ApiClient.GSON.fromJson(
                        ApiClient.send("GET", ApiClient.url(context, "v15", "rewards"), null),
                        new TypeToken<List<PurchasableReward>>() { }.getType()))));
    }
}
