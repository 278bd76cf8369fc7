/*
 * Holds direct references to the views of the item_of_favorites layout, so callers can use fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID and constructs the binding only once every one of
 * them is found. bind can also be called directly on a view inflated elsewhere. A missing view
 * makes bind throw rather than return a partial binding, so no field is ever null.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ItemOfFavoritesBinding implements ViewBinding {
  /**
   * Refers to the same object as clitem, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final LinearLayout playerPreviewOne;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView track;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * the layout.
   */
  private ItemOfFavoritesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull CardView card, @NonNull TextView channel, @NonNull ConstraintLayout clitem,
      @NonNull ImageView cover, @NonNull ImageView imgDrag, @NonNull LinearLayout playerPreviewOne,
      @NonNull ProgressBar progressBar, @NonNull TextView track) {
    this.rootView = rootView;
    this.artist = artist;
    this.card = card;
    this.channel = channel;
    this.clitem = clitem;
    this.cover = cover;
    this.imgDrag = imgDrag;
    this.playerPreviewOne = playerPreviewOne;
    this.progressBar = progressBar;
    this.track = track;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for a container, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // container, while attaching is done by hand below. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_of_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the ID currently being searched for.
    // Breaking out therefore leaves id naming the first missing view. For example, a layout
    // without cover passes artist, card and channel, stops at cover, and never checks imgDrag,
    // player_preview_one, progressBar or track.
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

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      // Not searched for: clitem is the root itself, so the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imgDrag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.player_preview_one;
      LinearLayout playerPreviewOne = ViewBindings.findChildViewById(rootView, id);
      if (playerPreviewOne == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      return new ItemOfFavoritesBinding((ConstraintLayout) rootView, artist, card, channel, clitem,
          cover, imgDrag, playerPreviewOne, progressBar, track);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the exception message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
