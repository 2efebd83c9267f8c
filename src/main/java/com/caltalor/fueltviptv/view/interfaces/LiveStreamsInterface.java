/*
 * Receives live-stream categories, the stream list together with the favourites list, and EPG
 * data, plus the start, finish and failure callbacks inherited from BaseInterface. The EPG
 * callback also carries two TextViews along with the result.
 */
package com.caltalor.fueltviptv.view.interfaces;

import android.widget.TextView;

import com.caltalor.fueltviptv.model.FavouriteDBModel;
import com.caltalor.fueltviptv.model.callback.LiveStreamCategoriesCallback;
import com.caltalor.fueltviptv.model.callback.LiveStreamsCallback;
import com.caltalor.fueltviptv.model.callback.LiveStreamsEpgCallback;

import java.util.ArrayList;
import java.util.List;

public interface LiveStreamsInterface extends BaseInterface {
    void liveStreamCategories(List<LiveStreamCategoriesCallback> liveStreamCategoriesCallbacks);

    /**
     * The streams and the favourites arrive together in one call.
     */
    void liveStreams(List<LiveStreamsCallback> liveStreams, ArrayList<FavouriteDBModel> favouriteDBModels);

    void liveStreamsEpg(LiveStreamsEpgCallback liveStreamsEpgCallbacks, TextView name, TextView desc);

}
