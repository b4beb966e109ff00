/*
 * A displayable store that reports its type and reads and writes string values by key.
 */
package app.storage.api;

import displayable.DisplayableItem;

public interface KeyValueStore extends DisplayableItem {
    String getType();

    String getData(String key);

    void setData(String key, String value);
}
