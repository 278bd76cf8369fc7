/*
 * Binds the auth_init layout: inflate builds the view tree and hands it to bind, which looks up
 * the auth navigation host and wraps it with the root. bind also accepts a tree built elsewhere.
 * The root must be a ConstraintLayout, since bind casts it without a check. A missing host makes
 * bind throw NullPointerException naming that id, so a layout mismatch fails when the binding is
 * made, not on first use.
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

/**
 * Binding for R.layout.auth_init: holds the auth graph host (nav_host_fragment_auth).
 */
public final class AuthInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentAuth;

  private AuthInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentAuth) {
    this.rootView = rootView;
    this.navHostFragmentAuth = navHostFragmentAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.auth_init, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      id = R.id.nav_host_fragment_auth;
      FragmentContainerView navHostFragmentAuth = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentAuth == null) {
        break missingId;
      }

      return new AuthInitBinding((ConstraintLayout) rootView, navHostFragmentAuth);
    }
    // The name comes as package:type/entry, for example
    // ru.cysaria.new101ru:id/nav_host_fragment_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
