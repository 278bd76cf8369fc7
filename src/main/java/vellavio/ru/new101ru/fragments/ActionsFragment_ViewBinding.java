/*
 * Connects ActionsFragment's view fields to the inflated layout and sends refresh-button clicks to
 * its refresh method. The constructor looks up each required view by id and casts it to the
 * field's type, and the lookup fails if a view is absent or has the wrong type. It keeps the
 * button so that unbind can detach the listener later. unbind nulls every field it set and removes
 * the listener; a second call throws.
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

public class ActionsFragment_ViewBinding implements Unbinder {
    private ActionsFragment target;

    /**
     * Held only so unbind can remove the click listener from this same view.
     */
    private View view2131230950;

    @UiThread
    public ActionsFragment_ViewBinding(final ActionsFragment target, View source) {
        this.target = target;

        View view;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.nointernet_dialog = Utils.findRequiredViewAsType(source, R.id.nointernet_dialog, "field 'nointernet_dialog'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refreshbutton, "field 'refresh' and method 'refresh'");
        target.refresh = Utils.castView(view, R.id.refreshbutton, "field 'refresh'", TextView.class);
        view2131230950 = view;
        // The debouncing listener filters rapid repeat taps before calling refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refresh(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.start_loading_progressBar, "field 'progressBar'", ProgressBar.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionsFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.nointernet_dialog = null;
        target.refresh = null;
        target.progressBar = null;
        target.noData = null;

        view2131230950.setOnClickListener(null);
        view2131230950 = null;
    }
}
