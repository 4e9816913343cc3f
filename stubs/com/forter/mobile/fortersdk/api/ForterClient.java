// Stand-in for the Forter fraud-detection SDK's client (com.forter.mobile.fortersdk.api.ForterClient):
// holds the site id, device id, state and current configuration; fetches the remote configuration,
// turns app start, screen changes and network changes into events, and queues, sends and reports them.
package com.forter.mobile.fortersdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.forter.mobile.fortersdk.interfaces.IForterEvent;
import com.forter.mobile.fortersdk.models.ForterAccountIDType;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.forter.mobile.fortersdk.internal.AccountIdStore;
import com.forter.mobile.fortersdk.internal.AppActiveEvent;
import com.forter.mobile.fortersdk.internal.BackgroundNetworkingGate;
import com.forter.mobile.fortersdk.internal.CarrierNameProvider;
import com.forter.mobile.fortersdk.internal.ConfigFetcher;
import com.forter.mobile.fortersdk.internal.DataRoamingProvider;
import com.forter.mobile.fortersdk.internal.DataUtils;
import com.forter.mobile.fortersdk.internal.DeviceInfoCollector;
import com.forter.mobile.fortersdk.internal.EventSender;
import com.forter.mobile.fortersdk.internal.EventsBuffer;
import com.forter.mobile.fortersdk.internal.HttpConnector;
import com.forter.mobile.fortersdk.internal.HttpTransport;
import com.forter.mobile.fortersdk.internal.ImeiSupplier;
import com.forter.mobile.fortersdk.internal.InitStatus;
import com.forter.mobile.fortersdk.internal.MeidSupplier;
import com.forter.mobile.fortersdk.internal.MobileNetworkCodeProvider;
import com.forter.mobile.fortersdk.internal.NavigationEvent;
import com.forter.mobile.fortersdk.internal.NetstatEvent;
import com.forter.mobile.fortersdk.internal.NetworkEvent;
import com.forter.mobile.fortersdk.internal.NetworkEventCache;
import com.forter.mobile.fortersdk.internal.NetworkOperatorProvider;
import com.forter.mobile.fortersdk.internal.NetworkTypeSupplier;
import com.forter.mobile.fortersdk.internal.RemoteConfig;
import com.forter.mobile.fortersdk.internal.RoamingStatusProvider;
import com.forter.mobile.fortersdk.internal.RoamingStatusReader;
import com.forter.mobile.fortersdk.internal.SdkLog;
import com.forter.mobile.fortersdk.internal.SimIccIdReader;
import com.forter.mobile.fortersdk.internal.SimOperatorNameProvider;
import com.forter.mobile.fortersdk.internal.SimOperatorSupplier;
import com.forter.mobile.fortersdk.internal.SimStateSlotSupplier;
import com.forter.mobile.fortersdk.internal.SimStateSupplier;
import com.forter.mobile.fortersdk.internal.SubscriptionCountryIsoSupplier;
import com.forter.mobile.fortersdk.internal.SubscriptionIdProvider;
import com.forter.mobile.fortersdk.internal.SubscriptionMccSupplier;
import com.forter.mobile.fortersdk.internal.SubscriptionMncSupplier;
import com.forter.mobile.fortersdk.internal.ThrowingSupplier;

public final class ForterClient {
    private static final ForterClient INSTANCE = new ForterClient();

    /** Attempts of the configuration fetch before the defaults are used. */
    private static final int CONFIG_ATTEMPTS = 3;

    private Application application;
    private volatile ForterSDKConfiguration configuration;
    private volatile RemoteConfig remoteConfig = new RemoteConfig();
    private volatile boolean configured;
    private EventsBuffer buffer;
    private EventSender sender;
    private int startedActivities;
    private final AtomicBoolean flushPending = new AtomicBoolean();
    private final AtomicInteger trackedEvents = new AtomicInteger();

