// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex SizeUtils.
package com.blankj.utilcode.util;

public final class c1_2 {
    public static int b(float dpValue) { return SizeUtils.dp2px(dpValue); }
}
