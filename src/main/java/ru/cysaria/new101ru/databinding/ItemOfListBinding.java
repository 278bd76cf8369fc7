/*
 * Gives typed, non-null access to the views of the item_of_list layout, the largest of these item
 * bindings, which also requires imgVerify. A root view enters through either inflate overload, or
 * directly through bind when inflated elsewhere. bind searches its descendants by ID one field at
 * a time and builds the instance only after all are found. Any absent view stops the process with
 * an exception naming that view. The root itself fills the clitem field.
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

public final class ItemOfListBinding implements ViewBinding {
  /**
   * The same view as clitem; getRoot hands it back so callers can add it to a list or container.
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

  /**
   * imgVerify is the one view this layout requires that item_of_list2 does not.
   */
  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final LinearLayout lltrack;

  @NonNull
  public final LinearLayout playerPreviewOne;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView track;

  /**
   * Reachable only from bind, which guarantees none of these arguments is null.
   */
  private ItemOfListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull CardView card, @NonNull TextView channel, @NonNull ConstraintLayout clitem,
      @NonNull ImageView cover, @NonNull ImageView imgVerify, @NonNull LinearLayout lltrack,
      @NonNull LinearLayout playerPreviewOne, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull TextView track) {
    this.rootView = rootView;
    this.artist = artist;
    this.card = card;
    this.channel = channel;
    this.clitem = clitem;
    this.cover = cover;
    this.imgVerify = imgVerify;
    this.lltrack = lltrack;
    this.playerPreviewOne = playerPreviewOne;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.track = track;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is neither attached nor given
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can generate layout params matching that container.
    // Attachment is always deferred to the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_of_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns any failed lookup into a single exit to the exception below.
    // Because id is overwritten just before each search, it identifies the first absent view. For
    // example, with imgVerify missing, artist, card, channel and cover succeed, the block stops at
    // imgVerify, and lltrack onward are never searched.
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

      // clitem needs no search because it is the root. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown instead of the missing-view exception.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imgVerify;
      ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgVerify == null) {
        break missingId;
      }

      id = R.id.lltrack;
      LinearLayout lltrack = ViewBindings.findChildViewById(rootView, id);
      if (lltrack == null) {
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

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      // Twelve values go to the constructor in the order of its parameter list. A swap between two
      // same-typed views, such as the two ProgressBars, would still compile, so the order must
      // match.
      return new ItemOfListBinding((ConstraintLayout) rootView, artist, card, channel, clitem, cover,
          imgVerify, lltrack, playerPreviewOne, progressBar, progressBar2, track);
    }
    // getResourceName converts the integer ID into its package:id/entry form for the message. The
    // exception type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
