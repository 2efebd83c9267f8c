/*
 * Fills the activity's view fields from a root view when the screen is created and clears them
 * again when the bindings are released. Each field is found by a resource id and checked against
 * the given class, and this file registers no listeners. Every lookup is required, so a missing id
 * or a type mismatch stops construction with an exception. The constructor must run after the
 * layout is inflated, and unbind may be called only once.
 */
package com.caltalor.fueltviptv.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltalor.fueltviptv.R;

public class VodActivityNewFlow_ViewBinding implements Unbinder {
  private VodActivityNewFlow target;

  @UiThread
  public VodActivityNewFlow_ViewBinding(VodActivityNewFlow target) {
    // The decor view is the root for the default constructor, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodActivityNewFlow_ViewBinding(VodActivityNewFlow target, View source) {
    this.target = target;

    // The id passed for each field, not the field's name, decides which view it receives. A
    // changed id in the layout has to be matched in this call, or the lookup fails at runtime.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.mediaListHeader, "field 'pbLoader'", ProgressBar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'viewpager'", ViewPager.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.showCustom, "field 'tvHeaderTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rl_time_format, "field 'toolbar'", Toolbar.class);
    target.contentDrawer = Utils.findRequiredViewAsType(source, R.id.cast_button_type_custom, "field 'contentDrawer'", RelativeLayout.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.app_video_status_text, "field 'appbarToolbar'", AppBarLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.current_event_time, "field 'drawerLayout'", DrawerLayout.class);
    // This screen binds two separate progress bars, one assigned to pbLoader and one to
    // pbPagingLoader.
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.mediaRowSelector, "field 'pbPagingLoader'", ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'myRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.debug_text_view, "field 'emptyView'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.et_sever_url, "field 'frameLayout'", FrameLayout.class);
    target.ivBTUP = Utils.findRequiredViewAsType(source, R.id.guidedactions_item_icon, "field 'ivBTUP'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodActivityNewFlow target = this.target;
    // Clearing target first makes any second call fail here with the "already cleared" message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen fields the constructor assigned, so the activity stops holding views once
    // it is unbound.
    target.pbLoader = null;
    target.viewpager = null;
    target.tvHeaderTitle = null;
    target.toolbar = null;
    target.contentDrawer = null;
    target.appbarToolbar = null;
    target.navView = null;
    target.drawerLayout = null;
    target.pbPagingLoader = null;
    target.myRecyclerView = null;
    target.emptyView = null;
    target.frameLayout = null;
    target.ivBTUP = null;
  }
}
