/*
 * Builds the audio call screen: it checks that each required view exists, loads a banner ad,
 * starts a call timer from zero, and loops the bundled raw track. The end button gets an
 * AudioCallEndListener holding this fragment. The MediaPlayer created in onCreateView is stopped
 * if playing and released in onDestroy, so onCreateView must have run before destruction.
 */
package com.calmezo.jeenaortegaprankcall.ui.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

import com.calmezo.jeenaortegaprankcall.R;
import com.google.android.gms.ads.AdView;

import databinding.FragmentAudioCallBinding;

import app.listeners.AudioCallEndListener;

import androidx.viewbinding.ViewBindings;

public final class AudioCallFragment extends Fragment {
    public static final int flag = 0;
    public FragmentAudioCallBinding binding;
    public MediaPlayer track;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root  = inflater.inflate(R.layout.fragment_audio_call,
                container,
                false);
        // i always holds the id currently being checked, so the failure message at the end names
        // the first view found missing.
        int i = R.id.banner_audio;
        AdView banner_audio = (AdView) ViewBindings.findChildViewById(root, i);
        if (banner_audio != null) {
            i = R.id.chronometer_audioCall;
            Chronometer chronometer_audioCall = (Chronometer) ViewBindings.findChildViewById(root, i);
            if (chronometer_audioCall != null) {
                i = R.id.imageButton_endAudioCall;
                ImageButton imageButton_endAudioCall = (ImageButton) ViewBindings.findChildViewById(root, i);
                if (imageButton_endAudioCall != null) {
                    i = R.id.imageView_avatar_audioCall;
                    ImageView imageView_avatar_audioCall = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (imageView_avatar_audioCall != null) {
                        i = R.id.textView_toolbar;
                        // The toolbar text view must exist, even though it is not passed into the
                        // binding.
                        TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                        if (textView != null) {
                            // The inflated root must be a FrameLayout for this cast to succeed.
                            this.binding = new FragmentAudioCallBinding((FrameLayout) root,banner_audio,chronometer_audioCall,imageButton_endAudioCall);
                            AdRequest adRequest = new AdRequest.Builder().build();
                            banner_audio.loadAd(adRequest);
                            // Setting the base to the current elapsed time makes the chronometer
                            // read 00:00 at view creation and count up from there.
                            binding.chronometerAudioCall.setBase(SystemClock.elapsedRealtime());
                            binding.chronometerAudioCall.start();
                            track = MediaPlayer.create(getContext(), R.raw.video);
                            track.start();
                            // Looping is set after start and still applies to the current
                            // playback, so the track restarts from its beginning each time it
                            // ends.
                            track.setLooping(true);
                            binding.imageButtonEndAudioCall.setOnClickListener(new AudioCallEndListener(this));
                             return binding.rootView;
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and i then holds that view's id.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // track is assigned only in onCreateView, and stop is called only when the player is
        // playing.
        if (track.isPlaying()) {
            track.stop();
        }
        // Then its player is released.
        track.release();
    }
}
