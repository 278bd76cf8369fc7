/*
 * Gives typed fields for the views of the item_poll layout, which needs the same views as
 * item_of_list2 except channel. A root comes from either inflate overload or is handed straight to
 * bind. bind then finds each required descendant by ID and fails fast on the first absence. Every
 * field of a constructed binding is non-null, and clitem is the root view itself.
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

public final class ItemPollBinding implements ViewBinding {
  /**
   * Stored twice, here and as clitem, since bind passes the root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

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
   * Private constructor; bind is the only path in, and it rejects any null view before calling
   * this.
   */
  private ItemPollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull CardView card, @NonNull ConstraintLayout clitem, @NonNull ImageView cover,
      @NonNull LinearLayout lltrack, @NonNull LinearLayout playerPreviewOne,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull TextView track) {
    this.rootView = rootView;
    this.artist = artist;
    this.card = card;
    this.clitem = clitem;
    this.cover = cover;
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
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent while attaching false lets the inflater size the root for that container.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first sets id, so the value left after a break pinpoints the failure. For
    // example, in a layout lacking lltrack, artist, card and cover are found, the block exits at
    // lltrack, and the four later views go unchecked.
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

      // Cast rather than looked up, so a non-ConstraintLayout root ends bind with a
      // ClassCastException instead.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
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

      // Arguments follow the constructor's parameter order. The two ProgressBars and the two
      // LinearLayouts share types, so a swap would compile unnoticed.
      return new ItemPollBinding((ConstraintLayout) rootView, artist, card, clitem, cover, lltrack,
          playerPreviewOne, progressBar, progressBar2, track);
    }
    // Only a break leads here. The resource name, of the form package:id/entry, tells the
    // maintainer which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
