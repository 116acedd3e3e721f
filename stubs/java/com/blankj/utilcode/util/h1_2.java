// Name bridge (not a stand-in): an obfuscated short name the app calls, delegating to utilcodex TimeUtils.
package com.blankj.utilcode.util;

import java.util.Date;

public final class h1_2 {
    public static Date Q0(long millis) { return TimeUtils.millis2Date(millis); }

    public static long c0(Date date, int unit) { return TimeUtils.getTimeSpanByNow(date, unit); }
}
