package app.vpn

import android.view.View

import com.android.br.tconnect.R
import androidx.core.text.HtmlKt
import androidx.core.view.ViewKt

import events.CheckUserSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config.LabelValueList
import net.NetworkUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import user.UserLimits
import java.io.IOException

/** The config's check-user URL, the username and this device's id. */
class CheckUserRequest(val url: String, val username: String, val deviceId: String)

internal fun fetchUserLimits(fragment: CheckUserFragment): UserLimits? =
    fragment.request?.let { requestUserLimits(it) }

// Posts the username and device id to the check-user URL and reads the account's limits from the answer.
fun requestUserLimits(request: CheckUserRequest): UserLimits {
    val body = JSONObject().put("username", request.username).put("deviceId", request.deviceId).toString()
    val call = OkHttpClient().newCall(
        Request.Builder().url(request.url).post(body.toRequestBody("application/json".toMediaType())).build()
    )
    call.execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
        return UserLimits.fromJson(response.body!!.string())
    }
}

internal suspend fun checkUser(
    statusDialog: StatusDialog?,
    fragment: CheckUserFragment,
    url: String,
    username: String,
    labels: LabelValueList
) {
    // Hide the text and footer and show progress while the check runs
    statusDialog?.binding?.apply {
        ViewKt.setVisible(contentText, false)
        ViewKt.setVisible(footer, false)
        progress.visibility = View.VISIBLE
    }
    // Any exception in this block but a cancellation, including a null limits result, becomes the
    // failure label plus the exception message.
    val message = try {
        fragment.request = CheckUserRequest(url, username, NetworkUtils.getAppId(fragment.requireContext()))
        val limits = withContext(Dispatchers.IO) {
            fetchUserLimits(fragment)
        }
        val state = fragment.connectionViewModel
        // A null result skips the success event and is reported through the failure text below.
        if (limits == null) throw RuntimeException()
        state.checkUserResult.setValue(CheckUserSuccess(limits))
        // The resource string is only a fallback if the label is missing.
        val fallback = fragment.requireContext().resources
            .getString(R.string.check_user_message)
        HtmlKt.parseAsHtml(limits.formatMessage(labels.findOrDefault("LBL_CHECK_USER_MESSAGE", fallback).value))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        labels.findOrDefault("LBL_CHECKING_USER_FAILED", "Error").value + " - " + e.message
    }
    statusDialog?.setContentText(message)
    statusDialog?.showContentText()
}
