/*
 * Binds the item_top_horizontal layout: inflate builds a tile and passes it to bind, which takes
 * the root as clitem and finds the cover image by id. bind also accepts a tile inflated elsewhere.
 * The root must be a ConstraintLayout, since it is cast without a check before the lookup. A
 * missing cover makes bind throw NullPointerException naming that id.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.item_top_horizontal: one cover tile of the horizontal genre strip; the root
 * is clitem.
 */
public final class ItemTopHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

  /**
   * Private, so bindings come only from bind after the cover was found.
   */
  private ItemTopHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clitem, @NonNull ImageView cover) {
    this.rootView = rootView;
    this.clitem = clitem;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.item_top_horizontal, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      // clitem is the root itself, cast rather than looked up; a root of another type fails here
      // with ClassCastException.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      // cover is the only lookup, so it is the only id the error can name.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new ItemTopHorizontalBinding((ConstraintLayout) rootView, clitem, cover);
    }
    // The name comes as package:type/entry, here ru.cysaria.new101ru:id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
