/*
 * Binds the item_comedy_executors layout, a ConstraintLayout root holding artist, card and cover.
 * bind finds those three descendants by id, reuses the root as clitem and passes everything to the
 * private constructor. A missing id raises an exception naming it.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ItemComedyExecutorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final CardView card;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

  private ItemComedyExecutorsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull CardView card, @NonNull ConstraintLayout clitem, @NonNull ImageView cover) {
    this.rootView = rootView;
    this.artist = artist;
    this.card = card;
    this.clitem = clitem;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComedyExecutorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComedyExecutorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comedy_executors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComedyExecutorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Assigned from the root with a cast, so no null check applies. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new ItemComedyExecutorsBinding((ConstraintLayout) rootView, artist, card, clitem,
          cover);
    }
    // Only reached by a break. id then holds the first of artist, card and cover that was not
    // found, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
