// Stands for androidx.lifecycle.ViewModelProvider.Factory (a = create(Class), c = create(Class, CreationExtras)).
package androidx.lifecycle;

public interface w0_2 extends ViewModelProvider.Factory {
    v0_2 a(Class cls);

    v0_2 c(Class cls, v0.d_2 extras);

    @Override
    default <T extends ViewModel> T create(Class<T> cls) {
        return (T) a(cls);
    }
}
