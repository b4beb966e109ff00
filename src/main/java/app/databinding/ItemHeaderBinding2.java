/*
 * Binds an existing layout_item_header_v2 view and exposes its image, action button, container and
 * title. It declares setHeader for a subclass to apply a Header held in mHeader.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.matches.revamp.data.Header;
import com.yadavshaadi.android.R;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
    public final ImageButton mActionButton;
    public final ConstraintLayout mContainer;
    public final ImageView mImageView;
    public final TextView mTitleView;

    protected Header mHeader;

    /**
     * Named inflate but calls ViewDataBinding.bind, so view must already be inflated from
     * R.layout.layout_item_header_v2.
     */
    public static ItemHeaderBinding2 inflate(View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderBinding2 inflate(View view, Object obj) {
        return (ItemHeaderBinding2) ViewDataBinding.bind(obj, view, R.layout.layout_item_header_v2);
    }

    public abstract void setHeader(Header header);

    /**
     * The ImageView comes before the ImageButton here, the reverse of the field order.
     */
    protected ItemHeaderBinding2(Object obj, View view, int i, ImageView imageView, ImageButton imageButton,
                                 ConstraintLayout constraintLayout,  TextView textView) {
        super(obj, view, i);
        this.mImageView = imageView;
        this.mActionButton = imageButton;
        this.mContainer = constraintLayout;
        this.mTitleView = textView;
    }
}
