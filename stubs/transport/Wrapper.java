// Stand-in for an OkHttp-internal holder that R8 merged into DispatchLambda: of wraps a value read from a source
package transport;

public final class Wrapper {
    public final Object value;

    private Wrapper(Object value) {
        this.value = value;
    }

    public static Object of(Object value) {
        return new Wrapper(value);
    }
}
