/*
 * Binds the item_thematical layout: inflate builds a row and passes it to bind, which finds the
 * cover and two texts by id and stores them with the root. bind also accepts a row inflated
 * elsewhere. The root must be a ConstraintLayout, as it is cast without a check after the lookups.
 * A missing child makes bind throw NullPointerException naming its id, so a returned binding has
 * no null field.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.item_thematical: one row of a thematical group list.
 */
public final class ItemThematicalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so bindings come only from bind after all three views were found.
   */
  private ItemThematicalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.cover = cover;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThematicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThematicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.item_thematical, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThematicalBinding bind(@NonNull View rootView) {
    // Each lookup sets id just before it runs, so after a break id names the view that was
    // missing.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // With cover and text1 found but text2 absent, the break comes at this last check with id =
      // R.id.text2.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ItemThematicalBinding((ConstraintLayout) rootView, cover, text1, text2);
    }
    // The name comes as package:type/entry, for example ru.cysaria.new101ru:id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
