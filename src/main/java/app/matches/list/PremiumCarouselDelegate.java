/*
 * Adapter delegate that shows PremiumCarousalData rows as a horizontal RecyclerView backed by a
 * CarouselAdapter. Entries come in at construction and through replaceItems, and pass through
 * appendItems, which trims long lists and may push them to the current carousel adapter. On each
 * bind the holder hands the delegate's list to its adapter, and the delegate keeps that holder's
 * RecyclerView. scrollToPosition and later entry pushes use that reference, so before the first
 * bind they have no visible effect.
 */
package app.matches.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import displayable.DisplayableItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zalvara.android.feature.custom.PreCachingLayoutManager;
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil;
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator;
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalData;
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalLoadMoreData;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.recyclerview.IViewHolder;
import com.yadavshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a PremiumCarousalData row as a horizontal inner carousel. The carousel entries are kept
 * in this delegate's own list, separate from the outer adapter's items.
 */
class PremiumCarouselDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private final LayoutInflater inflater;
    /**
     * Updated on each bind to the holder's inner RecyclerView. It is null before the first bind
     * and is left unchanged when a bind is skipped for a hidden member.
     */
    RecyclerView recyclerView;
    private final List<DisplayableItem> items;
    private final Context context;
    private final ProfileClickListener cardCallbacks;
    private final ProfileTypeConstants profileType;

    public PremiumCarouselDelegate(Context context, ProfileClickListener cardCallbacks, List<DisplayableItem> items, ProfileTypeConstants type) {
        super();
        this.items = new ArrayList<>();
        // The cast requires an AppCompatActivity context, otherwise construction throws
        // ClassCastException.
        this.inflater = ((AppCompatActivity) context).getLayoutInflater();
        this.context = context;
        // Runs while recyclerView is still null, so here only the entry list is filled.
        appendItems(items);
        this.cardCallbacks = cardCallbacks;
        profileType = type;
    }

    // Lists longer than 20 lose their last entry and end with a "load more" item instead
    private void appendItems(List<DisplayableItem> items) {
        // The caller's list is modified. With 25 entries the 25th is removed, 24 are copied and
        // the load-more item brings the count back to 25. With 20 or fewer, all are copied
        // unchanged. An empty list adds nothing.
        if (!items.isEmpty()) {
            if (items.size() > 20) {
                items.remove(items.size() - 1);
                this.items.addAll(items);
                this.items.add(new PremiumCarousalLoadMoreData());
            } else {
                this.items.addAll(items);
            }
        }
        // Pushes a copy to the carousel adapter. While recyclerView is null the call throws, the
        // exception is caught and printed, and the entries appear at the next bind instead.
        try {
            ((CarouselAdapter) recyclerView.getAdapter()).setItems(new ArrayList<>(this.items));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    public void replaceItems(List<DisplayableItem> items) {
        // Clearing first turns appendItems into a full replacement.
        this.items.clear();
        appendItems(items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        return new PremiumCarouselViewHolder(inflater.inflate(R.layout.item_premium_carousal, parent, false));
    }

    @Override
    protected boolean isForViewType(List<DisplayableItem> items, int position) {
        // Claims only the PremiumCarousalData row. Its own items list is not used for that
        // decision.
        return items.get(position) instanceof PremiumCarousalData;
    }

    @Override
    protected void onBindViewHolder(List<DisplayableItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // When the member-hidden check returns true, the row is left unbound and recyclerView is
        // not updated.
        if (!ZalvaraUtils.isMemberHidden(context)) {
            PremiumCarouselViewHolder viewHolder = (PremiumCarouselViewHolder) holder;
            // The row item is passed in, but setData ignores it and uses the delegate's own entry
            // list.
            viewHolder.setData(items.get(position));
            this.recyclerView = viewHolder.getRecyclerView();
        }
    }

    /**
     * Each holder builds its own CarouselAdapter and registers the scroll observer on it. Every
     * inflated carousel row therefore reacts to insertions at its front.
     */
    public class PremiumCarouselViewHolder extends RecyclerView.ViewHolder implements IViewHolder<DisplayableItem> {
        RecyclerView.AdapterDataObserver scrollObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // An insertion starting at position 0 or 1 scrolls back to the first entry, so a
                // refilled carousel opens at its start. Later insertions, such as appended pages,
                // keep the current scroll.
                if (positionStart < 2) {
                    try {
                        // Inside the observer, recyclerView resolves to the holder's field, not
                        // the delegate's.
                        recyclerView.scrollToPosition(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onItemRangeInserted(positionStart, itemCount);
            }
        };

        /**
         * Field initialisers run before the constructor body, so adapter already exists when
         * setupRecyclerView attaches it.
         */
        CarouselAdapter adapter = new CarouselAdapter(context, cardCallbacks, profileType);
        RecyclerView recyclerView;

        @Override
        public void onViewAttached() {
        }

        @Override
        public void onViewDetached() {
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }
        public PremiumCarouselViewHolder(View view) {
            super(view);
            this.recyclerView = view.findViewById(R.id.rv_premium_carousal);
            setupRecyclerView(recyclerView);
            adapter.registerAdapterDataObserver(scrollObserver);
        }

        private void setupRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new PreCachingLayoutManager(context, LinearLayoutManager.HORIZONTAL, 1200));
            // A zero change duration makes changed entries redraw at once instead of cross-fading.
            recyclerView.getItemAnimator().setChangeDuration(0);
            // Spacing between entries is 4 dp, converted to pixels for this context.
            recyclerView.addItemDecoration(new SimpleItemDividerDecorator(PixelUtil.dpToPx(context, 4), true));
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void setData(DisplayableItem item) {
            // Passes the delegate's own list object rather than the copy that appendItems sends.
            adapter.setItems(items);
        }
    }

}
