/*
 * Binds the item_programm_artist layout, whose ConstraintLayout root holds a card, a name text and
 * a cover image. Either inflate overload creates the root and passes it to bind, which can also
 * wrap a root inflated elsewhere. bind requires card, programmArtistName and programmCover, in
 * that order, and throws naming the first one absent. clitem is the root view itself.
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

public final class ItemProgrammArtistBinding implements ViewBinding {
  /**
   * Same object as clitem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final TextView programmArtistName;

  @NonNull
  public final ImageView programmCover;

  /**
   * Only bind constructs instances, so each view here has been confirmed present.
   */
  private ItemProgrammArtistBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clitem, @NonNull TextView programmArtistName,
      @NonNull ImageView programmCover) {
    this.rootView = rootView;
    this.card = card;
    this.clitem = clitem;
    this.programmArtistName = programmArtistName;
    this.programmCover = programmCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps build layout params but is not attached to here. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_programm_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammArtistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so if card is found but programmArtistName is
    // not, the exception names programmArtistName and programmCover is never searched for.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // clitem is the root, cast rather than searched for. A root of another type throws
      // ClassCastException.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.programmArtistName;
      TextView programmArtistName = ViewBindings.findChildViewById(rootView, id);
      if (programmArtistName == null) {
        break missingId;
      }

      id = R.id.programmCover;
      ImageView programmCover = ViewBindings.findChildViewById(rootView, id);
      if (programmCover == null) {
        break missingId;
      }

      return new ItemProgrammArtistBinding((ConstraintLayout) rootView, card, clitem,
          programmArtistName, programmCover);
    }
    // Reached only after a break. The integer ID becomes a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
