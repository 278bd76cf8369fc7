/*
 * Binds the player_layout views to typed fields: artist and track text, a cover image, a poll
 * button and count, a play/pause button with its progress bar, a card and two LinearLayouts.
 * Besides the inflate path, OnAirThematicalBinding.bind calls bind on the view it finds for
 * include3, so a failure here surfaces while that screen is being bound. bind searches the eleven
 * children in a fixed order, takes the root by cast and throws naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class PlayerLayoutBinding implements ViewBinding {
  /**
   * Same object as playerPreview; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView btnPollPlayer;

  @NonNull
  public final TextView cntPoll;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView elipse;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final CardView playerCard;

  /**
   * A child LinearLayout found by ID, distinct from the root held in playerPreview.
   */
  @NonNull
  public final LinearLayout playerLayout;

  /**
   * The root LinearLayout itself, filled by casting rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout playerPreview;

  @NonNull
  public final ProgressBar progressBarPlaypause;

  @NonNull
  public final TextView track;

  private PlayerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView artist,
      @NonNull ImageView btnPollPlayer, @NonNull TextView cntPoll, @NonNull ImageView cover,
      @NonNull ImageView elipse, @NonNull ImageView imageView3, @NonNull ImageView playPauseButton,
      @NonNull CardView playerCard, @NonNull LinearLayout playerLayout,
      @NonNull LinearLayout playerPreview, @NonNull ProgressBar progressBarPlaypause,
      @NonNull TextView track) {
    this.rootView = rootView;
    this.artist = artist;
    this.btnPollPlayer = btnPollPlayer;
    this.cntPoll = cntPoll;
    this.cover = cover;
    this.elipse = elipse;
    this.imageView3 = imageView3;
    this.playPauseButton = playPauseButton;
    this.playerCard = playerCard;
    this.playerLayout = playerLayout;
    this.playerPreview = playerPreview;
    this.progressBarPlaypause = progressBarPlaypause;
    this.track = track;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view to parent only if attachToParent is true, so parent must
   * then be non-null.
   */
  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If only track is missing, all ten earlier lookups succeed and id is then set to R.id.track.
    // That lookup returns null, and the break skips the constructor, so the error names track.
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.btn_poll_player;
      ImageView btnPollPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPollPlayer == null) {
        break missingId;
      }

      id = R.id.cntPoll;
      TextView cntPoll = ViewBindings.findChildViewById(rootView, id);
      if (cntPoll == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.elipse;
      ImageView elipse = ViewBindings.findChildViewById(rootView, id);
      if (elipse == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playerCard;
      CardView playerCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      // When bound through include3, rootView is the view found by that ID in the other layout, so
      // that view must be a LinearLayout or this cast throws.
      LinearLayout playerPreview = (LinearLayout) rootView;

      id = R.id.progressBar_playpause;
      ProgressBar progressBarPlaypause = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlaypause == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      return new PlayerLayoutBinding((LinearLayout) rootView, artist, btnPollPlayer, cntPoll, cover,
          elipse, imageView3, playPauseButton, playerCard, playerLayout, playerPreview,
          progressBarPlaypause, track);
    }
    // getResourceName converts the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
