/*
 * Binds the views of the item_of_list2 layout to typed, non-null fields. The inflate overloads
 * create the view tree and hand its root to bind, which can also be used on its own with a root
 * inflated elsewhere. bind finds each required descendant by ID in a fixed order and fails on the
 * first one that is absent, so callers never see a half-filled binding. The root serves as both
 * getRoot and clitem.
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

public final class ItemOfList2Binding implements ViewBinding {
  /**
   * Also stored as clitem; both names refer to the one root view that bind received.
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
   * Along with progressBar2, these are the views this layout requires beyond those of the
   * favorites item; imgDrag is not required here.
   */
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
   * Only bind calls this, after confirming every argument was found in the layout.
   */
  private ItemOfList2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull CardView card, @NonNull TextView channel, @NonNull ConstraintLayout clitem,
      @NonNull ImageView cover, @NonNull LinearLayout lltrack,
      @NonNull LinearLayout playerPreviewOne, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull TextView track) {
    this.rootView = rootView;
    this.artist = artist;
    this.card = card;
    this.channel = channel;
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
  public static ItemOfList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can produce fitting layout params; the root is never
    // attached here. That is done explicitly below, and only when asked. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_of_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found. For example, if progressBar exists but progressBar2 does not, the block exits at
    // progressBar2, and the exception names it even though track is never examined.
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

      // Taken from the root by cast instead of by lookup, so a root of any other type throws
      // ClassCastException here.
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

      // The root is cast again for the rootView parameter; it is the same object already held in
      // clitem.
      return new ItemOfList2Binding((ConstraintLayout) rootView, artist, card, channel, clitem,
          cover, lltrack, playerPreviewOne, progressBar, progressBar2, track);
    }
    // Runs only on a break. The resource name, of the form package:id/entry, makes the failure
    // identify the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
