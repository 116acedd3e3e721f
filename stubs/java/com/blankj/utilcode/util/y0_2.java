// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex ScreenUtils.
package com.blankj.utilcode.util;

public final class y0_2 {
    public static int g() { return ScreenUtils.getScreenHeight(); }
}
