/*
 * Drives the calling, video call and audio call screens through AppScreens under Robolectric. Each
 * test starts MainActivity and opens the calling screen with type "Video" or "Audio". It then
 * clicks buttons by id and asserts on the fragments' tracks, the video view, the chronometer and
 * the navigation destination.
 */
package com.calmezo.jeenaortegaprankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.calmezo.jeenaortegaprankcall.ui.fragments.AudioCallFragment;
import com.calmezo.jeenaortegaprankcall.ui.fragments.CallingFragment;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    @Test
    public void rejectingStopsTheRingAndGoesHome() {
        AppScreens app = AppScreens.start();
        app.openCalling("Video");
        // app.fragment() returns the navigation host's primary fragment, here the CallingFragment
        // just opened. The cast is unchecked and fails if another screen is on top.
        CallingFragment calling = app.fragment();
        ImageButton accept = app.activity.findViewById(R.id.imageView_acceptCall);
        // Type "Video" gives the accept button logo_video. The audio test checks that "Audio"
        // gives logo_audio_call.
        assertEquals(R.drawable.logo_video, shadowOf(accept.getDrawable()).getCreatedFromResId());
        // The ringtone is already playing and looping once the calling screen opens, before any
        // click.
        assertTrue(calling.track.isPlaying());
        assertTrue(calling.track.isLooping());

        // Rejecting must both stop the ringtone and navigate back to home.
        app.click(R.id.imageView_rejectCall);
        assertFalse(calling.track.isPlaying());
        assertEquals(R.id.homeFragment, app.destination());
    }

    @Test
    public void aRingtoneThatFailsToLoadLeavesTheCallButtonsWorking() {
        AppScreens app = AppScreens.start();
        // The exception is registered after start() and before the calling screen opens, so the
        // ringtone source fails when that screen loads it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(Settings.System.DEFAULT_RINGTONE_URI.toString()),
                new IOException("no ringtone"));
        app.openCalling("Video");
        // The failure only shows a toast. The reject and accept clicks below must still navigate
        // as usual.
        assertEquals("No ringtone found!", ShadowToast.getTextOfLatestToast());
        app.click(R.id.imageView_rejectCall);
        assertEquals(R.id.homeFragment, app.destination());

        // A second calling screen of type "Audio", while the ringtone source still fails.
        app.openCalling("Audio");
        app.click(R.id.imageView_acceptCall);
        assertEquals(R.id.audioCallFragment, app.destination());
    }

    @Test
    public void videoCallPlaysTheClipUntilEnd() {
        AppScreens app = AppScreens.start();
        app.openCalling("Video");
        CallingFragment calling = app.fragment();
        // acceptCall2 leads to the video call. Accepting also stops the calling screen's ringtone.
        app.click(R.id.imageView_acceptCall2);
        assertFalse(calling.track.isPlaying());
        assertEquals(R.id.videoCallFragment, app.destination());

        VideoView video = app.activity.findViewById(R.id.videoView_video);
        ShadowVideoView player = shadowOf(video);
        // The clip is addressed by an android.resource URI built from the package and the raw
        // resource id. AppScreens.start registers this same URI with ShadowMediaPlayer.
        assertEquals("android.resource://com.calmezo.jeenaortegaprankcall/" + R.raw.video, player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Pausing, then firing the completion callback by hand, shows that completion sets the
        // video back to START. The clip restarts instead of stopping.
        video.pause();
        player.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        app.click(R.id.imageButton_endVideoCall);
        // Ending the call stops the video and returns to home.
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
        assertEquals(R.id.homeFragment, app.destination());
    }

    @Test
    public void audioCallTimesAndPlaysTheTrackUntilEnd() {
        AppScreens app = AppScreens.start();
        app.openCalling("Audio");
        ImageButton accept = app.activity.findViewById(R.id.imageView_acceptCall);
        assertEquals(R.drawable.logo_audio_call, shadowOf(accept.getDrawable()).getCreatedFromResId());
        app.click(R.id.imageView_acceptCall);
        assertEquals(R.id.audioCallFragment, app.destination());

        AudioCallFragment call = app.fragment();
        Chronometer timer = app.activity.findViewById(R.id.chronometer_audioCall);
        // Robolectric leaves the window's visibility at GONE, and a chronometer ticks only in a
        // visible window: show it as a device would.
        app.activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // 2,500 ms of main-looper time passes. The chronometer shows whole seconds, so it reads
        // "00:02", not "00:03".
        AppScreens.advance(2500);
        assertEquals("00:02", timer.getText().toString());
        // The audio call fragment holds its own track, which plays looping until the call ends.
        assertTrue(call.track.isPlaying());
        assertTrue(call.track.isLooping());

        // The end button must both stop that track and go home.
        app.click(R.id.imageButton_endAudioCall);
        assertFalse(call.track.isPlaying());
        assertEquals(R.id.homeFragment, app.destination());
    }

    @Test
    public void destroyingTheAudioCallStopsTheTrack() {
        AppScreens app = AppScreens.start();
        app.openCalling("Audio");
        app.click(R.id.imageView_acceptCall);
        AudioCallFragment call = app.fragment();

        // Destroying the activity, with no click at all, must still stop the audio call's track.
        app.controller.destroy();
        assertFalse(call.track.isPlaying());
    }
}
