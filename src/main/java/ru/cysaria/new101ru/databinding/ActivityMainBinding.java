/*
 * Binds the views of the activity_main layout to typed, final fields so callers reach them without
 * repeated lookups. A caller can use either inflate method, which inflates the layout and hands
 * its root to bind. A caller can also pass an already inflated root straight to bind. bind looks
 * up each required child by ID in a fixed order and fails on the first one that is absent. Only
 * then does it call the private constructor, so every field of a returned instance is non-null.
 * The root must be a ConstraintLayout and is exposed both by getRoot and as mainContent2.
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
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import ru.cysaria.new101ru.R;

/**
 * Holds one field per required view. Instances come only from bind, since the constructor is
 * private, and no field changes after construction.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot. bind passes the same object for mainContent2, so
   * both references point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView bigCoverCard;

  @NonNull
  public final ConstraintLayout bottomNavMenu;

  @NonNull
  public final ImageView btnCloseForm;

  /**
   * Field names are the layout IDs in camel case: R.id.btn_favorite becomes btnFavorite, and
   * R.id.btn_favorite_card2 becomes btnFavoriteCard2.
   */
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnFavoriteCard2;

  @NonNull
  public final ConstraintLayout btnLayoutFavorite;

  @NonNull
  public final TextView cardArtistCard;

  @NonNull
  public final CardView cardCard;

  @NonNull
  public final TextView cardTrackCard;

  @NonNull
  public final ViewPager container;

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
  public final ConstraintLayout loader;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the same object as
   * rootView and as the value of getRoot().
   */
  @NonNull
  public final ConstraintLayout mainContent2;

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

  /**
   * Bound from R.id.progressBar_playpause; the underscore is dropped and the following letter
   * capitalised, giving progressBarPlaypause.
   */
  @NonNull
  public final ProgressBar progressBarPlaypause;

  @NonNull
  public final ConstraintLayout rootPlayer;

  @NonNull
  public final ConstraintLayout rootPlayerTopL;

  @NonNull
  public final NestedScrollView scrollViewCard;

  /**
   * Panel view from the sliding-up-panel library, bound from R.id.sliding_layout. The view under
   * that ID must be this class or a subclass, or bind fails with a cast error instead of the
   * missing-view message.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ImageView splashImg;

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
   * Stores the views in the fields one for one. The argument order must match the call at the end
   * of bind exactly. Many parameters share a type (ImageView, TextView, ConstraintLayout), so
   * swapping two of them would still compile but bind the wrong views to those fields.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull ImageView bigCoverCard, @NonNull ConstraintLayout bottomNavMenu,
      @NonNull ImageView btnCloseForm, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnFavoriteCard2, @NonNull ConstraintLayout btnLayoutFavorite,
      @NonNull TextView cardArtistCard, @NonNull CardView cardCard, @NonNull TextView cardTrackCard,
      @NonNull ViewPager container, @NonNull ImageView cover, @NonNull ImageView imgDontLikeit,
      @NonNull ImageView imgForward, @NonNull ImageView imgGroup4, @NonNull ImageView imgGroup5,
      @NonNull ImageView imgLikeIt, @NonNull ImageView imgNavMenuComedy,
      @NonNull ImageView imgNavMenuOnAir, @NonNull ImageView imgNavMenuSearch,
      @NonNull ImageView imgPrev, @NonNull ImageView imgShare,
      @NonNull ConstraintLayout layerOfBottomMenu, @NonNull ConstraintLayout layoutFavorites,
      @NonNull ConstraintLayout layoutGroup4, @NonNull ConstraintLayout layoutGroup5,
      @NonNull ConstraintLayout layoutPersonal, @NonNull LinearLayout layoutScrollCard,
      @NonNull ConstraintLayout loader, @NonNull ConstraintLayout mainContent2,
      @NonNull ImageView playBtnOnPlayerCard, @NonNull ImageView playPauseButton,
      @NonNull ConstraintLayout player, @NonNull CardView playerCard,
      @NonNull LinearLayout playerItems2, @NonNull FrameLayout playerItemsContainerCard,
      @NonNull LinearLayout playerLayout, @NonNull LinearLayout playerPreview,
      @NonNull ProgressBar progressBarPlaypause, @NonNull ConstraintLayout rootPlayer,
      @NonNull ConstraintLayout rootPlayerTopL, @NonNull NestedScrollView scrollViewCard,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull ImageView splashImg,
      @NonNull TextView textView113, @NonNull TextView textView19, @NonNull TextView textView2Card,
      @NonNull TextView track, @NonNull LinearLayout trackPollContainerCard, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    // Plain assignments with no checks; the @NonNull guarantee rests on bind having rejected every
    // null before it calls here.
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
    this.container = container;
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
    this.loader = loader;
    this.mainContent2 = mainContent2;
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
    this.slidingLayout = slidingLayout;
    this.splashImg = splashImg;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. LayoutInflater then has no parent against
    // which to resolve the root's own layout_ attributes, and the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent while leaving the adding to the next step. This way the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Appended after parent's existing children. bind runs on the root in both cases, so a
      // missing view throws even after the root has been attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is assigned just before each lookup, and the labeled block is left by break on the first
    // null. After the block, id therefore still names the missing view, and reaching the code
    // after the block always means a failure.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported. For example, if both artist and track are absent, the message names
      // artist.
      id = R.id.artist;
      // findChildViewById searches the views under rootView, not rootView itself, which is why the
      // root is taken by a cast further down rather than by ID.
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.bigCoverCard;
      ImageView bigCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (bigCoverCard == null) {
        break missingId;
      }

      id = R.id.bottomNavMenu;
      ConstraintLayout bottomNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMenu == null) {
        break missingId;
      }

      id = R.id.btnCloseForm;
      ImageView btnCloseForm = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseForm == null) {
        break missingId;
      }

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

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root view itself fills this field, so it is cast instead of searched for and id is
      // left unchanged. A root of any class other than ConstraintLayout throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout mainContent2 = (ConstraintLayout) rootView;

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

      id = R.id.sliding_layout;
      // The lookup result is assigned to the declared type. A view of some other class under this
      // ID therefore throws ClassCastException at this assignment rather than being treated as
      // missing.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.splash_img;
      ImageView splashImg = ViewBindings.findChildViewById(rootView, id);
      if (splashImg == null) {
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

      // Last lookup. Reordering these blocks only changes which ID is reported when several are
      // missing, not the result when all exist.
      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast once more for the rootView
      // parameter, giving the same object as mainContent2.
      return new ActivityMainBinding((ConstraintLayout) rootView, artist, bigCoverCard,
          bottomNavMenu, btnCloseForm, btnFavorite, btnFavoriteCard2, btnLayoutFavorite,
          cardArtistCard, cardCard, cardTrackCard, container, cover, imgDontLikeit, imgForward,
          imgGroup4, imgGroup5, imgLikeIt, imgNavMenuComedy, imgNavMenuOnAir, imgNavMenuSearch,
          imgPrev, imgShare, layerOfBottomMenu, layoutFavorites, layoutGroup4, layoutGroup5,
          layoutPersonal, layoutScrollCard, loader, mainContent2, playBtnOnPlayerCard,
          playPauseButton, player, playerCard, playerItems2, playerItemsContainerCard, playerLayout,
          playerPreview, progressBarPlaypause, rootPlayer, rootPlayerTopL, scrollViewCard,
          slidingLayout, splashImg, textView113, textView19, textView2Card, track,
          trackPollContainerCard, tv1, tv2, tv3, tv4, tv5);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry. A
    // missing R.id.track, for example, is reported with a name ending in :id/track rather than as
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull result true. Callers using
    // either inflate method get this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
