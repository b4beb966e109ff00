package da;

/**
 * Both methods default to no-ops, so implementers override only the one they need.
 */
@Deprecated
public interface b_2 {
    default void h(int volume, boolean isPlaying) {}

    default void n(a_2 value) {}
}
