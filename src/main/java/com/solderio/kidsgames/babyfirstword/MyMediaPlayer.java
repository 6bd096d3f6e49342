/*
 * Wraps one Android MediaPlayer at a time to play raw sound resources at a raised pitch. playSound
 * creates and starts a new player, while StopMp and stopPlaying tear down the current one. Call
 * StopMp before playSound, because playSound overwrites m with the new player.
 */
package com.solderio.kidsgames.babyfirstword;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.util.Log;

public class MyMediaPlayer {

    MediaPlayer m = null;
    private int length = 0;
    Context c;
    AudioManager audioManager;
    public MyMediaPlayer(Context c) {
        this.c = c;
        audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
    }

    public void StopMp() {

        if (m!=null ) {
            try {
                m.stop();
                m.reset();
                m.release();
                m = null;
                length = 0;
            } catch (Exception e){
                Log.d("error", e.toString());
            }
        }
    }

    /**
     * MediaPlayer.create returns null when the resource cannot be prepared, and in that case
     * nothing plays.
     */
    public void playSound (int resId){
        m = MediaPlayer.create(c, resId);

        if (m !=null) {
            try {
                // PlaybackParams exists from API 23 (M) on; older devices play the clip at normal
                // pitch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlaybackParams myPlaybackParams = new PlaybackParams();
                    myPlaybackParams.setPitch(1.25f);
                    m.setPlaybackParams(myPlaybackParams);
                }
                // This class only ever sets length to 0, so each clip starts from its beginning.
                m.seekTo(length);
                m.start();

                // When a clip finishes, its player releases itself and length goes back to 0.
                m.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.stop();
                        mp.reset();
                        mp.release();
                        length = 0;


                    }
                });

            } catch (Exception e){
                Log.d("error", e.toString());
            }
        }
    }
    public void stopPlaying() {
        if (m != null) {
            m.stop();
            m.release();
            m = null;
        }

    }
}
