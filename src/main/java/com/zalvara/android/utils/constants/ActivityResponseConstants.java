package com.zalvara.android.utils.constants;

/**
 * Constants that screens hand to each other for what a dialog submits.
 */
public class ActivityResponseConstants {

    /** What the call/SMS dialog submits. */
    public enum SUBMIT_TYPE {
        PHONE_NO
    }
}
