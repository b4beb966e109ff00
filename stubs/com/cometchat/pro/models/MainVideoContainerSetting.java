// Stand-in for the CometChat Pro SDK's MainVideoContainerSetting (not served by any registry): how
// the main video tile shows its name label, buttons and aspect ratio. A plain holder of the values.
package com.cometchat.pro.models;

public class MainVideoContainerSetting {

    private String aspectRatio = "contain";
    private String nameLabelPosition = "";
    private boolean nameLabelVisible = true;
    private String nameLabelColor = "";
    private String fullScreenButtonPosition = "";
    private boolean fullScreenButtonVisible = true;
    private String zoomButtonPosition = "";
    private boolean zoomButtonVisible = true;

    public void setMainVideoAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setNameLabelParams(String position, boolean visible, String color) {
        this.nameLabelPosition = position;
        this.nameLabelVisible = visible;
        this.nameLabelColor = color;
    }

    public void setFullScreenButtonParams(String position, boolean visible) {
        this.fullScreenButtonPosition = position;
        this.fullScreenButtonVisible = visible;
    }

    public void setZoomButtonParams(String position, boolean visible) {
        this.zoomButtonPosition = position;
        this.zoomButtonVisible = visible;
    }

    public String getMainVideoAspectRatio() {
        return aspectRatio;
    }
}
