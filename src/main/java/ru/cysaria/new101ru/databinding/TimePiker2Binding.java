/*
 * Binds the time_piker2 layout, whose ConstraintLayout root holds two WheelView wheels, day and
 * timePicker2hour, among several LinearLayout containers. The inflate overloads inflate without
 * attaching, can add the root to the parent, and then call bind. bind resolves the seven children
 * by id in a fixed order and throws a NullPointerException naming the first one that is absent.
 * The picker field is not found by a child lookup: it is the root view itself, so picker and
 * getRoot return the same object.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;
import ru.cysaria.new101ru.core.utils.ui.widgets.WheelView;

public final class TimePiker2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bg1;

  @NonNull
  public final LinearLayout bg2;

  @NonNull
  public final WheelView day;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout picker;

  @NonNull
  public final WheelView timePicker2hour;

  private TimePiker2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bg1,
      @NonNull LinearLayout bg2, @NonNull WheelView day, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout picker, @NonNull WheelView timePicker2hour) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.day = day;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.picker = picker;
    this.timePicker2hour = timePicker2hour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePiker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePiker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so the view returned
    // is the layout root that bind casts.
    View root = inflater.inflate(R.layout.time_piker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePiker2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the lookup, so breaking out leaves id on the missing view.
    // The order decides the message: if bg2 and day are both absent, the error names bg2.
    missingId: {
      id = R.id.bg1;
      LinearLayout bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      LinearLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // picker is taken from the root by a cast with no lookup, so it can never be missing. The
      // cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout picker = (ConstraintLayout) rootView;

      id = R.id.timePicker2hour;
      WheelView timePicker2hour = ViewBindings.findChildViewById(rootView, id);
      if (timePicker2hour == null) {
        break missingId;
      }

      // The rootView and picker passed here are the same object, so the holder keeps the root
      // under two names.
      return new TimePiker2Binding((ConstraintLayout) rootView, bg1, bg2, day, linearLayout,
          linearLayout2, linearLayout3, picker, timePicker2hour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
