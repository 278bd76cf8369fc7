/*
 * Binds the item_genre layout: inflate builds a tile and passes it to bind, which takes the root
 * as clitem and finds the cover and two texts by id. bind also accepts a tree built elsewhere. The
 * root must be a ConstraintLayout, as it is cast without a check before any lookup. A missing
 * child makes bind throw NullPointerException naming its id.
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
 * Binding for R.layout.item_genre: one genre tile; the root is clitem.
 */
public final class ItemGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so bindings come only from bind after all lookups succeeded.
   */
  private ItemGenreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clitem,
      @NonNull ImageView cover, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.clitem = clitem;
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
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      // clitem is the root itself, cast rather than looked up, so it can never be the missing
      // view; a root of another type fails here with ClassCastException before any id is set.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // With cover found but text1 absent, the break comes with id = R.id.text1 and text2 is never
      // looked up.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // rootView and clitem are the same object, so getRoot() and clitem may be used
      // interchangeably.
      return new ItemGenreBinding((ConstraintLayout) rootView, clitem, cover, text1, text2);
    }
    // The name comes as package:type/entry, for example ru.cysaria.new101ru:id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
