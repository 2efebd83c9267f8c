/*
 * Abstracts a playback control bar with the same hide, show, timed show, anchor, enable and
 * player-binding methods as Android's MediaController, and adds showOnce, which takes a View.
 */
package com.dalvalor.bestreamtviptv.view.nstplayer;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl mediaPlayerControl);

    void show();

    void show(int timeout);

    void showOnce(View view);
}
