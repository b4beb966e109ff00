// Stand-in for com.calbelia.calls.AudioCall, a call class of the chat engine's calling SDK (WebRTC
// based), which no registry serves. It only keeps a call's state; no media flows.
package com.calbelia.calls;

public class AudioCall {

    public String remoteNumber = "";
    public boolean pending = true;
    public boolean established = false;
    /** Media muted or held through controlMedia, by control type. */
    protected final java.util.Set<Integer> mediaOff = new java.util.HashSet<>();

    public AudioCall() {
    }

    public AudioCall(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    /** Toggles the media of the given control type (mute, hold, speaker ...); true if it is now off. */
    public boolean controlMedia(int mediaControlType) {
        if (!mediaOff.remove(mediaControlType)) {
            mediaOff.add(mediaControlType);
            return true;
        }
        return false;
    }

    public void endCall() {
        pending = false;
        established = false;
    }
}
