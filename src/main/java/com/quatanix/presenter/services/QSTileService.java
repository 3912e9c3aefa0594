/*
 * Drives a Quick Settings tile from the connection broadcasts. While the tile is visible,
 * onStartListening launches ReceiverRegistrar on the main scope, and onStopListening unregisters
 * the held receiver; clicks launch TileClickAction on the same scope. updateTile is the shared
 * step that pushes a new state to the tile. connectionState holds the last known state and starts
 * as DISCONNECTED.
 */
package com.quatanix.presenter.services;

import android.content.BroadcastReceiver;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import org.koin.java.KoinJavaComponent;

import app.entry.DispatchLambda;
import app.tiles.ReceiverRegistrar;
import app.tiles.TileClickAction;
import config.ConfigRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import store.AppTextStore;
import user.UserRepository;

/**
 * Quick settings tile: active (2) while connected or connecting, inactive (1) otherwise; a click
 * connects the selected config or stops the tunnel.
 */
public final class QSTileService extends TileService {
    /**
     * Held so it can be unregistered when listening stops; it is null while no receiver is
     * registered.
     */
    public BroadcastReceiver receiver;
    public String connectionState = "DISCONNECTED";
    public final Lazy appTextStore = KoinJavaComponent.inject(AppTextStore.class);
    public final Lazy configRepository = KoinJavaComponent.inject(ConfigRepository.class);
    public final Lazy userRepository = KoinJavaComponent.inject(UserRepository.class);
    public final Lazy labels = LazyKt.lazy(new DispatchLambda(2, this)::invoke);
    /**
     * MainScope runs these coroutines on the main thread, where tile and receiver calls belong.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public static void updateTile(QSTileService service, int state) {
        Tile tile = service.getQsTile();
        // getQsTile returns null when the tile is not bound, and the update is then skipped.
        if (tile != null) {
            tile.setState(state);
            // setState alone changes nothing on screen; updateTile publishes the new state.
            tile.updateTile();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiverRegistrar(this, null));
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
            // Clearing the field keeps a second stop from unregistering the same receiver twice,
            // which would throw.
            this.receiver = null;
        }
    }

    @Override
    public final void onClick() {
        super.onClick();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TileClickAction(this, null));
    }
}
