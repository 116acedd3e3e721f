// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex ConvertUtils.
package com.blankj.utilcode.util;

public final class u_2 {
    public static int w(float dpValue) { return ConvertUtils.dp2px(dpValue); }
}
