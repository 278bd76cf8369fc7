/*
 * Builds wheel rows from one layout: subclasses give getItemsCount and getItemText, and getItem
 * fills a new or recycled row with the text for an index. getEmptyItem returns the same layout
 * without text, for blank rows. Registered observers are kept in a list until unregistered.
 */
package ru.cysaria.new101ru.core.utils.ui.widgets.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter whose items are inflated from one layout; the text of getItemText(index) goes into
 * the layout's TextView with the id given by setItemTextResource (none when it is 0).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    private final LayoutInflater inflater;
    private final int itemResource;
    /**
     * Left non-final so setItemTextResource changes what later getItem calls fill; 0 skips the
     * text step.
     */
    private int itemTextResource;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.inflater = LayoutInflater.from(context);
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // With getItemsCount() of 5, index 4 gets a row while index 5 or -1 returns null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A recycled view is reused as is, so it must come from the same layout.
        View view = cachedView != null ? cachedView : inflater.inflate(itemResource, parent, false);
        if (itemTextResource != 0) {
            TextView text = view.findViewById(itemTextResource);
            // A layout lacking that id leaves the row untouched rather than failing.
            if (text != null) {
                text.setText(getItemText(index));
            }
        }
        return view;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        return cachedView != null ? cachedView : inflater.inflate(itemResource, parent, false);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
