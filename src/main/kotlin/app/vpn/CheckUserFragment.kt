/*
 * Inflates a dialog binding, wraps it in a StatusDialog and watches two LiveData sources for the
 * view's lifetime. A check-user start event that is unhandled, with APP_CHECKUSER_DIALOG_ENABLED
 * exactly true, is marked handled and calls startCheck. startCheck gathers the selected config's
 * check URL, the loaded labels and a username, shows the dialog and runs checkUser on the main
 * thread.
 */
package app.vpn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.entry.ActionCallback
import app.ui.Event
import com.quatanix.presenter.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import config.ConfigRepository
import user.UserRepository
import ui.webview.binding.DialogBinding

/**
 * Shows the user check's answer (connections, limit, expiry) for the selected config once the
 * connection has started, when APP_CHECKUSER_DIALOG_ENABLED is on.
 */
class CheckUserFragment : Fragment() {
    @JvmField
    var dialog: StatusDialog? = null
    private var binding: DialogBinding? = null

    /** The request of the running check. */
    @JvmField
    var request: CheckUserRequest? = null

    val connectionViewModel get() = (requireActivity() as MainActivity).getConnectionViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        dialog = StatusDialog(requireContext(), binding!!)
        activity.getAppTextViewModel().textListLiveData.observe(viewLifecycleOwner) { ActionCallback(3, this).onStringsLoaded(it) }
        connectionViewModel.checkUserStartEvent.observe(viewLifecycleOwner) { event: Event? ->
            if (event != null && !event.handled &&
                activity.getAppConfigViewModel().configValues.value?.findOrFalse("APP_CHECKUSER_DIALOG_ENABLED")?.value == true
            ) {
                // Marking the event first means that when LiveData redelivers it to a new
                // observer, as after the view is recreated, it is found handled and no second
                // check starts.
                event.markHandled()
                startCheck()
            }
        }
    }

    fun startCheck() {
        val activity = requireActivity() as MainActivity
        // Each missing piece returns before the dialog is shown, so nothing appears.
        val config = get<ConfigRepository>().getSelected() ?: return
        val url = config.urlCheckUser ?: return
        val labels = activity.getAppTextViewModel().textListLiveData.value ?: return
        // Falls back from the config's username to its V2Ray UUID, then to the stored account,
        // then to an empty string.
        val username = config.auth.username ?: config.auth.v2rayUUID ?: get<UserRepository>().getAccount().username ?: ""
        dialog?.show()
        MainScope().launch { checkUser(dialog, this@CheckUserFragment, url, username, labels) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.cancel()
    }
}
