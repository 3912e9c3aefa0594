// Firebase Messaging's success-listener lambda (kind 3): setProxyRetention(context, gmsRpc, shouldRetainProxyNotifications())
package e7;

import com.google.firebase.messaging.FirebaseMessaging;
import n5.n_2;
import n5.q_2;

public final class m_2 implements n_2.Listener {
    private final FirebaseMessaging messaging;
    private final int kind;

    public m_2(FirebaseMessaging messaging, int kind) {
        this.messaging = messaging;
        this.kind = kind;
    }

    @Override
    public void onComplete(q_2 task) {
        if (task.isSuccessful()) {
            com.bumptech.glide.d_2.w(messaging.b, messaging.c, messaging.h());
        }
    }
}
