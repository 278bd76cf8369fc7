/*
 * Binds the views of the activity_artists_card layout to typed, final fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or hands an already inflated root straight to bind. bind looks up
 * every required child by its resource id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when all are found does it build the
 * instance through the private constructor, after which the object just holds references.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Instances come only from bind, so every public field below refers to a view found in the
 * inflated tree and none is null. The fields are final and set once, so a binding always points at
 * the views of the one tree it was made from; inflating again gives a new binding.
 */
public final class ActivityArtistsCardBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot; it is the same
   * object that bind also casts into mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bigCoverCard2;

  @NonNull
  public final ImageView bigDimmedImg;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseForm2;

  @NonNull
  public final ImageView btnCloseInfoArtist;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final CardView cardCard2;

  @NonNull
  public final CardView cardCardTopCard2;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final TextView cardTrackCard2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clwbArtistInfo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView112;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageViewCard2;

  @NonNull
  public final ImageView imgArtist;

  @NonNull
  public final LinearLayout layoutScrollCard2;

  /**
   * Not looked up by id: bind takes it by casting the root itself, so this field and getRoot()
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView openMenuBtnCard2;

  @NonNull
  public final ImageView playBtnOnPlayerCard2;

  @NonNull
  public final LinearLayout playerItems22;

  @NonNull
  public final FrameLayout playerItemsContainerCard2;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final SeekBar progressBarCard2;

  @NonNull
  public final ConstraintLayout rootPlayer2;

  @NonNull
  public final ConstraintLayout rootPlayer2TopL;

  @NonNull
  public final NestedScrollView scrollViewCard2;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView2Card2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout trackPollContainerCard2;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final WebView wbArtistInfo;

  /**
   * Private so that bind is the only way in, which keeps the non-null promise on every field.
   * Arguments are stored by position, and many share a type, so a swapped pair in the call from
   * bind would still compile but put views in the wrong fields.
   */
  private ActivityArtistsCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bigCoverCard2, @NonNull ImageView bigDimmedImg, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseForm2, @NonNull ImageView btnCloseInfoArtist,
      @NonNull ImageView btnInfo, @NonNull CardView cardCard2, @NonNull CardView cardCardTopCard2,
      @NonNull CardView cardRound, @NonNull TextView cardTrackCard2, @NonNull CardView cardView,
      @NonNull ConstraintLayout clwbArtistInfo, @NonNull LinearLayout container,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView112,
      @NonNull ImageView imageView17, @NonNull ImageView imageViewCard2,
      @NonNull ImageView imgArtist, @NonNull LinearLayout layoutScrollCard2,
      @NonNull CoordinatorLayout mainContent, @NonNull ImageView next,
      @NonNull ImageView openMenuBtnCard2, @NonNull ImageView playBtnOnPlayerCard2,
      @NonNull LinearLayout playerItems22, @NonNull FrameLayout playerItemsContainerCard2,
      @NonNull ImageView prev, @NonNull SeekBar progressBarCard2,
      @NonNull ConstraintLayout rootPlayer2, @NonNull ConstraintLayout rootPlayer2TopL,
      @NonNull NestedScrollView scrollViewCard2, @NonNull SeekBar seekBar2,
      @NonNull TextView textView, @NonNull TextView textView112, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull TextView textView2Card2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull LinearLayout trackPollContainerCard2,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration, @NonNull WebView wbArtistInfo) {
    this.rootView = rootView;
    this.bigCoverCard2 = bigCoverCard2;
    this.bigDimmedImg = bigDimmedImg;
    this.btnBack = btnBack;
    this.btnCloseForm2 = btnCloseForm2;
    this.btnCloseInfoArtist = btnCloseInfoArtist;
    this.btnInfo = btnInfo;
    this.cardCard2 = cardCard2;
    this.cardCardTopCard2 = cardCardTopCard2;
    this.cardRound = cardRound;
    this.cardTrackCard2 = cardTrackCard2;
    this.cardView = cardView;
    this.clwbArtistInfo = clwbArtistInfo;
    this.container = container;
    this.frameLayout = frameLayout;
    this.imageView112 = imageView112;
    this.imageView17 = imageView17;
    this.imageViewCard2 = imageViewCard2;
    this.imgArtist = imgArtist;
    this.layoutScrollCard2 = layoutScrollCard2;
    this.mainContent = mainContent;
    this.next = next;
    this.openMenuBtnCard2 = openMenuBtnCard2;
    this.playBtnOnPlayerCard2 = playBtnOnPlayerCard2;
    this.playerItems22 = playerItems22;
    this.playerItemsContainerCard2 = playerItemsContainerCard2;
    this.prev = prev;
    this.progressBarCard2 = progressBarCard2;
    this.rootPlayer2 = rootPlayer2;
    this.rootPlayer2TopL = rootPlayer2TopL;
    this.scrollViewCard2 = scrollViewCard2;
    this.seekBar2 = seekBar2;
    this.textView = textView;
    this.textView112 = textView112;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView2Card2 = textView2Card2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.trackPollContainerCard2 = trackPollContainerCard2;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.wbArtistInfo = wbArtistInfo;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach; with no parent the inflater has no container to turn
   * layout attributes on the root element into layout params.
   */
  @NonNull
  public static ActivityArtistsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself always runs with attach false, and attaching, when asked, is done afterwards
   * by addView; the parent still goes to the inflater so it can build the root's layout params for
   * that parent's type.
   */
  @NonNull
  public static ActivityArtistsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; passing true would make the inflater return
    // the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_artists_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. Lookups run in the order
   * written, so when several views are missing only the first in that order is reported; once
   * those succeed, rootView must also be a CoordinatorLayout or the cast for mainContent throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityArtistsCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each lookup so that after a
    // break it still names the view that was not found, which is what the error after the block
    // reports.
    int id;
    // Each failed check breaks out of this labeled block to the shared error code below it, and
    // only the path where every view is found reaches the return inside.
    missingId: {
      id = R.id.bigCoverCard2;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null if
      // nothing matches; the result is assigned straight to the declared type, so a view of
      // another class under this id fails with ClassCastException rather than a null.
      ImageView bigCoverCard2 = ViewBindings.findChildViewById(rootView, id);
      if (bigCoverCard2 == null) {
        break missingId;
      }

      id = R.id.bigDimmedImg;
      ImageView bigDimmedImg = ViewBindings.findChildViewById(rootView, id);
      if (bigDimmedImg == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseForm2;
      ImageView btnCloseForm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseForm2 == null) {
        break missingId;
      }

      id = R.id.btnCloseInfoArtist;
      ImageView btnCloseInfoArtist = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseInfoArtist == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cardCard2;
      CardView cardCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cardCard2 == null) {
        break missingId;
      }

      id = R.id.cardCardTopCard2;
      CardView cardCardTopCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cardCardTopCard2 == null) {
        break missingId;
      }

      id = R.id.cardRound;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      // The resource id here is card_trackCard2 while the field is cardTrackCard2, so an error for
      // this view names card_trackCard2.
      id = R.id.card_trackCard2;
      TextView cardTrackCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTrackCard2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clwbArtistInfo;
      ConstraintLayout clwbArtistInfo = ViewBindings.findChildViewById(rootView, id);
      if (clwbArtistInfo == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView112;
      ImageView imageView112 = ViewBindings.findChildViewById(rootView, id);
      if (imageView112 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageViewCard2;
      ImageView imageViewCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard2 == null) {
        break missingId;
      }

      id = R.id.imgArtist;
      ImageView imgArtist = ViewBindings.findChildViewById(rootView, id);
      if (imgArtist == null) {
        break missingId;
      }

      id = R.id.layoutScrollCard2;
      LinearLayout layoutScrollCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollCard2 == null) {
        break missingId;
      }

      // The root view itself is bound as mainContent, so it needs no lookup and no null check; the
      // cast throws ClassCastException if the root is some other view type.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.openMenuBtnCard2;
      ImageView openMenuBtnCard2 = ViewBindings.findChildViewById(rootView, id);
      if (openMenuBtnCard2 == null) {
        break missingId;
      }

      id = R.id.playBtnOnPlayerCard2;
      ImageView playBtnOnPlayerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (playBtnOnPlayerCard2 == null) {
        break missingId;
      }

      id = R.id.playerItems22;
      LinearLayout playerItems22 = ViewBindings.findChildViewById(rootView, id);
      if (playerItems22 == null) {
        break missingId;
      }

      id = R.id.playerItemsContainerCard2;
      FrameLayout playerItemsContainerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (playerItemsContainerCard2 == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.progressBarCard2;
      SeekBar progressBarCard2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCard2 == null) {
        break missingId;
      }

      id = R.id.rootPlayer2;
      ConstraintLayout rootPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (rootPlayer2 == null) {
        break missingId;
      }

      id = R.id.rootPlayer2TopL;
      ConstraintLayout rootPlayer2TopL = ViewBindings.findChildViewById(rootView, id);
      if (rootPlayer2TopL == null) {
        break missingId;
      }

      id = R.id.scrollViewCard2;
      NestedScrollView scrollViewCard2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCard2 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView2Card2;
      TextView textView2Card2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2Card2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.trackPollContainerCard2;
      LinearLayout trackPollContainerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (trackPollContainerCard2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.wbArtistInfo;
      WebView wbArtistInfo = ViewBindings.findChildViewById(rootView, id);
      if (wbArtistInfo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the private root
      // field, so rootView and mainContent hold the same object.
      return new ActivityArtistsCardBinding((CoordinatorLayout) rootView, bigCoverCard2,
          bigDimmedImg, btnBack, btnCloseForm2, btnCloseInfoArtist, btnInfo, cardCard2,
          cardCardTopCard2, cardRound, cardTrackCard2, cardView, clwbArtistInfo, container,
          frameLayout, imageView112, imageView17, imageViewCard2, imgArtist, layoutScrollCard2,
          mainContent, next, openMenuBtnCard2, playBtnOnPlayerCard2, playerItems22,
          playerItemsContainerCard2, prev, progressBarCard2, rootPlayer2, rootPlayer2TopL,
          scrollViewCard2, seekBar2, textView, textView112, textView23, textView25, textView2Card2,
          textView4, textView5, trackPollContainerCard2, tvCurrentTime, tvDuration, wbArtistInfo);
    }
    // Reached only by a break, with id still holding the failing lookup's id; getResourceName
    // turns it into a name of the form package:id/entry, so a missing tvDuration gives "Missing
    // required view with ID: <package>:id/tvDuration".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the view's name, never as a
    // null field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
