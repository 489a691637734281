/*
 * Keeps one MediaPlayer in a static field shared process-wide.
 */
package app.dialog;

import android.media.MediaPlayer;

public class PlayerHolder
{
    public static MediaPlayer player;
}
