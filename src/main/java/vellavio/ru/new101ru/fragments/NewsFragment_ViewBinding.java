/*
 * Attaches NewsFragment's four view fields and its refresh click handler to views found in an
 * inflated layout, and clears them again on unbind. The constructor looks up each view by its
 * resource id and casts it to the field's type; the label strings name the field or method in
 * ButterKnife's error message if a required view is missing. Clicks go through
 * DebouncingOnClickListener, which drops a click that arrives right after another.
 */
package vellavio.ru.new101ru.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vellavio.ru.new101ru.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Holds the refresh button so unbind can remove its click listener.
   */
  private View view2131230950;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.start_loading_progressBar, "field 'progressBar'", ProgressBar.class);
    target.nointernet = Utils.findRequiredViewAsType(source, R.id.nointernet_dialog, "field 'nointernet'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.noData, "field 'nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refreshbutton, "method 'refresh'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the click to the fragment's refresh handler, which restarts the first-page
        // load.
        target.refresh(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views from the destroyed layout.
    target.listView = null;
    target.progressBar = null;
    target.nointernet = null;
    target.nodata = null;

    view2131230950.setOnClickListener(null);
    view2131230950 = null;
  }
}
