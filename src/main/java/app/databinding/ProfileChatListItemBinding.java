/*
 * Abstract base for the chat list item layout's binding: it holds twelve view references and a
 * nullable state object, while a subclass supplies the views through the protected constructor and
 * implements setState. getState reads back whatever mState holds. The static inflate and bind
 * methods route the layout id through ViewDataBinding and DataBindingUtil and cast the result to
 * this type, so they succeed only when the binding made for that layout extends this class.
 */
package app.databinding;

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
 * The views of R.layout.view_profile_chat_list_item that the code uses, and its variables. The app's mapper builds
 * ViewProfileChatListItemBinding for that layout.
 */
public abstract class ProfileChatListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ageAndCityText;
    @NonNull
    public final android.view.View badgeView;
    @NonNull
    public final android.widget.FrameLayout messageLayout;
    @NonNull
    public final android.widget.ImageView messageStatusImage;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView professionText;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final android.widget.FrameLayout profileInfoLayout;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView unreadCountText;

    /** Shown on a missed call from the member: starts a meet back. */
    @NonNull
    public final android.widget.Button meetButton;

    /**
     * This class never assigns it, so getState returns whatever a subclass last stored, or null.
     */
    @Nullable
    protected java.lang.Object mState;

    /**
     * localFieldCount goes straight to ViewDataBinding. Subclasses must pass the views in exactly
     * this parameter order, with meetButton last; several share a type (seven TextViews and
     * ImageViews), so a swap would compile and silently bind the wrong view.
     */
    protected ProfileChatListItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView ageAndCityText,
            android.view.View badgeView,
            android.widget.FrameLayout messageLayout,
            android.widget.ImageView messageStatusImage,
            android.widget.TextView messageText,
            android.widget.TextView professionText,
            android.widget.ImageView profileImage,
            android.widget.FrameLayout profileInfoLayout,
            android.widget.TextView timeText,
            android.widget.TextView titleText,
            android.widget.TextView unreadCountText,
            android.widget.Button meetButton) {
        super(bindingComponent, root, localFieldCount);
        this.ageAndCityText = ageAndCityText;
        this.badgeView = badgeView;
        this.meetButton = meetButton;
        this.messageLayout = messageLayout;
        this.messageStatusImage = messageStatusImage;
        this.messageText = messageText;
        this.professionText = professionText;
        this.profileImage = profileImage;
        this.profileInfoLayout = profileInfoLayout;
        this.timeText = timeText;
        this.titleText = titleText;
        this.unreadCountText = unreadCountText;
    }

    /**
     * Each concrete binding decides how the state is stored and applied; getState only reads
     * mState.
     */
    public abstract void setState(@Nullable java.lang.Object state);

    @Nullable
    public java.lang.Object getState() {
        return mState;
    }

    @NonNull
    public static ProfileChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and goes through the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands the layout id to DataBindingUtil, which picks the concrete
        // binding; the generic return expects it to extend this class.
        return ViewDataBinding.<ProfileChatListItemBinding>inflateInternal(inflater, R.layout.view_profile_chat_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view is not attached and parent layout params do not
        // apply.
        return ViewDataBinding.<ProfileChatListItemBinding>inflateInternal(inflater, R.layout.view_profile_chat_list_item, null, false, component);
    }

    public static ProfileChatListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileChatListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this layout is not a
        // ProfileChatListItemBinding.
        return (ProfileChatListItemBinding) bind(component, view, R.layout.view_profile_chat_list_item);
    }

}
