package com.zalvara.android.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the screens that show the member's to-do list ("batch") what just changed, with one local
 * "batch_update" broadcast: the mobile number verified, a photo added, horoscope details added, or
 * the ID consent updated. Only the changes that were set travel as extras.
 */
public class CommonBroadcastForBatch {

    public static final String ACTION = "batch_update";

    private final Context context;
    private Boolean verified;
    private Boolean photoAdded;
    private boolean astroUpdate;
    private Boolean aadharConsentUpdated;

    public CommonBroadcastForBatch(Context context) {
        this.context = context;
    }

    public void setNoVerified(boolean verified) {
        this.verified = verified;
    }

    public void setAddPhoto(boolean photoAdded) {
        this.photoAdded = photoAdded;
    }

    public boolean isAstroUpdate() {
        return astroUpdate;
    }

    public void setAstroUpdate(boolean astroUpdate) {
        this.astroUpdate = astroUpdate;
    }

    public void setAadharConsentUpdate(boolean updated) {
        this.aadharConsentUpdated = updated;
    }

    public void sendBroadcast() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION);
        if (verified != null) {
            intent.putExtra("verified", verified.booleanValue());
        }
        if (photoAdded != null) {
            intent.putExtra("photoAdded", photoAdded.booleanValue());
        }
        if (astroUpdate) {
            intent.putExtra("astro_added", true);
        }
        if (aadharConsentUpdated != null) {
            intent.putExtra("aadhar_consent_updated", aadharConsentUpdated.booleanValue());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
