/*
 * Names a store type, tests whether it is supported, and loads a typed KeyValueStore from
 * preferences.
 */
package app.storage.api;

import com.zalvara.android.data.preference.IPreferenceHelper;

public interface StoreLoader<S extends KeyValueStore> {
    String getType();

    S load(IPreferenceHelper preferenceHelper);

    boolean isSupported(IPreferenceHelper preferenceHelper);
}
