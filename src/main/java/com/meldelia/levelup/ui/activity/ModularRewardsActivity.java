package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;
import com.meldelia.levelup.ui.fragment.rewards.ModularStatusLevelFragment;
import com.saxbyscoffee.android.app.R;

/**
 * The rewards screen: the loyalty progress card above the status ladder, for the loyalty and
 * status (level) campaigns named by the Intent. Brands swap in their own fragments by overriding
 * the two create methods.
 */
public class ModularRewardsActivity extends BaseActivity {
    public static final String EXTRA_LOYALTY_ID = "loyalty_id";
    public static final String EXTRA_LEVEL_ID = "level_id";
    public static final String EXTRA_REWARDS_INFO_DESCRIPTION = "rewards_info_description";
    public static final String EXTRA_REWARDS_INFO_DESTINATION = "rewards_info_destination";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_modular_rewards);
        // After a restart the fragment manager brings the fragments back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.levelup_modular_rewards_loyalty_container, createLoyaltyProgressFragment(), null)
                    .replace(R.id.levelup_modular_rewards_status_container, createStatusLevelFragment(), null)
                    .commit();
        }
    }

    public Fragment createLoyaltyProgressFragment() {
        ModularLoyaltyProgressFragment fragment = new ModularLoyaltyProgressFragment();
        fragment.putArguments(new Bundle(), getLoyaltyId(), getLevelId(),
                getIntent().getStringExtra(EXTRA_REWARDS_INFO_DESCRIPTION),
                getIntent().getStringExtra(EXTRA_REWARDS_INFO_DESTINATION));
        return fragment;
    }

    public Fragment createStatusLevelFragment() {
        ModularStatusLevelFragment fragment = new ModularStatusLevelFragment();
        Bundle arguments = new Bundle();
        Long levelId = getLevelId();
        if (levelId != null) {
            arguments.putLong(ModularStatusLevelFragment.CAMPAIGN_ID_ARG, levelId);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Null when the Intent names no loyalty campaign. */
    public Long getLoyaltyId() {
        return getIntent().hasExtra(EXTRA_LOYALTY_ID) ? getIntent().getLongExtra(EXTRA_LOYALTY_ID, 0L) : null;
    }

    /** Null when the Intent names no status campaign. */
    public Long getLevelId() {
        return getIntent().hasExtra(EXTRA_LEVEL_ID) ? getIntent().getLongExtra(EXTRA_LEVEL_ID, 0L) : null;
    }
}
