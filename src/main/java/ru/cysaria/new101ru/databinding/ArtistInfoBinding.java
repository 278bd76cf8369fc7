/*
 * Binds the artist_info layout to typed fields. The inflate methods inflate that layout and pass
 * its root to bind, which checks for the image and web views by ID before building an instance
 * whose fields are all non-null. The root doubles as clwbArtistInfo.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ArtistInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clwbArtistInfo;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final WebView wbArtistInfo;

  private ArtistInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clwbArtistInfo, @NonNull ImageView imageView14,
      @NonNull WebView wbArtistInfo) {
    this.rootView = rootView;
    this.clwbArtistInfo = clwbArtistInfo;
    this.imageView14 = imageView14;
    this.wbArtistInfo = wbArtistInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.artist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // The root itself fills this field, so it is cast, not searched for. A root that is not a
      // ConstraintLayout throws ClassCastException before any ID is checked.
      ConstraintLayout clwbArtistInfo = (ConstraintLayout) rootView;

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.wbArtistInfo;
      WebView wbArtistInfo = ViewBindings.findChildViewById(rootView, id);
      if (wbArtistInfo == null) {
        break missingId;
      }

      return new ArtistInfoBinding((ConstraintLayout) rootView, clwbArtistInfo, imageView14,
          wbArtistInfo);
    }
    // id holds whichever of the two lookups failed. If both views are missing it names
    // imageView14, since that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
