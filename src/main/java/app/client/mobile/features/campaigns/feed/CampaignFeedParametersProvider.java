/*
 * Supplies Koin definition parameters on demand. Invoking it wraps its single target with
 * parametersOf, where the target is a CampaignFeedViewModel for kind 0 or a Fragment for kind 1.
 */
package app.client.mobile.features.campaigns.feed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Kind 0 expects a CampaignFeedViewModel target and kind 1 a Fragment; any other kind throws a
 * NullPointerException when invoked.
 */
public final class CampaignFeedParametersProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public CampaignFeedParametersProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target is cast only here at invoke time, so a target of the wrong class for its kind
        // fails with ClassCastException then, not at construction.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Fragment fragment = (Fragment) this.target;
                return DefinitionParametersKt.parametersOf(fragment);
            }
            throw null;
        }
        CampaignFeedViewModel campaignFeedViewModel = (CampaignFeedViewModel) this.target;
        return DefinitionParametersKt.parametersOf(campaignFeedViewModel);
    }
}
