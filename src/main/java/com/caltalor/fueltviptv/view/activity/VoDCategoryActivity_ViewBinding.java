/*
 * Finds the views of a category-list screen by resource id under a root view and assigns them to
 * fields of the activity. This screen has no click handlers, so binding and unbinding only set and
 * clear fields. Each lookup is required and throws if the id is missing or the view is of another
 * type. A binding may be unbound only once.
 */
package com.caltalor.fueltviptv.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltalor.fueltviptv.R;

public class VoDCategoryActivity_ViewBinding implements Unbinder {
  private VoDCategoryActivity target;

  @UiThread
  public VoDCategoryActivity_ViewBinding(VoDCategoryActivity target) {
    // Binds against the window's decor view, which holds the inflated layout only after
    // setContentView has been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoDCategoryActivity_ViewBinding(VoDCategoryActivity target, View source) {
    this.target = target;

    // Each field gets the view under the id written beside it, so changing a layout id means
    // changing it here too.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentDrawer = Utils.findRequiredViewAsType(source, R.id.content_drawer, "field 'contentDrawer'", RelativeLayout.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, "field 'appbarToolbar'", AppBarLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pbLoader'", ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, "field 'tvNoStream'", TextView.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, "field 'tvNoRecordFound'", TextView.class);
    target.tvViewProvider = Utils.findRequiredViewAsType(source, R.id.tv_view_provider, "field 'tvViewProvider'", TextView.class);
    target.vodCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'vodCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoDCategoryActivity target = this.target;
    // A null target means unbind already ran, and calling it again throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the view tree once the screen is
    // torn down.
    target.tvHeaderTitle = null;
    target.toolbar = null;
    target.contentDrawer = null;
    target.appbarToolbar = null;
    target.navView = null;
    target.drawerLayout = null;
    target.pbLoader = null;
    target.myRecyclerView = null;
    target.tvNoStream = null;
    target.tvNoRecordFound = null;
    target.tvViewProvider = null;
    target.vodCategoryName = null;
  }
}
