/*
 * Media controller contract with Android MediaController-style methods, timed and untimed show,
 * and an added showOnce that takes a view.
 */
package com.caltalor.fueltviptv.view.nstplayer;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController  {
  void hide();
  boolean isShowing();
  void setAnchorView(View view);
  void setEnabled(boolean enabled);
  void setMediaPlayer(MediaController.MediaPlayerControl player);
  void show(int timeout);
  void show();
  void showOnce(View view);
}
