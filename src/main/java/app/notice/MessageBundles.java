/*
 * Packs a message and a type string into a Bundle under two fixed keys, and checks whether a
 * Bundle carries a usable message.
 */
package app.notice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import f.o.c.g;

public final class MessageBundles {

    private static final String MESSAGE_KEY = "com.yourcompany.yourapp.extra.STRING_MESSAGE";
    private static final String TYPE_KEY = "com.yourcompany.yourapp.extra.STRING_TYPE";

    /**
     * Utility function for building Bundle's containing our message inputs.
     */
    public static final Bundle buildMessageBundle(Context context, String type, String message) {
        if (context == null) {
            g.a("context");
            throw null;
        }
        if (type == null) {
            g.a("type");
            throw null;
        }
        if (message == null) {
            g.a("message");
            throw null;
        }
        // The result holds exactly these two keys, so it passes isValidMessage whenever message is
        // non-empty; an empty message still builds but fails validation.
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_KEY, message);
        bundle.putString(TYPE_KEY, type);
        return bundle;
    }

    /**
     * Validates that a Bundle is non-null, has a message and it isn't empty.
     */
    public static final boolean isValidMessage(Bundle bundle) {
        if (bundle == null) {
            return false;
        } else if (!bundle.containsKey(MESSAGE_KEY)) {
            return false;
        } else if (bundle.keySet().size() < 2) {
            return false;
        } else if (TextUtils.isEmpty(bundle.getString(MESSAGE_KEY))) {
            return false;
        }
        return true;
    }
}
