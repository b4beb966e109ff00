/*
 * Keeps a card stack's top position in step with changes to the adapter of the RecyclerView passed
 * to the constructor. Each callback looks up the layout manager when it runs, through
 * getStackManager. A full data change moves the stack back to item 0. A move detaches every card
 * view, and a removal may pull the top position back. Range-change and insert callbacks do
 * nothing.
 */
package app.cardstack;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

public class CardStackDataObserver extends RecyclerView.AdapterDataObserver {

    private final RecyclerView recyclerView;

    public CardStackDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The manager is read on every call instead of being cached, so a layout manager set after
     * construction is the one used. Any other LayoutManager type throws IllegalStateException.
     */
    private CardStackLayoutManager getStackManager() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof CardStackLayoutManager) {
            return (CardStackLayoutManager) layoutManager;
        }
        throw new IllegalStateException("CardStackView must be set CardStackLayoutManager.");
    }

    @Override
    public void onChanged() {
        // A whole-data-set change does not say which items changed, so the stack restarts at the
        // first item.
        getStackManager().setTopPosition(0);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // No-op
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // No-op
    }

    @Override
    public void onItemRangeInserted(int fromPosition, int toPosition) {
        // No-op
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // The range arguments are ignored, and the top position is left as it is.
        getStackManager().removeAllViews();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        CardStackLayoutManager manager = getStackManager();
        int topPosition = manager.getTopPosition();
        // A zero item count here is treated as an emptied data source.
        if (manager.getItemCount() == 0) {
            // Reset to the first position when the data source is empty.
            manager.setTopPosition(0);
        } else if (positionStart < topPosition) {
            // Roll back the top position when the range starts before the current top item.
            int newTopPosition = topPosition - (topPosition - positionStart);
            // The subtraction reduces to positionStart. With top 5 and a removal starting at 2,
            // the result is 5 - (5 - 2) = 2. Math.min then caps it at the last index, so with 4
            // items left (last index 3) it stays 2. A removal starting at or after the top leaves
            // the top unchanged.
            manager.setTopPosition(Math.min(newTopPosition, manager.getItemCount() -1));
        }
    }

}
