package app.vpn

import android.view.View

import com.android.br.tconnect.R
import com.bumptech.glide.d_2

import app.concurrent.base.CasAccessor
import events.CheckUserSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config.LabelValueList
import utils.NetworkUtils

internal suspend fun checkUser(
    view: StatusDialog?,
    fragment: CheckUserFragment,
    profileKey: String,
    profileName: String,
    localizer: LabelValueList
) {
    val statusDialog = view
    // Hide the text and footer and show progress while the check runs
    statusDialog?.binding?.apply {
        d_2.y(contentText, false)
        d_2.y(footer, false)
        progress.visibility = View.VISIBLE
    }
    // Any exception in this block, including a null limits result, becomes the failure label plus
    // the exception message.
    val message = try {
        fragment.durationSeconds = CasAccessor.create(profileKey, profileName, NetworkUtils.fromContext(fragment.requireContext()))
        val limits = withContext(Dispatchers.IO) {
            fetchUserLimits(fragment)
        }
        val state = fragment.uiState
        // A null result skips the success event and is reported through the failure text below.
        if (limits == null) throw RuntimeException()
        state.checkUserEvents.i(CheckUserSuccess(limits))
        // The resource string is only a fallback if the label is missing.
        val parts = fragment.requireContext().resources
            .getString(R.string.check_user_message)
        d_2.h(limits.formatMessage(localizer.findOrDefault("LBL_CHECK_USER_MESSAGE", parts).value))
    } catch (e: Exception) {
        localizer.findOrDefault("LBL_CHECKING_USER_FAILED", "Error").value + " - " + e.message
    }
    statusDialog?.setContentText(message)
    statusDialog?.showContentText()
}
