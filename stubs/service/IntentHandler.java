// Stand-in for Firebase Messaging's EnhancedIntentService: handle = handleIntent
package service;

import android.content.Intent;

public abstract class IntentHandler {
    public static int flags;

    public abstract void handle(Intent intent);
}
