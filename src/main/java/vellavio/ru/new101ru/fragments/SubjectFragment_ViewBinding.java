/*
 * Assigns SubjectFragment's list, progressBar and noInternetLayout from an inflated layout,
 * throwing if an id is missing or mistyped. Debounced taps on the refresh button go to refresh.
 * The button has no field in the fragment, so this class keeps it in view2131230950 so that unbind
 * can remove its listener. unbind also nulls the fragment's view fields and throws if called a
 * second time.
 */
package vellavio.ru.new101ru.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vellavio.ru.new101ru.R;

public class SubjectFragment_ViewBinding implements Unbinder {
  private SubjectFragment target;

  private View view2131230950;

  @UiThread
  public SubjectFragment_ViewBinding(final SubjectFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.start_loading_progressBar, "field 'progressBar'", ProgressBar.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.nointernet_dialog, "field 'noInternetLayout'", LinearLayout.class);
    // The description names only the method, because refreshbutton is bound to a click handler and
    // not to a field.
    view = Utils.findRequiredView(source, R.id.refreshbutton, "method 'refresh'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progressBar = null;
    target.noInternetLayout = null;

    view2131230950.setOnClickListener(null);
    view2131230950 = null;
  }
}
