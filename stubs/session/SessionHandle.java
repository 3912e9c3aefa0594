// grpc-java io.grpc.stub.AbstractStub, as the type that the app's blocking stubs hand back from create (see factory.FactoryBase)
package session;

public interface SessionHandle {
}
