package com.RenroNex.ParkingReloa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String UNITY = UnityPlayerActivity.class.getName();

    @After
    public void resetBid() {
        UnifiedVivoSplashAd.price = 0;
        UnifiedVivoSplashAd.priceLevel = "";
    }

    /**
     * The field is written on the instance before setup() runs onCreate, so the rival price is in
     * place before any ad callback.
     */
    private static ActivityController<SplashActivity> launch(int otherAdPrice) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        controller.get().otherAdPrice = otherAdPrice;
        return controller.setup();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each call takes the oldest recorded start off Robolectric's list. Null means none is left.
     */
    private static String nextStarted(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Views are matched by contained text, ignoring case, so only the Skip button matches. get(0)
     * throws if no ad view was added.
     */
    private static void tapSkip(SplashActivity splash) {
        ArrayList<View> found = new ArrayList<>();
        splash.findViewById(R.id.container_splash_ad_view).findViewsWithText(found, "Skip", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void launchGoesFullScreenInPortraitAndShowsTheAd() {
        SplashActivity splash = launch(0).get();
        Intent icon = splash.getPackageManager().getLaunchIntentForPackage(splash.getPackageName());
        assertEquals(SplashActivity.class.getName(), icon.getComponent().getClassName());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());
        assertTrue(ShadowLog.getLogsForTag("zzz").stream().anyMatch(l -> l.msg.equals("VIVO 广告 SDK 初始化成功")));
        // Runs the posted ad answer, after which the container holds exactly the one ad view.
        idle(0);
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
    }

    /**
     * Clears the log so that only this launch's VivoAd lines come back. Only the win and loss
     * notices write them.
     */
    private static List<String> settle(int price, String priceLevel, int otherAdPrice) {
        ShadowLog.clear();
        UnifiedVivoSplashAd.price = price;
        UnifiedVivoSplashAd.priceLevel = priceLevel;
        launch(otherAdPrice);
        idle(0);
        return ShadowLog.getLogsForTag("VivoAd").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void bidWinsAtOneAboveTheRivalCappedAtItsPriceOrLoses() {
        // A bid of 500 against 300 wins at 301, one above the rival. A bid of 300 wins at 300, its
        // own price. A bid of 200 loses with reason 1 and the rival's 300. A zero price with level
        // A loses the same way. Zero with no level sends nothing.
        assertEquals(List.of("win 301"), settle(500, "", 300));
        assertEquals(List.of("win 300"), settle(300, "", 300));
        assertEquals(List.of("loss 1 300"), settle(200, "", 300));
        assertEquals(List.of("loss 1 300"), settle(0, "A", 300));
        assertEquals(List.of(), settle(0, "", 300));
    }

    @Test
    public void timeOverHandsOnOnce() {
        SplashActivity splash = launch(0).get();
        idle(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UNITY, next.getComponent().getClassName());
        assertNotNull(splash.getPackageManager().resolveActivity(next, 0));
        assertTrue(splash.isFinishing());
        // The hand-off was already taken off the list, so a late Skip tap must start nothing more.
        tapSkip(splash);
        assertNull(nextStarted(splash));
    }

    @Test
    public void skipFailedLoadAndComingBackHandOn() {
        SplashActivity skipped = launch(0).get();
        tapSkip(skipped);
        assertEquals(UNITY, nextStarted(skipped));

        ActivityController<SplashActivity> left = launch(0);
        left.pause().resume();
        assertEquals(UNITY, nextStarted(left.get()));

        Context app = left.get().getApplicationContext();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity offline = launch(0).get();
        idle(2999);
        assertNull(nextStarted(offline));
        idle(1);
        assertEquals(UNITY, nextStarted(offline));
    }
}
