/*
 * Looks up the views of a player-selection screen by resource id under one root view, stores each
 * in a field of the activity, and sends clicks on the save and back buttons to the activity's
 * shared onViewClicked handler. Every lookup is required, so the constructor throws if an id is
 * missing or the view has an unexpected type. unbind undoes the constructor: it nulls each field
 * it set and removes both click listeners. It may run only once per binding.
 */
package com.caltalor.fueltviptv.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltalor.fueltviptv.R;

public class PlayerSelectionActivity_ViewBinding implements Unbinder {
  private PlayerSelectionActivity target;

  /**
   * Kept here so unbind can still reach the button to remove its listener after the activity's own
   * field has been nulled.
   */
  private View btSaveChangesView;

  private View btnBackPlayerselectionView;

  @UiThread
  public PlayerSelectionActivity_ViewBinding(PlayerSelectionActivity target) {
    // Uses the window's decor view as the root, so the activity must already have its content view
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerSelectionActivity_ViewBinding(final PlayerSelectionActivity target, View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentDrawer = Utils.findRequiredViewAsType(source, R.id.content_drawer, "field 'contentDrawer'", RelativeLayout.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, "field 'appbarToolbar'", AppBarLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // The view is found once and then cast, so one object serves as the field, as the stored
    // reference for unbind and as the click source. The description names both the field and the
    // method so that a failure message points at both uses.
    View view = Utils.findRequiredView(source, R.id.bt_save_changes, "field 'btSaveChanges' and method 'onViewClicked'");
    target.btSaveChanges = Utils.castView(view, R.id.bt_save_changes, "field 'btSaveChanges'", Button.class);
    btSaveChangesView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled. Both buttons call the same method, so onViewClicked has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgRadio = Utils.findRequiredViewAsType(source, R.id.rg_radio, "field 'rgRadio'", RadioGroup.class);
    target.rbExoPlayer = Utils.findRequiredViewAsType(source, R.id.rb_exo_player, "field 'rbExoPlayer'", RadioButton.class);
    target.rbIjkPlayer = Utils.findRequiredViewAsType(source, R.id.rb_ijk_player, "field 'rbIjkPlayer'", RadioButton.class);
    target.rbMxPlayer = Utils.findRequiredViewAsType(source, R.id.rb_mx_player, "field 'rbMxPlayer'", RadioButton.class);
    target.rbVlcPlayer = Utils.findRequiredViewAsType(source, R.id.rb_vlc_player, "field 'rbVlcPlayer'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_back_playerselection, "field 'btnBackPlayerselection' and method 'onViewClicked'");
    target.btnBackPlayerselection = Utils.castView(view, R.id.btn_back_playerselection, "field 'btnBackPlayerselection'", Button.class);
    btnBackPlayerselectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSelectionActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.toolbar = null;
    target.contentDrawer = null;
    target.appbarToolbar = null;
    target.navView = null;
    target.drawerLayout = null;
    target.btSaveChanges = null;
    target.rgRadio = null;
    target.rbExoPlayer = null;
    target.rbIjkPlayer = null;
    target.rbMxPlayer = null;
    target.rbVlcPlayer = null;
    target.btnBackPlayerselection = null;

    // Removing the anonymous listeners, which capture the activity, stops the buttons from keeping
    // it reachable after unbind.
    btSaveChangesView.setOnClickListener(null);
    btSaveChangesView = null;
    btnBackPlayerselectionView.setOnClickListener(null);
    btnBackPlayerselectionView = null;
  }
}
