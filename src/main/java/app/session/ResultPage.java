/*
 * A zero-argument function that performs one blocking unary gRPC call. It sends a UserInfo built
 * from the stored app id and username over the stub of the stored ConnectionSession, and returns
 * the server's response. Nothing runs until invoke is called, and each call sends a fresh request.
 */
package app.session;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.proto.SessionFactory;
import app.proto.UserInfo;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

import java.util.List;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class ResultPage extends Lambda<Object> implements Function0<Object> {
    /**
     * All four fields are fixed at construction. appId is stored as Object even though getItems
     * returns a List.
     */
    public final int kind;
    public final Object appId;
    public final Object username;
    public final Object session;

    static {
        Protect.registerNativesForClass(10, ResultPage.class);
        Hidden0.special_clinit_10_30(ResultPage.class);
    }

    public ResultPage(int kind, Object appId, Object username, Object session) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.kind = kind;
        this.appId = appId;
        this.username = username;
        this.session = session;
    }

    public final List getItems() {
        return (List) this.appId;
    }

    /**
     * Sends the app id and username to the user service through the session's blocking stub.
     */
    @Override
    public final Object invoke() {
        // session must be a ConnectionSession, and appId and username must be Strings, or the
        // casts throw ClassCastException. The stub is created on first use.
        SessionFactory stub = ConnectionSession.getStub((ConnectionSession) this.session);
        UserInfo request = UserInfo.newBuilder().build();
        UserInfo.assignId(request, (String) this.appId);
        UserInfo.assignUsername(request, (String) this.username);
        // The descriptor is rebuilt on every invocation. Its full name is
        // "app.proto.SessionFactory/UserInfo", and both request and response use UserInfo's lite
        // protobuf marshaller.
        MethodDescriptor<UserInfo, UserInfo> method = MethodDescriptor.<UserInfo, UserInfo>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("app.proto.SessionFactory", "UserInfo")).setRequestMarshaller(ProtoLiteUtils.marshaller(UserInfo.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(UserInfo.getDefaultInstance())).build();
        // Blocks the calling thread until the server replies; a non-OK status surfaces as
        // StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
    }
}
