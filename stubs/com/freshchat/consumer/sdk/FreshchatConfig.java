// Stand-in for the Freshchat SDK's FreshchatConfig (not served by any registry): the settings init takes.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {

    private final String appId;
    private final String appKey;
    private String domain;
    private boolean cameraCaptureEnabled = true;
    private boolean fileSelectionEnabled = true;
    private boolean gallerySelectionEnabled = true;
    private boolean responseExpectationEnabled = true;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }

    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }

    public boolean isCameraCaptureEnabled() { return cameraCaptureEnabled; }
    public void setCameraCaptureEnabled(boolean enabled) { this.cameraCaptureEnabled = enabled; }

    public boolean isFileSelectionEnabled() { return fileSelectionEnabled; }
    public void setFileSelectionEnabled(boolean enabled) { this.fileSelectionEnabled = enabled; }

    public boolean isGallerySelectionEnabled() { return gallerySelectionEnabled; }
    public void setGallerySelectionEnabled(boolean enabled) { this.gallerySelectionEnabled = enabled; }

    public boolean isResponseExpectationEnabled() { return responseExpectationEnabled; }
    public void setResponseExpectationEnabled(boolean enabled) { this.responseExpectationEnabled = enabled; }
}
