/*
 * Keeps a text field free of spaces and mirrors its text into a user view model. A change that
 * holds a space is rewritten and put back into the field with the caret at the end. The field's
 * current text then goes to the setter chosen by the callback's source id, on the binding that
 * owns the listener.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.generated.callback.OnTextChanged;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.viewmodel.UserViewModel;

import ui.webview.binding.UserBinding;
import ui.webview.binding.UserBindingImpl;

import java.util.List;
import java.util.ListIterator;

/**
 * Pushes each edit to the UserViewModel field chosen by callback.mSourceId, first rewriting text that
 * contains spaces.
 */
public final class TextInputWatcher implements TextWatcher {
    /**
     * The field being watched, and also the source of the value pushed to the view model.
     */
    public final EditText editText;
    /**
     * Supplies the source id and the listener, which must be a UserBindingImpl.
     */
    public final OnTextChanged callback;

    public TextInputWatcher(EditText editText, OnTextChanged callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Nothing happens before or after a change; all the work is in onTextChanged.
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        if (StringsKt.contains(charSequence.toString(), " ", false)) {
            // Remove the spaces: split on them, drop trailing empty parts and join the rest
            List parts = StringsKt.split(charSequence.toString(), new String[]{" "}, false, 0);
            // Walks back from the end to find the last non-empty part.
            ListIterator listIterator = parts.listIterator(parts.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    if (!(((String) listIterator.previous()).length() == 0)) {
                        // Keeps the parts up to and including that one, since earlier empty parts
                        // add nothing when joined.
                        parts = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                        break;
                    }
                } else {
                    // The text was only spaces, so nothing is kept and the field becomes empty.
                    parts = CollectionsKt.emptyList();
                    break;
                }
            }
            String[] pieces = (String[]) parts.toArray(new String[0]);
            StringBuilder sb = new StringBuilder();
            // Example: "ab c " splits to ["ab", "c", ""], keeps ["ab", "c"] and joins to "abc".
            for (String piece : pieces) {
                sb.append(piece);
            }
            String joined = sb.toString();
            EditText editText = this.editText;
            // If this watcher is attached to editText, setText calls onTextChanged again; that
            // nested call finds no space and only pushes the value.
            editText.setText(joined);
            String text = sb.toString();
            // Puts the caret after the last character of the rewritten text.
            editText.setSelection(text.length());
        }
        // Taken from the field, so a rewritten text reaches the view model without its spaces.
        String value = this.editText.getText().toString();
        OnTextChanged callback = this.callback;
        OnTextChanged.Listener target = callback.mListener;
        int kind = callback.mSourceId;
        // A listener of any other type makes this cast throw ClassCastException.
        UserBinding binding = (UserBindingImpl) target;
        // Kinds 2, 3 and 4 set the username, password and uuid inputs. Any other kind updates
        // nothing, and a null viewModel also skips the update.
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    binding.getClass();
                } else {
                    UserViewModel userViewModel = binding.viewModel;
                    if (userViewModel != null) {
                        userViewModel.setUuid(value);
                    }
                }
            } else {
                UserViewModel userViewModel = binding.viewModel;
                if (userViewModel != null) {
                    userViewModel.setPassword(value);
                }
            }
        } else {
            UserViewModel userViewModel = binding.viewModel;
            if (userViewModel != null) {
                userViewModel.setUsername(value);
            }
        }
    }
}
