package com.zalvara.android.data.parcelable_object;

/**
 * Where a profile being opened came from: the profile's id and the panel (an
 * AppConstants.PANEL_ITEMS ordinal) that led to it, and its position in the list it was opened from.
 */
public class ServerDataState {
    public String profileId;
    public int source;
    public int position;
}
