/*
 * Binds the item_onair layout, whose root is a ConstraintLayout holding a card and a cover image.
 * The inflate overloads create the root and pass it to bind. bind requires card and cover to exist
 * as descendants and throws, naming the first one missing. clitem is the root itself.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ItemOnairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only card and cover are searched for; clitem is not.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

  private ItemOnairBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clitem, @NonNull ImageView cover) {
    this.rootView = rootView;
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
  public static ItemOnairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching happens below when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_onair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a missing cover after a found card leaves id at R.id.cover
    // for the message.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException before cover is searched
      // for.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new ItemOnairBinding((ConstraintLayout) rootView, card, clitem, cover);
    }
    // Reached only by a break from the block, after which id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
