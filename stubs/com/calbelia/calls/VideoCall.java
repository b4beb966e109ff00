// Stand-in for com.calbelia.calls.VideoCall of the chat engine's calling SDK (no registry serves
// it): a call's state only, no camera or media.
package com.calbelia.calls;

public class VideoCall extends AudioCall {

    /** Whether the local and remote renderers are shown swapped (toggled by a tap on the video). */
    public boolean viewsSwapped = false;

    public VideoCall() {
    }

    public VideoCall(String remoteNumber) {
        super(remoteNumber);
    }
}
