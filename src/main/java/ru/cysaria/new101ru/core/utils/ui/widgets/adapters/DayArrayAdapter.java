package ru.cysaria.new101ru.core.utils.ui.widgets.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import ru.cysaria.new101ru.R;

/**
 * Wheel of 26 days ending today: index 0 is 25 days back and index 25 is today.
 */
public class DayArrayAdapter extends AbstractWheelTextAdapter {

	// Count of days to be shown
	public final int daysCount = 25;
	
	// Calendar
	public Calendar calendar;
	
	/**
	 * Constructor
	 */
	public DayArrayAdapter(Context context, Calendar calendar) {
		super(context, R.layout.time2_day, 0);
		
		this.calendar = calendar;
		setItemTextResource(R.id.time2_monthday);
	}

	/**
	 * Updates views
	 */
	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		// Offset from today; e.g. index 20 gives -5.
		int day = index - daysCount;
		Calendar newCalendar = (Calendar)calendar.clone();
		// add carries into the year, so an offset before the start of the
		// year lands in the previous year.
		newCalendar.add(Calendar.DAY_OF_YEAR, day);
		
		View view = super.getItem(index, cachedView, parent);
		
		TextView weekday = (TextView)view.findViewById(R.id.time2_weekday);
		// Today gets no weekday and a fixed label in place of the date.
		if (day == 0) {
			weekday.setText("");
		} else {
			weekday.setText(new SimpleDateFormat("EEE").format(newCalendar.getTime()));
		}

		TextView monthday = (TextView)view.findViewById(R.id.time2_monthday);
		if (day == 0) {
			monthday.setText("Сегодня");
			monthday.setTextColor(0xFFFFFFFF);
		} else {
			monthday.setText(new SimpleDateFormat("MMM d").format(newCalendar.getTime()));
			monthday.setTextColor(0xFFFFFFFF);
		}
		
		return view;
	}

	@Override
	public int getItemsCount() {
		return daysCount + 1; // + current day
	}

	@Override
	protected CharSequence getItemText(int index) {
		return ""; // not used
	}	
}
