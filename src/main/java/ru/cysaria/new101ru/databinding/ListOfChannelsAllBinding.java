/*
 * Gives typed access to the views of the all-channels layout. inflate builds the tree detached,
 * adds it to a parent only on request, and hands the root to bind. bind looks up each child by id,
 * wraps include3 in its own binding, and builds an instance only when every view is present;
 * otherwise it throws, so a binding never holds a null view.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.list_of_channels_all: the all-channels screen; include3 is bound through
 * PlayerLayoutBinding.
 */
public final class ListOfChannelsAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerLayoutBinding include3;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvThematical;

  @NonNull
  public final ImageView topBtnBack;

  /**
   * Private, so bind is the only way in, and bind passes only views that were all found.
   */
  private ListOfChannelsAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerLayoutBinding include3, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvThematical, @NonNull ImageView topBtnBack) {
    this.rootView = rootView;
    this.include3 = include3;
    this.rvGroup = rvGroup;
    this.rvThematical = rvThematical;
    this.topBtnBack = topBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfChannelsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfChannelsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.list_of_channels_all, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfChannelsAllBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // include3 is bound as a nested PlayerLayoutBinding right after it is found, before rvGroup
      // and the later ids are checked.
      PlayerLayoutBinding binding_include3 = PlayerLayoutBinding.bind(include3);

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvThematical;
      RecyclerView rvThematical = ViewBindings.findChildViewById(rootView, id);
      if (rvThematical == null) {
        break missingId;
      }

      id = R.id.topBtnBack;
      ImageView topBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (topBtnBack == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root must be a ConstraintLayout.
      return new ListOfChannelsAllBinding((ConstraintLayout) rootView, binding_include3, rvGroup,
          rvThematical, topBtnBack);
    }
    // id still holds the id that was missing: with rvGroup absent, getResourceName turns
    // R.id.rvGroup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
