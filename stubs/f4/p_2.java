// Play services' main-thread Executor (a Handler on the main looper)
package f4;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class p_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
