package ru.cysaria.new101ru.core.utils.ui.widgets;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
    /**
     * Returns item's text by specified index
     * @param index the item index
     * @return the item's text or null
     */
    String getItem(int index);
    
    /**
     * Returns items count
     * @return the items count
     */
    int getItemsCount();
    
    /**
     * Returns maximum item length. It is used to determine the wheel width
     */
    int getMaximumLength();
}
