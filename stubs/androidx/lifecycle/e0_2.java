// Stands for androidx.lifecycle.MutableLiveData (obfuscated members of lifecycle-livedata).
package androidx.lifecycle;

import android.os.Looper;

public class e0_2<T> extends MutableLiveData<T> {
    public e0_2() {
    }

    public e0_2(T value) {
        super(value);
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final T d() {
        return getValue();
    }

    public final T current() {
        return getValue();
    }

    public final void i(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value); else postValue(value);
    }

    public final void post(T value) {
        i(value);
    }

    public final void emit(T value) {
        i(value);
    }
}
