package da;

/**
 * Both methods default to no-ops, so implementers override only the one they need.
 */
@Deprecated
public interface DeviceListener {
    default void onDeviceVolumeChanged(int volume, boolean isPlaying) {}

    default void onDeviceInfoChanged(DeviceInfo value) {}
}
