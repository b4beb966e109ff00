// Stand-in for the CometChat Pro SDK's AudioMode (not served by any registry): an audio output of
// a call (speaker, earpiece, headset ...) and whether it is the one in use.
package com.cometchat.pro.models;

public class AudioMode {

    private final String mode;
    private final boolean selected;

    public AudioMode(String mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }

    public String getMode() { return mode; }
    public boolean isSelected() { return selected; }
}
