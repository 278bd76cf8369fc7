/*
 * Binds the auth_profile layout: inflate builds the view tree and passes it to bind, which finds
 * seven child views by id and stores them with the root. bind also works on a tree inflated
 * elsewhere. The root must be a ConstraintLayout, because bind casts it unchecked. Once a binding
 * exists every field is non-null, since bind throws rather than returning a partial one.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.auth_profile: the profile card of a signed-in user.
 */
public final class AuthProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSubs;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView tvSubs;

  @NonNull
  public final TextView tvTurnOnSubs;

  /**
   * Private, so each binding comes from bind after all seven views were found.
   */
  private AuthProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExit,
      @NonNull TextView email, @NonNull ImageView imgProfile, @NonNull ImageView imgSubs,
      @NonNull TextView login, @NonNull TextView tvSubs, @NonNull TextView tvTurnOnSubs) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.email = email;
    this.imgProfile = imgProfile;
    this.imgSubs = imgSubs;
    this.login = login;
    this.tvSubs = tvSubs;
    this.tvTurnOnSubs = tvTurnOnSubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.auth_profile, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthProfileBinding bind(@NonNull View rootView) {
    // Each lookup sets id just before it runs, so after a break id names the view that was
    // missing.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      // If btn_exit is found but email is not, the break comes at the second check with id =
      // R.id.email, and the later five views are never looked up.
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_subs;
      ImageView imgSubs = ViewBindings.findChildViewById(rootView, id);
      if (imgSubs == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tv_subs;
      TextView tvSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubs == null) {
        break missingId;
      }

      id = R.id.tvTurnOnSubs;
      TextView tvTurnOnSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOnSubs == null) {
        break missingId;
      }

      return new AuthProfileBinding((ConstraintLayout) rootView, btnExit, email, imgProfile,
          imgSubs, login, tvSubs, tvTurnOnSubs);
    }
    // The name comes as package:type/entry, for example ru.cysaria.new101ru:id/email when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
