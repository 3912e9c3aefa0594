// Stands for androidx.appcompat ResourcesFlusher.Api16Impl: a = LongSparseArray.clear
package f;

import android.util.LongSparseArray;

public final class LongSparseArrays {
    public static void a(LongSparseArray array) {
        array.clear();
    }
}
