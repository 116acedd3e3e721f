// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex AppUtils.
package com.blankj.utilcode.util;

public final class d_2 {
    public static String C() { return AppUtils.getAppVersionName(); }

    public static void a() { AppUtils.exitApp(); }
}
