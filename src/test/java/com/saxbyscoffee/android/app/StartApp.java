package com.saxbyscoffee.android.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.GraphApiServer;
import com.forter.mobile.fortersdk.api.ForterClient;
import com.mparticle.MParticle;
import com.forter.mobile.fortersdk.models.ForterAccountIDType;

import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.navigation.NavigationHost;
import data.repository.RecentlyCompletedOrderLocalRepository;
import platform.android.core.data.api.ApiClient;
import sdk.client.lib.ui.loader.CurrentUserLoader;
import platform.android.core.config.ApiBaseUrlConfigKey;
import platform.android.core.config.ConfigKey;
import platform.android.core.config.ConfigValues;
import server.PlatformApiServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import server.ForterServer;

/**
 * The app's start under Robolectric (see README): opens the activities named by -Dactivity (comma separated, in turn) with
 * the extras of -Dextras (key=value, comma separated; whole numbers and true or false are passed as such), lets
 * it run, and prints the fragments it shows and the texts on its screen, top to bottom. The Facebook SDK's instrument
 * reports (in -Dfacebook.instrument.dir when given) go to a Graph API stand-in; what it took is printed.
 * The fraud-detection SDK's stand-in serves the configuration of -Dforter.config (JSON; {} when not given);
 * -Dforter.account sets the signed-in account id; the configuration requests and events it took are printed.
 * The platform API stand-in serves the data file of -Ddata; -Dqualifiers picks resource variants.
 * -Dconfig.<name>=<value> stores an app setting; -Dscreen shows a screen in the navigation host; -Dtap taps the
 * views showing the texts given (comma separated, in turn; hint=text types into a field, text#n taps the nth view
 * showing the text, a shown dialog goes first)
 * before the screen is printed, selected views marked, then a shown dialog and whether the activity finished.
 * -Duser.id=<id> signs that user in; -Drecent.order=<JSON file> stores the recently completed order (ready now unless
 * it has a ready_time); an activity that a tap opens is opened and printed in turn. -Dscroll=N then scrolls the lists
 * on screen to their ends N times, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartApp {
    private static GraphApiServer graph;
    private static ForterServer forter;
    private static int skipped;

    /** Runs before the Application is created, whose start uploads the stored reports. */
    @BeforeClass
    public static void startGraphApi() throws Exception {
        graph = new GraphApiServer(0);
        System.setProperty("facebook.graph.url", graph.baseUrl());
        forter = new ForterServer(0);
        forter.configBody = System.getProperty("forter.config", "{}");
        System.setProperty("forter.url", forter.baseUrl());
    }

    @AfterClass
    public static void printForterEvents() throws Exception {
        for (int i = 0; i < 100 && forter.events.stream().noneMatch(e -> "app/active".equals(e.optString("type"))); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(500);
        System.out.println("Forter configuration requests: " + forter.configRequests.size());
        for (JSONObject event : forter.events) {
            System.out.println("Forter event: " + event.optString("type") + " account " + event.opt("accountID"));
        }
        forter.close();
    }

    @Test
    public void start() throws Exception {
        String names = System.getProperty("activity", "");
        Intent intent = new Intent();
        for (String pair : System.getProperty("extras", "").split(",")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                String key = pair.substring(0, equals);
                String value = pair.substring(equals + 1);
                if (value.matches("-?\\d+")) {
                    intent.putExtra(key, Long.parseLong(value));
                } else if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        if (System.getProperty("forter.account") != null) {
            ForterClient.getInstance().setAccountId(ForterAccountIDType.MERCHANT_ACCOUNT_ID, System.getProperty("forter.account"));
        }
        CountDownLatch uploaded = new CountDownLatch(1);
        com.facebook.FacebookSdk.executor.execute(uploaded::countDown);
        uploaded.await(10, TimeUnit.SECONDS);
        for (GraphApiServer.Post post : graph.received) {
            for (Map.Entry<String, String> parameter : post.parameters.entrySet()) {
                String value = parameter.getValue();
                int reports = value.startsWith("[") ? new JSONArray(value).length() : 1;
                System.out.println("Graph API " + post.path + ": " + parameter.getKey() + " x" + reports);
            }
        }
        String data = System.getProperty("data", "");
        PlatformApiServer api = null;
        if (!data.isEmpty()) {
            api = PlatformApiServer.fromFile(Paths.get(data));
            ConfigValues.putString(RuntimeEnvironment.getApplication(), new ApiBaseUrlConfigKey(), api.baseUrl());
        }
        for (String property : System.getProperties().stringPropertyNames()) {
            if (property.startsWith("config.")) {
                ConfigValues.putString(RuntimeEnvironment.getApplication(), new ConfigKey(property.substring(7), 0) { },
                        System.getProperty(property));
            }
        }
        if (System.getProperty("user.id") != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putLong(CurrentUserLoader.USER_ID_KEY, Long.getLong("user.id")).commit();
        }
        if (!System.getProperty("recent.order", "").isEmpty()) {
            JsonObject order = JsonParser.parseString(Files.readString(Paths.get(System.getProperty("recent.order")))).getAsJsonObject();
            if (!order.has("ready_time")) {
                order.addProperty("ready_time", System.currentTimeMillis());
            }
            new RecentlyCompletedOrderLocalRepository(RuntimeEnvironment.getApplication())
                    .save(ApiClient.GSON.fromJson(order, RecentlyCompletedOrder.class));
        }
        if (!System.getProperty("qualifiers", "").isEmpty()) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        for (String name : names.split(",")) {
            if (!name.isEmpty()) {
                open(name, intent);
            }
        }
        // What the app sent to the API, other than the data it read.
        for (PlatformApiServer.Request request : api == null ? new PlatformApiServer.Request[0]
                : api.received.toArray(new PlatformApiServer.Request[0])) {
            if (!request.method.equals("GET")) {
                System.out.println("API " + request.method + " " + request.path + ": " + request.body);
            }
        }
        // The analytics events the app stored, read back through the analytics SDK's database.
        try (Cursor events = MParticle.getInstance().database()
                .query(MParticle.MESSAGES, new String[]{"name", "attributes"}, null, null, null, null, "_id")) {
            while (events.moveToNext()) {
                System.out.println("Analytics event: " + events.getString(0) + " " + events.getString(1));
            }
        }
    }

    /** Opens one activity, in the order given on the command line, and prints what it shows. */
    private static void open(String name, Intent intent) throws Exception {
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        if (activity instanceof NavigationHost && !System.getProperty("screen", "").isEmpty()) {
            ((NavigationHost) activity).showScreen(Class.forName(System.getProperty("screen")).getDeclaredConstructor().newInstance());
            settle(activity);
        }
        for (String text : System.getProperty("tap", "").split(",")) {
            if (!text.isEmpty()) {
                int equals = text.indexOf('=');
                if (equals > 0) {
                    type(activity.getWindow().getDecorView(), text.substring(0, equals), text.substring(equals + 1));
                } else {
                    // text#n taps the nth view showing the text.
                    String[] occurrence = text.split("#(?=\\d+$)");
                    skipped = occurrence.length > 1 ? Integer.parseInt(occurrence[1]) - 1 : 0;
                    if (shownDialog() == null || !tap(shownDialog().getWindow().getDecorView(), occurrence[0])) {
                        tap(activity.getWindow().getDecorView(), occurrence[0]);
                    }
                }
                settle(activity);
            }
        }
        System.out.println("Activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("Fragment: " + fragment.getClass().getName());
            }
        }
        print(activity.getWindow().getDecorView());
        if (shownDialog() != null) {
            System.out.println("Dialog:");
            print(shownDialog().getWindow().getDecorView());
        }
        if (activity.isFinishing()) {
            System.out.println("Finished: " + name);
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            String next = started.getComponent().getClassName();
            if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0) == null) {
                System.out.println("Started " + next + ", which this part of the app does not have");
            } else {
                System.out.println("Opened by a tap, with " + started.getExtras() + ":");
                open(next, started);
            }
        }
        for (int time = 0; time < Integer.getInteger("scroll", 0); time++) {
            scrollToEnd(activity.getWindow().getDecorView());
            settle(activity);
            System.out.println("Scrolled to the end:");
            print(activity.getWindow().getDecorView());
        }
    }

    /** Moves each list under view to its end, then drags it up as a user would, so the scroll stops there. */
    public static void scrollToEnd(View view) {
        if (view instanceof AbsListView && view.isShown()) {
            AbsListView list = (AbsListView) view;
            list.setSelection(list.getCount() - 1);
            long start = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 300, 0));
            for (int step = 1; step <= 10; step++) {
                list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 50, MotionEvent.ACTION_MOVE, x, 300 - step * 20, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 600, MotionEvent.ACTION_UP, x, 100, 0));
        } else if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                scrollToEnd(((ViewGroup) view).getChildAt(index));
            }
        }
    }

    /** Requests run off the main thread and post their results back to it. */
    private static void settle(Activity activity) throws InterruptedException {
        for (int round = 0; round < 40; round++) {
            Thread.sleep(25);
            shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
    }

    private static android.app.Dialog shownDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Types the text into the shown field with the hint, as a user would. */
    private static void type(View view, String hint, String text) {
        if (view instanceof android.widget.EditText && view.isShown() && hint.contentEquals(((TextView) view).getHint())) {
            System.out.println("Type: " + text);
            ((TextView) view).setText(text);
        } else if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                type(((ViewGroup) view).getChildAt(index), hint, text);
            }
        }
    }

    /** Taps the first shown view with the text once `skipped` of them are passed, through the nearest view that takes taps. */
    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && skipped-- == 0) {
            for (View target = view; ; target = (View) target.getParent()) {
                if (target.hasOnClickListeners() || !(target.getParent() instanceof View)) {
                    System.out.println("Tap: " + text);
                    return target.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                if (tap(((ViewGroup) view).getChildAt(index), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Prints the texts shown (with the colour the code gave one), and names this app's views hidden in their place. */
    private static void print(View view) {
        if (view.getVisibility() == View.INVISIBLE && view.getId() >>> 24 == 0x7f) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": invisible");
        }
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                String colour = textView.getTextColors().isStateful() ? "" : String.format(" (colour #%08X)", textView.getCurrentTextColor());
                System.out.println((view.isSelected() ? text + " (selected)" : text) + colour);
            }
        }
        if (view instanceof ProgressBar && view.getId() != View.NO_ID) {
            ProgressBar bar = (ProgressBar) view;
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + bar.getProgress() + "/" + bar.getMax());
        }
        if (view instanceof ImageView && view.getId() != View.NO_ID && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap image = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": image " + image.getWidth() + "x" + image.getHeight());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                print(group.getChildAt(index));
            }
        }
    }
}
