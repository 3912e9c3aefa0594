// Stands for kotlin.coroutines.ContinuationInterceptor (kotlin-stdlib).
package s9;

public interface e_2 extends f_2, kotlin.coroutines.ContinuationInterceptor {
}