    public static ForterClient getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the client once: events are buffered from now on and sent once the remote configuration
     * has been fetched (or given up on, leaving the defaults).
     */
    public synchronized InitStatus init(Application app, String siteId) {
        if (app == null || siteId == null || siteId.isEmpty()) {
            return InitStatus.INIT_FAILURE;
        }
        if (application == app) {
            return InitStatus.INIT_SUCCESS;
        }
        // a new Application is a new process: nothing cached or registered before carries over
        application = app;
        configured = false;
        remoteConfig = new RemoteConfig();
        startedActivities = 0;
        flushPending.set(false);
        NetworkEventCache.entryCache.clear();
        AccountIdStore.accountIds.clear();
        BackgroundNetworkingGate.getInstance().setInBackground(false);
        DataUtils.nativeAppId = app.getPackageName();
        String mobileUid = DataUtils.getInstallationId(app);
        EventSender.baseUrl = HttpConnector.endpointBase();
        configuration = new ForterSDKConfiguration(siteId, mobileUid, remoteConfig);
        buffer = new EventsBuffer();
        sender = new EventSender();
        app.registerActivityLifecycleCallbacks(new ScreenTracker());
        buffer.executor.execute(() -> {
            RemoteConfig fetched = new ConfigFetcher().fetchConfig(siteId, mobileUid,
                    new HttpTransport(new HttpConnector(HttpConnector.endpointBase())), CONFIG_ATTEMPTS);
            applyConfiguration(fetched);
            trackEvent(appActiveEvent());
            trackNetworkChange();
        });
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                trackNetworkChange();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return InitStatus.INIT_SUCCESS;
    }

    private synchronized void applyConfiguration(RemoteConfig fetched) {
        String accountId = configuration.currentAccountId;
        remoteConfig = fetched;
        configuration = new ForterSDKConfiguration(configuration.getSiteId(), configuration.getMobileUid(), fetched);
        configuration.currentAccountId = accountId;
        configured = true;
    }

    /** The signed-in user's account id, sent with every later event. */
    public synchronized void setAccountId(ForterAccountIDType type, String accountId) {
        synchronized (AccountIdStore.class) {
            AccountIdStore.accountIds.put(type, accountId);
        }
        if (configuration != null && type == ForterAccountIDType.MERCHANT_ACCOUNT_ID) {
            configuration.currentAccountId = accountId;
        }
    }

    public boolean hasValidState() {
        return application != null && configuration != null;
    }

