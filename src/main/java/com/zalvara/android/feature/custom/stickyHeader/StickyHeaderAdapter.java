package com.zalvara.android.feature.custom.stickyHeader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a list tells StickyHeaderDecoration about its sections: rows with the same header id share
 * one header, which the adapter creates and binds like a row.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** The id of the header of the row at position; rows with equal ids belong to one section. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T holder, int position);
}
