/*
 * Checks that both the view's own click and a kind-1 RewardClickListener pass the bound reward to
 * the view's listener, and that unset state throws.
 */
package app.client.mobile.features.rewards.purchase;

import com.meldelia.levelup.core.model.PurchasableReward;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class RewardClickListenerTest {
    private final RewardItemView view = new RewardItemView(RuntimeEnvironment.getApplication());

    @Test
    public void bothKindsHandTheViewsRewardToItsListener() {
        List<PurchasableReward> picked = new ArrayList<>();
        PurchasableReward reward = new PurchasableReward(1, "Free coffee", "Any size", null);
        view.bind(reward, picked::add);
        view.performClick();
        // Kind 1 hands over the same reward as the view's own click, so picked holds it twice;
        // kind 2 throws NullPointerException instead.
        new RewardClickListener(1, view).onClick(view);
        assertEquals(List.of(reward, reward), picked);
        assertThrows(NullPointerException.class, () -> new RewardClickListener(2, view).onClick(view));
    }

    @Test
    public void aViewWithoutListenerOrRewardFails() {
        // On an unbound view the listener and reward are unset, so clicking throws
        // UninitializedPropertyAccessException. Setting only the listener still makes the kind-1
        // listener throw, because the reward stays unset.
        assertThrows(UninitializedPropertyAccessException.class, view::performClick);
        view.listener = reward -> { };
        assertThrows(UninitializedPropertyAccessException.class, () -> new RewardClickListener(1, view).onClick(view));
    }
}
