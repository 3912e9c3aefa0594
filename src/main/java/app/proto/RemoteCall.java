package app.proto;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

/**
 * One blocking call of a remote service: the id goes out in an IdInfo, and the answer's id is the
 * value asked for.
 */
public final class RemoteCall {
   public static String call(AbstractStub stub, String service, String method, String id) {
      IdInfo request = IdInfo.newBuilder().build();
      IdInfo.assignId(request, id);
      MethodDescriptor<IdInfo, IdInfo> descriptor = MethodDescriptor.<IdInfo, IdInfo>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName(service, method)).setRequestMarshaller(ProtoLiteUtils.marshaller(IdInfo.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(IdInfo.getDefaultInstance())).build();
      return ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request).getId();
   }
}
