/*
 * Binds the personal_init layout, whose only required child is a FragmentContainerView, so callers
 * can reach that container and the root through fields. inflate hands the inflated root to bind,
 * which throws naming the container if it is absent.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class PersonalInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentPersonal;

  @NonNull
  public final ConstraintLayout root;

  private PersonalInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentPersonal, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.navHostFragmentPersonal = navHostFragmentPersonal;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root to parent itself when attachToParent is true; a
   * null parent with that flag set fails at addView.
   */
  @NonNull
  public static PersonalInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment_personal;
      FragmentContainerView navHostFragmentPersonal = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentPersonal == null) {
        break missingId;
      }

      // root and rootView end up as the same object; a root that is not a ConstraintLayout fails
      // this cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PersonalInitBinding((ConstraintLayout) rootView, navHostFragmentPersonal, root);
    }
    // Only the container lookup can break out of the block, so id is always
    // R.id.nav_host_fragment_personal at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
