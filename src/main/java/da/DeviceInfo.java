package da;

import com.google.android.exoplayer2.Bundleable;

public final class DeviceInfo implements Bundleable {
    /**
     * Shared all-zero value. Any instance built with (0, 0, 0) equals it.
     */
    public static final DeviceInfo UNKNOWN = new DeviceInfo(0, 0, 0);

    public static final Bundleable.Creator<DeviceInfo> CREATOR = bundle -> {
        com.google.android.exoplayer2.DeviceInfo info = com.google.android.exoplayer2.DeviceInfo.CREATOR.fromBundle(bundle);
        return new DeviceInfo(info.playbackType, info.minVolume, info.maxVolume);
    };

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }

    @Override
    public android.os.Bundle toBundle() {
        return new com.google.android.exoplayer2.DeviceInfo(playbackType, minVolume, maxVolume).toBundle();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) o;
        // Equal only when all three ints match, and that keeps equals consistent with hashCode.
        return playbackType == other.playbackType && minVolume == other.minVolume && maxVolume == other.maxVolume;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2, 3) gives ((17*31+1)*31+2)*31+3 = 507473. Large values overflow
        // silently, which is harmless for hashing.
        int result = 17;
        result = 31 * result + playbackType;
        result = 31 * result + minVolume;
        result = 31 * result + maxVolume;
        return result;
    }
}
