/*
 * Binds the views of the bottom_nav_menu layout to typed, final fields so callers can use them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an existing root straight to bind. bind
 * looks up 48 child views by resource id and builds the object only when every one of them is
 * found. If any is absent, no object is returned and a NullPointerException names the first
 * missing id. The layout root itself must be a ConstraintLayout, and getRoot returns that same
 * root.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field holds a
 * view that was actually found under the root. Fields are never reassigned after construction, so
 * a binding stays tied to the one view tree it was made from.
 */
public final class BottomNavMenuBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView bigCoverCard;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast and not
   * by an id lookup; changing one through either field changes the other.
   */
  @NonNull
  public final ConstraintLayout bottomNavMenu;

  @NonNull
  public final ImageView btnCloseForm;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnFavoriteCard2;

  /**
   * Set from the view with id btn_layout_favorite; several ids in the layout use underscores while
   * their fields use camel case, so renaming an id means renaming the matching field and local in
   * bind too.
   */
  @NonNull
  public final ConstraintLayout btnLayoutFavorite;

  @NonNull
  public final TextView cardArtistCard;

  @NonNull
  public final CardView cardCard;

  @NonNull
  public final TextView cardTrackCard;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView imgDontLikeit;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgGroup4;

  @NonNull
  public final ImageView imgGroup5;

  @NonNull
  public final ImageView imgLikeIt;

  @NonNull
  public final ImageView imgNavMenuComedy;

  @NonNull
  public final ImageView imgNavMenuOnAir;

  @NonNull
  public final ImageView imgNavMenuSearch;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout layerOfBottomMenu;

  @NonNull
  public final ConstraintLayout layoutFavorites;

  @NonNull
  public final ConstraintLayout layoutGroup4;

  @NonNull
  public final ConstraintLayout layoutGroup5;

  @NonNull
  public final ConstraintLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutScrollCard;

  @NonNull
  public final ImageView playBtnOnPlayerCard;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ConstraintLayout player;

  @NonNull
  public final CardView playerCard;

  @NonNull
  public final LinearLayout playerItems2;

  @NonNull
  public final FrameLayout playerItemsContainerCard;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final LinearLayout playerPreview;

  @NonNull
  public final ProgressBar progressBarPlaypause;

  @NonNull
  public final ConstraintLayout rootPlayer;

  @NonNull
  public final ConstraintLayout rootPlayerTopL;

  @NonNull
  public final NestedScrollView scrollViewCard;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2Card;

  @NonNull
  public final TextView track;

  @NonNull
  public final LinearLayout trackPollContainerCard;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Parameters are matched purely by position to the argument list in bind. Many neighbours share
   * a type (tv1 to tv5 are all TextView, the group layouts are all ConstraintLayout), so swapping
   * two of them compiles cleanly but wires each field to the wrong view.
   */
  private BottomNavMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull ImageView bigCoverCard, @NonNull ConstraintLayout bottomNavMenu,
      @NonNull ImageView btnCloseForm, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnFavoriteCard2, @NonNull ConstraintLayout btnLayoutFavorite,
      @NonNull TextView cardArtistCard, @NonNull CardView cardCard, @NonNull TextView cardTrackCard,
      @NonNull ImageView cover, @NonNull ImageView imgDontLikeit, @NonNull ImageView imgForward,
      @NonNull ImageView imgGroup4, @NonNull ImageView imgGroup5, @NonNull ImageView imgLikeIt,
      @NonNull ImageView imgNavMenuComedy, @NonNull ImageView imgNavMenuOnAir,
      @NonNull ImageView imgNavMenuSearch, @NonNull ImageView imgPrev, @NonNull ImageView imgShare,
      @NonNull ConstraintLayout layerOfBottomMenu, @NonNull ConstraintLayout layoutFavorites,
      @NonNull ConstraintLayout layoutGroup4, @NonNull ConstraintLayout layoutGroup5,
      @NonNull ConstraintLayout layoutPersonal, @NonNull LinearLayout layoutScrollCard,
      @NonNull ImageView playBtnOnPlayerCard, @NonNull ImageView playPauseButton,
      @NonNull ConstraintLayout player, @NonNull CardView playerCard,
      @NonNull LinearLayout playerItems2, @NonNull FrameLayout playerItemsContainerCard,
      @NonNull LinearLayout playerLayout, @NonNull LinearLayout playerPreview,
      @NonNull ProgressBar progressBarPlaypause, @NonNull ConstraintLayout rootPlayer,
      @NonNull ConstraintLayout rootPlayerTopL, @NonNull NestedScrollView scrollViewCard,
      @NonNull TextView textView113, @NonNull TextView textView19, @NonNull TextView textView2Card,
      @NonNull TextView track, @NonNull LinearLayout trackPollContainerCard, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.artist = artist;
    this.bigCoverCard = bigCoverCard;
    this.bottomNavMenu = bottomNavMenu;
    this.btnCloseForm = btnCloseForm;
    this.btnFavorite = btnFavorite;
    this.btnFavoriteCard2 = btnFavoriteCard2;
    this.btnLayoutFavorite = btnLayoutFavorite;
    this.cardArtistCard = cardArtistCard;
    this.cardCard = cardCard;
    this.cardTrackCard = cardTrackCard;
    this.cover = cover;
    this.imgDontLikeit = imgDontLikeit;
    this.imgForward = imgForward;
    this.imgGroup4 = imgGroup4;
    this.imgGroup5 = imgGroup5;
    this.imgLikeIt = imgLikeIt;
    this.imgNavMenuComedy = imgNavMenuComedy;
    this.imgNavMenuOnAir = imgNavMenuOnAir;
    this.imgNavMenuSearch = imgNavMenuSearch;
    this.imgPrev = imgPrev;
    this.imgShare = imgShare;
    this.layerOfBottomMenu = layerOfBottomMenu;
    this.layoutFavorites = layoutFavorites;
    this.layoutGroup4 = layoutGroup4;
    this.layoutGroup5 = layoutGroup5;
    this.layoutPersonal = layoutPersonal;
    this.layoutScrollCard = layoutScrollCard;
    this.playBtnOnPlayerCard = playBtnOnPlayerCard;
    this.playPauseButton = playPauseButton;
    this.player = player;
    this.playerCard = playerCard;
    this.playerItems2 = playerItems2;
    this.playerItemsContainerCard = playerItemsContainerCard;
    this.playerLayout = playerLayout;
    this.playerPreview = playerPreview;
    this.progressBarPlaypause = progressBarPlaypause;
    this.rootPlayer = rootPlayer;
    this.rootPlayerTopL = rootPlayerTopL;
    this.scrollViewCard = scrollViewCard;
    this.textView113 = textView113;
    this.textView19 = textView19;
    this.textView2Card = textView2Card;
    this.track = track;
    this.trackPollContainerCard = trackPollContainerCard;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  /**
   * Declares a return type narrower than the View the ViewBinding interface requires, so callers
   * get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without layout
   * parameters from any container; use the three-argument form when the parent's layout params
   * matter.
   */
  @NonNull
  public static BottomNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   * Passing a parent with attachToParent false still lets the inflater build layout params suited
   * to that parent without adding the view.
   */
  @NonNull
  public static BottomNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.bottom_nav_menu, parent, false);
    // Attaching happens here, before bind runs, so if a required view is missing the root has
    // already been added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so the fields point at views of this one
    // inflation and not at any earlier copy of the layout.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout with every required id somewhere beneath it. Ids
   * are searched under rootView, one lookup per id, and each result is null-checked before the
   * next. The method never returns null; on success it hands back a fully populated binding,
   * otherwise it throws.
   */
  @NonNull
  public static BottomNavMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A break from this labelled block skips the final return and continues at the code after the
    // block, where id still holds the value of the lookup that failed. Example: if the layout
    // lacks cover, the lookups from artist through card_trackCard succeed, id becomes R.id.cover,
    // the null check breaks out, and the exception names cover.
    missingId: {
      // The id is stored before each lookup and not after, so that a break always leaves id
      // holding the id of the view that was not found; a new lookup added to this block has to
      // follow the same order.
      id = R.id.artist;
      // The lookup is generic and its result type is taken from the local's type, so a view that
      // has this id but is not a TextView fails with a ClassCastException on this assignment
      // rather than with the missing-view exception.
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.bigCoverCard;
      ImageView bigCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (bigCoverCard == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a root that is not a
      // ConstraintLayout throws a ClassCastException here, after the artist and bigCoverCard
      // lookups have already run.
      ConstraintLayout bottomNavMenu = (ConstraintLayout) rootView;

      id = R.id.btnCloseForm;
      ImageView btnCloseForm = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseForm == null) {
        break missingId;
      }

      // The id btn_favorite maps to the local and field btnFavorite; the same
      // underscore-to-camel-case mapping holds for the other underscored ids below, such as
      // player_preview and progressBar_playpause.
      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_favorite_card2;
      ImageView btnFavoriteCard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteCard2 == null) {
        break missingId;
      }

      id = R.id.btn_layout_favorite;
      ConstraintLayout btnLayoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutFavorite == null) {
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

      id = R.id.card_trackCard;
      TextView cardTrackCard = ViewBindings.findChildViewById(rootView, id);
      if (cardTrackCard == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imgDontLikeit;
      ImageView imgDontLikeit = ViewBindings.findChildViewById(rootView, id);
      if (imgDontLikeit == null) {
        break missingId;
      }

      id = R.id.imgForward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.imgGroup4;
      ImageView imgGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup4 == null) {
        break missingId;
      }

      id = R.id.imgGroup5;
      ImageView imgGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup5 == null) {
        break missingId;
      }

      id = R.id.imgLikeIt;
      ImageView imgLikeIt = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeIt == null) {
        break missingId;
      }

      id = R.id.imgNavMenuComedy;
      ImageView imgNavMenuComedy = ViewBindings.findChildViewById(rootView, id);
      if (imgNavMenuComedy == null) {
        break missingId;
      }

      id = R.id.imgNavMenuOnAir;
      ImageView imgNavMenuOnAir = ViewBindings.findChildViewById(rootView, id);
      if (imgNavMenuOnAir == null) {
        break missingId;
      }

      id = R.id.imgNavMenuSearch;
      ImageView imgNavMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgNavMenuSearch == null) {
        break missingId;
      }

      id = R.id.imgPrev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layerOfBottomMenu;
      ConstraintLayout layerOfBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (layerOfBottomMenu == null) {
        break missingId;
      }

      id = R.id.layoutFavorites;
      ConstraintLayout layoutFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layoutGroup4;
      ConstraintLayout layoutGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup4 == null) {
        break missingId;
      }

      id = R.id.layoutGroup5;
      ConstraintLayout layoutGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup5 == null) {
        break missingId;
      }

      id = R.id.layoutPersonal;
      ConstraintLayout layoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layoutScrollCard;
      LinearLayout layoutScrollCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollCard == null) {
        break missingId;
      }

      id = R.id.playBtnOnPlayerCard;
      ImageView playBtnOnPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (playBtnOnPlayerCard == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      // This lookup is by id under the root, and it is distinct from rootPlayer and
      // rootPlayerTopL, which are looked up separately further down.
      id = R.id.player;
      ConstraintLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.playerCard;
      CardView playerCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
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

      id = R.id.playerLayout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_preview;
      LinearLayout playerPreview = ViewBindings.findChildViewById(rootView, id);
      if (playerPreview == null) {
        break missingId;
      }

      id = R.id.progressBar_playpause;
      ProgressBar progressBarPlaypause = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlaypause == null) {
        break missingId;
      }

      id = R.id.rootPlayer;
      ConstraintLayout rootPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rootPlayer == null) {
        break missingId;
      }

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

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.trackPollContainerCard;
      LinearLayout trackPollContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (trackPollContainerCard == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // This is the last of the 48 checks. Reaching the return below means every id was found, and
      // each local then holds a non-null view of the declared type.
      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter. The already cast bottomNavMenu is
      // passed as well, so both fields end up holding the same root object.
      return new BottomNavMenuBinding((ConstraintLayout) rootView, artist, bigCoverCard,
          bottomNavMenu, btnCloseForm, btnFavorite, btnFavoriteCard2, btnLayoutFavorite,
          cardArtistCard, cardCard, cardTrackCard, cover, imgDontLikeit, imgForward, imgGroup4,
          imgGroup5, imgLikeIt, imgNavMenuComedy, imgNavMenuOnAir, imgNavMenuSearch, imgPrev,
          imgShare, layerOfBottomMenu, layoutFavorites, layoutGroup4, layoutGroup5, layoutPersonal,
          layoutScrollCard, playBtnOnPlayerCard, playPauseButton, player, playerCard, playerItems2,
          playerItemsContainerCard, playerLayout, playerPreview, progressBarPlaypause, rootPlayer,
          rootPlayerTopL, scrollViewCard, textView113, textView19, textView2Card, track,
          trackPollContainerCard, tv1, tv2, tv3, tv4, tv5);
    }
    // Reached only through a break, never after a successful return. getResourceName turns the
    // numeric id into the full resource name in package:type/entry form, which makes the message
    // readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so no half-filled binding ever escapes. A
    // caller that catches it gets the missing id in the message and has no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
