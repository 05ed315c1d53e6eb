/*
 * Lazily supplies a fragment's argument Bundle, serving as the source that NavArgsLazy reads in
 * ScheduleFragment. Invoking it while the fragment has no arguments throws IllegalStateException
 * naming the fragment.
 */
package com.calmezo.jeenaortegaprankcall.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        } else {
            return bundle;
        }
    }

}
