/*
 * Binds the comedy_fragment layout by looking up eight child views in fixed order and storing them
 * with the root, which is itself a ConstraintLayout stored both as rootView and as root. Both
 * inflate overloads feed bind, which stops at the first absent view and throws; otherwise it
 * builds an immutable binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ComedyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imgFavEmpty;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The root view itself, obtained in bind by cast rather than lookup; same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topLayoutTopText;

  @NonNull
  public final TextView tvFavorites;

  private ComedyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView31, @NonNull ImageView imgFavEmpty,
      @NonNull ImageView imgProfile, @NonNull LinearLayout linearLayout7,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvFav,
      @NonNull ConstraintLayout topLayout, @NonNull TextView topLayoutTopText,
      @NonNull TextView tvFavorites) {
    this.rootView = rootView;
    this.imageView31 = imageView31;
    this.imgFavEmpty = imgFavEmpty;
    this.imgProfile = imgProfile;
    this.linearLayout7 = linearLayout7;
    this.root = root;
    this.rvFav = rvFav;
    this.topLayout = topLayout;
    this.topLayoutTopText = topLayoutTopText;
    this.tvFavorites = tvFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComedyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes do not produce LayoutParams and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComedyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.comedy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComedyFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null from any lookup jumps out with id holding that view's ID; the return inside runs only
    // after all eight succeed.
    missingId: {
      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imgFavEmpty;
      ImageView imgFavEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgFavEmpty == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Throws ClassCastException for a root of another type, but only once the four lookups above
      // have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvFav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topLayout_topText;
      TextView topLayoutTopText = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTopText == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      return new ComedyFragmentBinding((ConstraintLayout) rootView, imageView31, imgFavEmpty,
          imgProfile, linearLayout7, root, rvFav, topLayout, topLayoutTopText, tvFavorites);
    }
    // getResourceName yields the "package:type/entry" form, so a missing rvFav appears as
    // ru.cysaria.new101ru:id/rvFav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
