/*
 * Gives typed access to the progress bar, list, back button and title text of the channel list
 * layout. Either inflate overload ends in bind, which looks up the four children by id. bind
 * builds an instance only when all four are found, and otherwise throws with the missing id's
 * resource name.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.list_of_channels: a titled channel list, used by ListOfChannels and
 * ListOfPersonalChannels.
 */
public final class ListOfChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final RecyclerView rvThematical;

  @NonNull
  public final ImageView topBtnBack123;

  @NonNull
  public final TextView topLayoutTopText;

  /**
   * Parameters follow the fields, and the fields follow the ids in alphabetical order.
   */
  private ListOfChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar6, @NonNull RecyclerView rvThematical,
      @NonNull ImageView topBtnBack123, @NonNull TextView topLayoutTopText) {
    this.rootView = rootView;
    this.progressBar6 = progressBar6;
    this.rvThematical = rvThematical;
    this.topBtnBack123 = topBtnBack123;
    this.topLayoutTopText = topLayoutTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.list_of_channels, parent, false);
    // A true flag with a null parent is not allowed here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfChannelsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the first one not found.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      id = R.id.progressBar6;
      // A view found with this id but of another class fails the implicit generic cast with
      // ClassCastException, not the missing-view error.
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.rvThematical;
      RecyclerView rvThematical = ViewBindings.findChildViewById(rootView, id);
      if (rvThematical == null) {
        break missingId;
      }

      id = R.id.topBtnBack123;
      ImageView topBtnBack123 = ViewBindings.findChildViewById(rootView, id);
      if (topBtnBack123 == null) {
        break missingId;
      }

      // The Java field is topLayoutTopText while the id stays topLayout_topText; a missing view is
      // reported by the id's resource name.
      id = R.id.topLayout_topText;
      TextView topLayoutTopText = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTopText == null) {
        break missingId;
      }

      return new ListOfChannelsBinding((ConstraintLayout) rootView, progressBar6, rvThematical,
          topBtnBack123, topLayoutTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
