// Stands for androidx.databinding.generated.callback.OnTextChanged (data binding's generated callback: the listener
// that takes the text and the source id of the field it comes from).
package androidx.databinding.generated.callback;

public final class OnTextChanged {
    public final Listener mListener;
    public final int mSourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public interface Listener {
    }
}
