/*
 * onCreate binds the views, sets the title from the CATEGORY_NAME extra and asks the createAdapter
 * hook for an adapter built from the CATEGORY_ID extra. LiveStreamsActivity and VodSubCatActivity
 * override that hook to show other lists in the same frame. The data is read synchronously, so the
 * loader is hidden as soon as the adapter is set, and the no-stream text appears when the adapter
 * has no rows.
 */
package com.caltalor.fueltviptv.view.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;
import com.caltalor.fueltviptv.view.adapter.VodAdapterNewFlow;

/**
 * The movies of the category given by AppConst.CATEGORY_ID ("0": every movie), under its name.
 */
public class VoDCategoryActivity extends AppCompatActivity {

    @BindView(R.id.tv_header_title)
    ImageView tvHeaderTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content_drawer)
    RelativeLayout contentDrawer;
    @BindView(R.id.appbar_toolbar)
    AppBarLayout appbarToolbar;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.pb_loader)
    ProgressBar pbLoader;
    @BindView(R.id.my_recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.tv_noStream)
    TextView tvNoStream;
    @BindView(R.id.tv_no_record_found)
    TextView tvNoRecordFound;
    @BindView(R.id.tv_view_provider)
    TextView tvViewProvider;
    /**
     * Despite its id, this text view holds the screen's title; subclasses change it after
     * super.onCreate.
     */
    @BindView(R.id.tv_settings)
    TextView vodCategoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_category);
        ButterKnife.bind(this);
        vodCategoryName.setText(getIntent().getStringExtra(AppConst.CATEGORY_NAME));
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing CATEGORY_ID extra reaches createAdapter as null.
        RecyclerView.Adapter<?> adapter = createAdapter(new LiveStreamDBHandler(this), getIntent().getStringExtra(AppConst.CATEGORY_ID));
        myRecyclerView.setAdapter(adapter);
        pbLoader.setVisibility(View.GONE);
        // Checked after the adapter is set; when there are rows, the no-stream text keeps the
        // visibility the layout gives it.
        if (adapter.getItemCount() == 0) {
            tvNoStream.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-private, so subclasses in this package can override it; it runs once, during
     * onCreate.
     */
    RecyclerView.Adapter<?> createAdapter(LiveStreamDBHandler liveStreamDBHandler, String categoryId) {
        return new VodAdapterNewFlow(liveStreamDBHandler.getAllLiveStreasWithCategoryId(categoryId, "movie"), this);
    }
}
