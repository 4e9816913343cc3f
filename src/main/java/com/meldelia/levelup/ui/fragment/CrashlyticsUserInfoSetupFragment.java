package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.meldelia.levelup.core.model.User;

import sdk.client.lib.reporting.crash.CrashlyticsLogger;
import sdk.client.lib.ui.loader.CurrentUserLoader;
import sdk.client.lib.ui.loader.PreferenceValueLoader;
import sdk.client.lib.ui.util.IdGenerator;

/**
 * Fragment that is responsible for reporting user ID and email to Crashlytics.
 */
public final class CrashlyticsUserInfoSetupFragment extends Fragment {


    /**
     * Used to keep track of our {@link CurrentUserLoader} and
     * prevent its ID from clashing with other loader IDs.
     */
    public static final int USER_LOADER_ID = IdGenerator.generateId();

    /**
     * Used to keep track of our {@link PreferenceValueLoader} for {@link Long} and
     * prevent its ID from clashing with other loader IDs.
     */
    public static final int USER_ID_LOADER_ID = IdGenerator.generateId();

    @Override
    public void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // Each loader is registered under its own generated ID, so the two callbacks do not
        // replace each other's loader.
        LoaderManager.getInstance(this).initLoader(USER_LOADER_ID, null, new UserLoaderCallbacks());
        LoaderManager.getInstance(this).initLoader(USER_ID_LOADER_ID, null, new UserIdLoaderCallbacks());
    }

    /**
     * Loader callback to set the user ID to Crashlytics.
     */
    public final class UserIdLoaderCallbacks implements LoaderManager.LoaderCallbacks<Long> {

        @NonNull
        @Override
        public Loader<Long> onCreateLoader(
                final int pId,
                @Nullable final Bundle pArgs) {
            // The data is whatever Long is stored under this preference key; if nothing is stored,
            // the data is null and nothing is logged.
            return new PreferenceValueLoader<>(
                    requireContext(), "com.meldelia.levelup.core.storage.preference.long_user_id", Long.class);
        }

        @Override
        public void onLoadFinished(
                @NonNull final Loader<Long> pLoader,
                @Nullable final Long pData) {

            // Nothing is logged while the activity is finishing or when no ID was loaded.
            if (requireActivity().isFinishing() || null == pData) {
                return;
            }

            // For an ID of 42 this logs "uid:42".
            CrashlyticsLogger.log("uid:" + pData);
        }

        /**
         * Nothing is held from the loaded data, so there is nothing to release here.
         */
        @Override
        public void onLoaderReset(@NonNull final Loader<Long> pLoader) {

        }
    }

    /**
     * Loader callback to set the user's email to Crashlytics.
     */
    public final class UserLoaderCallbacks implements LoaderManager.LoaderCallbacks<User> {

        @NonNull
        @Override
        public Loader<User> onCreateLoader(
                final int pId,
                @Nullable final Bundle pArgs) {
            return new CurrentUserLoader(requireContext());
        }

        @Override
        public void onLoadFinished(
                @NonNull final Loader<User> pLoader,
                @Nullable final User pData) {

            if (CrashlyticsUserInfoSetupFragment.this.requireActivity().isFinishing()) {
                return;
            }

            // A null user and a null email both become an empty string, so a line is logged on
            // every delivery unless the activity is finishing.
            final String email = pData != null ? pData.getEmail() : "";
            CrashlyticsLogger.log(email != null ? email : "");
        }

        @Override
        public void onLoaderReset(@NonNull final Loader<User> pLoader) {
        }
    }
}
