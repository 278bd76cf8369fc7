/*
 * Binds the views of the personal layout to typed fields: a settings button, a RecyclerView, a
 * scroll container, a text view and a top bar. The inflate methods inflate the layout and pass its
 * root to bind. bind checks the required children in field order and throws, naming the first one
 * that is absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class PersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSettings;

  /**
   * Same object as rootView, set by casting the view given to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvTopRadio;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ConstraintLayout topLayout;

  private PersonalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSettings,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvTopRadio,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView32,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.root = root;
    this.rvTopRadio = rvTopRadio;
    this.scrollView = scrollView;
    this.textView32 = textView32;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view to parent only if attachToParent is true, so
   * parent may be null only when that flag is false.
   */
  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the missing view's ID. For example, if btnSettings exists but rvTopRadio does not,
    // id is R.id.rvTopRadio and the search stops there.
    missingId: {
      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // Cast instead of looked up, because the child search does not match rootView itself; a
      // layout root of another type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new PersonalBinding((ConstraintLayout) rootView, btnSettings, root, rvTopRadio,
          scrollView, textView32, topLayout);
    }
    // getResourceName converts the numeric ID into its resource name, so the exception names the
    // view in text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
