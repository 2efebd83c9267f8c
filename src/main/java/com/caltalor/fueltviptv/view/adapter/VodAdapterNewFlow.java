/*
 * Binds a list of stream models to rows of the item_category layout and puts each model's name
 * into the row's tv_name view. The list reference is kept as given, so its order is the row order
 * and its size is the item count.
 */
package com.caltalor.fueltviptv.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.model.LiveStreamsDBModel;

import java.util.List;

/**
 * The stream list: one row a stream, by name.
 */
public class VodAdapterNewFlow extends RecyclerView.Adapter<VodAdapterNewFlow.StreamViewHolder> {

    private final List<LiveStreamsDBModel> streams;
    private final Context context;

    public VodAdapterNewFlow(List<LiveStreamsDBModel> streams, Context context) {
        this.streams = streams;
        this.context = context;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new StreamViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(StreamViewHolder holder, int position) {
        holder.tvName.setText(streams.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }

    static class StreamViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        StreamViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row does not search its views
            // again.
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
