// Stands for kotlinx.coroutines.internal.DispatchedContinuationKt symbols (kotlinx-coroutines-core); CLAIMED is REUSABLE_CLAIMED.
package app.symbols;

public final class DispatchMarkers {
    public static final Object CLAIMED = new Object();
}
