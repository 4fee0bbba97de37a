// Stand-in for the vivo ad SDK: what the app lets the SDK use; the stand-in asks none of it.
package com.vivo.mobilead.model;

public interface VCustomController {

    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUseWriteExternal();

    String getImei();

    boolean isCanUsePhoneState();

    boolean isCanUseApplist();

    boolean isCanUseImsi();

    boolean isCanPersonalRecommend();
}
