// Stands for androidx.appcompat.app.AppCompatActivity (k = getSupportFragmentManager; z and A = the counter and
// registry behind registerForActivityResult).
package f;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

public class o_2 extends AppCompatActivity {
    public final AtomicInteger z = new AtomicInteger();
    public final Registry A = new Registry();

    public final FragmentManager k() {
        return getSupportFragmentManager();
    }

    public final class Registry {
        public final c.f_2 c(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
            return new c.f_2(getActivityResultRegistry().register(key, owner, contract, callback));
        }
    }
}
