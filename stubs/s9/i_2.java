// Stands for kotlin.coroutines.EmptyCoroutineContext (kotlin-stdlib); s is INSTANCE.
package s9;

public final class i_2 extends c_2 {
    public static final i_2 s = new i_2();

    private i_2() {
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
