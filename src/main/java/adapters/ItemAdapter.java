package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row of a list adapter over items T: which positions it shows, how it creates and
 * binds their view holders, and how many rows of its own it adds.
 */
public interface ItemAdapter<T> {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    int getItemCount();

    boolean isProfileItem(T items, int position);

    void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder);
}
