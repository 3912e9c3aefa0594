// Stands for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle;

public interface z0_2 extends ViewModelStoreOwner {
}
