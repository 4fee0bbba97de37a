// Stand-in for the vivo ad SDK's splash ad (an ad service, not rebuilt here): a placeholder ad
// made on the device, a blue page with the word "Ad" and a Skip button, shown for 5 s.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {

    private static final String TAG = "VivoAd";
    private static final int SHOW_TIME = 5000;
    /** The ad's bid, as getPrice and getPriceLevel report it. */
    public static int price = 0;
    public static String priceLevel = "";

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * params is ignored in this stub, so the position id and other settings change nothing,
     * whereas the real SDK requests its ad for that position id.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(this::answer);
    }

    private void answer() {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (!VivoAdManager.getInstance().initialised || network == null || !network.isConnected()) {
            listener.onAdFailed(new VivoAdError(40001, "no ad: SDK not initialised or no network"));
            return;
        }
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setOnClickListener(v -> listener.onAdClick());
        TextView word = new TextView(activity);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        ad.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> listener.onAdSkip());
        ad.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        listener.onAdReady(ad);
        listener.onAdShow();
        handler.postDelayed(listener::onAdTimeOver, SHOW_TIME);
    }

    public int getPrice() {
        return price;
    }

    public String getPriceLevel() {
        return priceLevel;
    }

    /**
     * Win and loss notices are only logged under VivoAd here, whereas the real SDK reports them to
     * its ad service.
     */
    public void sendWinNotification(int price) {
        Log.i(TAG, "win " + price);
    }

    public void sendLossNotification(int reason, int price) {
        Log.i(TAG, "loss " + reason + " " + price);
    }
}