    public ForterSDKConfiguration getCurrentConfiguration() {
        return configuration;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public int getNetworkQueueSize() {
        return sender == null ? 0 : sender.executor.pendingRequests.get();
    }

    public void sendEventToNetwork(IForterEvent event) {
        sender.sendRequest(event.getEventType(), EventSender.getEndpointUrl(EventSender.EndpointType.DATA),
                sender.buildEventJson(event));
    }

    public void sendError(String message) {
        SdkLog.log("ForterClient", message);
    }

    /** Buffers the event and, once configured and not held back in the background, flushes. */
    private boolean trackEvent(IForterEvent event) {
        if (!hasValidState() || !buffer.enqueueEvent(event)) {
            return false;
        }
        trackedEvents.incrementAndGet();
        flush();
        return true;
    }

    /**
     * One send pass at a time: a pass queued while another waits would walk the same events and send
     * them twice. Events tracked meanwhile get a pass of their own once the current one is done.
     */
    private void flush() {
        if (!configured || BackgroundNetworkingGate.getInstance().shouldReduceNetworking()
                || !flushPending.compareAndSet(false, true)) {
            return;
        }
        int tracked = trackedEvents.get();
        EventsBuffer current = buffer;
        current.flushEvents();
        current.executor.execute(() -> {
            flushPending.set(false);
            if (trackedEvents.get() != tracked && current == buffer) {
                flush();
            }
        });
    }

    private void trackNetworkChange() {
        String networkType = DeviceInfoCollector.getNetworkType(application);
        configuration.internetAvailable = !"OFFLINE".equals(networkType);
        try {
            NetworkEvent network = new NetworkEvent(System.currentTimeMillis());
            network.data.put("currentNetworkType", networkType);
            String[] proxy = DeviceInfoCollector.getProxyInfo(application);
            network.data.put("proxy", proxy == null ? null : new JSONArray(proxy));
            trackEvent(network);
            NetstatEvent netstat = new NetstatEvent();
            netstat.data.put("addresses", DeviceInfoCollector.getNetworkAddresses());
            trackEvent(netstat);
        } catch (JSONException e) {
            sendError("Failed building network events: " + e.getMessage());
        }
    }

    private AppActiveEvent appActiveEvent() {
        AppActiveEvent event = new AppActiveEvent();
        try {
            event.eventData.put("networkType", DeviceInfoCollector.getNetworkType(application));
            event.eventData.put("model", Build.MODEL);
            event.eventData.put("osVersion", Build.VERSION.RELEASE);
            event.eventData.put("deviceSettings", DeviceInfoCollector.collectDeviceSettings(application));
            event.eventData.put("systemProps", DeviceInfoCollector.collectSystemProps());
            event.eventData.put("deviceIds", DeviceInfoCollector.collectDeviceIds(application));
            event.eventData.put("wifi", DeviceInfoCollector.getWifiConfigurations(application));
            event.eventData.put("telephony", telephony());
            event.eventData.put("accountIds", AccountIdStore.getAllAccountIds());
        } catch (JSONException e) {
            sendError("Failed building app active event: " + e.getMessage());
        }
        return event;
    }

    private JSONObject telephony() throws JSONException {
        TelephonyManager manager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        JSONObject result = new JSONObject();
        result.put("networkOperator", read(new NetworkOperatorProvider(manager)));
        result.put("networkMnc", read(new MobileNetworkCodeProvider(manager)));
        result.put("simMnc", read(new SimOperatorSupplier(manager)));
        result.put("simOperatorName", read(new SimOperatorNameProvider(manager)));
        result.put("networkType", read(new NetworkTypeSupplier(manager)));
        result.put("simState", read(new SimStateSupplier(manager)));
        result.put("roaming", read(new RoamingStatusReader(manager)));
        result.put("dataRoamingEnabled", read(new RoamingStatusProvider(manager)::getValue));
        JSONArray slots = new JSONArray();
        int slotCount = manager == null ? 0 : manager.getPhoneCount();
        for (int slot = 0; slot < slotCount; slot++) {
            slots.put(new JSONObject()
                    .put("imei", read(new ImeiSupplier(manager, slot)))
                    .put("meid", read(new MeidSupplier(manager, slot)))
                    .put("simState", read(new SimStateSlotSupplier(manager, slot))));
        }
        result.put("slots", slots);
        JSONArray subscriptions = new JSONArray();
        List<SubscriptionInfo> infos = null;
        try {
            infos = application.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
        } catch (RuntimeException e) {
            sendError("Subscriptions unreadable: " + e.getMessage());
        }
        for (SubscriptionInfo info : infos == null ? Collections.<SubscriptionInfo>emptyList() : infos) {
            subscriptions.put(new JSONObject()
                    .put("id", read(new SubscriptionIdProvider(info)))
                    .put("carrierName", read(new CarrierNameProvider(info)))
                    .put("countryIso", read(new SubscriptionCountryIsoSupplier(info)))
                    .put("mcc", read(new SubscriptionMccSupplier(info)))
                    .put("mnc", read(new SubscriptionMncSupplier(info)))
                    .put("dataRoaming", read(new DataRoamingProvider(info)))
                    .put("iccId", read(new SimIccIdReader(info))));
        }
        result.put("subscriptions", subscriptions);
        return result;
    }

    /** A device value, or "FAILURE" when the device refuses or lacks it. */
    private static Object read(ThrowingSupplier<?> supplier) {
        try {
            return supplier.get();
        } catch (Throwable e) {
            return "FAILURE";
        }
    }

    /** Screen changes become navigation events; no started screen means the app is in the background. */
    private final class ScreenTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            NavigationEvent event = new NavigationEvent();
            event.pagePath = activity.getClass().getSimpleName();
            event.pageId = activity.getClass().getName();
            event.pageTitle = String.valueOf(activity.getTitle());
            trackEvent(event);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0) {
                BackgroundNetworkingGate.getInstance().setInBackground(false);
                flush();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities == 0) {
                BackgroundNetworkingGate.getInstance().setInBackground(true);
            }
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }
}
