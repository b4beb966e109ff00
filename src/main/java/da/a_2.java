package da;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;

public final class a_2 implements Bundleable {
    /**
     * Shared all-zero value. Any instance built with (0, 0, 0) equals it.
     */
    public static final a_2 d = new a_2(0, 0, 0);

    public static final Bundleable.Creator<a_2> e = bundle -> {
        DeviceInfo info = DeviceInfo.CREATOR.fromBundle(bundle);
        return new a_2(info.playbackType, info.minVolume, info.maxVolume);
    };

    public final int a;
    public final int b;
    public final int c;

    public a_2(int first, int second, int third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public android.os.Bundle toBundle() {
        return new DeviceInfo(a, b, c).toBundle();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
        // Equal only when all three ints match, and that keeps equals consistent with hashCode.
        return a == other.a && b == other.b && c == other.c;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2, 3) gives ((17*31+1)*31+2)*31+3 = 507473. Large values overflow
        // silently, which is harmless for hashing.
        int result = 17;
        result = 31 * result + a;
        result = 31 * result + b;
        result = 31 * result + c;
        return result;
    }
}
