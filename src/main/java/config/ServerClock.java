package config;

/**
 * The chat engine's clock: the device time corrected by the offset to the server's time, once the
 * server has told it (0 until then).
 */
public class ServerClock {

    private volatile long offsetMillis = 0L;

    public long currentTime() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /** Takes the server's time from a reply and keeps the difference to the device clock. */
    public void sync(long serverTimeMillis) {
        offsetMillis = serverTimeMillis - System.currentTimeMillis();
    }
}
