/*
 * Inflates or wraps the call_ended layout and hands back typed references to its two text views.
 * inflate creates the tree without attaching it, adds the root to the parent itself only when
 * asked and a parent exists, then delegates to bind. bind looks each view up by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yadavshaadi.android.R;

/**
 * View binding of layout call_ended: the video call's ended scene (the member's name and the call's duration).
 */
public final class CallEndedBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView callDurationText;

    private CallEndedBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView callDurationText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.callDurationText = callDurationText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout's
        // own root rather than the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.call_ended, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallEndedBinding bind(@NonNull View rootView) {
        // One id variable is reused for each lookup, so the failure message names whichever view
        // was missing.
        int id;
        id = R.id.video_call_ended_name;
        android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_call_duration_text;
        android.widget.TextView callDurationText = ViewBindings.findChildViewById(rootView, id);
        if (callDurationText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
        // ClassCastException here.
        return new CallEndedBinding((android.widget.LinearLayout) rootView, nameText, callDurationText);
    }
}
