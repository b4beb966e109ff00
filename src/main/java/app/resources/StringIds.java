package app.resources;

public final class StringIds {
    public static final int chuck_main = 2131689473;
    public static final int chuck_transaction = 2131689474;
    /**
     * Reading this, unlike the two constants above, initializes StringIds.
     */
    public static final int skip_on_menu_copy;

    // Assigned at class initialization, so this is not a compile-time constant.
    static {
        skip_on_menu_copy = 2131689485;
    }
}
