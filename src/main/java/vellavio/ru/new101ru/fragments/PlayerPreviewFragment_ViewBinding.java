/*
 * Connects PlayerPreviewFragment's view fields and click handlers to an inflated layout, and later
 * disconnects them. The constructor looks up each id in source, throwing if a view is absent or of
 * the wrong type, and assigns it to the fragment's fields. It attaches debounced listeners that
 * send taps on root_layout to click and taps on playpause_preview to click2. Those two clickable
 * views are also kept here so that unbind can remove their listeners. unbind nulls every view
 * field and may run only once.
 */
package vellavio.ru.new101ru.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vellavio.ru.new101ru.R;

public class PlayerPreviewFragment_ViewBinding implements Unbinder {
  private PlayerPreviewFragment target;

  private View view2131230958;

  private View view2131230941;

  @UiThread
  public PlayerPreviewFragment_ViewBinding(final PlayerPreviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The description string names
    // both the field and the click method so the error points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'root_layout' and method 'click'");
    target.root_layout = Utils.castView(view, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    view2131230958 = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after an accepted one, so a
    // double tap on the bar starts PlayerActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.playpause_preview, "field 'playpause_preview' and method 'click2'");
    target.playpause_preview = Utils.castView(view, R.id.playpause_preview, "field 'playpause_preview'", ImageView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2(p0);
      }
    });
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", TextView.class);
    target.track = Utils.findRequiredViewAsType(source, R.id.track, "field 'track'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.start_loading_progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerPreviewFragment target = this.target;
    // Clearing target first makes a second unbind throw, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.cover = null;
    target.playpause_preview = null;
    target.artist = null;
    target.track = null;
    target.progressBar = null;

    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
  }
}
