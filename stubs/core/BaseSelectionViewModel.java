// Stand-in for the calling SDK's call-screen controller (imported as core.BaseSelectionViewModel),
// which no registry serves: a tap on the remote video swaps which renderer shows which side.
package core;

import com.calbelia.calls.VideoCall;

import config.AppConfig2;

public class BaseSelectionViewModel {

    public void toggleVideoCallViews(String callId) {
        VideoCall call = AppConfig2.videoCalls.get(callId);
        if (call != null) {
            call.viewsSwapped = !call.viewsSwapped;
        }
    }
}
