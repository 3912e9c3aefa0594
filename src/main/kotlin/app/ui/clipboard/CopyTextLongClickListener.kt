/*
 * On a long press, copies the bound log line's text to the system clipboard as plain text labelled
 * "Copied Text", then vibrates briefly as confirmation.
 */
package app.ui.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Vibrator
import android.view.View
import app.ui.LoggerAdapter

class CopyTextLongClickListener(val holder: LoggerViewHolder, val adapter: LoggerAdapter) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val textToCopy = holder.binding.logText.getText().toString()

        val context = holder.binding.logText.getContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", textToCopy)

        clipboard.setPrimaryClip(clip)

        // Provide vibration feedback
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The argument is the vibration length in milliseconds, so this gives a 150 ms pulse.
        vibrator.vibrate(150)

        // Returning true tells Android the long press was handled here.
        return true
    }
}
