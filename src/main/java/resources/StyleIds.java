package resources;

/**
 * Style ids the payment screens read by name; each is the app's R.style value of that name.
 */
public final class StyleIds {
    public static final int Theme_Zalvara_BottomSheet = com.yadavshaadi.android.R.style.Theme_Zalvara_BottomSheet;
    public static final int MyDialog = com.yadavshaadi.android.R.style.MyDialog;

    private StyleIds() {
    }
}
