/*
 * Binds the partner-preference warning sheet with plain view binding: a title, a subtitle, and a
 * positive and a negative button under a LinearLayout root. Each inflate overload builds the view
 * tree and ends in bind. Bind looks up all four views by id before the private constructor stores
 * them. The binding sets no text or listeners itself; callers write to the public fields after
 * inflating.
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
 * View binding of layout bottom_sheet_match_pool_warning: the warning sheet of the partner-preference screens: title, subtitle and two buttons.
 */
public final class BottomSheetMatchPoolWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final android.widget.Button btnPositive;

    @NonNull
    public final android.widget.Button btnNegative;

    private BottomSheetMatchPoolWarningBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvSubtitle, @NonNull android.widget.Button btnPositive, @NonNull android.widget.Button btnNegative) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMatchPoolWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout params declared on the XML root are not applied, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMatchPoolWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the parent only contributes layout params. addView
        // below attaches only when asked and when the parent is non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_match_pool_warning, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMatchPoolWarningBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_title;
        // Lookups run in a fixed order (title, subtitle, positive, negative) and stop at the first
        // missing view. That view's full resource name ends up in the NullPointerException
        // message.
        android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_subtitle;
        android.widget.TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_positive;
        android.widget.Button btnPositive = ViewBindings.findChildViewById(rootView, id);
        if (btnPositive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_negative;
        android.widget.Button btnNegative = ViewBindings.findChildViewById(rootView, id);
        if (btnNegative == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new BottomSheetMatchPoolWarningBinding((LinearLayout) rootView, tvTitle, tvSubtitle, btnPositive, btnNegative);
    }
}
