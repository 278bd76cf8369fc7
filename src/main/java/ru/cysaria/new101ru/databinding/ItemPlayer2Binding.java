/*
 * Binds the item_player2 layout: a ConstraintLayout root with a play button, a card, a cover and a
 * favorite-marker image. Either inflate overload or a direct bind call produces the binding. bind
 * looks up btnPlay, card, cover and imgFav in that order and throws on the first one absent.
 * clitem is the root itself.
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

public final class ItemPlayer2Binding implements ViewBinding {
  /**
   * Both this and clitem are assigned the same root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnPlay and imgFav are held as ImageView, so the layout must declare views of that type or a
   * subtype.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView imgFav;

  private ItemPlayer2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull CardView card, @NonNull ConstraintLayout clitem, @NonNull ImageView cover,
      @NonNull ImageView imgFav) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.card = card;
    this.clitem = clitem;
    this.cover = cover;
    this.imgFav = imgFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching layout params. Adding to parent is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayer2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is overwritten before each search, a missing imgFav after btnPlay, card and cover
    // succeed leaves id equal to R.id.imgFav when the block exits.
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup for clitem; the root must itself be a ConstraintLayout or this cast throws.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      return new ItemPlayer2Binding((ConstraintLayout) rootView, btnPlay, card, clitem, cover,
          imgFav);
    }
    // Converts the numeric ID to its package:id/entry name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
