/*
 * Callbacks a live-TV screen implements to receive category lists, stream lists together with the
 * saved favourites, and guide data. The guide callback also passes two TextViews for the current
 * and next programme, so each result is tied to those views.
 */
package com.quanetro.net2goiptv.view.interfaces;

import android.widget.TextView;

import com.caltalor.fueltviptv.model.FavouriteDBModel;
import com.caltalor.fueltviptv.model.callback.LiveStreamCategoriesCallback;
import com.caltalor.fueltviptv.model.callback.LiveStreamsCallback;
import com.caltalor.fueltviptv.model.callback.LiveStreamsEpgCallback;

import java.util.ArrayList;
import java.util.List;

public interface LiveStreamsInterface extends BaseInterface{
    void liveStreamCategories(List<LiveStreamCategoriesCallback> list);
    void liveStreams(List<LiveStreamsCallback> liveStreamsCallbacks, ArrayList<FavouriteDBModel> mFavouriteDBModel);
    void liveStreamsEpg(LiveStreamsEpgCallback liveStreamsEpgCallback, TextView currentProgram, TextView nextProgram);
}
