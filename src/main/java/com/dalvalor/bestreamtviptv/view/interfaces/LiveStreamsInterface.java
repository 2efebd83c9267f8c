/*
 * Delivers three kinds of live-stream result on top of the base start, finish and failure
 * callbacks: a list of category callbacks, a list of stream callbacks together with favourite
 * records, and guide data.
 */
package com.dalvalor.bestreamtviptv.view.interfaces;

import android.widget.TextView;

import com.caltalor.fueltviptv.model.FavouriteDBModel;
import com.caltalor.fueltviptv.model.callback.LiveStreamCategoriesCallback;
import com.caltalor.fueltviptv.model.callback.LiveStreamsCallback;
import com.caltalor.fueltviptv.model.callback.LiveStreamsEpgCallback;

import java.util.ArrayList;
import java.util.List;

public interface LiveStreamsInterface extends BaseInterface{
    void liveStreamCategories(List<LiveStreamCategoriesCallback> listCat);
    void liveStreams(List<LiveStreamsCallback> liveStreamsCallbackList, final ArrayList<FavouriteDBModel> favouriteDBModels);
    /**
     * Passes two TextView widgets along with the guide result, so the receiver holds the views to
     * fill.
     */
    void liveStreamsEpg(LiveStreamsEpgCallback liveStreamsEpgCallback, TextView textView, TextView titletext);
}
