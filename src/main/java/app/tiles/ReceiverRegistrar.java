/*
 * Prepares a quick settings tile service for status updates. The tile is shown as inactive, a
 * TileActionReceiver bound to the service is registered for the "DT_ACTION_ACTIVITY" broadcast,
 * and a register-client message is then sent. The coroutine body runs once per instance made by
 * create.
 */
package app.tiles;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.service.quicksettings.Tile;

import com.quatanix.presenter.services.QSTileService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.ResultKt;
import messages.MessageType;

public final class ReceiverRegistrar extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object value;
    public final QSTileService service;

    public ReceiverRegistrar(QSTileService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReceiverRegistrar coroutine = new ReceiverRegistrar(service, completion);
        // The scope argument is kept in value, but the body below does not read it.
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReceiverRegistrar coroutine = (ReceiverRegistrar) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Starting from inactive means the tile shows off until the receiver reports a state.
        QSTileService.updateTile(this.service, Tile.STATE_INACTIVE);
        try {
            // The receiver is kept on the service, replacing any earlier one held there.
            this.service.receiver = new TileActionReceiver(this.service);
            IntentFilter filter = new IntentFilter("DT_ACTION_ACTIVITY");
            // From Android 14 (API 34), a context-registered receiver must state whether it is
            // exported. RECEIVER_NOT_EXPORTED limits delivery to this app's own broadcasts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.service.registerReceiver(this.service.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.service.registerReceiver(this.service.receiver, filter);
            }
        } catch (Throwable failure) {
            // A registration failure is wrapped and discarded, so execution continues to the
            // message below.
            ResultKt.createFailure(failure);
        }
        MessageType messageType = MessageType.MSG_REGISTER_CLIENT;
        Context context = this.service.getApplicationContext();
        // Sent whether or not registration succeeded.
        messageType.send(context);
        return Unit.INSTANCE;
    }
}
