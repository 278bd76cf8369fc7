/*
 * Attaches PersonalFragment's four view fields and its refresh click handler to views found in an
 * inflated layout, and releases them on unbind. Each view is looked up by resource id and cast to
 * the field's type; the label strings appear in ButterKnife's error message when a required view
 * is missing. The refresh click passes through DebouncingOnClickListener, which drops a click that
 * arrives right after another.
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

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * Holds the refresh button so unbind can detach its listener.
   */
  private View view2131230950;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The list is looked up by R.id.list here, while the news binding uses R.id.listView for its
    // list.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.start_loading_progressBar, "field 'progressBar'", ProgressBar.class);
    target.nointernet = Utils.findRequiredViewAsType(source, R.id.nointernet_dialog, "field 'nointernet'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.noData, "field 'nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refreshbutton, "method 'refresh'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the click to the fragment's refresh, which refetches the groups from the
        // network.
        target.refresh(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references leaves the fragment holding no views from the destroyed layout.
    target.listView = null;
    target.progressBar = null;
    target.nointernet = null;
    target.nodata = null;

    view2131230950.setOnClickListener(null);
    view2131230950 = null;
  }
}
