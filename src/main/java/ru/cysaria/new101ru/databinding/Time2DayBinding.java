/*
 * Binds the time2_day layout, a LinearLayout root that holds two TextViews for the month day and
 * the week day. inflate inflates without attaching, can add the root to the parent, and passes the
 * root to bind. bind resolves both children by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class Time2DayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time2Monthday;

  @NonNull
  public final TextView time2Weekday;

  private Time2DayBinding(@NonNull LinearLayout rootView, @NonNull TextView time2Monthday,
      @NonNull TextView time2Weekday) {
    this.rootView = rootView;
    this.time2Monthday = time2Monthday;
    this.time2Weekday = time2Weekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time2DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time2DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it supplies layout params while the
    // returned view is still the layout root, which bind casts.
    View root = inflater.inflate(R.layout.time2_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time2DayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run month day first, then week day. If both are absent, the message names
    // time2_monthday, because the first break ends the search.
    missingId: {
      id = R.id.time2_monthday;
      TextView time2Monthday = ViewBindings.findChildViewById(rootView, id);
      if (time2Monthday == null) {
        break missingId;
      }

      id = R.id.time2_weekday;
      TextView time2Weekday = ViewBindings.findChildViewById(rootView, id);
      if (time2Weekday == null) {
        break missingId;
      }

      return new Time2DayBinding((LinearLayout) rootView, time2Monthday, time2Weekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
