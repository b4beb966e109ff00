package com.zalvara.android.utils.builder;

import android.content.Context;

import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of a notification setting report: the member, the setting's type (such as
 * "system_settings") and its state ("1" on, "2" off).
 */
public class NotificationTrackerBuilder {

    private final Map<String, String> params = new HashMap<>();

    public NotificationTrackerBuilder(Context context) {
        String memberLogin = PreferenceUtil.getInstance(context).getMemberLogin();
        if (memberLogin != null) {
            params.put("memberlogin", memberLogin);
        }
    }

    public NotificationTrackerBuilder setType(String type) {
        params.put("type", type);
        return this;
    }

    public NotificationTrackerBuilder setState(String state) {
        params.put("state", state);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(params);
    }
}
