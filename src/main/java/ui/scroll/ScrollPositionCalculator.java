/*
 * Estimates, in pixels, how far a ScrollView, ListView or RecyclerView is scrolled from its top,
 * or how far it is from its bottom. ScrollView offsets are exact. List offsets come from the first
 * or last visible child and assume every row is as tall as that child.
 */
package ui.scroll;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollPositionCalculator {
  public ScrollPositionCalculator() {
  }

  // Approximates the offset from the top, or the distance left to the bottom, from the visible children.
  public int getScrollableViewScrollPosition(View scrollableView, boolean topPosition) {
    // A null view, a list with no children or no adapter, and any other view type all give 0.
    if (scrollableView == null) {
      return 0;
    } else if (scrollableView instanceof ScrollView) {
      if (topPosition) {
        return scrollableView.getScrollY();
      } else {
        ScrollView scrollView = (ScrollView)scrollableView;
        View childContent = scrollView.getChildAt(0);
        // Example: child bottom 2000, view height 800 and scrollY 600 give 600 pixels left to
        // scroll.
        return childContent.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
      }
    } else {
      int i = 0;
      if (scrollableView instanceof ListView) {
        ListView listview = (ListView)scrollableView;
        if (listview.getChildCount() > 0) {
          ListAdapter adapter = listview.getAdapter();
          if (adapter == null) {
            return 0;
          }

          if (topPosition) {
            View view = listview.getChildAt(0);
            // Example: first visible position 3, row height 100 and first child top -20 give
            // 3*100+20 = 320.
            return listview.getFirstVisiblePosition() * view.getHeight() - view.getTop();
          }

          View view = listview.getChildAt(listview.getChildCount() - 1);
          // Example: 50 items, last visible position 9, row height 100, last child bottom 1050 and
          // list height 1000 give 40*100+50 = 4050.
          return (adapter.getCount() - listview.getLastVisiblePosition() - 1) * view.getHeight()
              + view.getBottom() - listview.getHeight();
        }
      }

      if (scrollableView instanceof RecyclerView) {
        RecyclerView recyclerView = (RecyclerView)scrollableView;
        if (recyclerView.getChildCount() > 0) {
          View child;
          RecyclerView.LayoutManager linearLayoutManager = recyclerView.getLayoutManager();
          RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
          if (adapter == null) {
            return 0;
          }

          if (topPosition) {
            child = recyclerView.getChildAt(0);
            return recyclerView.getChildLayoutPosition(child) * linearLayoutManager.getDecoratedMeasuredHeight(child) - linearLayoutManager.getDecoratedTop(child);
          }

          child = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
          // Same estimate as the ListView branch, but it uses decorated heights and edges so that
          // item decorations are counted.
          i = (adapter.getItemCount() - recyclerView.getChildLayoutPosition(child) - 1) * linearLayoutManager.getDecoratedMeasuredHeight(child)
              + linearLayoutManager.getDecoratedBottom(child) - recyclerView.getHeight();
        }
      }

      return i;
    }
  }
}
