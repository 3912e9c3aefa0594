/*
 * Routes callbacks from the main screen to one of many behaviours chosen by the action index fixed
 * at construction, so one class can serve as each observer or listener the activity registers.
 * invoke casts its argument to the type the chosen branch expects: an Event in most branches, or
 * the app config ValueStore in the fallback branch. It then acts on the activity's view models,
 * bindings, system settings screens and VPN permission flow. Most Event branches check handled and
 * then read contentIfNotHandled, which consumes the event so a later delivery of it is skipped.
 * The fallback branch inflates and sets the content view, and branches that reach mainBinding only
 * find a view once it has done so.
 */
package app.presenter.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.android.br.tconnect.R
import com.quatanix.presenter.MainActivity
import com.quatanix.presenter.WebViewActivity
import com.quatanix.presenter.services.LimiterAndroidService
import app.session.UserSession
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.android.ext.android.get
import app.config.ConfigState
import app.config.ValueStore
import app.viewmodel.Notice
import app.ui.Event
import messages.MessageType
import status.SessionStore
import ui.webview.binding.MainBinding
import ui.webview.binding.WebViewBinding
import util.ToastHelper
import callbacks.ActivityRunnable

/**
 * Action routine for the main activity.
 */
class MainActivityAction(private val activity: MainActivity, private val actionIndex: Int) :
    (Any?) -> Unit {
    /**
     * Each call runs exactly one branch, picked by actionIndex. Any index without its own case,
     * such as 23 or -1, falls to else, which treats value as a ValueStore.
     */
    override operator fun invoke(value: Any?) {
        when (actionIndex) {
            0 -> {
                // Indexes 0, 15 and 22 all forward to onSuccessEvent, and 1, 10 and 21 to
                // onErrorEvent. The cast allows null, so a null value reaches the activity
                // unchanged.
                activity.onSuccessEvent(value as Event?)
            }

            1 -> {
                activity.onErrorEvent(value as Event?)
            }

            2 -> {
                // value must be a non-null Event here; casting null to the non-null type
                // throws.
                val event = value as Event
                // Nothing happens until isConnected holds a value. Before the first connection
                // state is published, a config click is neither consumed nor logged and stays
                // unhandled.
                if (!event.handled && activity.connectionViewModel.isConnected.value != null) {
                    // This read marks the event handled; its content is not used.
                    event.contentIfNotHandled
                    if ((activity.connectionViewModel.isConnected.value == true)) {
                        // An observer is attached only while currently connected, and a new
                        // ConnectionObserver instance is created on each such click.
                        activity.connectionViewModel.isConnected.observeForever(ConnectionObserver(activity))
                    }
                    // The event is logged even when UserSession.userId is null, with an empty bundle.
                    // CONFIG_ID and CONFIG_MODE are added only when both UserSession.userId and a selected
                    // config are present.
                    val analytics = Firebase.analytics
                    val params = Bundle()
                    val userId = UserSession.userId
                    if (userId != null) {
                        params.putString("USER_ID", userId)
                        val configState =
                            activity.configViewModel.selectedConfigLiveData.value as ConfigState?
                        if (configState != null) {
                            params.putLong(
                                "CONFIG_ID",
                                configState.id)

                            // mode falls back to the string UNKNOWN when the selected config's
                            // mode is null.
                            val mode = (activity.configViewModel.selectedConfigLiveData.value as ConfigState?)?.mode ?: "UNKNOWN"
                            params.putString(
                                "CONFIG_MODE",
                                mode)
                        }
                    }
                    analytics.logEvent(
                        "CONFIG_CLICK",
                        params
                    )
                }
            }

            3 -> {
                // Branch 3 takes the event content as a JSON string. When contentIfNotHandled
                // yields null, nothing below runs, not even the keyboard hide.
                val event = value as Event
                val appConfigViewModel = activity.appConfigViewModel
                val json = event.contentIfNotHandled as String?
                if ((json != null)) {
                    // ping is true only when config values are loaded and APP_PING_SERVICE_ENABLED
                    // holds exactly true. A missing store or any other value gives false.
                    val ping =
                        if (appConfigViewModel.configValues.value != null) {
                            appConfigViewModel.configValues.value!!.findOrFalse("APP_PING_SERVICE_ENABLED").value == true
                        } else {
                            false
                        }
                    // If no config is selected or it has no connector, connect is skipped but
                    // LimiterAndroidService still starts. An Exception from either call goes to
                    // reportError instead of leaving the observer. The keyboard is then hidden
                    // whether or not connecting failed, using mainBinding's window token, which is
                    // null if the main layout was never inflated.
                    try {
                        (activity.configViewModel.selectedConfigLiveData.value as ConfigState?)?.connector?.connect(
                            activity,
                            json,
                            ping
                        )
                        // activity.get() resolves the service's second argument from Koin by its
                        // expected parameter type.
                        LimiterAndroidService.start(
                            activity, activity.get()
                        )
                    } catch (e: java.lang.Exception) {
                        activity.reportError(e)
                    }
                    (activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager).hideSoftInputFromWindow(
                        activity.mainBinding?.root?.windowToken,
                        0
                    )
                }
            }


            4 -> {
                val event = value as Event
                // Branch 4 consumes the event and sends MSG_STATE_STOP to the activity; an event
                // that is already handled is ignored.
                if (!event.handled) {
                    event.contentIfNotHandled
                    MessageType.MSG_STATE_STOP.send(activity)
                }
            }

            5 -> {
                val event = value as Event
                if (!event.handled) {
                    event.contentIfNotHandled
                    // The searching label key is passed through the success path before the three
                    // reloads begin.
                    activity.onSuccessEvent(Event("LBL_SEARCHING_FOR_UPDATES"))

                    // All three loads use the same UserSession.userId, or the empty string when it is null.
                    activity.appTextViewModel.loadLabels(UserSession.userId ?: "")

                    activity.appConfigViewModel.loadAppConfig(UserSession.userId ?: "")

                    activity.configViewModel.fetchConfigs(UserSession.userId ?: "")

                    // ActivityRunnable runs 100 ms later on the view's thread, and only if mainBinding
                    // is set.
                    activity.mainBinding?.root?.postDelayed(ActivityRunnable(activity, 0), 100)
                }
            }

            6 -> {
                val event = value as Event
                if (!event.handled) {
                    event.contentIfNotHandled
                    // If the text list is not loaded yet, no dialog is posted and the event is
                    // still consumed. With texts loaded, each missing key falls back to its string
                    // resource.
                    activity.appTextViewModel.textListLiveData.value?.let {
                        activity.connectionViewModel.dialogMessage.value = Event(
                            Notice(
                                it.findOrDefault(
                                    "LBL_AUTHENTICATION_FAILED",
                                    activity.getString(R.string.auth_error_title)
                                ).value,
                                it.findOrDefault(
                                    "LBL_AUTHENTICATION_FAILED_TEXT",
                                    activity.getString(R.string.auth_error_message)
                                ).value
                            )
                        )
                    }
                }
            }

            7 -> {
                val event = value as Event
                if (!event.handled) {
                    event.contentIfNotHandled
                    activity.appTextViewModel.textListLiveData.value?.let {
                        // This follows the same pattern as branch 6, but both fallbacks are
                        // literal strings rather than resources.
                        activity.connectionViewModel.dialogMessage.value = Event(
                            Notice(
                                it.findOrDefault("LBL_LIMITER_TITLE", "LIMITER").value,
                                it.findOrDefault(
                                    "LBL_LIMITER_TEXT",
                                    "Desculpe, mas atualmente o número máximo de conexões permitidas foi atingido. Por favor, tente novamente mais tarde ou entre em contato com o suporte para obter mais informações. Obrigado."
                                ).value
                            )
                        )
                    }
                }
            }

            8 -> {
                // publishSelectedConfig runs before loadCategories, so the list starts from a fresh
                // selection.
                activity.configViewModel.publishSelectedConfig()
                activity.configViewModel.loadCategories()
            }

            9 -> {
                // Branch 9 ignores value and only triggers the app config reload.
                activity.appConfigViewModel.reloadAppConfig()
            }

            10 -> {
                activity.onErrorEvent(value as Event?)
            }

            11 -> {
                activity.apply {
                    appTextViewModel.let { state ->
                        val list = state.localTextRepository.getAll()
                        state.textListLiveData.value = SessionStore.wrap(list)
                    }
                }
            }

            12 -> {
                val event = value as Event
                if (!event.handled) {
                    // Content true re-fires configClicked with an empty Event, while false or null
                    // goes down the VPN path. The event is consumed by this read in both cases.
                    if ((event.contentIfNotHandled as Boolean?) == true) {
                        activity.configViewModel.configClicked.value = Event(null)
                    } else {
                        // VpnService.prepare returns an Intent only when the user still has to
                        // grant VPN consent. Null means consent already exists, so the VPN starts
                        // directly.
                        val intent = VpnService.prepare(activity)
                        if (intent != null) {
                            activity.vpnPermissionLauncher.launch(intent)
                        } else {
                            activity.startVpn()
                        }
                    }
                }
            }

            13 -> {
                val event = value as Event
                if (!event.handled) {
                    // The event is consumed only when APP_WEB_VIEW is a non-null String. Otherwise
                    // it stays unhandled and no activity opens.
                    if ((activity.appConfigViewModel.configValues.value?.findOrNull("APP_WEB_VIEW")?.value as String?) != null) {
                        event.contentIfNotHandled
                        val webViewIntent = Intent(
                            activity,
                            WebViewActivity::class.java
                        )
                        activity.startActivity(webViewIntent)
                    }
                }
            }

            14 -> {
                val event = value as Event
                if (!event.handled) {
                    // When isChecked is false or unset, notConnectedEvent fires and this event is
                    // left unconsumed.
                    if ((activity.connectionViewModel.isChecked.value != true)) {
                        activity.appConfigViewModel.notConnectedEvent.value = Event(null)
                    } else {
                        // Below API 23 nothing is shown and the event stays unhandled. Above it, a
                        // null content shows nothing either.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val bundle = Bundle()
                            (event.contentIfNotHandled as Boolean?)?.let { airplaneMode ->
                                bundle.putBoolean(
                                    "AIRPLANE_MODE",
                                    airplaneMode
                                )
                                // showAssist receives a bundle whose single key is AIRPLANE_MODE.
                                activity.showAssist(bundle)
                            }
                        }
                    }
                }
            }

            15 -> {
                activity.onSuccessEvent(value as Event?)
            }

            16 -> {
                // Branches 16 to 19 accept a null value and then do nothing.
                val event = value as Event?
                if (event != null) {
                    if (!event.handled) {
                        event.contentIfNotHandled
                        val context: Context = activity
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            run {
                                val intent = Intent()
                                val packageName = context.packageName
                                val pm = context.getSystemService(
                                    Context.POWER_SERVICE
                                ) as PowerManager
                                // The system dialog opens only when the app is not already exempt
                                // from battery optimizations. The package URI names this app as
                                // the target.
                                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                                    intent.action =
                                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                                    intent.data = Uri.parse("package:$packageName")
                                    context.startActivity(intent)
                                }
                            }

                        }
                    }
                }
            }

            17 -> {
                val event = value as Event?
                if (event != null) {
                    if (!event.handled) {
                        event.contentIfNotHandled
                        val context: Context = activity
                        context.startActivity(SettingsIntent())
                    }
                }
            }

            18 -> {
                val event = value as Event?
                if (event != null) {
                    if (!event.handled) {
                        event.contentIfNotHandled
                        val context: Context = activity
                        // runCatching discards any failure silently, for example when no activity
                        // handles the roaming settings action.
                        runCatching {
                            val intent =
                                Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
                            context.startActivity(intent)
                        }
                    }
                }
            }

            19 -> {
                val event = value as Event?
                if (event != null) {
                    if (!event.handled) {
                        event.contentIfNotHandled
                        val context: Context = activity
                        try {
                            // This opens a RadioInfo activity by explicit class. Up to API 29 it
                            // is com.android.settings.RadioInfo; from API 30 it is
                            // com.android.phone.settings.RadioInfo.
                            val intent = Intent(Intent.ACTION_MAIN).apply {
                                // FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through
                                // applicationContext, which is not an activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                val intentPackage: String =
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                        "com.android.settings"
                                    } else {
                                        "com.android.phone"
                                    }

                                val intentClass: String =
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                        "$intentPackage.RadioInfo"
                                    } else {
                                        "$intentPackage.settings.RadioInfo"
                                    }
                                setClassName(intentPackage, intentClass)
                            }
                            context.applicationContext?.startActivity(intent)
                        } catch (ex: Exception) {
                            // Any failure, such as the activity not being found, is shown as a
                            // toast with the exception text.
                            ToastHelper.create(
                                context,
                                ex.toString()
                            ).show()
                        }
                    }
                }
            }

            20 -> {
                val event = value as Event?
                if (event?.handled != true) {
                    val context: Context = activity
                    val intent = Intent(context, WebViewActivity::class.java)
                    // The URL extra is null when the event or its content is null.
                    intent.putExtra(
                        "URL",
                        event?.contentIfNotHandled as String?
                    )
                    context.startActivity(intent)
                }
            }

            21 -> {
                activity.onErrorEvent(value as Event?)
            }

            22 -> {
                activity.onSuccessEvent(value as Event?)
            }


            else -> {
                val configValues = value as ValueStore?

                val hasWeb =
                    if (configValues != null) {
                        // The web layout is chosen only when APP_LAYOUT_WEBVIEW_ENABLED is exactly
                        // true. A null store gives false.
                        configValues.findOrFalse("APP_LAYOUT_WEBVIEW_ENABLED").value == true
                    } else {
                        false
                    }

                if (!hasWeb) {
                    // Without the web layout, ConfigFragment replaces whatever is in container
                    // under the tag config. commit schedules the transaction rather than running
                    // it at once.
                    activity.supportFragmentManager.beginTransaction().apply {
                        val fragment = ConfigFragment()
                        replace(R.id.container, fragment, "config")
                        commit()
                    }
                }

                // Devices without a system WebView always get the main layout. For example, hasWeb
                // true on such a device gives the main layout and no ConfigFragment transaction.
                if (activity.packageManager.hasSystemFeature("android.software.webview")) {
                    if (hasWeb) {
                        // webViewBinding is inflated with no parent and becomes the content view.
                        // mainBinding is not assigned on this path.
                        activity.webViewBinding =
                            DataBindingUtil.inflate<WebViewBinding>(
                                activity.layoutInflater,
                                R.layout.layout_webview,
                                null,
                                false
                            )
                        activity.webViewBinding?.apply {
                            appTextViewModel = activity.appTextViewModel
                            setAppConfigViewModel(activity.appConfigViewModel)
                            connectionViewModel = activity.connectionViewModel
                            setConfigViewModel(activity.configViewModel)
                            userViewModel = activity.userViewModel
                            // lifecycleOwner lets the layout's LiveData bindings update while the
                            // activity is active.
                            lifecycleOwner = activity
                        }
                        activity.setContentView(activity.webViewBinding?.root)
                    } else {
                        activity.mainBinding = MainBinding.inflate(
                            activity.layoutInflater,
                            null,
                            false
                        )
                        activity.mainBinding?.apply {
                            appTextViewModel = activity.appTextViewModel
                            appConfigViewModel = activity.appConfigViewModel
                            connectionViewModel = activity.connectionViewModel
                            setConfigViewModel(activity.configViewModel)
                            userViewModel = activity.userViewModel
                            lifecycleOwner = activity
                        }
                        activity.setContentView(activity.mainBinding?.root)
                    }
                } else {
                    // This is the same main-layout setup as above, for devices without WebView.
                    activity.mainBinding = MainBinding.inflate(
                        activity.layoutInflater,
                        null,
                        false
                    )
                    activity.mainBinding?.apply {
                        appTextViewModel = activity.appTextViewModel
                        appConfigViewModel = activity.appConfigViewModel
                        connectionViewModel = activity.connectionViewModel
                        setConfigViewModel(activity.configViewModel)
                        userViewModel = activity.userViewModel
                        lifecycleOwner = activity
                    }
                    activity.setContentView(activity.mainBinding?.root)
                }

                // The selected config is published after the content view is bound, so the new
                // layout is already observing when it arrives.
                activity.configViewModel.publishSelectedConfig()

            }
        }
    }
}
