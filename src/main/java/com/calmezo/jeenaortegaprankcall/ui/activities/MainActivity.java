/*
 * Sets up the main screen by inflating the layout that holds the navigation host, starting the
 * Mobile Ads SDK, and asking for an interstitial ad when the shared InterstitialHolder has none.
 * It then replaces the default back behaviour with an exit confirmation dialog. The callback is
 * registered against this activity as lifecycle owner, so the dispatcher uses it only while the
 * activity is started and drops it when the activity is destroyed.
 */
package com.calmezo.jeenaortegaprankcall.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdRequest;

import ads.InterstitialHolder;
import ads.InterstitialLoadCallback;

import com.google.android.gms.ads.MobileAds;

import com.calmezo.jeenaortegaprankcall.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

import app.listeners.DialogDismissListener;
import handlers.ExitConfirmListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

public final class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Fails fast if the navigation host is missing, naming its resource in the message, so a
        // layout change that drops it breaks here rather than later during navigation.
        if ((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.navHost_main_graph) == null) {
            String missingId = root.getResources().getResourceName(R.id.navHost_main_graph);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root of activity_main must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        setContentView((ConstraintLayout) root);

        MobileAds.initialize(this, null);
        // A load is requested only while the shared static field is null. A held ad survives
        // activity recreation, so no new request is made then.
        if (InterstitialHolder.ad == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new InterstitialLoadCallback());
        }

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();

        // Shows the exit confirmation dialog when back is pressed.
        final class ExitDialogCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object receiver) {
                MainActivity activity = MainActivity.this;
                Objects.requireNonNull(activity);
                // exit_dialogue must contain both exit buttons, since the findViewById results
                // below are cast and used without a null check.
                View view = View.inflate(activity, R.layout.exit_dialogue, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(view);
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the dialog layout's own background show
                    // in place of the default dialog frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Back presses and outside touches cannot close the dialog, so only the yes and no
                // buttons do.
                dialog.setCancelable(false);
                ((Button) view.findViewById(R.id.button_exit_yes))
                        .setOnClickListener(new ExitConfirmListener(dialog, activity));
                ((Button) view.findViewById(R.id.button_exit_no))
                        .setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
                // The receiver argument is ignored, and Unit is returned because Function1
                // requires a result.
                return Unit.INSTANCE;
            }

            public ExitDialogCallback() {
                // Arity 1 matches the single argument that addCallback passes to its lambda.
                super(1);
            }
        }

        ExitDialogCallback callback = new ExitDialogCallback();

        // Registers the callback with the dispatcher and lets it be removed again.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, callback);
    }
}
