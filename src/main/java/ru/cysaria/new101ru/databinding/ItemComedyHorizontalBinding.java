/*
 * Binds the item_comedy_horizontal layout. inflate parses it and passes the root to bind, which
 * resolves ten descendants by id in a fixed order, reuses the root ConstraintLayout as clitem and
 * hands all views to the private constructor. The first id that cannot be found aborts binding
 * with an exception naming it, so an instance always holds every view.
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

public final class ItemComedyHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Not a separate view: bind stores the root here, so clitem and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView imgEx1;

  @NonNull
  public final ImageView imgEx2;

  @NonNull
  public final ImageView imgEx3;

  @NonNull
  public final ImageView imgEx4;

  @NonNull
  public final ImageView indicarorForAnother;

  @NonNull
  public final LinearLayout lltrack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView track;

  private ItemComedyHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clitem, @NonNull ImageView cover, @NonNull ImageView imgEx1,
      @NonNull ImageView imgEx2, @NonNull ImageView imgEx3, @NonNull ImageView imgEx4,
      @NonNull ImageView indicarorForAnother, @NonNull LinearLayout lltrack,
      @NonNull ProgressBar progressBar, @NonNull TextView track) {
    this.rootView = rootView;
    this.card = card;
    this.clitem = clitem;
    this.cover = cover;
    this.imgEx1 = imgEx1;
    this.imgEx2 = imgEx2;
    this.imgEx3 = imgEx3;
    this.imgEx4 = imgEx4;
    this.indicarorForAnother = indicarorForAnother;
    this.lltrack = lltrack;
    this.progressBar = progressBar;
    this.track = track;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComedyHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComedyHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item itself. Attachment happens
    // only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comedy_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComedyHorizontalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves it
    // pointing at that id for the error below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, since the child search skips the root;
      // this is also why it has no null check.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imgEx1;
      ImageView imgEx1 = ViewBindings.findChildViewById(rootView, id);
      if (imgEx1 == null) {
        break missingId;
      }

      id = R.id.imgEx2;
      ImageView imgEx2 = ViewBindings.findChildViewById(rootView, id);
      if (imgEx2 == null) {
        break missingId;
      }

      id = R.id.imgEx3;
      ImageView imgEx3 = ViewBindings.findChildViewById(rootView, id);
      if (imgEx3 == null) {
        break missingId;
      }

      id = R.id.imgEx4;
      ImageView imgEx4 = ViewBindings.findChildViewById(rootView, id);
      if (imgEx4 == null) {
        break missingId;
      }

      id = R.id.indicarorForAnother;
      ImageView indicarorForAnother = ViewBindings.findChildViewById(rootView, id);
      if (indicarorForAnother == null) {
        break missingId;
      }

      id = R.id.lltrack;
      LinearLayout lltrack = ViewBindings.findChildViewById(rootView, id);
      if (lltrack == null) {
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

      // The six ImageViews share one type, so their order here must match the constructor exactly,
      // or a swap would compile and bind the wrong image.
      return new ItemComedyHorizontalBinding((ConstraintLayout) rootView, card, clitem, cover,
          imgEx1, imgEx2, imgEx3, imgEx4, indicarorForAnother, lltrack, progressBar, track);
    }
    // Runs only after a break. If imgEx1 and track were both absent, imgEx1 is looked up first, so
    // the message ends with id/imgEx1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
