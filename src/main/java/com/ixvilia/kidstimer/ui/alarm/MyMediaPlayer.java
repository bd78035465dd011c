package com.ixvilia.kidstimer.ui.alarm;

import android.media.MediaPlayer;

/**
 * A MediaPlayer reachable under this name: MyMediaPlayer.create(context, resId) is the inherited
 * static MediaPlayer.create and returns a plain MediaPlayer.
 */
public class MyMediaPlayer extends MediaPlayer {
}
