/*
 * Binds the item_history_card layout: inflate builds a row and passes it to bind, which finds five
 * child views by id and stores them with the root. bind also accepts a row inflated elsewhere,
 * such as a recycled one. The root must be a ConstraintLayout, since it is cast without a check
 * after the lookups. A missing child makes bind throw NullPointerException naming its id, so every
 * field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.item_history_card: one row of the card player's track history.
 */
public final class ItemHistoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ProgressBar progressBarForHistory;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView track;

  /**
   * Private, so bindings come only from bind after all five views were found.
   */
  private ItemHistoryCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull ImageView cover, @NonNull ProgressBar progressBarForHistory,
      @NonNull TextView timeText, @NonNull TextView track) {
    this.rootView = rootView;
    this.artist = artist;
    this.cover = cover;
    this.progressBarForHistory = progressBarForHistory;
    this.timeText = timeText;
    this.track = track;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.item_history_card, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id just before it runs, so after a break id names the view that was
    // missing.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.progressBarForHistory;
      ProgressBar progressBarForHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarForHistory == null) {
        break missingId;
      }

      // With artist, cover and progressBarForHistory found but timeText absent, the break comes
      // with id = R.id.timeText and track is never looked up.
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      return new ItemHistoryCardBinding((ConstraintLayout) rootView, artist, cover,
          progressBarForHistory, timeText, track);
    }
    // The name comes as package:type/entry, for example ru.cysaria.new101ru:id/timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
