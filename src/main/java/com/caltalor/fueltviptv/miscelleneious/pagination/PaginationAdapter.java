/*
 * Feeds a RecyclerView from one list of movie categories that the adapter stores without copying
 * and edits in place. Pages are appended through addAll, and addLoadingFooter and
 * removeLoadingFooter add and drop a blank placeholder entry at the end of that list. While
 * isLoadingAdded is set, getItemViewType renders the last entry as a progress row. A tap on a
 * category row asks LiveStreamDBHandler for subcategories and starts VodSubCatActivity or
 * VoDCategoryActivity with the category's id and name.
 */
package com.caltalor.fueltviptv.miscelleneious.pagination;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.model.LiveStreamCategoryIdDBModel;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;
import com.caltalor.fueltviptv.view.activity.VoDCategoryActivity;
import com.caltalor.fueltviptv.view.activity.VodActivityNewFlow;
import com.caltalor.fueltviptv.view.activity.VodSubCatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Movie category rows with a loading footer at the end while more pages may come. A tap opens the
 * category's subcategories when it has any, else its movies.
 */
public class PaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a category row; onCreateViewHolder and onBindViewHolder switch on these two
     * values.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * The caller's own list, so the caller and this adapter see the same entries. While the footer
     * shows, its last entry is a blank placeholder, so getItemCount counts the footer too.
     */
    private final ArrayList<LiveStreamCategoryIdDBModel> categories;
    private final Context context;
    /**
     * The movie categories screen's frame, shown while the tapped category opens; null elsewhere.
     */
    private final FrameLayout frameLayout;
    /**
     * True only between addLoadingFooter and removeLoadingFooter; it marks the last entry as the
     * footer rather than a category.
     */
    private boolean isLoadingAdded = false;

    public PaginationAdapter(ArrayList<LiveStreamCategoryIdDBModel> categories, Context context, FrameLayout frameLayout) {
        this.categories = categories;
        this.context = context;
        this.frameLayout = frameLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
            // progress row needs no fields.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_progress, parent, false)) {
            };
        }
        return new CategoryViewHolder(inflater.inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer row has nothing to bind and gets no click handler.
        if (getItemViewType(position) == ITEM) {
            final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            final LiveStreamCategoryIdDBModel category = categories.get(position);
            categoryHolder.tvName.setText(category.getLiveStreamCategoryName());
            categoryHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-null frame is only valid when the context is VodActivityNewFlow,
                    // because the cast below throws ClassCastException otherwise. The row's loader
                    // is shown and handed to that activity.
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.VISIBLE);
                        categoryHolder.pbRowLoader.setVisibility(View.VISIBLE);
                        ((VodActivityNewFlow) context).progressBar(categoryHolder.pbRowLoader);
                    }
                    String categoryId = category.getLiveStreamCategoryID();
                    // Runs a database query on the UI thread at each tap.
                    // getAllMovieCategoriesHavingParentIdNotZero matches nothing for id "0", so a
                    // category with that id always opens VoDCategoryActivity.
                    boolean hasSubCategories = !new LiveStreamDBHandler(context)
                            .getAllMovieCategoriesHavingParentIdNotZero(categoryId).isEmpty();
                    Intent intent = new Intent(context, hasSubCategories ? VodSubCatActivity.class : VoDCategoryActivity.class);
                    intent.putExtra(AppConst.CATEGORY_ID, categoryId);
                    intent.putExtra(AppConst.CATEGORY_NAME, category.getLiveStreamCategoryName());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer. Example: 20 categories plus the placeholder
        // give 21 items; with isLoadingAdded true, position 20 is LOADING and 0..19 are ITEM.
        return position == categories.size() - 1 && isLoadingAdded ? LOADING : ITEM;
    }

    public void addAll(List<LiveStreamCategoryIdDBModel> moreCategories) {
        // Rows go after whatever entry is last, so removeLoadingFooter has to run first for the
        // footer to stay last, as getItemViewType expects. The start index is the old size: 20
        // rows plus 20 new ones notify positions 20..39.
        int start = categories.size();
        categories.addAll(moreCategories);
        notifyItemRangeInserted(start, moreCategories.size());
    }

    public void addLoadingFooter() {
        // The flag is set before the insert is notified, so the bind of the new position already
        // sees it as LOADING.
        isLoadingAdded = true;
        categories.add(new LiveStreamCategoryIdDBModel());
        notifyItemInserted(categories.size() - 1);
    }

    public void removeLoadingFooter() {
        // The guard keeps a second call from removing a real category.
        if (isLoadingAdded) {
            isLoadingAdded = false;
            categories.remove(categories.size() - 1);
            // After the removal, size() equals the footer's old index: 21 entries shrink to 20,
            // and position 20 is reported removed.
            notifyItemRemoved(categories.size());
        }
    }

    /**
     * Hides the loader of the row that was last opened, if any.
     */
    public void setVisibiltygone(ProgressBar progressBar) {
        // Null is accepted, so a caller can pass a loader that was never set.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the name label and the per-row loader, looked up once per created view from
     * item_category.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final ProgressBar pbRowLoader;

        CategoryViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            pbRowLoader = itemView.findViewById(R.id.pb_row_loader);
        }
    }
}
