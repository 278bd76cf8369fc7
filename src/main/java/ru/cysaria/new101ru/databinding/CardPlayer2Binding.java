/*
 * Wraps an inflated card_player2 layout and holds typed references to twenty-one child views plus
 * the root, so callers never search the tree themselves. Both inflate overloads end in bind, which
 * looks up each view once, stops at the first absent one, and only on a full pass calls the
 * private constructor that stores them. The root must be a ConstraintLayout, because bind casts it
 * and getRoot returns it as one. After construction the references are fixed: views added to the
 * tree later are not picked up by an existing instance.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class CardPlayer2Binding implements ViewBinding {
  /**
   * The tree's root; bind passes this same object again as rootPlayer2, so both fields name one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseForm2;

  @NonNull
  public final TextView cardTrackCard2;

  @NonNull
  public final ImageView imgBtnPl2DisLike;

  @NonNull
  public final ImageView imgBtnPl2Like;

  @NonNull
  public final ImageView imgBtnPl2Plus;

  @NonNull
  public final LinearLayout layoutScrollCard2;

  @NonNull
  public final ImageView openMenuBtnCard2;

  @NonNull
  public final ImageView playBtnOnPlayerCard2;

  @NonNull
  public final LinearLayout playerItems22;

  @NonNull
  public final FrameLayout playerItemsContainerCard2;

  @NonNull
  public final ContentLoadingProgressBar progressBarCard2;

  /**
   * Not found by searching but taken by casting the root itself, because the child lookup in bind
   * looks only below rootView and cannot match the root's own ID.
   */
  @NonNull
  public final ConstraintLayout rootPlayer2;

  @NonNull
  public final ConstraintLayout rootPlayer2TopL;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final NestedScrollView scrollViewCard2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView2Card2;

  @NonNull
  public final LinearLayout trackPollContainerCard2;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private CardPlayer2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCloseForm2,
      @NonNull TextView cardTrackCard2, @NonNull ImageView imgBtnPl2DisLike,
      @NonNull ImageView imgBtnPl2Like, @NonNull ImageView imgBtnPl2Plus,
      @NonNull LinearLayout layoutScrollCard2, @NonNull ImageView openMenuBtnCard2,
      @NonNull ImageView playBtnOnPlayerCard2, @NonNull LinearLayout playerItems22,
      @NonNull FrameLayout playerItemsContainerCard2, @NonNull ContentLoadingProgressBar progressBarCard2,
      @NonNull ConstraintLayout rootPlayer2, @NonNull ConstraintLayout rootPlayer2TopL,
      @NonNull RecyclerView rvTop, @NonNull NestedScrollView scrollViewCard2,
      @NonNull TextView textView, @NonNull TextView textView112, @NonNull TextView textView27,
      @NonNull TextView textView2Card2, @NonNull LinearLayout trackPollContainerCard2,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnCloseForm2 = btnCloseForm2;
    this.cardTrackCard2 = cardTrackCard2;
    this.imgBtnPl2DisLike = imgBtnPl2DisLike;
    this.imgBtnPl2Like = imgBtnPl2Like;
    this.imgBtnPl2Plus = imgBtnPl2Plus;
    this.layoutScrollCard2 = layoutScrollCard2;
    this.openMenuBtnCard2 = openMenuBtnCard2;
    this.playBtnOnPlayerCard2 = playBtnOnPlayerCard2;
    this.playerItems22 = playerItems22;
    this.playerItemsContainerCard2 = playerItemsContainerCard2;
    this.progressBarCard2 = progressBarCard2;
    this.rootPlayer2 = rootPlayer2;
    this.rootPlayer2TopL = rootPlayer2TopL;
    this.rvTop = rvTop;
    this.scrollViewCard2 = scrollViewCard2;
    this.textView = textView;
    this.textView112 = textView112;
    this.textView27 = textView27;
    this.textView2Card2 = textView2Card2;
    this.trackPollContainerCard2 = trackPollContainerCard2;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object inflate produced or bind received; nothing is
    // created here.
    return rootView;
  }

  @NonNull
  public static CardPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not turned into LayoutParams; use
    // the three-argument form when the future container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it; false stops
    // the inflater from adding the view, leaving that to the next step. With attachToParent true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.card_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CardPlayer2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the ID just tried, and
    // the code after the block turns that ID into the error. The return inside the block is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.btnCloseForm2;
      // The lookup searches only descendants and returns null when rootView is not a ViewGroup, so
      // such a root fails at this first check. A view that has the ID but a different type fails
      // instead with ClassCastException on assignment.
      ImageView btnCloseForm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseForm2 == null) {
        break missingId;
      }

      id = R.id.card_trackCard2;
      TextView cardTrackCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTrackCard2 == null) {
        break missingId;
      }

      id = R.id.imgBtnPl2DisLike;
      ImageView imgBtnPl2DisLike = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPl2DisLike == null) {
        break missingId;
      }

      id = R.id.imgBtnPl2Like;
      ImageView imgBtnPl2Like = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPl2Like == null) {
        break missingId;
      }

      id = R.id.imgBtnPl2_plus;
      ImageView imgBtnPl2Plus = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPl2Plus == null) {
        break missingId;
      }

      id = R.id.layoutScrollCard2;
      LinearLayout layoutScrollCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollCard2 == null) {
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

      id = R.id.progressBarCard2;
      ContentLoadingProgressBar progressBarCard2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCard2 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, but only after
      // the eleven lookups above succeed; a missing earlier view breaks out first and yields the
      // missing-view error instead.
      ConstraintLayout rootPlayer2 = (ConstraintLayout) rootView;

      id = R.id.rootPlayer2TopL;
      ConstraintLayout rootPlayer2TopL = ViewBindings.findChildViewById(rootView, id);
      if (rootPlayer2TopL == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.scrollViewCard2;
      NestedScrollView scrollViewCard2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCard2 == null) {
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

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView2Card2;
      TextView textView2Card2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2Card2 == null) {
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

      // The cast here repeats the one made for rootPlayer2 on the same object, so it cannot fail
      // at this point; all twenty-one looked-up views are known non-null.
      return new CardPlayer2Binding((ConstraintLayout) rootView, btnCloseForm2, cardTrackCard2,
          imgBtnPl2DisLike, imgBtnPl2Like, imgBtnPl2Plus, layoutScrollCard2, openMenuBtnCard2,
          playBtnOnPlayerCard2, playerItems22, playerItemsContainerCard2, progressBarCard2,
          rootPlayer2, rootPlayer2TopL, rvTop, scrollViewCard2, textView, textView112, textView27,
          textView2Card2, trackPollContainerCard2, tvCurrentTime, tvDuration);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing tvDuration is
    // reported as ru.cysaria.new101ru:id/tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
