package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for JiGuang JVerification (one-tap sign-in via the carrier; not served by any registry).
 * Verification is available on a device with a ready SIM (one-tap sign-in goes through the carrier), and
 * initialised once init has been called. Pre-login answers 7000;
 * login answers 6000 with a fresh random login token. Both answer on the main thread. No carrier
 * auth page is shown, so the UI config is not used and dismissing has nothing to close.
 */
public class JVerificationInterface {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Every login reports this operator whatever the SIM is, whereas JVerification reports the
     * device's own carrier.
     */
    private static final String OPERATOR = "CM";
    private static boolean initialised;

    public static void init(Context context) {
        initialised = true;
    }

    public static boolean checkVerifyEnable(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isInitSuccess() {
        return initialised;
    }

    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        // The timeout is ignored here, unlike JVerification, which fails the pre-login once the
        // timeout runs out.
        MAIN.post(() -> listener.onResult(7000, "preLogin success", new JSONObject()));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        String token = UUID.randomUUID().toString().replace("-", "");
        MAIN.post(() -> listener.onResult(6000, token, OPERATOR, new JSONObject()));
    }

    public static void dismissLoginAuthActivity() {
    }
}
