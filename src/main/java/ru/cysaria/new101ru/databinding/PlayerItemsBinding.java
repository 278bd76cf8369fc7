/*
 * Binds the player_items layout to typed fields: a LinearLayout row with a poll button, a poll
 * count, artist and track text and one more text view. inflate passes the inflated root to bind.
 * bind checks each required child in turn and throws with the name of the first one missing.
 * PlayerItemsOldBinding also binds the IDs btn_poll_card, card_artist, card_track, cntPollCard and
 * textView11.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class PlayerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPollCard;

  @NonNull
  public final TextView cardArtist;

  @NonNull
  public final TextView cardTrack;

  @NonNull
  public final TextView cntPollCard;

  /**
   * Refers to the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout playerItems2;

  @NonNull
  public final TextView textView11;

  private PlayerItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPollCard,
      @NonNull TextView cardArtist, @NonNull TextView cardTrack, @NonNull TextView cntPollCard,
      @NonNull LinearLayout playerItems2, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.btnPollCard = btnPollCard;
    this.cardArtist = cardArtist;
    this.cardTrack = cardTrack;
    this.cntPollCard = cntPollCard;
    this.playerItems2 = playerItems2;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the row to parent only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static PlayerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID that was not found. With
    // btn_poll_card and card_artist present but card_track absent, the message names card_track.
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

      // Taken by cast because the child search does not return rootView itself; the row's root
      // must be a LinearLayout or this throws ClassCastException.
      LinearLayout playerItems2 = (LinearLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      return new PlayerItemsBinding((LinearLayout) rootView, btnPollCard, cardArtist, cardTrack,
          cntPollCard, playerItems2, textView11);
    }
    // Runs only after a break; the numeric ID becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
