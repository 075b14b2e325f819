// Stand-in for the companion app's command sender (a Kotlin object): sends the command to the
// other app as a broadcast.
package com.joaomgcd.common.tasker;

import android.content.Context;
import android.content.Intent;

public final class AutoAppsThirdParty {

    public static final AutoAppsThirdParty INSTANCE = new AutoAppsThirdParty();

    /** Action of the broadcast the other app listens to; the command is in extra "command". */
    public static final String ACTION_COMMAND = "com.joaomgcd.autoapps.ACTION_COMMAND";

    private AutoAppsThirdParty() {
    }

    public void sendCommand(Context context, String command) {
        Intent intent = new Intent(ACTION_COMMAND);
        intent.putExtra("command", command);
        context.sendBroadcast(intent);
    }
}
