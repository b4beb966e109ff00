/*
 * Exposes a RecyclerView, an empty-state TextView and top and bottom ConstraintLayouts as final
 * fields that a subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout mBottomLayout;
    public final TextView mEmptyView;

    public final RecyclerView mRecyclerView;
    public final ConstraintLayout mTopLayout;

    /**
     * The top layout comes first, then the bottom layout, the RecyclerView and the empty TextView.
     */
    protected RecyclerLayoutBinding(Object obj, View view, int i, ConstraintLayout mTopLayout,
                                    ConstraintLayout mBottomLayout, RecyclerView mRecyclerView, TextView mEmptyView) {
        super(obj, view, i);
        this.mTopLayout = mTopLayout;
        this.mBottomLayout = mBottomLayout;
        this.mRecyclerView =mRecyclerView;
        this.mEmptyView =mEmptyView;
    }
}
