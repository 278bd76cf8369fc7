/*
 * Gives typed access to the views of the programm_fragment_card layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads inflate the layout, attach it to the
 * parent only on request, and pass the root to bind. bind checks eighteen views by id in a fixed
 * order and builds the one immutable instance from them. If a required view is missing, bind
 * throws with that view's resource name instead of returning a partly filled binding.
 */
package ru.cysaria.new101ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cysaria.new101ru.R;

public final class ProgrammFragmentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackToProgrammList;

  @NonNull
  public final NestedScrollView containerForListScroll;

  @NonNull
  public final LinearLayout containerForProgrammPodcasts;

  @NonNull
  public final LinearLayout containerProgrammArtists;

  @NonNull
  public final ImageView coverCard;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout77;

  @NonNull
  public final TextView nameOfProgramm;

  @NonNull
  public final ProgressBar progressBarLoad;

  /**
   * Not found by id: bind sets it by casting the root view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootCard;

  @NonNull
  public final NestedScrollView scrollPodcastOfProgram;

  @NonNull
  public final TextView textValOne;

  @NonNull
  public final TextView textValTwo;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView timeProgramm;

  @NonNull
  public final ConstraintLayout topLayoutList;

  @NonNull
  public final TextView topLayoutListTextView2;

  @NonNull
  public final TextView tvExecutors;

  /**
   * Private, so bind is the only way to create an instance; every field is assigned exactly once
   * here and stays fixed.
   */
  private ProgrammFragmentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackToProgrammList, @NonNull NestedScrollView containerForListScroll,
      @NonNull LinearLayout containerForProgrammPodcasts,
      @NonNull LinearLayout containerProgrammArtists, @NonNull ImageView coverCard,
      @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout77,
      @NonNull TextView nameOfProgramm, @NonNull ProgressBar progressBarLoad,
      @NonNull ConstraintLayout rootCard, @NonNull NestedScrollView scrollPodcastOfProgram,
      @NonNull TextView textValOne, @NonNull TextView textValTwo, @NonNull TextView textView21,
      @NonNull TextView textView24, @NonNull TextView timeProgramm,
      @NonNull ConstraintLayout topLayoutList, @NonNull TextView topLayoutListTextView2,
      @NonNull TextView tvExecutors) {
    this.rootView = rootView;
    this.btnBackToProgrammList = btnBackToProgrammList;
    this.containerForListScroll = containerForListScroll;
    this.containerForProgrammPodcasts = containerForProgrammPodcasts;
    this.containerProgrammArtists = containerProgrammArtists;
    this.coverCard = coverCard;
    this.imageView5 = imageView5;
    this.linearLayout77 = linearLayout77;
    this.nameOfProgramm = nameOfProgramm;
    this.progressBarLoad = progressBarLoad;
    this.rootCard = rootCard;
    this.scrollPodcastOfProgram = scrollPodcastOfProgram;
    this.textValOne = textValOne;
    this.textValTwo = textValTwo;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.timeProgramm = timeProgramm;
    this.topLayoutList = topLayoutList;
    this.topLayoutListTextView2 = topLayoutListTextView2;
    this.tvExecutors = tvExecutors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgrammFragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives the root no parent for resolving its layout attributes and
    // attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgrammFragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so attaching happens only through the addView below. The parent
    // still lets the inflater build layout params for the root. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.programm_fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation goes through bind, so a layout lacking a required id fails here, right after
    // inflating.
    return bind(root);
  }

  @NonNull
  public static ProgrammFragmentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for, and a null result breaks out with it
    // still set. Example: with btnBackToProgrammList and containerForListScroll present but
    // containerForProgrammPodcasts absent, the message names containerForProgrammPodcasts, not any
    // later view.
    missingId: {
      id = R.id.btnBackToProgrammList;
      ImageView btnBackToProgrammList = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToProgrammList == null) {
        break missingId;
      }

      id = R.id.containerForListScroll;
      NestedScrollView containerForListScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerForListScroll == null) {
        break missingId;
      }

      id = R.id.containerForProgrammPodcasts;
      LinearLayout containerForProgrammPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (containerForProgrammPodcasts == null) {
        break missingId;
      }

      id = R.id.containerProgrammArtists;
      LinearLayout containerProgrammArtists = ViewBindings.findChildViewById(rootView, id);
      if (containerProgrammArtists == null) {
        break missingId;
      }

      id = R.id.coverCard;
      ImageView coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout77;
      LinearLayout linearLayout77 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout77 == null) {
        break missingId;
      }

      id = R.id.nameOfProgramm;
      TextView nameOfProgramm = ViewBindings.findChildViewById(rootView, id);
      if (nameOfProgramm == null) {
        break missingId;
      }

      id = R.id.progressBarLoad;
      // The last lookup before the root cast. All nine views up to here must exist before the cast
      // on the next step can run.
      ProgressBar progressBarLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoad == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only when the nine earlier views were found; otherwise the
      // missing-id exception is thrown first.
      ConstraintLayout rootCard = (ConstraintLayout) rootView;

      id = R.id.scrollPodcastOfProgram;
      NestedScrollView scrollPodcastOfProgram = ViewBindings.findChildViewById(rootView, id);
      if (scrollPodcastOfProgram == null) {
        break missingId;
      }

      id = R.id.textValOne;
      TextView textValOne = ViewBindings.findChildViewById(rootView, id);
      if (textValOne == null) {
        break missingId;
      }

      id = R.id.textValTwo;
      TextView textValTwo = ViewBindings.findChildViewById(rootView, id);
      if (textValTwo == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.timeProgramm;
      TextView timeProgramm = ViewBindings.findChildViewById(rootView, id);
      if (timeProgramm == null) {
        break missingId;
      }

      id = R.id.topLayoutList;
      ConstraintLayout topLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutList == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the field drops it. Renaming the id in the
      // layout means changing this reference, not the field.
      id = R.id.topLayoutList_textView2;
      TextView topLayoutListTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutListTextView2 == null) {
        break missingId;
      }

      id = R.id.tvExecutors;
      TextView tvExecutors = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutors == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. rootView is cast again and
      // passed together with rootCard, which refers to the same view.
      return new ProgrammFragmentCardBinding((ConstraintLayout) rootView, btnBackToProgrammList,
          containerForListScroll, containerForProgrammPodcasts, containerProgrammArtists, coverCard,
          imageView5, linearLayout77, nameOfProgramm, progressBarLoad, rootCard,
          scrollPodcastOfProgram, textValOne, textValTwo, textView21, textView24, timeProgramm,
          topLayoutList, topLayoutListTextView2, tvExecutors);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the message, and it throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
