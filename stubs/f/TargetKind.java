// Stands for androidx.databinding.generated.callback.OnTextChanged (data binding's generated callback: target =
// mListener, kind = mSourceId).
package f;

public final class TargetKind {
    public final Object target;
    public final int kind;

    public TargetKind(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
