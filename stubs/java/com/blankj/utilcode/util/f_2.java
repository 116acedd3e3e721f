// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex BarUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;

public final class f_2 {
    public static void S(Activity activity) { BarUtils.transparentStatusBar(activity); }

    public static void a(View view) { BarUtils.addMarginTopEqualStatusBarHeight(view); }
}
