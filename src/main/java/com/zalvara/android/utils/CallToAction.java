/*
 * Maps the action codes of an inbox row to localized button labels, which getCTALabel reads from
 * string resources through the context it is given.
 */
package com.zalvara.android.utils;

import android.content.Context;

import com.yadavshaadi.android.R;

/** The call-to-action buttons of an inbox row, and the label each shows. */
public final class CallToAction {
    public static final int ACCEPT = 1;
    public static final int DECLINE = 2;
    public static final int REMIND = 3;
    public static final int CANCEL = 4;
    public static final int CHAT = 5;
    public static final int CONNECT = 6;

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private CallToAction() {
    }

    /**
     * For example, 5 gives the contact_chat string. Codes outside 1..6, such as 0, return an empty
     * string instead of throwing.
     */
    public static String getCTALabel(int uiCta, Context context) {
        switch (uiCta) {
            case ACCEPT:
                return context.getString(R.string.accept);
            case DECLINE:
                return context.getString(R.string.decline);
            case REMIND:
                return context.getString(R.string.remind);
            case CANCEL:
                return context.getString(R.string.cancel);
            case CHAT:
                return context.getString(R.string.contact_chat);
            case CONNECT:
                return context.getString(R.string.connect);
            default:
                return "";
        }
    }
}
