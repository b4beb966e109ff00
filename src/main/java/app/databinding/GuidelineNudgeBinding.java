/*
 * Exposes a nudge's guideline, image and two text views. It also keeps a boxed Boolean enabled
 * value, together with an abstract setEnabled for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineNudgeBinding extends ViewDataBinding
{
    public final Guideline guideline;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * This is a Boolean object rather than a primitive, so it starts null and can stay null.
     */
    protected Boolean enabled;
    
    protected GuidelineNudgeBinding(final Object obj, final View view, final int n, final Guideline guideline, final ImageView imageView, final TextView titleText, final TextView subtitleText) {
        super(obj, view, n);
        this.guideline = guideline;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    /**
     * Because the parameter is a Boolean object, null is a valid argument as far as the signature
     * goes.
     */
    public abstract void setEnabled(final Boolean p0);
}
