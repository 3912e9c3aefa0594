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
     * All four fields are fixed at construction. items is stored as Object even though getItems
     * returns a List.
     */
    public final int index;
    public final Object items;
    public final Object value;
    public final Object extra;

    static {
        Protect.registerNativesForClass(10, ResultPage.class);
        Hidden0.special_clinit_10_30(ResultPage.class);
    }

    public ResultPage(int index, Object items, Object value, Object extra) {
        // The zero passed to Lambda matches invoke(), which takes no arguments.
        super(0);
        this.index = index;
        this.items = items;
        this.value = value;
        this.extra = extra;
    }

    public final List getItems() {
        return (List) this.items;
    }

    /**
     * Sends the user id and username to the user service through the session's blocking stub.
     */
    @Override
    public final Object invoke() {
        SessionFactory stub = ConnectionSession.getStub((ConnectionSession) this.extra);
        UserInfo request = UserInfo.newBuilder().build();
        UserInfo.assignId(request, (String) this.items);
        UserInfo.assignUsername(request, (String) this.value);
        MethodDescriptor<UserInfo, UserInfo> method = MethodDescriptor.<UserInfo, UserInfo>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("app.proto.SessionFactory", "UserInfo")).setRequestMarshaller(ProtoLiteUtils.marshaller(UserInfo.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(UserInfo.getDefaultInstance())).build();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
    }
}
