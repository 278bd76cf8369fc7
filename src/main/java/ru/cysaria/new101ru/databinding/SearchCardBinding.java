/*
 * Holds typed references to the 21 required child views of the search layout. inflate builds the
 * root detached, adds it to a parent only on request, and passes it to bind. bind resolves every
 * id in alphabetical order and returns a binding only when all are present; otherwise it throws,
 * naming the first missing id. The private constructor sets each final field once, so one binding
 * reflects one inflated tree.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

/**
 * Binding for R.layout.search_card: the search page: query field, three top channels, search
 * history and results.
 */
public final class SearchCardBinding implements ViewBinding {
  /**
   * The root, cast from the View given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSearch;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView channel2;

  @NonNull
  public final TextView channel3;

  /**
   * The three clitem views are typed ConstraintLayout, so the layout must use that class or a
   * subclass at these ids.
   */
  @NonNull
  public final ConstraintLayout clitem;

  @NonNull
  public final ConstraintLayout clitem2;

  @NonNull
  public final ConstraintLayout clitem3;

  /**
   * container is bound as a LinearLayout and scrollView2 as a plain ScrollView; a different class
   * at either id fails the cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The cover ids are numbered 0, 2 and 3, while title and channel use none, 2 and 3. The fields
   * keep the ids' names as they are, so code must use these exact names.
   */
  @NonNull
  public final ImageView cover0;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView nothingFound;

  /**
   * Views are found whatever their visibility, so progressBar4 and nothingFound must be declared
   * in the layout even if they start hidden.
   */
  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvBtnSearch;

  /**
   * Parameters come positionally in the same alphabetical order as the fields. Many share a type,
   * so swapping two TextViews such as title2 and channel2 would still compile and mix them up.
   */
  private SearchCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnSearch,
      @NonNull TextView channel, @NonNull TextView channel2, @NonNull TextView channel3,
      @NonNull ConstraintLayout clitem, @NonNull ConstraintLayout clitem2,
      @NonNull ConstraintLayout clitem3, @NonNull LinearLayout container, @NonNull ImageView cover0,
      @NonNull ImageView cover2, @NonNull ImageView cover3, @NonNull EditText editText,
      @NonNull ImageView imgClear, @NonNull TextView nothingFound,
      @NonNull ProgressBar progressBar4, @NonNull RecyclerView rvSearchResult,
      @NonNull ScrollView scrollView2, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView tvBtnSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.channel = channel;
    this.channel2 = channel2;
    this.channel3 = channel3;
    this.clitem = clitem;
    this.clitem2 = clitem2;
    this.clitem3 = clitem3;
    this.container = container;
    this.cover0 = cover0;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.editText = editText;
    this.imgClear = imgClear;
    this.nothingFound = nothingFound;
    this.progressBar4 = progressBar4;
    this.rvSearchResult = rvSearchResult;
    this.scrollView2 = scrollView2;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.tvBtnSearch = tvBtnSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and has no layout params from a parent; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.search_card, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCardBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    missingId: {
      // Lookups follow alphabetical id order, not screen order: with both cover2 and title2
      // missing, the error names cover2.
      id = R.id.btnSearch;
      FrameLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.channel2;
      TextView channel2 = ViewBindings.findChildViewById(rootView, id);
      if (channel2 == null) {
        break missingId;
      }

      id = R.id.channel3;
      TextView channel3 = ViewBindings.findChildViewById(rootView, id);
      if (channel3 == null) {
        break missingId;
      }

      id = R.id.clitem;
      ConstraintLayout clitem = ViewBindings.findChildViewById(rootView, id);
      if (clitem == null) {
        break missingId;
      }

      id = R.id.clitem2;
      ConstraintLayout clitem2 = ViewBindings.findChildViewById(rootView, id);
      if (clitem2 == null) {
        break missingId;
      }

      id = R.id.clitem3;
      ConstraintLayout clitem3 = ViewBindings.findChildViewById(rootView, id);
      if (clitem3 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover0;
      ImageView cover0 = ViewBindings.findChildViewById(rootView, id);
      if (cover0 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.editText;
      // A view found under an id but of another class fails the implicit generic cast with
      // ClassCastException instead of reaching the missing-view path.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      TextView nothingFound = ViewBindings.findChildViewById(rootView, id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      // rootView is cast without a check; a layout root other than ConstraintLayout throws
      // ClassCastException here, after all 21 lookups.
      return new SearchCardBinding((ConstraintLayout) rootView, btnSearch, channel, channel2,
          channel3, clitem, clitem2, clitem3, container, cover0, cover2, cover3, editText, imgClear,
          nothingFound, progressBar4, rvSearchResult, scrollView2, title, title2, title3,
          tvBtnSearch);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
