// Stands for androidx.lifecycle.SavedStateHandle.Companion (lifecycle-viewmodel-savedstate): c is createHandle.
package x6;

import android.os.Bundle;

import androidx.lifecycle.q0_2;

public final class e_2 {
    public static q0_2 c(Bundle restoredState, Bundle defaultState) {
        return q0_2.b(restoredState, defaultState);
    }
}
