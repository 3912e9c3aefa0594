/*
 * Handles a tap on the quick settings tile. It takes the selected server profile and fills any
 * blank credentials from the stored account. It then starts the tunnel if the tile is inactive, or
 * sends a stop message if the tile is active. The work runs once per coroutine instance, and any
 * Exception is printed and shown as a toast, so a failed tap does not propagate.
 */
package app.tiles;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.service.quicksettings.Tile;

import kotlin.jvm.internal.Reflection;

import com.quatanix.presenter.services.QSTileService;

import app.profile.Account;
import app.profile.ServerProfile;
import connection.Auth;
import toasts.Toaster;
import messages.MessageType;
import app.config.LabelValueList;
import appconfig.LocalAppConfigRepository;
import config.ConfigRepository;
import user.UserRepository;
import tunnel.EngineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.ResultKt;
import status.SessionStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class TileClickAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final QSTileService service;

    public TileClickAction(QSTileService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TileClickAction(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TileClickAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        QSTileService service = this.service;
        ResultKt.throwOnFailure(result);
        try {
            ServerProfile profile = ((ConfigRepository) service.configRepository.getValue()).getSelected();
            // With no selected profile, a tap does nothing.
            if (profile == null) {
                return unit;
            }
            Account user = ((UserRepository) service.userRepository.getValue()).getAccount();
            Auth auth = profile.getAuth();
            // Missing credentials are taken from the stored user.
            String username = auth.getUsername();
            // A value counts as missing when it is null or empty. A non-empty value is kept even
            // if the account holds a different one.
            if (username == null || username.length() == 0) {
                auth.setUsername(user.getUsername());
            }
            String password = auth.getPassword();
            if (password == null || password.length() == 0) {
                auth.setPassword(user.getPassword());
            }
            String v2rayUUID = auth.getV2rayUUID();
            if (v2rayUUID == null || v2rayUUID.length() == 0) {
                auth.setV2rayUUID(user.getUuid());
            }
            // 1: tile inactive, start the tunnel; 2: tile active, stop it.
            int state = service.getQsTile().getState();
            // Any other state, such as Tile.STATE_UNAVAILABLE, leaves the tap without effect.
            if (state != Tile.STATE_INACTIVE) {
                if (state == Tile.STATE_ACTIVE) {
                    Context context = service.getApplicationContext();
                    MessageType.MSG_STATE_STOP.send(context);
                }
            } else {
                Context context = service.getApplicationContext();
                // The arguments are the profile's connector code, the profile as JSON (read after
                // the fills above), the lazily loaded labels and the LocalAppConfigRepository
                // resolved from the service's Koin scope.
                EngineLauncher.start(context, SessionStore.connectorOf(profile).code(), profile.toJson(),
                        (LabelValueList) service.labels.getValue(),
                        (LocalAppConfigRepository) AndroidKoinScopeExtKt.getKoinScope(service).get(Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class), null, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // With a null message, the toast reads "Error: null".
            Toaster.make(service, "Error: " + e.getMessage()).show();
        }
        return unit;
    }
}
