// The completion listener of the first-run token deletion: nothing to do once it completes
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DeleteTokenListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
    }
}
