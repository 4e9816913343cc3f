package com.meldelia.levelup.ui.screen.faq.view.contact;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The FAQ contact screen; the navigation host shows it for its screen. */
public final class FaqContactFragment extends AbstractContentFragment {
}
