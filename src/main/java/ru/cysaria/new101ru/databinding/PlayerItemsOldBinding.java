/*
 * Binds the player_items_old layout to typed fields: a LinearLayout row with poll controls, artist
 * and track text, a play/pause image, a progress bar, a share image and several text views. The
 * inflate methods inflate that layout and pass its root to bind. bind looks up the eleven required
 * children in a fixed order and takes the root by cast. It throws naming the first child it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class PlayerItemsOldBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as playerItems2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPollCard;

  @NonNull
  public final TextView cardArtist;

  @NonNull
  public final ImageView cardImgPlayPause;

  @NonNull
  public final ProgressBar cardProgressBar;

  @NonNull
  public final TextView cardTrack;

  @NonNull
  public final TextView cntPollCard;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout playerItems2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvBegining;

  @NonNull
  public final TextView tvEnd;

  private PlayerItemsOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPollCard,
      @NonNull TextView cardArtist, @NonNull ImageView cardImgPlayPause,
      @NonNull ProgressBar cardProgressBar, @NonNull TextView cardTrack,
      @NonNull TextView cntPollCard, @NonNull ImageView imgShare,
      @NonNull LinearLayout playerItems2, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView tvBegining, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.btnPollCard = btnPollCard;
    this.cardArtist = cardArtist;
    this.cardImgPlayPause = cardImgPlayPause;
    this.cardProgressBar = cardProgressBar;
    this.cardTrack = cardTrack;
    this.cntPollCard = cntPollCard;
    this.imgShare = imgShare;
    this.playerItems2 = playerItems2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvBegining = tvBegining;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have nothing to be resolved against; callers that
   * need them should use the three-argument form.
   */
  @NonNull
  public static PlayerItemsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the row to parent only when attachToParent is true; a null parent
   * with that flag set fails at addView.
   */
  @NonNull
  public static PlayerItemsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_items_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemsOldBinding bind(@NonNull View rootView) {
    int id;
    // If card_imgPlayPause is missing, the checks for btn_poll_card and card_artist pass and id is
    // set to R.id.card_imgPlayPause. That lookup returns null, and the break skips the remaining
    // eight lookups and the constructor.
    missingId: {
      id = R.id.btn_poll_card;
      ImageView btnPollCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPollCard == null) {
        break missingId;
      }

      id = R.id.card_artist;
      TextView cardArtist = ViewBindings.findChildViewById(rootView, id);
      if (cardArtist == null) {
        break missingId;
      }

      id = R.id.card_imgPlayPause;
      ImageView cardImgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (cardImgPlayPause == null) {
        break missingId;
      }

      id = R.id.card_progressBar;
      // The assignment fixes the expected type, so a view with this ID of another class fails with
      // ClassCastException rather than the missing-view error.
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.card_track;
      TextView cardTrack = ViewBindings.findChildViewById(rootView, id);
      if (cardTrack == null) {
        break missingId;
      }

      id = R.id.cntPollCard;
      TextView cntPollCard = ViewBindings.findChildViewById(rootView, id);
      if (cntPollCard == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Taken by cast because the child search does not match rootView itself; it must be a
      // LinearLayout.
      LinearLayout playerItems2 = (LinearLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvBegining;
      TextView tvBegining = ViewBindings.findChildViewById(rootView, id);
      if (tvBegining == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      return new PlayerItemsOldBinding((LinearLayout) rootView, btnPollCard, cardArtist,
          cardImgPlayPause, cardProgressBar, cardTrack, cntPollCard, imgShare, playerItems2,
          textView10, textView11, tvBegining, tvEnd);
    }
    // Reached only through a break, with id holding the first ID not found; getResourceName turns
    // it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
