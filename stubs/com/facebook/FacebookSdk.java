// Stand-in for the Facebook SDK's FacebookSdk: the SDK's settings and its start.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

public final class FacebookSdk {
    /** loggingBehaviors */
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    /** applicationId, from the manifest's com.facebook.sdk.ApplicationId meta-data */
    public static volatile String applicationId;
    /** Runs Graph requests and their callbacks away from the caller's thread. */
    public static volatile Executor executor = Executors.newSingleThreadExecutor();

    static volatile Context applicationContext;

    static {
        loggingBehaviors.add(LoggingBehavior.DEVELOPER_ERRORS);
    }

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (applicationContext != null) {
            return;
        }
        applicationContext = context.getApplicationContext();
        Object applicationId = metaData().get("com.facebook.sdk.ApplicationId");
        FacebookSdk.applicationId = applicationId == null ? null : applicationId.toString();
        if (FeatureManager.isEnabled(FeatureManager.Feature.Instrument)) {
            InstrumentManager.start();
        }
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    /** The Graph API's base URL; a run or test points it at the loopback stand-in. */
    public static String graphApiBaseUrl() {
        return System.getProperty("facebook.graph.url", "http://127.0.0.1:8090");
    }

    /** Where instrument reports live: the cache folder's instrument/ unless a run names another folder. */
    public static File instrumentDirectory() {
        String folder = System.getProperty("facebook.instrument.dir");
        return folder != null ? new File(folder) : new File(applicationContext.getCacheDir(), "instrument");
    }

    /** Whether the app limits data use (the LDU data-processing option), which keeps reports unsent. */
    public static boolean limitedDataUse() {
        return "LDU".equals(metaData().getString("com.facebook.sdk.DataProcessingOptions"));
    }

    static Bundle metaData() {
        try {
            ApplicationInfo info = applicationContext.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}
