// grpc-java io.grpc.stub.ClientCalls.STUB_TYPE_OPTION (package-private there, so read once by reflection)
package execution;

public final class ExecutionPools {
    public static final Object IO = field("STUB_TYPE_OPTION");

    static Object field(String name) {
        try {
            java.lang.reflect.Field f = io.grpc.stub.ClientCalls.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
