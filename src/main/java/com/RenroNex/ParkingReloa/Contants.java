/*
 * Holds the constant ids the app reads at startup; SplashActivity passes the media id and splash
 * position id below to the vivo ad SDK.
 */
package com.RenroNex.ParkingReloa;

public final class Contants {

    //友盟appkey
    public static final String UMENG_CHANNEL = "vivo";
    public static final String UMENG_CODE = " ";

    /**
     * Read by initVivoAD as the SDK media id, while Vivo_Splansh is the position requested by
     * initProtraitParams.
     */
    public static final String Vivo_AppID = "YOUR_VIVO_MEDIA_ID";
    public static final String Vivo_Splansh = "YOUR_VIVO_SPLASH_POSITION_ID";
    public static final String Vivo_VideoID = "YOUR_VIVO_VIDEO_POSITION_ID";
    public static final String Vivo_BannerID = "YOUR_VIVO_BANNER_POSITION_ID";
    public static final String Vivo_NativeID = "YOUR_VIVO_NATIVE_POSITION_ID";


    public static final String APP_ID = "YOUR_APP_ID";

}
