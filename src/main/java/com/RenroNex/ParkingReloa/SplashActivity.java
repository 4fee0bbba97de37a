/*
 * Shows a full-screen portrait splash ad from the vivo ad SDK, then opens UnityPlayerActivity.
 * onCreate starts SDK initialization, sets up the window and layout, then initProtraitParams
 * builds the ad request and starts loading it. The listener places the ready ad view in the
 * container and reports a bidding result when a price is present. A skip, the ad's time running
 * out, or a delayed failure all lead to JumpToNextActivity, which the isJumped flag limits to one
 * launch. A pause followed by a resume also forces that jump.
 */
package com.RenroNex.ParkingReloa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashActivity extends Activity {

    private static final String TAG = "zzz";
    public AdParams SplashAdParams = null;
    public View SplashAdView = null;

    private ViewGroup mContainerView = null;
    /**
     * Delay in milliseconds before moving on after a failed ad.
     */
    private static final int SPLASH_TIME = 3000;
    /**
     * 跳转标志
     */
    public boolean canJump = false;

    private EditText mEtFloorPrice;


    private int mStartedCount = 0;
    private UnifiedVivoSplashAd vivoSplashAd;
    /**
     * Competing ecpm compared in handlerBidding; it stays 0 unless assigned from outside this
     * class.
     */
    public int otherAdPrice; //对接三方广告的ecpm
    public boolean isJumped = false;
    public String SplashID; //闪屏广告id


    /**
     * These callbacks decide when the splash ends; the SDK invokes them after loadAd in
     * initProtraitParams.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            Log.e(TAG, "开屏广告展示成功");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "开屏广告展示失败");

            // Waiting SPLASH_TIME keeps the splash screen up for 3 s after a failure; the isJumped
            // guard stops a second launch if another jump happens first.
            Handler handler = new Handler();
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    JumpToNextActivity();
                }
            };
            handler.postDelayed(run, SPLASH_TIME);
        }

        @Override
        public void onAdReady(View view) {
            Log.e(TAG, "开屏广告加载成功");
            SplashAdView = view;
            // Bidding is reported only when the ad carries a numeric price or a price level.
            if (vivoSplashAd.getPrice() > 0 || !TextUtils.isEmpty(vivoSplashAd.getPriceLevel())) {
                handlerBidding();
            }

            // Clearing the container first keeps only this ad view inside it.
            if (SplashAdView != null) {
                mContainerView.setVisibility(View.VISIBLE);
                mContainerView.removeAllViews();
                mContainerView.addView(SplashAdView);
            }

        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "开屏广告被点击");
        }

        @Override
        public void onAdSkip() {
            Log.e(TAG, "开屏广告被跳过");
            JumpToNextActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.e(TAG, "开屏广告展示结束");
            JumpToNextActivity();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK initialization is asynchronous and its callback only logs, so the ad load below does
        // not wait for it.
        initVivoAD();
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash_new);

        // act must be set before initProtraitParams, because the ad object is constructed with it;
        // the next-activity Intent also uses it as its context.
        act = this;
        initProtraitParams();
    }

    public static SplashActivity act;

    public void initVivoAD() {
        Log.e(TAG, "VIVO 广告 SDK开始初始化");
        final VAdConfig vAdConfig = new VAdConfig.Builder().setMediaId(Contants.Vivo_AppID).setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        //返回true表示允许SDK使用地理位置信息
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        //传递给SDK的地理位置信息
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        //返回true表示允许SDK使用外部存储
                        return true;
                    }

                    @Override
                    public String getImei() {
                        // 外部传入IMEI给广告SDK
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        //返回true表示允许SDK使用手机状态
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        //返回true表示允许SDK使用已安装应用列表
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        //返回true表示允许SDK使用IMSI
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        // 返回false时表示不允许广告服务个性化推荐。
                        return true;
                    }}).build();
        // Both callbacks only log, so a failed init does not stop the splash flow; the ad's own
        // failure callback handles moving on.
        VivoAdManager.getInstance().init(this.getApplication(), vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.e(TAG, "VIVO 广告 SDK 初始化成功");
            }

            @Override
            public void failed(VivoAdError error) {
                Log.e(TAG, "VIVO 广告 SDK 初始化失败，错误信息：" + error.toString());
                Log.e(TAG, "若是报超时错误，则检查是否正常出现广告，如无异常，则是正常的");

            }
        });
    }

    /**
     * mContainerView is looked up before loadAd, so it is already set when onAdReady adds the ad
     * view.
     */
    public void initProtraitParams(){

        AdParams.Builder builder = new AdParams.Builder(Contants.Vivo_Splansh);
        builder.setWxAppid("自己媒体申请的微信 appid");
        builder.setFetchTimeout(3000); //超时时间：单位ms
        builder.setSplashOrientation(2);
        SplashAdParams = builder.build();

        mContainerView = findViewById(R.id.container_splash_ad_view);
        mEtFloorPrice = findViewById(R.id.et_floor_price);
        vivoSplashAd = new UnifiedVivoSplashAd(act, unifiedVivoSplashAdListener, SplashAdParams);
        vivoSplashAd.loadAd();

    }

    /**
     * The isJumped flag makes repeated calls from skip, time-over, failure or resume harmless;
     * finish removes the splash from the back stack.
     */
    public void JumpToNextActivity(){
        if (isJumped){
            return;
        }
        isJumped = true;
        Intent intent = new Intent(act,UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Wins when the ad's price reaches otherAdPrice and charges one more than it, capped at the
     * ad's price. For example, a price of 500 against 300 sends 301, and 300 against 300 caps 301
     * to 300. A lower price sends a loss notification with code 1 and the competing price.
     */
    private void handlerBidding() {
        if (vivoSplashAd != null) {
            Log.e(TAG, "Vivo广告出价：" + vivoSplashAd.getPrice());
            if (vivoSplashAd.getPrice() >= otherAdPrice) {
                int winPrice = otherAdPrice + 1;
                if (winPrice > vivoSplashAd.getPrice()) {
                    winPrice = vivoSplashAd.getPrice();
                }
                vivoSplashAd.sendWinNotification(winPrice);
            } else {
                vivoSplashAd.sendLossNotification(1, otherAdPrice);
            }
        }
    }


    /**
     * Set on the first pause, so on any later resume the splash ends right away instead of showing
     * the rest of the ad.
     */
    private boolean isForceMain = false;

    @Override
    protected void onResume() {
        super.onResume();

        if (isForceMain) {
            JumpToNextActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }


}
