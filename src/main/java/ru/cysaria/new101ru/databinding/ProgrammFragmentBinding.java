/*
 * Gives typed access to the views of the programm_fragment layout, so callers read fields instead
 * of repeating id lookups. Both inflate overloads inflate the layout, attach it to the parent only
 * on request, and pass the root to bind. bind finds each required child by id and builds the one
 * immutable instance. The player area under include3 is wrapped in its own PlayerLayoutBinding, so
 * its inner views are reached through that nested object. If any required view is missing, bind
 * throws instead of returning.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ProgrammFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackToCard;

  @NonNull
  public final ImageView btnOpenMenu;

  @NonNull
  public final LinearLayout containerForList;

  @NonNull
  public final NestedScrollView containerForProgramms;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * This is a nested binding, not a View: bind finds the included subtree's top view by id and
   * hands it to PlayerLayoutBinding.bind.
   */
  @NonNull
  public final PlayerLayoutBinding include3;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout playerLayoutProgramm;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayoutList;

  @NonNull
  public final TextView topLayoutListTextView2;

  @NonNull
  public final TextView topLayoutTopText;

  @NonNull
  public final Button update;

  /**
   * Private, so bind is the only way to create an instance; each field is set once here and never
   * reassigned.
   */
  private ProgrammFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackToCard, @NonNull ImageView btnOpenMenu,
      @NonNull LinearLayout containerForList, @NonNull NestedScrollView containerForProgramms,
      @NonNull ImageView imageView4, @NonNull ImageView imgEmpty,
      @NonNull PlayerLayoutBinding include3, @NonNull LinearLayout linearLayout6,
      @NonNull ConstraintLayout playerLayoutProgramm, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView rootScroll, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout topLayoutList, @NonNull TextView topLayoutListTextView2,
      @NonNull TextView topLayoutTopText, @NonNull Button update) {
    this.rootView = rootView;
    this.btnBackToCard = btnBackToCard;
    this.btnOpenMenu = btnOpenMenu;
    this.containerForList = containerForList;
    this.containerForProgramms = containerForProgramms;
    this.imageView4 = imageView4;
    this.imgEmpty = imgEmpty;
    this.include3 = include3;
    this.linearLayout6 = linearLayout6;
    this.playerLayoutProgramm = playerLayoutProgramm;
    this.root = root;
    this.rootScroll = rootScroll;
    this.topLayout = topLayout;
    this.topLayoutList = topLayoutList;
    this.topLayoutListTextView2 = topLayoutListTextView2;
    this.topLayoutTopText = topLayoutTopText;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgrammFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent to resolve its layout attributes against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgrammFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below so that it follows attachToParent. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.programm_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation makes a layout that lacks a required id fail here, not at
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static ProgrammFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves that id set. Example: if
    // btnBackToCard is found but btnOpenMenu is not, id holds R.id.btnOpenMenu and the message
    // names it, even if later views are also missing.
    missingId: {
      id = R.id.btnBackToCard;
      ImageView btnBackToCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToCard == null) {
        break missingId;
      }

      id = R.id.btnOpenMenu;
      ImageView btnOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMenu == null) {
        break missingId;
      }

      id = R.id.containerForList;
      LinearLayout containerForList = ViewBindings.findChildViewById(rootView, id);
      if (containerForList == null) {
        break missingId;
      }

      id = R.id.containerForProgramms;
      NestedScrollView containerForProgramms = ViewBindings.findChildViewById(rootView, id);
      if (containerForProgramms == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.include3;
      // Only the presence of the id is checked here. Anything PlayerLayoutBinding.bind throws on
      // the next line leaves this method unchanged rather than through the missing-id message.
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      PlayerLayoutBinding binding_include3 = PlayerLayoutBinding.bind(include3);

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.playerLayoutProgramm;
      ConstraintLayout playerLayoutProgramm = ViewBindings.findChildViewById(rootView, id);
      if (playerLayoutProgramm == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. This runs only after the nine earlier lookups
      // succeed, so a non-ConstraintLayout root throws ClassCastException only when those views
      // exist; otherwise the missing-id exception comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rootScroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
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

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again and passed next
      // to the root local, which is the same object.
      return new ProgrammFragmentBinding((ConstraintLayout) rootView, btnBackToCard, btnOpenMenu,
          containerForList, containerForProgramms, imageView4, imgEmpty, binding_include3,
          linearLayout6, playerLayoutProgramm, root, rootScroll, topLayout, topLayoutList,
          topLayoutListTextView2, topLayoutTopText, update);
    }
    // Runs only after a break: the stored id becomes its full resource name for the message. An id
    // with no resource entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
