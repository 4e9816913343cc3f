package com.meldelia.levelup.ui.screen.checkout.tip.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.text.ResourceText;
import app.qr.view.loader.LoaderFactory;
import app.ui.feed.ActionEvent;
import app.ui.feed.ItemAdapter;
import app.ui.feed.TipItem;
import app.ui.feed.TipSelectorItem;
import app.ui.feed.ViewHolderFactory;
import app.ui.image.ImageFetcher;
import platform.android.core.config.ConfigValues;
import platform.android.core.config.TipOptionsConfigKey;

/**
 * The checkout tip screen: the tip percentages of the app's settings in a tip selector. The tip
 * tapped is highlighted and becomes the selected tip.
 */
public final class TipFragment extends AbstractContentFragment {
    /** The percentage of the tip tapped last; null until one is. */
    public Integer selectedTip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<TipItem> tips = new ArrayList<>();
        for (String percent : ConfigValues.getString(requireContext(), new TipOptionsConfigKey()).trim().split("\\s+")) {
            tips.add(new TipItem(new ResourceText(percent + "%"), true, Integer.valueOf(percent)));
        }
        ItemAdapter adapter = new ItemAdapter(ViewHolderFactory.feed(this::onAction, new ImageFetcher(), new LoaderFactory()));
        adapter.items.add(new TipSelectorItem(tips, null, null));
        RecyclerView list = new RecyclerView(requireContext());
        list.setAdapter(adapter);
        return list;
    }

    private void onAction(ActionEvent event) {
        selectedTip = (Integer) event.payload;
    }
}
