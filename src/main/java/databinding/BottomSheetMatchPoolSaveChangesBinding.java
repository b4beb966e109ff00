/*
 * Binds the save-changes bottom sheet with plain view binding. Both inflate overloads build the
 * view tree and pass its root to bind. Bind looks up the save and discard buttons by id and hands
 * them, with the root, to the private constructor. The lookups run before anything is constructed,
 * so a layout missing either button throws and no half-filled binding is returned.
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
 * View binding of layout bottom_sheet_match_pool_save_changes: the sheet that asks whether to save the changed preferences.
 */
public final class BottomSheetMatchPoolSaveChangesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.Button btnDiscard;

    private BottomSheetMatchPoolSaveChangesBinding(@NonNull LinearLayout rootView, @NonNull android.widget.Button btnSave, @NonNull android.widget.Button btnDiscard) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnDiscard = btnDiscard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMatchPoolSaveChangesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMatchPoolSaveChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets a non-null parent supply layout params for the root.
        // Attaching is done by hand below, only when it is asked for and a parent exists.
        View root = inflater.inflate(R.layout.bottom_sheet_match_pool_save_changes, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMatchPoolSaveChangesBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_save;
        android.widget.Button btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
            // Lookups run in field order, so a layout lacking both buttons reports btn_save first.
            // getResourceName puts the full package-qualified name in the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_discard;
        android.widget.Button btnDiscard = ViewBindings.findChildViewById(rootView, id);
        if (btnDiscard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the layout's root view is not a LinearLayout.
        return new BottomSheetMatchPoolSaveChangesBinding((LinearLayout) rootView, btnSave, btnDiscard);
    }
}
