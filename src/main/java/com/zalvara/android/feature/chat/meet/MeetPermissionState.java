package com.zalvara.android.feature.chat.meet;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the member has granted the permissions meet calls need (microphone, camera), shared by
 * the meet screens. meetPermissionHandled turns true once a grant has been recorded, so screens
 * waiting on it can go on.
 */
@Singleton
public class MeetPermissionState {

    private final MutableLiveData<Boolean> meetPermissionHandled = new MutableLiveData<>(false);
    private boolean permissionGranted = false;

    @Inject
    public MeetPermissionState() {
    }

    public LiveData<Boolean> getMeetPermissionHandled() {
        return meetPermissionHandled;
    }

    public boolean getPermissionGranted() {
        return permissionGranted;
    }

    public void setPermissionGranted(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
        if (permissionGranted) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                meetPermissionHandled.setValue(true);
            } else {
                meetPermissionHandled.postValue(true);
            }
        }
    }
}
