/*
 * Holds typed references to the fifteen views of a pre-event banner. These include a LinearLayout
 * root, a call-to-action button, title, subtitle, date, time and price texts, an overlay, a
 * divider, a Guideline, three icon images, an image view and a background image. A caller obtains
 * an instance from the static inflate methods. The three-argument form supplies the default
 * binding component and calls the four-argument form, which inflates the banner layout resource
 * through ViewDataBinding.inflateInternal. There are no bindable variables, so callers set view
 * content directly through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class PreEventBannerBinding extends ViewDataBinding {

    /**
     * A separate reference to the banner's LinearLayout, distinct from the binding's root view
     * held by the base class.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatButton ctaButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View overlay;
    /**
     * A ConstraintLayout Guideline is a positioning aid that draws nothing; it is kept so code can
     * move it, for example with setGuidePercent.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceText;

    /**
     * The parameters arrive in the same order the fields are declared, so adding a view means
     * extending both the signature and the assignments.
     */
    protected PreEventBannerBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull LinearLayout rootLayout, @NonNull AppCompatButton ctaButton,
            @NonNull TextView titleText, @NonNull View overlay, @NonNull Guideline guideline,
            @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree, @NonNull ImageView imageView, @NonNull ImageView backgroundImage,
            @NonNull View divider, @NonNull AppCompatTextView subtitleText, @NonNull TextView dateText,
            @NonNull TextView timeText, @NonNull TextView priceText) {
        // The base class must be set up first with the root and the observable field count before
        // the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ctaButton = ctaButton;
        this.titleText = titleText;
        this.overlay = overlay;
        this.guideline = guideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.imageView = imageView;
        this.backgroundImage = backgroundImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
    }

    @NonNull
    public static PreEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Callers that need no custom component use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the pre-event banner layout and returns the binding created for it; the
        // deprecated overload stays callable for code that passes its own component.
        return ViewDataBinding.<PreEventBannerBinding>inflateInternal(inflater, R.layout.zalvara_live_real_time_banner_pre_event_scene, root, attachToRoot, bindingComponent);
    }
}
