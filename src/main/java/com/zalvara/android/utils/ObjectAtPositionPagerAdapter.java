package com.zalvara.android.utils;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter that remembers the page object it made for each position while that page is
 * alive; subclasses make and drop the pages.
 */
public abstract class ObjectAtPositionPagerAdapter extends PagerAdapter {

    private final SparseArray<Object> objects = new SparseArray<>();

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object object = instantiateItemObject(container, position);
        objects.put(position, object);
        return object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        objects.remove(position);
        destroyItemObject(container, position, object);
    }

    /** The page object now shown at position, or null when that page is not alive. */
    public Object getObjectAtPosition(int position) {
        return objects.get(position);
    }

    public abstract Object instantiateItemObject(ViewGroup container, int position);

    public abstract void destroyItemObject(ViewGroup container, int position, Object object);
}
