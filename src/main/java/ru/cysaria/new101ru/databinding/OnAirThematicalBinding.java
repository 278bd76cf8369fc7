/*
 * Binds the views of the on_air_thematical layout to typed fields, so callers reach the menu and
 * back buttons, the top bar and its text, the RecyclerView and an embedded player section without
 * looking up IDs themselves. Either inflate method inflates the layout and hands its root to bind.
 * bind looks up every required child in a fixed order and fails on the first one that is absent.
 * The player section is bound through PlayerLayoutBinding.bind, so that class's checks run inside
 * this one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class OnAirThematicalBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned by getRoot; it is the same object as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpenMenu;

  /**
   * Holds the binding of the included player layout rather than a plain view, so that section's
   * children are reached through its fields.
   */
  @NonNull
  public final PlayerLayoutBinding include3;

  @NonNull
  public final ConstraintLayout playerLayoutComedy;

  /**
   * Points at the layout's top view itself, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvThematical;

  @NonNull
  public final ImageView topBtnBack;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topLayoutTopText;

  private OnAirThematicalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnOpenMenu,
      @NonNull PlayerLayoutBinding include3, @NonNull ConstraintLayout playerLayoutComedy,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvThematical,
      @NonNull ImageView topBtnBack, @NonNull ConstraintLayout topLayout,
      @NonNull TextView topLayoutTopText) {
    this.rootView = rootView;
    this.btnOpenMenu = btnOpenMenu;
    this.include3 = include3;
    this.playerLayoutComedy = playerLayoutComedy;
    this.root = root;
    this.rvThematical = rvThematical;
    this.topBtnBack = topBtnBack;
    this.topLayout = topLayout;
    this.topLayoutTopText = topLayoutTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnAirThematicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always inflates unattached, then adds the view by hand when
   * attachToParent is true; in that case parent must not be null or addView throws.
   */
  @NonNull
  public static OnAirThematicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_air_thematical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnAirThematicalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, with btnOpenMenu present but include3 absent, the message names
    // include3 and no later view is searched.
    missingId: {
      id = R.id.btnOpenMenu;
      ImageView btnOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMenu == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // Binding the include at once means a player section lacking one of its own children throws
      // from PlayerLayoutBinding.bind with that child's name, before the rest of this layout is
      // checked.
      PlayerLayoutBinding binding_include3 = PlayerLayoutBinding.bind(include3);

      id = R.id.playerLayoutComedy;
      ConstraintLayout playerLayoutComedy = ViewBindings.findChildViewById(rootView, id);
      if (playerLayoutComedy == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, because the child search looks below
      // rootView; a root that is not a ConstraintLayout raises ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new OnAirThematicalBinding((ConstraintLayout) rootView, btnOpenMenu, binding_include3,
          playerLayoutComedy, root, rvThematical, topBtnBack, topLayout, topLayoutTopText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
