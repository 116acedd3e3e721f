// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {
    public static Activity P() { return ActivityUtils.getTopActivity(); }
}
