/*
 * Keeps named string sets in the app's default SharedPreferences, reached through one lazily
 * created instance. addToSet copies the stored set before adding to it, so the set handed back by
 * the preferences is never changed in place. getSet and isInSet read the stored set, and clearSet
 * and clearScrollEvents reset keys to empty sets.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.ArraySet;
import androidx.preference.PreferenceManager;

import java.util.Set;

public class ViewEventStore {

    /**
     * Created on the first getInstance call, so the context given then decides which preferences
     * are used and later contexts are ignored.
     */
    private static ViewEventStore instance;
    SharedPreferences preferences;

    private ViewEventStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static ViewEventStore getInstance(Context context) {
        if (instance == null) {
            instance = new ViewEventStore(context);
        }
        return instance;
    }

    /**
     * Adding a duplicate item leaves the set as it was but still writes it. apply updates the
     * in-memory value at once and writes to disk in the background.
     */
    public void addToSet(String key, String item) {
        // copy, since the set returned by getStringSet must not be modified
        Set<String> actionSet = new ArraySet<>(preferences.getStringSet(key, new ArraySet<>()));
        actionSet.add(item);
        preferences.edit().putStringSet(key, actionSet).apply();
    }

    /**
     * Keys never written stay absent. An existing key is overwritten with an empty set rather than
     * removed, so contains still reports it afterwards.
     */
    public void clearSet(String key) {
        if (preferences.contains(key)) {
            preferences.edit().putStringSet(key, new ArraySet<>()).apply();
        }
    }

    public boolean isInSet(String key, String item) {
        return getSet(key).contains(item);
    }

    /**
     * Returns the stored set itself, or an empty set when the key is missing. Callers that want to
     * change it must copy it first, as addToSet does.
     */
    public Set<String> getSet(String key) {
        return preferences.getStringSet(key, new ArraySet<>());
    }

    /**
     * Resets nine fixed keys one after another, and any of them not yet stored stays absent.
     */
    public void clearScrollEvents() {
        clearSet("scroll_view");
        clearSet("scroll_past");
        clearSet("profile_view_dr");
        clearSet("profile_view_on_swipe");
        clearSet("profile_view_to_bottom");
        clearSet("scroll_past_profile_detail_dr");
        clearSet("scroll_view_profile_detail_dr");
        clearSet("scroll_past_profile_detail_other");
        clearSet("scroll_view_profile_detail_other");
    }
}
