/*
 * Reuses the category screen and replaces only its adapter, with a PaginationAdapter over
 * subcategories.
 */
package com.caltalor.fueltviptv.view.activity;

import android.support.v7.widget.RecyclerView;

import com.caltalor.fueltviptv.miscelleneious.pagination.PaginationAdapter;
import com.caltalor.fueltviptv.model.LiveStreamCategoryIdDBModel;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;

import java.util.ArrayList;

/**
 * The subcategories of a movie category that have movies; a tap opens one's movies.
 */
public class VodSubCatActivity extends VoDCategoryActivity {

    @Override
    RecyclerView.Adapter<?> createAdapter(LiveStreamDBHandler liveStreamDBHandler, String categoryId) {
        ArrayList<LiveStreamCategoryIdDBModel> subCategories = new ArrayList<>();
        // Runs one hasMovies query per subcategory; for example, with Season 1 to 3 under a parent
        // and movies only in the first two, the list holds Season 1 and Season 2.
        for (LiveStreamCategoryIdDBModel subCategory : liveStreamDBHandler.getAllMovieCategoriesHavingParentIdNotZero(categoryId)) {
            if (liveStreamDBHandler.hasMovies(subCategory.getLiveStreamCategoryID())) {
                subCategories.add(subCategory);
            }
        }
        return new PaginationAdapter(subCategories, this, null);
    }
}
