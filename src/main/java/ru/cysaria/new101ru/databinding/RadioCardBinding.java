/*
 * Gives typed access to the views of the radio_card layout, so callers read fields instead of
 * repeating id lookups. Both inflate overloads inflate the layout, attach it to the parent only on
 * request, and pass the root to bind. bind checks nineteen ids in a fixed order, including the
 * included player area, which it wraps in a nested PlayerLayoutBinding. It returns the one
 * immutable instance, or throws with the first missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class RadioCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigDimmedImg;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imgArtist;

  /**
   * A nested binding, not a View: bind finds the include's top view by id and passes it to
   * PlayerLayoutBinding.bind, so the player's children are read as fields of this object.
   */
  @NonNull
  public final PlayerLayoutBinding include3;

  @NonNull
  public final LinearLayout llcenter;

  @NonNull
  public final ConstraintLayout playerLayoutComedy;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBtnHistory;

  @NonNull
  public final TextView tvBtnTop;

  @NonNull
  public final TextView tvShortDescr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; each field is assigned once here and never changes.
   */
  private RadioCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigDimmedImg,
      @NonNull ImageView btnBack, @NonNull ImageView btnInfo, @NonNull CardView cardRound,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView18, @NonNull ImageView imgArtist,
      @NonNull PlayerLayoutBinding include3, @NonNull LinearLayout llcenter,
      @NonNull ConstraintLayout playerLayoutComedy, @NonNull RecyclerView rvList,
      @NonNull TextView textView4, @NonNull TextView textView8, @NonNull TextView tvBtnHistory,
      @NonNull TextView tvBtnTop, @NonNull TextView tvShortDescr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bigDimmedImg = bigDimmedImg;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.cardRound = cardRound;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.frameLayout = frameLayout;
    this.imageView18 = imageView18;
    this.imgArtist = imgArtist;
    this.include3 = include3;
    this.llcenter = llcenter;
    this.playerLayoutComedy = playerLayoutComedy;
    this.rvList = rvList;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.tvBtnHistory = tvBtnHistory;
    this.tvBtnTop = tvBtnTop;
    this.tvShortDescr = tvShortDescr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the addView below is the only place the root gets attached.
    // Passing the parent still lets the inflater build the root's layout params. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.radio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs straight after inflating, so any missing required id fails here.
    return bind(root);
  }

  @NonNull
  public static RadioCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each search and kept when a lookup returns null. Example: if the first
    // three image views are found but cardRound is not, the exception names cardRound, whatever
    // comes after it.
    missingId: {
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

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cardRound;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imgArtist;
      ImageView imgArtist = ViewBindings.findChildViewById(rootView, id);
      if (imgArtist == null) {
        break missingId;
      }

      id = R.id.include3;
      // Fetched as a plain View because only the id is checked here. An exception from
      // PlayerLayoutBinding.bind on the next line passes out unchanged, not through the missing-id
      // message.
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      PlayerLayoutBinding binding_include3 = PlayerLayoutBinding.bind(include3);

      id = R.id.llcenter;
      LinearLayout llcenter = ViewBindings.findChildViewById(rootView, id);
      if (llcenter == null) {
        break missingId;
      }

      id = R.id.playerLayoutComedy;
      ConstraintLayout playerLayoutComedy = ViewBindings.findChildViewById(rootView, id);
      if (playerLayoutComedy == null) {
        break missingId;
      }

      id = R.id.rvList;
      // Only presence is checked. The RecyclerView's adapter and layout manager are set by whoever
      // uses this binding.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvBtnHistory;
      TextView tvBtnHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHistory == null) {
        break missingId;
      }

      id = R.id.tvBtnTop;
      TextView tvBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTop == null) {
        break missingId;
      }

      id = R.id.tvShortDescr;
      TextView tvShortDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after all nineteen lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every required view exists.
      return new RadioCardBinding((ConstraintLayout) rootView, bigDimmedImg, btnBack, btnInfo,
          cardRound, cardView, cardView2, frameLayout, imageView18, imgArtist, binding_include3,
          llcenter, playerLayoutComedy, rvList, textView4, textView8, tvBtnHistory, tvBtnTop,
          tvShortDescr, tvTitle);
    }
    // Runs only after a break. The stored id is turned into its resource name for the message, and
    // an id with no resource entry makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
