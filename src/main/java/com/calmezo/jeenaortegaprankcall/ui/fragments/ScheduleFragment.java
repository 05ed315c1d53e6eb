/*
 * Screen for choosing a call delay. Navigation arguments are read lazily through
 * ArgumentsProvider. After checking every required view, it loads a banner ad and gives each of
 * the six delay options, plus the continue button, a listener class that receives this fragment.
 * The fields timerRunning, timer and selectedDelay are public and are not assigned in this class.
 * onDestroy cancels the timer only when timerRunning is true.
 */
package com.calmezo.jeenaortegaprankcall.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

import com.calmezo.jeenaortegaprankcall.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentScheduleBinding;

import app.listeners.ScheduleTimeOptionListener;
import app.listeners.ScheduleCountdownTimer;
import app.listeners.ScheduleFragmentArgs;
import app.listeners.ScheduleDelayListener;
import app.listeners.ZeroSecondsListener;
import app.listeners.FiveSecondsListener;
import app.listeners.FifteenSecondsListener;
import app.listeners.FortyFiveSecondsListener;
import app.listeners.ScheduleStartListener;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

public final class ScheduleFragment extends Fragment {
    public static final int flag = 0;
    /**
     * Must be true only while timer is non-null, because onDestroy calls timer.cancel() guarded by
     * this flag alone.
     */
    public boolean timerRunning;
    public ScheduleCountdownTimer timer;
    /**
     * This is a boxed Long that stays null until something assigns it.
     */
    public Long selectedDelay;
    public FragmentScheduleBinding binding;
    /**
     * The arguments are resolved on first access rather than at construction, when the fragment
     * may not yet have its arguments. If they are still null at that access, ArgumentsProvider
     * throws.
     */
    public final NavArgsLazy<ScheduleFragmentArgs> args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ScheduleFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_schedule,
                container,
                false);
        // i tracks the id being checked, so the exception at the end names the first missing view.
        int i = R.id.banner_schedule;
        AdView banner_schedule = (AdView) ViewBindings.findChildViewById(root, i);
        if (banner_schedule != null) {
            i = R.id.btn_continue;
            MaterialButton btn_continue = (MaterialButton) ViewBindings.findChildViewById(root, i);
            if (btn_continue != null) {
                // The guideline is required here but is not passed into the binding.
                i = R.id.guidleine;
                Guideline guidleine = (Guideline) ViewBindings.findChildViewById(root, i);
                if (guidleine != null) {
                    i = R.id.textView_0sec;
                    TextView textView_0sec = (TextView) ViewBindings.findChildViewById(root, i);
                    if (textView_0sec != null) {
                        i = R.id.textView_15sec;
                        TextView textView_15sec = (TextView) ViewBindings.findChildViewById(root, i);
                        if (textView_15sec != null) {
                            i = R.id.textView_30sec;
                            TextView textView_30sec = (TextView) ViewBindings.findChildViewById(root, i);
                            if (textView_30sec != null) {
                                i = R.id.textView_45sec;
                                TextView textView_45sec = (TextView) ViewBindings.findChildViewById(root, i);
                                if (textView_45sec != null) {
                                    i = R.id.textView_5sec;
                                    TextView textView_5sec = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (textView_5sec != null) {
                                        i = R.id.textView_60sec;
                                        TextView textView_60sec = (TextView) ViewBindings.findChildViewById(root, i);
                                        if (textView_60sec != null) {
                                            i = R.id.textView_schedule;
                                            TextView textView_schedule = (TextView) ViewBindings.findChildViewById(root, i);
                                            if (textView_schedule != null) {
                                                // Argument order must follow the binding's
                                                // constructor. Note that 45sec comes before 5sec,
                                                // matching the lookup order above rather than
                                                // numeric order.
                                                this.binding = new FragmentScheduleBinding((FrameLayout) root,
                                                        banner_schedule,
                                                        btn_continue,
                                                        textView_0sec,
                                                        textView_15sec,
                                                        textView_30sec,
                                                        textView_45sec,
                                                        textView_5sec,
                                                        textView_60sec,
                                                        textView_schedule);
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                // The banner request is made before the listeners
                                                // are attached, so it is sent even if no option is
                                                // chosen.
                                                banner_schedule.loadAd(adRequest);
                                                binding.textView0sec.setOnClickListener(new ZeroSecondsListener(this));
                                                binding.textView5sec.setOnClickListener(new FiveSecondsListener(this));
                                                binding.textView15sec.setOnClickListener(new FifteenSecondsListener(this));
                                                // The 30-second option shares ScheduleDelayListener,
                                                // given this fragment and 0. Each of the other five
                                                // options uses a class of its own.
                                                binding.textView30sec.setOnClickListener(new ScheduleDelayListener(this, 0));
                                                binding.textView45sec.setOnClickListener(new FortyFiveSecondsListener(this));
                                                binding.textView60sec.setOnClickListener(new ScheduleTimeOptionListener(this));
                                                // ScheduleStartListener also receives this fragment,
                                                // giving it the same access to the shared public
                                                // fields.
                                                binding.btnContinue.setOnClickListener(new ScheduleStartListener(this));

                                                return binding.rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i then holds the id of that missing view.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // If timerRunning is false, the timer is left alone even when one has been assigned.
        if (timerRunning) {
            timer.cancel();
        }
    }

}
