/*
 * Handles the yes button of the rate dialog. It dismisses the dialog first, then starts an
 * ACTION_VIEW intent for the app's store listing page, so the system opens whichever app handles
 * that link.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RatePlayStoreListener implements View.OnClickListener {
    @NotNull
    public final AlertDialog dialogue;
    @NotNull
    public final HomeFragment fragment;

    public RatePlayStoreListener(@NotNull AlertDialog dialogue, @NotNull HomeFragment fragment) {
        this.dialogue = dialogue;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog d = this.dialogue;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(d, "$dialogue");
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        d.dismiss();
        Intent intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        // startActivity throws ActivityNotFoundException if no installed app can handle the view
        // intent, and nothing here catches it.
        homeFragment.startActivity(intent);
    }
}
