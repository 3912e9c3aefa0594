// Stands for the contracts R8 merged under one class; kind 0 = ActivityResultContracts.RequestPermission (final
// there: delegates).
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 extends ActivityResultContract<String, Boolean> {
    public final int kind;
    public final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, String input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }

    @Override
    public final SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        return this.contract.getSynchronousResult(context, input);
    }
}
