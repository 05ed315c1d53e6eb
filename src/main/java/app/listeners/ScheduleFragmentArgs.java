package app.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the schedule screen: the call type sent from home under the "type" key.
 */
public final class ScheduleFragmentArgs implements NavArgs {
    public final String type;

    public ScheduleFragmentArgs(String type) {
        this.type = type;
    }

    public static ScheduleFragmentArgs fromBundle(Bundle bundle) {
        return new ScheduleFragmentArgs(bundle.getString("type"));
    }
}
