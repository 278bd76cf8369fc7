/*
 * Connects FavouriteFragment's view fields, including the no-favourites panel, to the inflated
 * layout and sends refresh-button clicks to its onClick method. The constructor finds each
 * required view by id and casts it to the field's type, and the lookup fails if a view is absent
 * or has the wrong type. It keeps the button so its listener can be removed later. unbind nulls
 * each field it set and detaches the listener. The target reference is cleared first, so a second
 * unbind throws IllegalStateException.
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

public class FavouriteFragment_ViewBinding implements Unbinder {
    private FavouriteFragment target;

    /**
     * Kept only so unbind can remove the listener from the same button view.
     */
    private View view2131230950;

    @UiThread
    public FavouriteFragment_ViewBinding(final FavouriteFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.nointernet_dialog = Utils.findRequiredViewAsType(source, R.id.nointernet_dialog, "field 'nointernet_dialog'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refreshbutton, "field 'refresh' and method 'onClick'");
        target.refresh = Utils.castView(view, R.id.refreshbutton, "field 'refresh'", TextView.class);
        view2131230950 = view;
        // Repeat taps are debounced before onClick starts another request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.start_loading_progressBar, "field 'progressBar'", ProgressBar.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
        target.noFav = Utils.findRequiredViewAsType(source, R.id.no_fav_layout, "field 'noFav'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavouriteFragment target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nointernet_dialog = null;
        target.refresh = null;
        target.progressBar = null;
        target.noData = null;
        target.noFav = null;

        view2131230950.setOnClickListener(null);
        view2131230950 = null;
    }
}
