/*
 * Binds SingleNews's image, fullText, title and toolbar fields to views in its layout. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. A missing or wrongly typed view makes the lookup fail. unbind nulls those four
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package vellavio.ru.new101ru.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vellavio.ru.new101ru.R;

public class SingleNews_ViewBinding implements Unbinder {
  private SingleNews target;

  @UiThread
  public SingleNews_ViewBinding(SingleNews target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleNews_ViewBinding(SingleNews target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The fullTextTextView id is bound as a WebView, so the layout must hold a WebView under that
    // id.
    target.fullText = Utils.findRequiredViewAsType(source, R.id.fullTextTextView, "field 'fullText'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleNews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.fullText = null;
    target.title = null;
    target.toolbar = null;
  }
}
