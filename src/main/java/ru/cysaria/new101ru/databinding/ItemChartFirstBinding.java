/*
 * Turns the chart list item layout into a holder of typed view references. inflate parses the
 * layout and hands its root to bind. bind finds each required descendant by id, and the private
 * constructor stores them all in final fields. Most fields come in three parallel groups told
 * apart by no suffix, 2 or 3 (artist, track, cover, card, btnPoll, cntPoll, progressBar,
 * chartItem), plus openMenuBtn, four text views and chartItemRoot2. bind fails fast: the first id
 * it cannot find aborts binding with an exception naming that id, so no partly filled object is
 * ever built.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ItemChartFirstBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot(). bind casts the view it is given to
   * ConstraintLayout, so this is the very object also stored in chartItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView artist2;

  @NonNull
  public final TextView artist3;

  @NonNull
  public final ImageView btnPoll;

  @NonNull
  public final ImageView btnPoll2;

  @NonNull
  public final ImageView btnPoll3;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final ConstraintLayout chartItem1;

  @NonNull
  public final ConstraintLayout chartItem2;

  @NonNull
  public final ConstraintLayout chartItem3;

  /**
   * Filled in bind with the root view itself rather than a looked-up child, so chartItemRoot and
   * getRoot() always return the same object.
   */
  @NonNull
  public final ConstraintLayout chartItemRoot;

  /**
   * Unlike chartItemRoot, this is a descendant found by id, so a layout without it makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout chartItemRoot2;

  @NonNull
  public final TextView cntPoll;

  @NonNull
  public final TextView cntPoll2;

  @NonNull
  public final TextView cntPoll3;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final ImageView openMenuBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView track2;

  @NonNull
  public final TextView track3;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. It stores the
   * references without checking them and relies on bind having rejected every null first.
   */
  private ItemChartFirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull TextView artist2, @NonNull TextView artist3, @NonNull ImageView btnPoll,
      @NonNull ImageView btnPoll2, @NonNull ImageView btnPoll3, @NonNull CardView card,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull ConstraintLayout chartItem1,
      @NonNull ConstraintLayout chartItem2, @NonNull ConstraintLayout chartItem3,
      @NonNull ConstraintLayout chartItemRoot, @NonNull ConstraintLayout chartItemRoot2,
      @NonNull TextView cntPoll, @NonNull TextView cntPoll2, @NonNull TextView cntPoll3,
      @NonNull ImageView cover, @NonNull ImageView cover2, @NonNull ImageView cover3,
      @NonNull ImageView openMenuBtn, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView3, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView track, @NonNull TextView track2,
      @NonNull TextView track3) {
    this.rootView = rootView;
    this.artist = artist;
    this.artist2 = artist2;
    this.artist3 = artist3;
    this.btnPoll = btnPoll;
    this.btnPoll2 = btnPoll2;
    this.btnPoll3 = btnPoll3;
    this.card = card;
    this.card2 = card2;
    this.card3 = card3;
    this.chartItem1 = chartItem1;
    this.chartItem2 = chartItem2;
    this.chartItem3 = chartItem3;
    this.chartItemRoot = chartItemRoot;
    this.chartItemRoot2 = chartItemRoot2;
    this.cntPoll = cntPoll;
    this.cntPoll2 = cntPoll2;
    this.cntPoll3 = cntPoll3;
    this.cover = cover;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.openMenuBtn = openMenuBtn;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.track = track;
    this.track2 = track2;
    this.track3 = track3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. The returned root is detached, and its layout_
   * attributes have no parent to turn into LayoutParams, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ItemChartFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With true, LayoutInflater
    // would return the parent instead of the inflated item, and bind needs the item's own root.
    // The parent here only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_chart_first, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and builds the binding only if
   * all are present. The root must be a ConstraintLayout whose descendants carry all the ids
   * below, and one missing id is enough to throw.
   */
  @NonNull
  public static ItemChartFirstBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a failed lookup breaks out, it still holds the
    // id that was not found, for the error message.
    int id;
    // Labeled block used as an early exit. A break jumps past the return to the exception code at
    // the end, while finishing the block means every lookup succeeded.
    missingId: {
      id = R.id.artist;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants and
      // returns null when nothing matches. It does not test rootView itself.
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.artist2;
      TextView artist2 = ViewBindings.findChildViewById(rootView, id);
      if (artist2 == null) {
        break missingId;
      }

      id = R.id.artist3;
      TextView artist3 = ViewBindings.findChildViewById(rootView, id);
      if (artist3 == null) {
        break missingId;
      }

      id = R.id.btn_poll;
      ImageView btnPoll = ViewBindings.findChildViewById(rootView, id);
      if (btnPoll == null) {
        break missingId;
      }

      id = R.id.btn_poll2;
      ImageView btnPoll2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPoll2 == null) {
        break missingId;
      }

      id = R.id.btn_poll3;
      ImageView btnPoll3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPoll3 == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.chartItem1;
      ConstraintLayout chartItem1 = ViewBindings.findChildViewById(rootView, id);
      if (chartItem1 == null) {
        break missingId;
      }

      id = R.id.chartItem2;
      ConstraintLayout chartItem2 = ViewBindings.findChildViewById(rootView, id);
      if (chartItem2 == null) {
        break missingId;
      }

      id = R.id.chartItem3;
      ConstraintLayout chartItem3 = ViewBindings.findChildViewById(rootView, id);
      if (chartItem3 == null) {
        break missingId;
      }

      // Taken from the root view by a cast instead of a lookup, so it needs no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here rather than the missing-view
      // message.
      ConstraintLayout chartItemRoot = (ConstraintLayout) rootView;

      id = R.id.chartItemRoot2;
      ConstraintLayout chartItemRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (chartItemRoot2 == null) {
        break missingId;
      }

      id = R.id.cntPoll;
      TextView cntPoll = ViewBindings.findChildViewById(rootView, id);
      if (cntPoll == null) {
        break missingId;
      }

      id = R.id.cntPoll2;
      TextView cntPoll2 = ViewBindings.findChildViewById(rootView, id);
      if (cntPoll2 == null) {
        break missingId;
      }

      id = R.id.cntPoll3;
      TextView cntPoll3 = ViewBindings.findChildViewById(rootView, id);
      if (cntPoll3 == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.openMenuBtn;
      ImageView openMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (openMenuBtn == null) {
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

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.track2;
      TextView track2 = ViewBindings.findChildViewById(rootView, id);
      if (track2 == null) {
        break missingId;
      }

      id = R.id.track3;
      TextView track3 = ViewBindings.findChildViewById(rootView, id);
      if (track3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share a type,
      // such as the TextViews and ImageViews, so swapping two would still compile and silently
      // bind the wrong view.
      return new ItemChartFirstBinding((ConstraintLayout) rootView, artist, artist2, artist3,
          btnPoll, btnPoll2, btnPoll3, card, card2, card3, chartItem1, chartItem2, chartItem3,
          chartItemRoot, chartItemRoot2, cntPoll, cntPoll2, cntPoll3, cover, cover2, cover3,
          openMenuBtn, progressBar, progressBar2, progressBar3, textView3, textView7, textView8,
          textView9, track, track2, track3);
    }
    // Only reached through a break, when id holds the first missing view. getResourceName gives
    // the full package:type/entry name: if artist2 and cover were both absent, the artist2 lookup
    // fails first and the message ends with id/artist2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
