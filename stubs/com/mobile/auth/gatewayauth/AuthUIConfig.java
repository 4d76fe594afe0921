// Stand-in for Aliyun's carrier one-key login SDK (com.mobile.auth.gatewayauth, a download, not served):
// the look of the sign-in page. The stand-in never shows that page, so it only keeps the settings.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public static class Builder {
        private final Map<String, Object> s = new HashMap<>();

        private Builder put(String name, Object value) {
            s.put(name, value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[] {name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[] {name, url}); }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return put("appPrivacyColor", new int[] {baseColor, protocolColor}); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorPrivacySuffix", suffix); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setCheckboxHidden(boolean hidden) { return put("checkboxHidden", hidden); }
        public Builder setCheckedImgDrawable(Drawable d) { return put("checkedImg", d); }
        public Builder setUncheckedImgDrawable(Drawable d) { return put("uncheckedImg", d); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setWebNavTextSizeDp(int size) { return put("webNavTextSizeDp", size); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setLogoImgDrawable(Drawable d) { return put("logoImg", d); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setSloganTextSizeDp(int size) { return put("sloganTextSizeDp", size); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }
        public Builder setLightColor(boolean light) { return put("lightColor", light); }
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setStatusBarUIFlag(int flag) { return put("statusBarUIFlag", flag); }
        public Builder setScreenOrientation(int orientation) { return put("screenOrientation", orientation); }
        public Builder setNumberLayoutGravity(int gravity) { return put("numberLayoutGravity", gravity); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberSizeDp(int size) { return put("numberSizeDp", size); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnTextSizeDp(int size) { return put("logBtnTextSizeDp", size); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnWidth(int width) { return put("logBtnWidth", width); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnLayoutGravity(int gravity) { return put("logBtnLayoutGravity", gravity); }
        public Builder setLogBtnBackgroundDrawable(Drawable d) { return put("logBtnBackground", d); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(s));
        }
    }
}
