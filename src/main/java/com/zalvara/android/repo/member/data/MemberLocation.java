package com.zalvara.android.repo.member.data;

import com.google.gson.annotations.SerializedName;

/** Where the member lives, as the launch batch sends it: whether the member is an NRI-plus member. */
public class MemberLocation {
    @SerializedName("nri_plus")
    private boolean nriplus;

    public boolean isNriplus() {
        return nriplus;
    }
}
