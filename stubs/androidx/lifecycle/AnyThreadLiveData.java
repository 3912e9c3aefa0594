// Stands for androidx.lifecycle.MutableLiveData as the app uses it: setValue from a thread other than the main one posts
// the value instead of failing.
package androidx.lifecycle;

import android.os.Looper;

public class AnyThreadLiveData<T> extends MutableLiveData<T> {
    public AnyThreadLiveData() {
    }

    public AnyThreadLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value); else postValue(value);
    }
}
