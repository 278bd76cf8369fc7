/*
 * Binds the card_player layout: either inflate overload hands the new tree to bind, which fetches
 * twenty-one child views by ID in fixed order and builds the binding only if all are present. The
 * root itself is cast to ConstraintLayout and stored twice, as the private root and as rootPlayer.
 * A missing view aborts with a NullPointerException naming the first absent ID, so a binding that
 * exists always holds non-null references. Instances are immutable and keep whatever views existed
 * when bind ran.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class CardPlayerBinding implements ViewBinding {
  /**
   * Same object as rootPlayer; getRoot hands out this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigCoverCard;

  @NonNull
  public final ImageView btnCloseForm;

  @NonNull
  public final TextView cardArtistCard;

  @NonNull
  public final CardView cardCard;

  @NonNull
  public final CardView cardCardTopCard;

  @NonNull
  public final TextView cardTrackCard;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageViewCard;

  @NonNull
  public final ImageView imageViewCard7Card;

  @NonNull
  public final LinearLayout layoutScrollCard;

  @NonNull
  public final ImageView openMenuBtnCard;

  @NonNull
  public final ImageView playBtnOnPlayerCard;

  @NonNull
  public final LinearLayout playerItems2;

  @NonNull
  public final FrameLayout playerItemsContainerCard;

  /**
   * Taken from the root by cast rather than by lookup, because the child search in bind never
   * examines rootView itself.
   */
  @NonNull
  public final ConstraintLayout rootPlayer;

  @NonNull
  public final ConstraintLayout rootPlayerTopL;

  @NonNull
  public final NestedScrollView scrollViewCard;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2Card;

  @NonNull
  public final LinearLayout trackPollContainerCard;

  /**
   * Reachable only through bind, after each view has been found; the constructor itself does no
   * checking.
   */
  private CardPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigCoverCard,
      @NonNull ImageView btnCloseForm, @NonNull TextView cardArtistCard,
      @NonNull CardView cardCard, @NonNull CardView cardCardTopCard,
      @NonNull TextView cardTrackCard, @NonNull ImageView imageView11,
      @NonNull ImageView imageViewCard, @NonNull ImageView imageViewCard7Card,
      @NonNull LinearLayout layoutScrollCard, @NonNull ImageView openMenuBtnCard,
      @NonNull ImageView playBtnOnPlayerCard, @NonNull LinearLayout playerItems2,
      @NonNull FrameLayout playerItemsContainerCard, @NonNull ConstraintLayout rootPlayer,
      @NonNull ConstraintLayout rootPlayerTopL, @NonNull NestedScrollView scrollViewCard,
      @NonNull SeekBar seekBar, @NonNull TextView textView113, @NonNull TextView textView19,
      @NonNull TextView textView2Card, @NonNull LinearLayout trackPollContainerCard) {
    this.rootView = rootView;
    this.bigCoverCard = bigCoverCard;
    this.btnCloseForm = btnCloseForm;
    this.cardArtistCard = cardArtistCard;
    this.cardCard = cardCard;
    this.cardCardTopCard = cardCardTopCard;
    this.cardTrackCard = cardTrackCard;
    this.imageView11 = imageView11;
    this.imageViewCard = imageViewCard;
    this.imageViewCard7Card = imageViewCard7Card;
    this.layoutScrollCard = layoutScrollCard;
    this.openMenuBtnCard = openMenuBtnCard;
    this.playBtnOnPlayerCard = playBtnOnPlayerCard;
    this.playerItems2 = playerItems2;
    this.playerItemsContainerCard = playerItemsContainerCard;
    this.rootPlayer = rootPlayer;
    this.rootPlayerTopL = rootPlayerTopL;
    this.scrollViewCard = scrollViewCard;
    this.seekBar = seekBar;
    this.textView113 = textView113;
    this.textView19 = textView19;
    this.textView2Card = textView2Card;
    this.trackPollContainerCard = trackPollContainerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the existing root without inflating or copying anything.
    return rootView;
  }

  @NonNull
  public static CardPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: with no parent the root gets no LayoutParams from its layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; false here means the view is added below by
    // addView, and parent is used only to shape its LayoutParams.
    View root = inflater.inflate(R.layout.card_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The lookups happen after attachment, so a bind failure leaves the already-added root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static CardPlayerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null check jumps past the return to the code after this block, carrying the last ID
    // tried in id. Example: if seekBar were the only missing view, the nineteen checks before it
    // pass and the error names seekBar.
    missingId: {
      id = R.id.bigCoverCard;
      // findChildViewById looks only among descendants of rootView and gives null for a
      // non-ViewGroup root. If a view with this ID exists but is not the declared type, assignment
      // throws ClassCastException rather than reporting it missing.
      ImageView bigCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (bigCoverCard == null) {
        break missingId;
      }

      id = R.id.btnCloseForm;
      ImageView btnCloseForm = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseForm == null) {
        break missingId;
      }

      id = R.id.card_artistCard;
      TextView cardArtistCard = ViewBindings.findChildViewById(rootView, id);
      if (cardArtistCard == null) {
        break missingId;
      }

      id = R.id.cardCard;
      CardView cardCard = ViewBindings.findChildViewById(rootView, id);
      if (cardCard == null) {
        break missingId;
      }

      id = R.id.cardCardTopCard;
      CardView cardCardTopCard = ViewBindings.findChildViewById(rootView, id);
      if (cardCardTopCard == null) {
        break missingId;
      }

      id = R.id.card_trackCard;
      TextView cardTrackCard = ViewBindings.findChildViewById(rootView, id);
      if (cardTrackCard == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageViewCard;
      ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.imageViewCard7Card;
      ImageView imageViewCard7Card = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard7Card == null) {
        break missingId;
      }

      id = R.id.layoutScrollCard;
      LinearLayout layoutScrollCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollCard == null) {
        break missingId;
      }

      id = R.id.openMenuBtnCard;
      ImageView openMenuBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (openMenuBtnCard == null) {
        break missingId;
      }

      id = R.id.playBtnOnPlayerCard;
      ImageView playBtnOnPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (playBtnOnPlayerCard == null) {
        break missingId;
      }

      id = R.id.playerItems2;
      LinearLayout playerItems2 = ViewBindings.findChildViewById(rootView, id);
      if (playerItems2 == null) {
        break missingId;
      }

      id = R.id.playerItemsContainerCard;
      FrameLayout playerItemsContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (playerItemsContainerCard == null) {
        break missingId;
      }

      // This cast runs only after the fourteen lookups above succeed; a root of another type then
      // throws ClassCastException, whereas a missing earlier view would be reported first.
      ConstraintLayout rootPlayer = (ConstraintLayout) rootView;

      id = R.id.rootPlayerTopL;
      ConstraintLayout rootPlayerTopL = ViewBindings.findChildViewById(rootView, id);
      if (rootPlayerTopL == null) {
        break missingId;
      }

      id = R.id.scrollViewCard;
      NestedScrollView scrollViewCard = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCard == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2Card;
      TextView textView2Card = ViewBindings.findChildViewById(rootView, id);
      if (textView2Card == null) {
        break missingId;
      }

      id = R.id.trackPollContainerCard;
      LinearLayout trackPollContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (trackPollContainerCard == null) {
        break missingId;
      }

      // Every argument is non-null here; the repeated cast of rootView targets the same object as
      // rootPlayer and has already passed once.
      return new CardPlayerBinding((ConstraintLayout) rootView, bigCoverCard, btnCloseForm,
          cardArtistCard, cardCard, cardCardTopCard, cardTrackCard, imageView11, imageViewCard,
          imageViewCard7Card, layoutScrollCard, openMenuBtnCard, playBtnOnPlayerCard, playerItems2,
          playerItemsContainerCard, rootPlayer, rootPlayerTopL, scrollViewCard, seekBar,
          textView113, textView19, textView2Card, trackPollContainerCard);
    }
    // Reported in "package:type/entry" form, e.g. ru.cysaria.new101ru:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as NullPointerException instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
