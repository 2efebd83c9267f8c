/*
 * Reuses the category screen's layout, loader and empty-list text, and changes only the title and
 * the source of the list.
 */
package com.caltalor.fueltviptv.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;
import com.caltalor.fueltviptv.view.adapter.VodAdapterNewFlow;

/**
 * Every stored live channel, by name.
 */
public class LiveStreamsActivity extends VoDCategoryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it replaces the title that was taken from the
        // CATEGORY_NAME extra.
        vodCategoryName.setText(R.string.live_streams);
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(LiveStreamDBHandler liveStreamDBHandler, String categoryId) {
        // The categoryId argument is ignored; the query always passes "0" with type "live".
        return new VodAdapterNewFlow(liveStreamDBHandler.getAllLiveStreasWithCategoryId("0", "live"), this);
    }
}
