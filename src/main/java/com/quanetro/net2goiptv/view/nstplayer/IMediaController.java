/*
 * Contract for a playback control bar with the same show, hide, anchor and player-binding methods
 * as Android's MediaController, plus showOnce, which takes a view.
 */
package com.quanetro.net2goiptv.view.nstplayer;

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
