// Stands for kotlinx.coroutines.internal.DispatchedContinuationKt (kotlinx-coroutines-core): its REUSABLE_CLAIMED
// symbol, internal there.
package app.symbols;

public final class DispatchedContinuationKt {
    public static final Object REUSABLE_CLAIMED = new Object();
}
