// Stand-in for Firebase Messaging's deleteToken network task: the token lives on Google's servers, which can't be had,
// so it only completes its task source
package e7;

import com.google.firebase.messaging.FirebaseMessaging;
import n5.j_2;

public final class p_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final j_2 taskSource;

    public p_2(FirebaseMessaging messaging, j_2 taskSource) {
        this.messaging = messaging;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        taskSource.setResult(null);
    }
}
