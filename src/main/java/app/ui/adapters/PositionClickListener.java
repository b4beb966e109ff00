/*
 * Binds a fixed position to a click. onClick forwards that stored position and the clicked View to
 * the callback given at construction.
 */
package app.ui.adapters;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    final int position;
    final ItemClickCallback listener;

    public PositionClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
