package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row of a list adapter over items of type T (the inbox's empty-case and profile rows):
 * it says which positions are its own, makes their view holders and binds them.
 */
public interface AdapterDelegate<T> {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /** Rows this delegate adds besides the items. */
    int getItemCount();

    boolean isForViewType(T items, int position);

    void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder);
}
