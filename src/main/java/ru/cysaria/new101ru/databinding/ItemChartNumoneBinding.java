/*
 * Binds the item_chart_numone layout, whose root is a CardView. inflate parses the layout and
 * passes the root to bind, bind resolves each required descendant by id, and the private
 * constructor keeps the results in final fields. rootView and cardOnell are the same root
 * CardView, while cardOne is a separate card found inside it. A missing id stops binding with an
 * exception naming it.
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

public final class ItemChartNumoneBinding implements ViewBinding {
  /**
   * The inflated CardView root returned by getRoot(). bind requires the view it binds to be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView artistOne;

  @NonNull
  public final ImageView btnPollOne;

  @NonNull
  public final CardView cardOne;

  /**
   * Not looked up: bind assigns the root view to it, so it is always the same object as getRoot()
   * and never the nested cardOne.
   */
  @NonNull
  public final CardView cardOnell;

  @NonNull
  public final TextView cntPollOne;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView coverOne;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lltrack;

  @NonNull
  public final ConstraintLayout playerPreviewOne;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final TextView trackOne;

  /**
   * Only bind calls this. It copies thirteen view references and makes no checks of its own.
   */
  private ItemChartNumoneBinding(@NonNull CardView rootView, @NonNull TextView artistOne,
      @NonNull ImageView btnPollOne, @NonNull CardView cardOne, @NonNull CardView cardOnell,
      @NonNull TextView cntPollOne, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView coverOne, @NonNull ImageView imageView12,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout lltrack,
      @NonNull ConstraintLayout playerPreviewOne, @NonNull ProgressBar progressBarOne,
      @NonNull TextView trackOne) {
    this.rootView = rootView;
    this.artistOne = artistOne;
    this.btnPollOne = btnPollOne;
    this.cardOne = cardOne;
    this.cardOnell = cardOnell;
    this.cntPollOne = cntPollOne;
    this.constraintLayout3 = constraintLayout3;
    this.coverOne = coverOne;
    this.imageView12 = imageView12;
    this.linearLayout4 = linearLayout4;
    this.lltrack = lltrack;
    this.playerPreviewOne = playerPreviewOne;
    this.progressBarOne = progressBarOne;
    this.trackOne = trackOne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartNumoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartNumoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the result is the CardView item rather than the
    // parent, and a given parent only shapes the root's LayoutParams. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chart_numone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve descendants in a fixed order and stops at the first absent one. That order
   * decides which id the error reports when several are absent.
   */
  @NonNull
  public static ItemChartNumoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artist_one;
      TextView artistOne = ViewBindings.findChildViewById(rootView, id);
      if (artistOne == null) {
        break missingId;
      }

      id = R.id.btn_poll_one;
      ImageView btnPollOne = ViewBindings.findChildViewById(rootView, id);
      if (btnPollOne == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, because the child search only covers
      // descendants. A root that is not a CardView fails here with ClassCastException, not with
      // the missing-view message.
      CardView cardOnell = (CardView) rootView;

      id = R.id.cntPoll_one;
      TextView cntPollOne = ViewBindings.findChildViewById(rootView, id);
      if (cntPollOne == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cover_one;
      ImageView coverOne = ViewBindings.findChildViewById(rootView, id);
      if (coverOne == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lltrack;
      LinearLayout lltrack = ViewBindings.findChildViewById(rootView, id);
      if (lltrack == null) {
        break missingId;
      }

      id = R.id.player_preview_one;
      ConstraintLayout playerPreviewOne = ViewBindings.findChildViewById(rootView, id);
      if (playerPreviewOne == null) {
        break missingId;
      }

      id = R.id.progressBar_one;
      ProgressBar progressBarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = R.id.track_one;
      TextView trackOne = ViewBindings.findChildViewById(rootView, id);
      if (trackOne == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. cardOne and cardOnell share a
      // type, as do several ImageViews and LinearLayouts, so a swap would compile and bind the
      // wrong view.
      return new ItemChartNumoneBinding((CardView) rootView, artistOne, btnPollOne, cardOne,
          cardOnell, cntPollOne, constraintLayout3, coverOne, imageView12, linearLayout4, lltrack,
          playerPreviewOne, progressBarOne, trackOne);
    }
    // Reached only through a break, with id still naming the lookup that returned null. For
    // example, if lltrack were the first absent view, the message would end with id/lltrack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
