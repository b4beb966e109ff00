// Stand-in for org.webrtc.app.PeerConnectionClient, the WebRTC sample apps' call client, which no
// registry serves. Only the recording controls the chat engine calls; with no media to record, it
// keeps the state of each call's recording.
package org.webrtc.app;

import java.util.HashMap;
import java.util.Map;

public class PeerConnectionClient {

    /** Recording state by call id: "recording", "paused" or absent. */
    private final Map<String, String> recordings = new HashMap<>();
    private final Map<String, String> recordingFiles = new HashMap<>();

    public void startRecording(String fileName, String callId, String recordingName) {
        recordings.put(callId, "recording");
        recordingFiles.put(callId, fileName);
    }

    public void stopRecording(String callId) {
        recordings.remove(callId);
        recordingFiles.remove(callId);
    }

    /** action, as the method's name orders them: 0 resume, 1 pause, 2 cancel. */
    public void resumePauseCancleRecording(int action, String callId) {
        if (!recordings.containsKey(callId)) {
            return;
        }
        if (action == 0) {
            recordings.put(callId, "recording");
        } else if (action == 1) {
            recordings.put(callId, "paused");
        } else if (action == 2) {
            stopRecording(callId);
        }
    }
}
