// grpc-java io.grpc.stub.ClientCalls.StubType.BLOCKING (a package-private enum there)
package execution;

public final class ExecutionMode {
    public static final Object BLOCKING = stubType();

    private static Object stubType() {
        try {
            return Enum.valueOf((Class) Class.forName("io.grpc.stub.ClientCalls$StubType"), "BLOCKING");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
