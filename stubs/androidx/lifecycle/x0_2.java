// Stands for androidx.lifecycle.ViewModelProvider.OnRequeryFactory.
package androidx.lifecycle;

public class x0_2 extends ViewModelProvider.OnRequeryFactory {
}
