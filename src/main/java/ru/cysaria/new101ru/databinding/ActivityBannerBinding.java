/*
 * Binds the activity_banner layout's image and close text to typed fields in the same way: inflate
 * delegates to bind, and bind looks up bannerImage and then tvClose, throwing a
 * NullPointerException that names the first one it cannot find. The root must be a
 * ConstraintLayout for the cast in the constructor call to succeed.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView tvClose;

  private ActivityBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root view, not the parent, comes back; parent is added to
    // only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the view just looked up, which the error below turns
    // into its resource name.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ActivityBannerBinding((ConstraintLayout) rootView, bannerImage, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
