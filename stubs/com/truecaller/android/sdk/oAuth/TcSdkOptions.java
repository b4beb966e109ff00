// Stand-in for the Truecaller SDK's options (com.truecaller.android.sdk is not served by the
// registries here): the builder calls the app makes, kept as given.
package com.truecaller.android.sdk.oAuth;

import android.content.Context;

public class TcSdkOptions {

    public final Context context;
    public final TcOAuthCallback callback;
    public final int buttonColor;
    public final int buttonTextColor;
    public final int ctaText;
    public final int footerType;
    public final int consentHeadingOption;
    public final int consentTitleOption;
    public final int buttonShapeOptions;

    private TcSdkOptions(Builder b) {
        context = b.context;
        callback = b.callback;
        buttonColor = b.buttonColor;
        buttonTextColor = b.buttonTextColor;
        ctaText = b.ctaText;
        footerType = b.footerType;
        consentHeadingOption = b.consentHeadingOption;
        consentTitleOption = b.consentTitleOption;
        buttonShapeOptions = b.buttonShapeOptions;
    }

    public static class Builder {
        private final Context context;
        private final TcOAuthCallback callback;
        private int buttonColor;
        private int buttonTextColor;
        private int ctaText;
        private int footerType;
        private int consentHeadingOption;
        private int consentTitleOption;
        private int buttonShapeOptions;

        public Builder(Context context, TcOAuthCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder buttonColor(int color) { buttonColor = color; return this; }

        public Builder buttonTextColor(int color) { buttonTextColor = color; return this; }

        public Builder ctaText(int option) { ctaText = option; return this; }

        public Builder footerType(int option) { footerType = option; return this; }

        public Builder consentHeadingOption(int option) { consentHeadingOption = option; return this; }

        public Builder consentTitleOption(int option) { consentTitleOption = option; return this; }

        public Builder buttonShapeOptions(int option) { buttonShapeOptions = option; return this; }

        public TcSdkOptions build() {
            return new TcSdkOptions(this);
        }
    }
}
