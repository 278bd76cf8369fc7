/*
 * Binds the time_piker layout: a ConstraintLayout root that holds a DatePicker and two TimePicker
 * widgets, tp and tp2. inflate inflates without attaching, can add the root to the parent, and
 * calls bind. bind looks up the three pickers by id and throws a NullPointerException naming the
 * first missing one. If all are found, it builds the holder with every view present.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class TimePikerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ConstraintLayout picker;

  @NonNull
  public final TimePicker tp;

  @NonNull
  public final TimePicker tp2;

  private TimePikerBinding(@NonNull ConstraintLayout rootView, @NonNull DatePicker datePicker,
      @NonNull ConstraintLayout picker, @NonNull TimePicker tp, @NonNull TimePicker tp2) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.picker = picker;
    this.tp = tp;
    this.tp2 = tp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePikerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePikerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. The root is added to it explicitly below so
    // that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.time_piker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePikerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // picker is the root itself, taken by a cast and not found by id. So picker and getRoot
      // refer to the same view, and picker can never trigger the missing-view path.
      ConstraintLayout picker = (ConstraintLayout) rootView;

      id = R.id.tp;
      TimePicker tp = ViewBindings.findChildViewById(rootView, id);
      if (tp == null) {
        break missingId;
      }

      id = R.id.tp2;
      TimePicker tp2 = ViewBindings.findChildViewById(rootView, id);
      if (tp2 == null) {
        break missingId;
      }

      return new TimePikerBinding((ConstraintLayout) rootView, datePicker, picker, tp, tp2);
    }
    // id still holds the resource of the failed lookup. For example, if datePicker and tp were
    // found but tp2 was not, the message names tp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
