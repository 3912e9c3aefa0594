// Play services TaskExecutors: a = MAIN_THREAD
package n5;

public final class k_2 {
    public static final f4.p_2 a = new f4.p_2();
}
