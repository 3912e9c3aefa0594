package tunnel

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.compat.CompatUtils
import app.config.LabelValueList
import app.vpn.connect.ActionBroadcastReceiver
import appconfig.LocalAppConfigRepository
import com.belvetec.ang.dto.V2rayConfigModel
import com.velrifen.service.VpnServiceManager
import engines.OpenVpnEngine
import engines.V2rayEngine

/**
 * Starts a config's engine by its kind: 0 the SSH and SSL tunnels, 1 OpenVPN, 2 V2Ray. The ping
 * service runs when the app config enables it. The engines' states go to the manager's state,
 * notification and log; the app's stop message stops them.
 */
object EngineLauncher {
    @JvmStatic
    fun start(context: Context, kind: Int, json: String, labels: LabelValueList?, repository: LocalAppConfigRepository?) =
        start(context, kind, json, repository?.getBool("APP_PING_SERVICE_ENABLED")?.value == true)

    @JvmStatic
    fun start(context: Context, kind: Int, json: String, ping: Boolean) {
        if (kind != 0) {
            // The engine hears the app's stop message, as DtVpnService's receiver does
            val receiver = ActionBroadcastReceiver(kind)
            val filter = IntentFilter("DT_ACTION_SERVICE")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.applicationContext.registerReceiver(receiver, filter)
            }
        }
        when (kind) {
            0 -> VpnServiceManager.startSsh(context, json, ping)
            1 -> OpenVpnEngine.start(context, CompatUtils.parseOpenVpnProfile(json, ping), ::onState)
            else -> V2rayEngine.start(context, V2rayConfigModel.fromExternalJson(json).getConfigV2ray(context).config, ::onState)
        }
    }

    @JvmStatic
    fun onState(state: String) {
        VpnServiceManager.state = state
        VpnServiceManager.updateNotification()
        // Each log line refreshes the screen's state
        VpnServiceManager.messageLog.log("LBL_STATE_$state")
    }
}
