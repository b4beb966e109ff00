package com.zalvara.android.feature.inbox.base;

/**
 * One row of an inbox list: the row's payload (a MiniProfileData for a member) and the tag of the
 * section it is filed under, which its sticky header shows.
 */
public class InboxItem implements CategorizedModel<String, Object> {

    private final String tag;
    private final Object item;

    public InboxItem(String tag, Object item) {
        this.tag = tag;
        this.item = item;
    }

    public String getTag() {
        return tag;
    }

    public Object getItem() {
        return item;
    }

    @Override
    public String category() {
        return tag;
    }

    @Override
    public Object item() {
        return item;
    }
}
