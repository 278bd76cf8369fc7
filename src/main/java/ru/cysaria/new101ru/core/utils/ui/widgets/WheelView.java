package ru.cysaria.new101ru.core.utils.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel view of the time_piker2 layout (fields day and timePicker2hour of TimePiker2Binding),
 * which no screen shows; nothing sets it up, so it is the inflated view only.
 */
public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
