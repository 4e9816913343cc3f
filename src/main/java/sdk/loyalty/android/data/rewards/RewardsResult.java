/*
 * Holds the states of a rewards load. Loading is a single shared instance while the request runs,
 * and Loaded then carries the parsed list.
 */
package sdk.loyalty.android.data.rewards;

import com.meldelia.levelup.core.model.PurchasableReward;

import java.util.List;

/** The merchant's rewards as they load. */
public final class RewardsResult {
    private RewardsResult() {
    }

    public abstract static class State {
        /**
         * The private constructor limits subclasses to the nested Loading and Loaded.
         */
        private State() {
        }

        /** The request is still running. */
        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Loaded extends State {
            public final List<PurchasableReward> value;

            public Loaded(List<PurchasableReward> value) {
                this.value = value;
            }
        }
    }
}
