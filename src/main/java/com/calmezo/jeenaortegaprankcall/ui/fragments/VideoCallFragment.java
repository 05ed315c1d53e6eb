/*
 * Builds the video call screen: it checks three required views, loads a banner ad, and plays the
 * bundled raw video in a VideoView through an android.resource URI. Completion is handled by
 * VideoCompletionListener and the end button by VideoStopListener, both given this fragment.
 * onDestroy stops playback only if the video is still playing, and it reads the binding set in
 * onCreateView.
 */
package com.calmezo.jeenaortegaprankcall.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

import com.calmezo.jeenaortegaprankcall.R;
import com.google.android.gms.ads.AdView;

import databinding.FragmentVideoCallBinding;

import app.listeners.VideoCompletionListener;
import app.listeners.VideoStopListener;

import androidx.viewbinding.ViewBindings;

public final class VideoCallFragment extends Fragment {
    public static final int flag = 0;
    public FragmentVideoCallBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_call,
                container,
                false);
        // i holds the id being checked, so the failure message at the end names the first missing
        // view.
        int i = R.id.banner_video;
        AdView banner_video = (AdView) ViewBindings.findChildViewById(root, i);
        if(banner_video!=null){
            i = R.id.imageButton_endVideoCall;
            ImageButton imageButton_endVideoCall = (ImageButton) ViewBindings.findChildViewById(root,i);
            if(imageButton_endVideoCall != null){
                i = R.id.videoView_video;
                VideoView videoView_video = (VideoView) ViewBindings.findChildViewById(root,i);
                if(videoView_video != null){
                    // The root must be a FrameLayout. The binding keeps the three views checked
                    // above, in lookup order.
                    this.binding = new FragmentVideoCallBinding((FrameLayout) root,banner_video,imageButton_endVideoCall,videoView_video);
                    AdView banner_video2 = (AdView) binding.bannerVideo;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    banner_video2.loadAd(adRequest);
                    // If the fragment has no context, the package part of the URI below becomes
                    // the text null and the resource cannot be resolved.
                    Context context = getContext();
                    // The path segment is the raw resource id of the bundled video.
                    ((VideoView) binding.videoViewVideo).setVideoURI(Uri.parse("android.resource://"
                            + (context != null ? context.getPackageName() : null) + "/" + R.raw.video));
                    ((VideoView) binding.videoViewVideo).start();
                    ((VideoView) binding.videoViewVideo).setOnCompletionListener(new VideoCompletionListener(this));
                    ((ImageButton) binding.imageButtonEndVideoCall).setOnClickListener(new VideoStopListener(this));
                    return (FrameLayout) binding.rootView;
                }
            }
        }
        // Reached only when a lookup returned null, and i then holds that view's id.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // binding is assigned only in onCreateView, so this check assumes the view was created.
        if (((VideoView) binding.videoViewVideo).isPlaying()) {
            ((VideoView) binding.videoViewVideo).stopPlayback();
        }
    }
}
