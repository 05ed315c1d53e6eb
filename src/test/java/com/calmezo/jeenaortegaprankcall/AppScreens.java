package com.calmezo.jeenaortegaprankcall;

import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.calmezo.jeenaortegaprankcall.ui.activities.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ads.InterstitialHolder;

/** Starts the app's main screen under Robolectric and reads what it shows. */
final class AppScreens {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private AppScreens(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** MainActivity as the splash hands over to it, with the interstitial it loads already held. */
    static AppScreens start() {
        InterstitialHolder.ad = null;
        // The host's part: Robolectric's MediaPlayer plays only sources it has been told about,
        // and its device starts with the ring volume at zero.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + "com.calmezo.jeenaortegaprankcall/" + R.raw.video), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Settings.System.DEFAULT_RINGTONE_URI.toString()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class)
                .setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        AppScreens screens = new AppScreens(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
        return screens;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    NavController nav() {
        return Navigation.findNavController(activity, R.id.navHost_main_graph);
    }

    int destination() {
        return nav().getCurrentDestination().getId();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T fragment() {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.navHost_main_graph)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the calling screen as the schedule screen does when its countdown ends. */
    void openCalling(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        nav().navigate(R.id.callingFragment, bundle);
        idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
