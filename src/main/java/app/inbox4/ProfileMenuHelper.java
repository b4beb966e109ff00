/*
 * Builds a popup menu under an anchor view from a map of menu entries to callbacks, and runs the
 * tapped entry's callback. Each item's id is its position in a callback list that is built
 * alongside the menu, and a click uses that id to find its callback.
 */
package app.inbox4;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.zalvara.android.data.models.profile.menu.ProfileMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Opens a row's profile menu under its anchor: one item per action (its display text, else its name), which runs its callback. */
public final class ProfileMenuHelper {
    private ProfileMenuHelper() {
    }

    public static void show(View anchor, Map<ProfileMenu, InboxProfileAdapter.ActionCallback> actions, Context context) {
        PopupMenu popup = new PopupMenu(context, anchor);
        List<InboxProfileAdapter.ActionCallback> callbacks = new ArrayList<>();
        for (Map.Entry<ProfileMenu, InboxProfileAdapter.ActionCallback> entry : actions.entrySet()) {
            String text = entry.getKey().getDisplayText();
            // The item id is callbacks.size() before the add, so the first entry gets id 0 and its
            // callback lands at index 0; the ids and the list stay aligned. An empty display text
            // shows the action name instead.
            popup.getMenu().add(Menu.NONE, callbacks.size(), Menu.NONE, text.isEmpty() ? entry.getKey().getAction() : text);
            callbacks.add(entry.getValue());
        }
        popup.setOnMenuItemClickListener(item -> {
            callbacks.get(item.getItemId()).onAction();
            return true;
        });
        popup.show();
    }
}
