/*
 * Binds the item_list_of_channels layout: inflate builds a row and passes it to bind, which finds
 * five child views by id, takes the root as clitem, and stores all of them. bind also accepts a
 * row inflated elsewhere. The root must be a ConstraintLayout; it is cast after the channel and
 * clGroup lookups, so a missing one of those is reported first. A missing child makes bind throw
 * NullPointerException naming its id.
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

/**
 * Binding for R.layout.item_list_of_channels: one channel row, with a section header (clGroup) laid
 * over it for group rows; the root is clitem.
 */
public final class ItemListOfChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGroup;

  /**
   * Private, so bindings come only from bind after all lookups succeeded.
   */
  private ItemListOfChannelsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channel,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clitem, @NonNull ImageView cover,
      @NonNull TextView title, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.channel = channel;
    this.clGroup = clGroup;
    this.clitem = clitem;
    this.cover = cover;
    this.title = title;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOfChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOfChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.item_list_of_channels, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOfChannelsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.clGroup;
      // clGroup is a child found by id, unlike clitem, so it can be the missing view.
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      // clitem is the root itself with no lookup; id still holds R.id.clGroup here but is reset
      // before the next check, so a later miss is reported under its own id.
      ConstraintLayout clitem = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // rootView and clitem are the same object, passed twice.
      return new ItemListOfChannelsBinding((ConstraintLayout) rootView, channel, clGroup, clitem,
          cover, title, tvGroup);
    }
    // The name comes as package:type/entry, for example ru.cysaria.new101ru:id/tvGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
