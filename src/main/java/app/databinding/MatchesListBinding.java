/*
 * Holds the views of a matches list screen: layouts, a card, a progress bar, dividers, an
 * empty-state group and icon, a SwipeRefreshLayout around a RecyclerView, and several text views.
 * Fourteen views come in through the constructor. One more, tvContactsViewedCount, is looked up by
 * id in the root during construction, so it depends on that id being present in the inflated
 * layout.
 */
package app.databinding;

import com.yadavshaadi.android.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MatchesListBinding extends ViewDataBinding {
   public final ConstraintLayout containerLayout;

   public final CardView cardView;

   public final ProgressBar loadingBar;

   public final View topDivider;

   /**
    * A ConstraintLayout Group. Setting its visibility shows or hides every view it references,
    * such as the empty-state icon and texts.
    */
   public final Group emptyGroup;

   public final AppCompatImageView emptyIcon;

   public final View bottomDivider;

   public final ConstraintLayout contentLayout;

   /**
    * The SwipeRefreshLayout wraps matchesList. Its refreshing state is separate from loadingBar's
    * visibility.
    */
   public final SwipeRefreshLayout refreshLayout;

   public final RecyclerView matchesList;

   public final AppCompatTextView titleText;

   public final AppCompatTextView subtitleText;

   public final TextView countText;

   public final View footerDivider;
    /**
     * Not a constructor parameter. It is found by R.id.tv_contacts_viewed_count anywhere under
     * _root, and would be null if no such view exists there.
     */
    @NonNull
    public final android.widget.TextView tvContactsViewedCount;

   protected MatchesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout containerLayout, CardView cardView, ProgressBar loadingBar, View topDivider,
       Group emptyGroup, AppCompatImageView emptyIcon, View bottomDivider,
       ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout, RecyclerView matchesList,
       AppCompatTextView titleText, AppCompatTextView subtitleText, TextView countText,
       View footerDivider) {
     // super must run first, as Java requires. The lookup and assignments that follow each store
     // only a reference, so their order among themselves has no effect.
     super(_bindingComponent, _root, _localFieldCount);
     // Views the screens use beyond the constructor's, looked up in the root.
     this.tvContactsViewedCount = _root.findViewById(R.id.tv_contacts_viewed_count);
     this.containerLayout = containerLayout;
     this.cardView = cardView;
     this.loadingBar = loadingBar;
     this.topDivider = topDivider;
     this.emptyGroup = emptyGroup;
     this.emptyIcon = emptyIcon;
     this.bottomDivider = bottomDivider;
     this.contentLayout = contentLayout;
     this.refreshLayout = refreshLayout;
     this.matchesList = matchesList;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.countText = countText;
     this.footerDivider = footerDivider;
  }
}
