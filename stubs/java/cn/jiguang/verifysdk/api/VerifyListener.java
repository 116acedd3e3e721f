package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

/** Stand-in for JVerification's login callback (see JVerificationInterface): content is the login token on 6000. */
public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
