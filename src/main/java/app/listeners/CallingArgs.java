package app.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the calling screen: the call type forwarded by the schedule screen under "type".
 */
public final class CallingArgs implements NavArgs {
    public final String callType;

    public CallingArgs(String callType) {
        this.callType = callType;
    }

    public static CallingArgs fromBundle(Bundle bundle) {
        return new CallingArgs(bundle.getString("type"));
    }
}
