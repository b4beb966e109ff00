/*
 * Binds a call permission banner, made of a card with an icon, a close icon, a title, a message
 * and a permission button, plus a CallType value applied through setCallType. Callers inflate the
 * banner into a parent and then set the call type; the concrete subclass implements how that value
 * reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.chat.meet.receivers.CallType;
import com.yadavshaadi.android.R;

public abstract class VideoVoiceCallPermissionBinding extends ViewDataBinding {
    public final AppCompatButton permissionButton;
    public final CardView bannerCard;
    public final ImageView icon;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    /**
     * Typed like the parameter of setCallType and null until assigned, since nothing in this class
     * writes it.
     */
    protected CallType callType;

    protected VideoVoiceCallPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton permissionButton, CardView bannerCard, ImageView icon, AppCompatImageView closeIcon,
            AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionButton = permissionButton;
        this.bannerCard = bannerCard;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Implemented by the concrete subclass; the abstract declaration only fixes the CallType
     * parameter.
     */
    public abstract void setCallType(CallType callType);

    public static VideoVoiceCallPermissionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut; the overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoVoiceCallPermissionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the banner comes back unattached, and the caller adds it to
        // root or elsewhere.
        return (VideoVoiceCallPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_video_voice_call_permission_banner, root, attachToRoot, component);
    }
}
