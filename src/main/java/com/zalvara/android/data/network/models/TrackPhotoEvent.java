/*
 * Collects a photo upload's tracking values, each set through its own setter and serialized under
 * a snake_case key. There are no getters, so the values leave the object only through
 * serialization. A setter that is never called leaves its key null, and Gson's default settings
 * omit null keys from the JSON. Every value is a plain string, the URLs included, and nothing here
 * checks them.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The photo event carried in a photo upload's metadata: where the upload started and landed, the
 * upload address, the medium the photo came from and the platform.
 */
public class TrackPhotoEvent {

    @SerializedName("bucket")
    private String bucket;
    @SerializedName("photo_track")
    private String photoTrack;
    @SerializedName("entry_point_referrer")
    private String entryPointReferrer;
    @SerializedName("previous_page_url")
    private String previousPageUrl;
    @SerializedName("landing_page_url")
    private String landingPageUrl;
    @SerializedName("landing_page_name")
    private String landingPageName;
    @SerializedName("posted_url")
    private String postedUrl;
    @SerializedName("medium")
    private String medium;
    @SerializedName("platform")
    private String platform;

    /**
     * The setters can be called in any order; each one overwrites only its own field.
     */
    public void setBucket(String bucket) { this.bucket = bucket; }
    public void setPhotoTrack(String photoTrack) { this.photoTrack = photoTrack; }
    public void setEntryPointReferrer(String entryPointReferrer) { this.entryPointReferrer = entryPointReferrer; }
    public void setPreviousPageUrl(String previousPageUrl) { this.previousPageUrl = previousPageUrl; }
    public void setLandingPageUrl(String landingPageUrl) { this.landingPageUrl = landingPageUrl; }
    public void setLandingPageName(String landingPageName) { this.landingPageName = landingPageName; }
    public void setPostedUrl(String postedUrl) { this.postedUrl = postedUrl; }
    public void setMedium(String medium) { this.medium = medium; }
    public void setPlatform(String platform) { this.platform = platform; }
}
