/*
 * Handles Firebase Cloud Messaging callbacks through coroutines on the service's IO scope. Each
 * incoming message that carries an action starts a ConfigUpdateHandler, and each new registration
 * token is wrapped in a DeviceAuth and handed to a DeviceTokenSender. The Koin dependencies are
 * lazies resolved on first getValue, so each one is built only when something reads it.
 * processConfigUpdate is the blocking config refresh: it fetches the user's configs, overwrites
 * the stored list and then tells the screen to reload.
 */
package com.quatanix.presenter.services;

import app.session.UserSession;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.koin.java.KoinJavaComponent;

import app.session.ConnectionSession;
import app.session.DeviceAuth;
import app.tiles.ConfigUpdateHandler;
import messages.MessageType;
import app.tiles.DeviceTokenSender;
import app.proto.RetryExecutor;
import appconfig.LocalAppConfigRepository;
import appconfig.RemoteAppConfigRepository;
import common.RemoteConfigBundle;
import config.ConfigRepository;
import config.RemoteConfigRepository;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import net.NetworkUtils;
import repository.RemoteConfigQuery;
import store.AppTextStore;
import store.AppTextSource;

/**
 * Receives the pushed update actions (APP_TEXT_UPDATE, APP_CONFIG_UPDATE, CONFIG_UPDATE) in the
 * message's "action" data, and registers the device token.
 */
public final class DtFirebaseMessagingService extends FirebaseMessagingService {
    public final Lazy appTextSource = KoinJavaComponent.inject(AppTextSource.class);
    public final Lazy appTextStore = KoinJavaComponent.inject(AppTextStore.class);
    public final Lazy remoteAppConfigRepository = KoinJavaComponent.inject(RemoteAppConfigRepository.class);
    public final Lazy localAppConfigRepository = KoinJavaComponent.inject(LocalAppConfigRepository.class);
    public final Lazy connectionSession = KoinJavaComponent.inject(ConnectionSession.class);
    public final Lazy remoteConfigRepository = KoinJavaComponent.inject(RemoteConfigRepository.class);
    public final Lazy configRepository = KoinJavaComponent.inject(ConfigRepository.class);
    /**
     * Every launch here shares this scope and runs on the IO dispatcher, which suits the blocking
     * network and storage calls the handlers make.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String action = (String) remoteMessage.getData().get("action");
        // Data messages without an action key are dropped. Any other action string is passed on
        // unchecked, so ConfigUpdateHandler decides what unknown values do.
        if (action != null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigUpdateHandler(action, this, null));
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The token is paired with the current UserSession user id and the device's Android id,
        // which NetworkUtils turns into an empty string when absent.
        DeviceAuth deviceAuth = new DeviceAuth(UserSession.userId, null, token, NetworkUtils.getAppId(this));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceTokenSender(this, deviceAuth, null));
    }

    // Replaces the stored configs with the user's configs on the server; the screen reloads them.
    public static void processConfigUpdate(DtFirebaseMessagingService service, String userId) {
        RemoteConfigBundle bundle = (RemoteConfigBundle) RetryExecutor.run(new RemoteConfigQuery(userId, (RemoteConfigRepository) service.remoteConfigRepository.getValue(), 0));
        ((ConfigRepository) service.configRepository.getValue()).saveAll(bundle.configs);
        // Sent with no content to the app's activity receivers, and only after the save, so a
        // reload reads the new list.
        MessageType.broadcast(MessageType.MSG_CONFIG_UPDATE, service);
    }
}
