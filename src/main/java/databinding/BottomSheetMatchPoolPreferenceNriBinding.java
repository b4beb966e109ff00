/*
 * View binding that inflates the bottom_sheet_match_pool_preference_nri layout and holds its
 * LinearLayout root and its single button. inflate inflates without attaching, then adds the root
 * to the parent itself when asked and given one. In both cases bind then runs on the new view,
 * finds the button, and fails if the button is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yadavshaadi.android.R;

/**
 * View binding of layout bottom_sheet_match_pool_preference_nri: the sheet that tells about NRI matches, with its one button.
 */
public final class BottomSheetMatchPoolPreferenceNriBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final android.widget.Button btnPositive;

    private BottomSheetMatchPoolPreferenceNriBinding(@NonNull LinearLayout rootView, @NonNull android.widget.Button btnPositive) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMatchPoolPreferenceNriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMatchPoolPreferenceNriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_match_pool_preference_nri, parent, false);
        // When attachToParent is true but the parent is null, the view is returned unattached
        // rather than failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMatchPoolPreferenceNriBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_positive;
        android.widget.Button btnPositive = ViewBindings.findChildViewById(rootView, id);
        if (btnPositive == null) {
            // A missing button throws NullPointerException naming the id's resource, rather than
            // returning a binding with a null field.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This cast throws ClassCastException if the view passed to bind is not a LinearLayout.
        return new BottomSheetMatchPoolPreferenceNriBinding((LinearLayout) rootView, btnPositive);
    }
}
