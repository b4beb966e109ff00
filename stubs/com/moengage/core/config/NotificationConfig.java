// Stand-in for MoEngage's NotificationConfig (the MoEngage SDK is served by no registry here):
// the small and large icons of the pushes the SDK shows.
package com.moengage.core.config;

public class NotificationConfig {
    public final int smallIcon;
    public final int largeIcon;

    public NotificationConfig(int smallIcon, int largeIcon) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
    }
}
