/*
 * Binds the auth_web layout: inflate builds the view tree and passes it to bind, which finds the
 * spinner and the WebView and stores them with the root. bind also accepts a tree built elsewhere.
 * The root must be a ConstraintLayout, since it is cast without a check. A missing child makes
 * bind throw NullPointerException naming its id.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.auth_web: a full-size WebView with a loading spinner, shared by AuthFrGID,
 * AuthFr and AuthSubFr.
 */
public final class AuthWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bindings come only from bind after both views were found.
   */
  private AuthWebBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar5,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar5 = progressBar5;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.auth_web, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      // The spinner is checked first, so if both views are missing only progressBar5 is reported.
      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AuthWebBinding((ConstraintLayout) rootView, progressBar5, webView);
    }
    // The name comes as package:type/entry, for example ru.cysaria.new101ru:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
