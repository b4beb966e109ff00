/*
 * Keeps the inbox rows in one list that is shared by row binding, header lookup and the click
 * listener. The fragment appends pages with addItems or empties the list with clear, and getItems
 * exposes the live list for lookups. A profile row shows the display name and a details line built
 * by detailsOf; any other item shows its string form. For the sticky headers, getHeaderId and the
 * header binding both derive from each item's tag, so rows with equal tags get equal header ids
 * and the same title.
 */
package com.zalvara.android.feature.inbox.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.custom.stickyHeader.StickyHeaderAdapter;
import com.yadavshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an InboxFragment: one row per member, filed under sticky section headers (the
 * items' tags). A tap on a row goes to the listener with the row's position.
 */
public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.RowHolder>
        implements StickyHeaderAdapter<InboxAdapter.HeaderHolder> {

    public interface Listener {
        void onInboxItemAction(InboxItem inboxItem, int position);
    }

    /**
     * getItems returns this list itself, so the caller's view follows later additions and clears.
     */
    private final List<InboxItem> items = new ArrayList<>();
    private final Listener listener;

    public InboxAdapter(Listener listener) {
        this.listener = listener;
    }

    public List<InboxItem> getItems() {
        return items;
    }

    public void clear() {
        items.clear();
        // A full refresh, since every position is gone.
        notifyDataSetChanged();
    }

    public void addItems(List<InboxItem> newItems) {
        // Insertion is notified from the old size; for example, 10 rows plus 5 new ones notify
        // positions 10 to 14.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox_request_row, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // The tag does not affect the row itself; it only feeds the section header.
        final InboxItem inboxItem = items.get(position);
        Object item = inboxItem.getItem();
        if (item instanceof MiniProfileData) {
            MiniProfileData profile = (MiniProfileData) item;
            holder.name.setText(profile.getDisplay_name());
            holder.details.setText(detailsOf(profile));
        } else {
            holder.name.setText(String.valueOf(item));
            // Cleared so that a recycled row does not keep the previous profile's details.
            holder.details.setText("");
        }
        // A new listener is set on each bind, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so later
                // insertions do not send the wrong item. It is NO_POSITION while the row is being
                // removed, and such taps are dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onInboxItemAction(items.get(adapterPosition), adapterPosition);
                }
            }
        });
    }

    /** "28 yrs, 5' 6", Engineer, Mumbai": the parts the profile has, in that order. */
    private static String detailsOf(MiniProfileData profile) {
        StringBuilder builder = new StringBuilder();
        // A null age is left out; an age of 28 becomes "28 yrs". The order of this array is the
        // order shown.
        String[] parts = {profile.getAge() == null ? null : profile.getAge() + " yrs", profile.getHeight(),
                profile.getOccupation(), profile.getCurrentresidence()};
        for (String part : parts) {
            // Null or blank parts are skipped without leaving an empty slot between commas.
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            // The separator goes only between parts, never first or last.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(part);
        }
        return builder.toString();
    }

    @Override
    public long getHeaderId(int position) {
        String tag = items.get(position).getTag();
        // A null tag gives NO_ID. Otherwise the hash is masked to its low 32 bits as an unsigned
        // value, so the id is never negative and cannot equal NO_ID; for example, a hash of -1
        // gives 4294967295.
        return tag == null ? RecyclerView.NO_ID : (tag.hashCode() & 0xffffffffL);
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox_section_header, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // Binds the tag of the row at this position, the same tag that gave the header its id.
        String tag = items.get(position).getTag();
        holder.title.setText(tag);
        // The title is also stored as the header view's tag.
        holder.itemView.setTag(tag);
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;

        RowHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.inbox_row_name);
            details = itemView.findViewById(R.id.inbox_row_details);
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.inbox_section_title);
        }
    }
}
