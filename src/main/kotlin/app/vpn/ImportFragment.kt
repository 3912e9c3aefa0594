package app.vpn

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ui.webview.binding.DialogBinding
import app.viewmodel.AppConfigViewModel
import app.viewmodel.AppTextViewModel
import app.viewmodel.ConfigViewModel
import app.entry.ActionCallback
import app.presenter.callbacks.ObserverWrapper
import callbacks.ViewModelInitializer

class ImportFragment : Fragment() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var binding: DialogBinding? = null
    @JvmField var importDialog: StatusDialog? = null

    /**
     * Exposed as the Lazy object itself, so callers read .value; it resolves against the activity,
     * and NONE means it must stay on one thread.
     */
    @JvmField val configViewModel = lazy(
        LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireActivity()).get(ConfigViewModel::class.java)
    }

    lateinit var clipboardManager: ClipboardManager

    private val appConfigViewModel by lazy (LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[AppConfigViewModel::class.java]
    }

    private val appTextViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, not the activity, so its state ends with the fragment.
        ViewModelProvider(this, ViewModelInitializer(this, 1))[AppTextViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding?.apply {
            state = appConfigViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Depends on onCreateView having set binding; a null binding throws here.
        importDialog = StatusDialog(
            requireContext(), binding!!
        ).apply {
            showContentText()
        }
        appTextViewModel.importStatus.observe(viewLifecycleOwner) { status ->
            importDialog?.setContentText(status)
        }
        // The texts fill the dialog and wire its button
        appTextViewModel.textListLiveData.observe(viewLifecycleOwner, ObserverWrapper(4, ActionCallback(4, this)))
    }

    // Takes a vpn:// link from the clipboard, else builds one from the launching intent's path
    fun readVpnUrl(): String? {
        var result = clipboardManager
            .let {
                it.primaryClip?.takeIf { clip ->
                    clip.itemCount > 0
                }?.getItemAt(0)?.text?.toString()?.takeIf { textData ->
                    textData.startsWith("vpn://")
                }
            }
        if (result == null) {
            requireActivity().intent.data?.let {
                // The launching intent's flags are replaced only when it carries data.
                requireActivity().intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                result = it.path?.let { path -> "vpn://${path.drop(8)}" }
            }
        }
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps the dialog from outliving the view its binding came from.
        importDialog?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the read until onResume has returned; a link found opens the dialog.
        mainHandler.post {
            if (readVpnUrl() != null) importDialog?.show()
        }
    }
}
