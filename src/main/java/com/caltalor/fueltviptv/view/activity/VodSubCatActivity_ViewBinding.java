/*
 * Binds the views of a sub-category list screen into fields of the activity, finding each one by
 * resource id under a root view. It registers no listeners, so unbind only has to null the fields
 * and the stored target. Each lookup is required and throws when the id is absent or the view has
 * another type. The binding must be created after the layout is in place, and unbind runs once.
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

public class VodSubCatActivity_ViewBinding implements Unbinder {
  private VodSubCatActivity target;

  @UiThread
  public VodSubCatActivity_ViewBinding(VodSubCatActivity target) {
    // The window's decor view holds the inflated layout only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodSubCatActivity_ViewBinding(VodSubCatActivity target, View source) {
    this.target = target;

    // Fields are assigned in constructor order, and the first missing or mistyped view throws
    // before any later field is set.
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
    VodSubCatActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so adding a binding means adding
    // its reset too.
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
