/*
 * Wraps a transport module and version info as a session whose stub is created lazily by a
 * DispatchLambda bound to this session. The stub is built on the first getStub call, and later
 * calls return the same instance.
 */
package app.session;

import app.entry.DispatchLambda;

import app.proto.SessionBase;
import app.proto.SessionFactory;

import app.grpc.DefaultTransportModule;
import app.grpc.TransportModule;
import app.grpc.VersionInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class ConnectionSession extends SessionBase {

    public final Lazy stub;
    public final VersionInfo config;
    public final TransportModule connection;

    static {
        Protect.registerNativesForClass(11, ConnectionSession.class);
        Hidden0.special_clinit_11_20(ConnectionSession.class);
    }

    public ConnectionSession(DefaultTransportModule connection, VersionInfo config) {
        this.connection = connection;
        this.config = config;
        this.stub = LazyKt.lazy(new DispatchLambda(13, this));
    }

    /**
     * The first call runs the initializer, which Kotlin's default lazy mode runs at most once even
     * under concurrent access; the result is cast to SessionFactory.
     */
    public static final SessionFactory getStub(ConnectionSession connectionSession) {
        return (SessionFactory) connectionSession.stub.getValue();
    }
}
