package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

/**
 * Stand-in for JVerification's auth-page UI config (see JVerificationInterface): no auth page is drawn,
 * so each setter only returns the builder and keeps nothing.
 */
public class JVerifyUIConfig {

    public static class Builder {
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setStatusBarTransparent(boolean transparent) { return this; }
        public Builder setStatusBarDarkMode(boolean dark) { return this; }
        public Builder setNavTransparent(boolean transparent) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setNavReturnBtnOffsetX(int offset) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setNumberTextBold(boolean bold) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setPrivacyOffsetX(int offset) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyTopOffsetY(int offset) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean mark) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return this; }
        public Builder setPrivacyText(String begin, String end) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        /**
         * build returns a config that holds none of the values passed above, whereas
         * JVerification's builder returns one carrying them, and the SDK styles the auth page it
         * draws from that config. Nothing set here can be read back, so no test can check the
         * page's styling.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
