/*
 * Declares typed view fields for the third-nudge bottom sheet that shows a photo, plus static
 * factories that inflate or bind that layout through the data binding library. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, so the concrete
 * object comes from the app's mapper. A subclass fills the six view fields once through the
 * protected constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_third_nudge_with_photo_bottom_sheet that the code uses, and its variables. The app's mapper builds
 * FragmentThirdNudgeWithPhotoBottomSheetBinding for that layout.
 */
public abstract class ThirdNudgeWithPhotoBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ctaButton;
    @NonNull
    public final android.widget.TextView description2TextView;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.widget.ImageView foreverTogetherCoupleImageView;
    @NonNull
    public final android.widget.TextView titleTextView;


    /**
     * The subclass hands in each view already looked up; the fields are final, so they are
     * assigned here once and keep pointing at the same views for the life of the binding.
     */
    protected ThirdNudgeWithPhotoBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView closeButton,
            androidx.appcompat.widget.AppCompatButton ctaButton,
            android.widget.TextView description2TextView,
            android.widget.TextView descriptionTextView,
            android.widget.ImageView foreverTogetherCoupleImageView,
            android.widget.TextView titleTextView) {
        // localFieldCount is the number of observable fields the subclass tracks, passed to the
        // base class unchanged.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.ctaButton = ctaButton;
        this.description2TextView = description2TextView;
        this.descriptionTextView = descriptionTextView;
        this.foreverTogetherCoupleImageView = foreverTogetherCoupleImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ThirdNudgeWithPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThirdNudgeWithPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and asks the mapper for the matching binding, so the
        // result relies on the mapper's class for this layout extending this one.
        return ViewDataBinding.<ThirdNudgeWithPhotoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_third_nudge_with_photo_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ThirdNudgeWithPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThirdNudgeWithPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument form with no parent and no attach, so the inflated root
        // gets no LayoutParams from a parent.
        return ViewDataBinding.<ThirdNudgeWithPhotoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_third_nudge_with_photo_bottom_sheet, null, false, component);
    }

    public static ThirdNudgeWithPhotoBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThirdNudgeWithPhotoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks the binding by layout id; the cast throws ClassCastException if it
        // returns a binding of another class.
        return (ThirdNudgeWithPhotoBottomSheetBinding) bind(component, view, R.layout.fragment_third_nudge_with_photo_bottom_sheet);
    }

}
