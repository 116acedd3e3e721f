package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's SHARE_MEDIA (the share SDK is not served by any registry): the media the app
 * asks about, each with the package name of the app that serves it.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    ALIPAY("com.eg.android.AlipayGphone");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
