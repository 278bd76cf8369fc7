/*
 * Binds the on_air1 layout, with two lists and a NestedScrollView, into final fields. inflate
 * creates the root detached, attaches it only when asked, then calls bind. bind finds rvGroup,
 * rvTopRadio and scrollView in that order and throws for the first one missing.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.on_air1: the start screen of the on-air graph: genre strip and top list.
 */
public final class OnAir1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvTopRadio;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only reachable from bind, once all three views have been found.
   */
  private OnAir1Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvTopRadio, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.rvGroup = rvGroup;
    this.rvTopRadio = rvTopRadio;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnAir1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnAir1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.on_air1, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnAir1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      id = R.id.rvGroup;
      // The search runs over rootView's children, and a view of another type under this id makes
      // the generic cast throw ClassCastException.
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvTopRadio;
      RecyclerView rvTopRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvTopRadio == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout root must be a ConstraintLayout.
      return new OnAir1Binding((ConstraintLayout) rootView, rvGroup, rvTopRadio, scrollView);
    }
    // With both lists present but no scrollView, id is R.id.scrollView here and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
