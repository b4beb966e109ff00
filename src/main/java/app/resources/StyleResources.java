package app.resources;

/**
 * Style ids the pay-to-proceed page reads by name; each is the app's R.style value of that name.
 */
public final class StyleResources {
    public static final int NewPTPDialogShadowStyle = com.yadavshaadi.android.R.style.NewPTPDialogShadowStyle;

    private StyleResources() {
    }
}
