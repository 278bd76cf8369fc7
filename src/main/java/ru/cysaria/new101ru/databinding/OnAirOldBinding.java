/*
 * A view binding for the on_air_old layout. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up each child view by id in a fixed order and builds an instance
 * whose public final fields hold those views, with the included player layout wrapped as a nested
 * binding. The references are fixed once the object is built and never reassigned. If any
 * looked-up view is absent, bind throws a NullPointerException that names the first missing
 * resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Instances come only from the static bind path because the constructor is private. Callers reach
 * views through the fields rather than by calling findViewById again.
 */
public final class OnAirOldBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigCover;

  @NonNull
  public final ImageView btnBackToCard;

  @NonNull
  public final ImageView btnListOfComedy;

  @NonNull
  public final ImageView btnListOfShow;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cardArtist;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final TextView cardTrack;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * This holds a binding object rather than a View, so views inside the included layout are
   * reached as i1 followed by that binding's own fields.
   */
  @NonNull
  public final PlayerLayoutBinding i1;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final FrameLayout layoutEmptyPlayer;

  @NonNull
  public final LinearLayout layoutScroll;

  @NonNull
  public final ConstraintLayout listOfComedy;

  @NonNull
  public final LinearLayout listOfComedyContainer;

  @NonNull
  public final LinearLayout listOfComedyContainer2;

  @NonNull
  public final ImageView playBtnOnCover;

  @NonNull
  public final ConstraintLayout playerLayoutOnAir;

  /**
   * This is the same object as rootView, because bind passes the identical cast reference for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView socialMenuFacebook;

  @NonNull
  public final ImageView socialMenuInsta;

  @NonNull
  public final ImageView socialMenuOK;

  @NonNull
  public final ImageView socialMenuTwitter;

  @NonNull
  public final ImageView socialMenuVK;

  @NonNull
  public final TextView textForComedyList;

  @NonNull
  public final TextView textForShowList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayoutList;

  @NonNull
  public final TextView topLayoutListTextView2;

  @NonNull
  public final TextView topLayoutTopText;

  @NonNull
  public final ConstraintLayout topPlayer;

  /**
   * Arguments are positional and many share a type, such as the ImageView and TextView runs. A
   * reordering here or at the call in bind still compiles but silently puts views in the wrong
   * fields, so the order must match the call in bind exactly.
   */
  private OnAirOldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigCover,
      @NonNull ImageView btnBackToCard, @NonNull ImageView btnListOfComedy,
      @NonNull ImageView btnListOfShow, @NonNull CardView card, @NonNull TextView cardArtist,
      @NonNull CardView cardTop, @NonNull TextView cardTrack,
      @NonNull ConstraintLayout constraintLayout6, @NonNull PlayerLayoutBinding i1,
      @NonNull ImageView imageView13, @NonNull ImageView imageView25, @NonNull ImageView imageView4,
      @NonNull ImageView imageView7, @NonNull FrameLayout layoutEmptyPlayer,
      @NonNull LinearLayout layoutScroll, @NonNull ConstraintLayout listOfComedy,
      @NonNull LinearLayout listOfComedyContainer, @NonNull LinearLayout listOfComedyContainer2,
      @NonNull ImageView playBtnOnCover, @NonNull ConstraintLayout playerLayoutOnAir,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
      @NonNull ImageView socialMenuFacebook, @NonNull ImageView socialMenuInsta,
      @NonNull ImageView socialMenuOK, @NonNull ImageView socialMenuTwitter,
      @NonNull ImageView socialMenuVK, @NonNull TextView textForComedyList,
      @NonNull TextView textForShowList, @NonNull TextView textView2,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout topLayoutList,
      @NonNull TextView topLayoutListTextView2, @NonNull TextView topLayoutTopText,
      @NonNull ConstraintLayout topPlayer) {
    this.rootView = rootView;
    this.bigCover = bigCover;
    this.btnBackToCard = btnBackToCard;
    this.btnListOfComedy = btnListOfComedy;
    this.btnListOfShow = btnListOfShow;
    this.card = card;
    this.cardArtist = cardArtist;
    this.cardTop = cardTop;
    this.cardTrack = cardTrack;
    this.constraintLayout6 = constraintLayout6;
    this.i1 = i1;
    this.imageView13 = imageView13;
    this.imageView25 = imageView25;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.layoutEmptyPlayer = layoutEmptyPlayer;
    this.layoutScroll = layoutScroll;
    this.listOfComedy = listOfComedy;
    this.listOfComedyContainer = listOfComedyContainer;
    this.listOfComedyContainer2 = listOfComedyContainer2;
    this.playBtnOnCover = playBtnOnCover;
    this.playerLayoutOnAir = playerLayoutOnAir;
    this.root = root;
    this.scrollView = scrollView;
    this.socialMenuFacebook = socialMenuFacebook;
    this.socialMenuInsta = socialMenuInsta;
    this.socialMenuOK = socialMenuOK;
    this.socialMenuTwitter = socialMenuTwitter;
    this.socialMenuVK = socialMenuVK;
    this.textForComedyList = textForComedyList;
    this.textForShowList = textForShowList;
    this.textView2 = textView2;
    this.topLayout = topLayout;
    this.topLayoutList = topLayoutList;
    this.topLayoutListTextView2 = topLayoutListTextView2;
    this.topLayoutTopText = topLayoutTopText;
    this.topPlayer = topPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the view bind received, so after the one-argument inflate the caller must place
    // it into the window or a container itself.
    return rootView;
  }

  @NonNull
  public static OnAirOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's own layout attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnAirOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root and not the parent,
    // which bind needs for its ConstraintLayout cast. The parent is still passed so that layout
    // params are generated for it.
    View root = inflater.inflate(R.layout.on_air_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnAirOldBinding bind(@NonNull View rootView) {
    // This is assigned before every lookup, so after a break it still holds the id that failed and
    // the error after the block can name it.
    int id;
    // Every lookup that returns null breaks out of this labelled block. The only way to leave the
    // block normally is the return at its end, so any code after the block runs only on a failed
    // lookup.
    missingId: {
      id = R.id.bigCover;
      // findChildViewById searches the descendants of rootView. Because the checks run in this
      // order, a layout missing several views reports only the first one in this sequence, which
      // here is bigCover.
      ImageView bigCover = ViewBindings.findChildViewById(rootView, id);
      if (bigCover == null) {
        break missingId;
      }

      id = R.id.btnBackToCard;
      ImageView btnBackToCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToCard == null) {
        break missingId;
      }

      id = R.id.btnListOfComedy;
      ImageView btnListOfComedy = ViewBindings.findChildViewById(rootView, id);
      if (btnListOfComedy == null) {
        break missingId;
      }

      id = R.id.btnListOfShow;
      ImageView btnListOfShow = ViewBindings.findChildViewById(rootView, id);
      if (btnListOfShow == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_artist;
      TextView cardArtist = ViewBindings.findChildViewById(rootView, id);
      if (cardArtist == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.card_track;
      TextView cardTrack = ViewBindings.findChildViewById(rootView, id);
      if (cardTrack == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.i1;
      // The include's root is looked up as a plain View under the include's id. The nested binding
      // is then built from that view so that its inner views are resolved against the included
      // layout.
      View i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }
      // This runs only after the null check above, so PlayerLayoutBinding.bind never receives a
      // null view from this path.
      PlayerLayoutBinding binding_i1 = PlayerLayoutBinding.bind(i1);

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.layoutEmptyPlayer;
      FrameLayout layoutEmptyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPlayer == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      LinearLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.listOfComedy;
      ConstraintLayout listOfComedy = ViewBindings.findChildViewById(rootView, id);
      if (listOfComedy == null) {
        break missingId;
      }

      id = R.id.listOfComedyContainer;
      LinearLayout listOfComedyContainer = ViewBindings.findChildViewById(rootView, id);
      if (listOfComedyContainer == null) {
        break missingId;
      }

      id = R.id.listOfComedyContainer2;
      LinearLayout listOfComedyContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (listOfComedyContainer2 == null) {
        break missingId;
      }

      id = R.id.playBtnOnCover;
      ImageView playBtnOnCover = ViewBindings.findChildViewById(rootView, id);
      if (playBtnOnCover == null) {
        break missingId;
      }

      id = R.id.playerLayoutOnAir;
      ConstraintLayout playerLayoutOnAir = ViewBindings.findChildViewById(rootView, id);
      if (playerLayoutOnAir == null) {
        break missingId;
      }

      // This cast needs no lookup and throws ClassCastException if the view passed to bind is not
      // a ConstraintLayout. It runs only after the earlier lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.socialMenuFacebook;
      ImageView socialMenuFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialMenuFacebook == null) {
        break missingId;
      }

      id = R.id.socialMenuInsta;
      ImageView socialMenuInsta = ViewBindings.findChildViewById(rootView, id);
      if (socialMenuInsta == null) {
        break missingId;
      }

      id = R.id.socialMenuOK;
      ImageView socialMenuOK = ViewBindings.findChildViewById(rootView, id);
      if (socialMenuOK == null) {
        break missingId;
      }

      id = R.id.socialMenuTwitter;
      ImageView socialMenuTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialMenuTwitter == null) {
        break missingId;
      }

      id = R.id.socialMenuVK;
      ImageView socialMenuVK = ViewBindings.findChildViewById(rootView, id);
      if (socialMenuVK == null) {
        break missingId;
      }

      id = R.id.textForComedyList;
      TextView textForComedyList = ViewBindings.findChildViewById(rootView, id);
      if (textForComedyList == null) {
        break missingId;
      }

      id = R.id.textForShowList;
      TextView textForShowList = ViewBindings.findChildViewById(rootView, id);
      if (textForShowList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topLayoutList;
      ConstraintLayout topLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutList == null) {
        break missingId;
      }

      id = R.id.topLayoutList_textView2;
      TextView topLayoutListTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutListTextView2 == null) {
        break missingId;
      }

      id = R.id.topLayout_topText;
      TextView topLayoutTopText = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTopText == null) {
        break missingId;
      }

      id = R.id.topPlayer;
      ConstraintLayout topPlayer = ViewBindings.findChildViewById(rootView, id);
      if (topPlayer == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as rootView and once as root. The
      // argument order must line up with the constructor's parameter list.
      return new OnAirOldBinding((ConstraintLayout) rootView, bigCover, btnBackToCard,
          btnListOfComedy, btnListOfShow, card, cardArtist, cardTop, cardTrack, constraintLayout6,
          binding_i1, imageView13, imageView25, imageView4, imageView7, layoutEmptyPlayer,
          layoutScroll, listOfComedy, listOfComedyContainer, listOfComedyContainer2, playBtnOnCover,
          playerLayoutOnAir, root, scrollView, socialMenuFacebook, socialMenuInsta, socialMenuOK,
          socialMenuTwitter, socialMenuVK, textForComedyList, textForShowList, textView2, topLayout,
          topLayoutList, topLayoutListTextView2, topLayoutTopText, topPlayer);
    }
    // This is reached only through a break, with id holding the failed lookup. getResourceName
    // throws Resources.NotFoundException instead if that id cannot be resolved by these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form "package:id/entry", for example
    // "ru.cysaria.new101ru:id/bigCover" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
