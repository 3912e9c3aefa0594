// Stands for androidx.databinding.generated.callback.OnTextChanged.Listener (the binding that takes the text).
package f3;

public interface c_2 {
}
