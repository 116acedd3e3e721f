// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex Utils.
package com.blankj.utilcode.util;

import android.app.Application;

public final class l1_2 {
    public static Application a() { return Utils.getApp(); }
}
