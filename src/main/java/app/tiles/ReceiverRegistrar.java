package app.tiles;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.quatanix.presenter.services.QSTileService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.ResultKt;
import messages.MessageType;

/**
 * Tile listener setup. It shows the tile inactive, registers a receiver for DT_ACTION_ACTIVITY
 * broadcasts, then sends MSG_REGISTER_CLIENT.
 */
public final class ReceiverRegistrar extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object value;
    public final QSTileService service;

    public ReceiverRegistrar(QSTileService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReceiverRegistrar entry = new ReceiverRegistrar(service, completion);
        // Keeps the argument passed to create for this invocation.
        entry.value = value;
        return entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReceiverRegistrar entry = (ReceiverRegistrar) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        entry.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The tile shows state 1 until the first state broadcast arrives.
        QSTileService.updateTile(this.service, 1);
        try {
            // Stored on the service, replacing any earlier receiver there.
            this.service.receiver = new TileActionReceiver(this.service);
            IntentFilter actionFilter1 = new IntentFilter("DT_ACTION_ACTIVITY");
            // From API 34 a context-registered receiver must declare whether it is exported. This
            // flag keeps it private to the app.
            if (Build.VERSION.SDK_INT >= 34) {
                // 4: RECEIVER_NOT_EXPORTED
                this.service.registerReceiver(this.service.receiver, actionFilter1, 4);
            } else {
                this.service.registerReceiver(this.service.receiver, actionFilter1);
            }
        } catch (Throwable th) {
            // A registration failure does not stop the client registration below.
            ResultKt.createFailure(th);
        }
        // Sent after the receiver is registered, so broadcasts sent in response can reach it.
        MessageType messageType = MessageType.MSG_REGISTER_CLIENT;
        Context context = this.service.getApplicationContext();
        messageType.send(context);
        return Unit.INSTANCE;
    }
}
