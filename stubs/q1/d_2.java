// R8-merged static holder: f = FirebaseMessaging.getInstance()
package q1;

import com.google.firebase.messaging.FirebaseMessaging;

public final class d_2 {
    public static FirebaseMessaging f() {
        return FirebaseMessaging.getInstance();
    }
}
