// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex ThreadUtils.
package com.blankj.utilcode.util;

public final class f1_2 {
    public static void s0(Runnable runnable) { ThreadUtils.runOnUiThread(runnable); }
}
