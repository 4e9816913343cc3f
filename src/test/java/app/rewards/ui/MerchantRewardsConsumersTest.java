/*
 * Tests the rewards result and error consumers against the list view of a merchant rewards
 * fragment. A loaded state lists one child per reward; a later loading state or error empties the
 * list again.
 */
package app.rewards.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meldelia.levelup.core.model.PurchasableReward;
import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.loyalty.android.data.rewards.RewardsResult;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MerchantRewardsConsumersTest {
    private final ModularMerchantRewardsFragment fragment = new ModularMerchantRewardsFragment();
    /**
     * onCreateView is called directly with no container, and its root is the list whose children
     * are counted.
     */
    private final ViewGroup list = (ViewGroup) fragment.onCreateView(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
    /**
     * Two rewards, so a loaded list has two children.
     */
    private final RewardsResult.State loaded = new RewardsResult.State.Loaded(
            List.of(new PurchasableReward(1, "Free coffee", "Any size", null), new PurchasableReward(2, "Pastry", "", 300L)));

    @Test
    public void loadedRewardsAreListedAndAStateStillLoadingListsNone() throws Exception {
        MerchantRewardsResultConsumer<Object> consumer = new MerchantRewardsResultConsumer<>(fragment);
        consumer.accept(loaded);
        assertEquals(2, list.getChildCount());
        // Loading after a load clears the earlier rows instead of keeping them.
        consumer.accept(RewardsResult.State.Loading.INSTANCE);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void anErrorListsNone() throws Exception {
        // Rewards are loaded first, so emptying the list on error can be seen.
        new MerchantRewardsResultConsumer<>(fragment).accept(loaded);
        new MerchantRewardsErrorConsumer<>(fragment).accept(new IOException("offline"));
        assertEquals(0, list.getChildCount());
    }
}
