/*
 * Runs one of four unrelated jobs, chosen by the type tag, using three untyped arguments that are
 * stored at construction and cast in run. Type 0 loads EmojiCompat metadata on a thread pool and
 * reports the outcome to a loader callback. Type 1 resets a view's scale and forwards a click.
 * Type 2 chains the Task returned by a Callable into a TaskCompletionSource. Any other type lets
 * an EnhancedIntentService handle an Intent and then completes a task source. The constructor
 * checks nothing, so each caller must pass objects that match the casts for its type, or run
 * throws ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.view.View;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.PoolShutdownCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CallTaskContinuation;
import com.google.firebase.messaging.EnhancedIntentService;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int type;
    /**
     * The meaning of first, second and third depends on type; each branch casts them in its own
     * order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                EmojiCompatInitializer.BackgroundDefaultLoader defaultLoader = (EmojiCompatInitializer.BackgroundDefaultLoader) this.first;
                EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) this.third;
                // getClass() makes a null loader fail here, outside the try, so the failure
                // escapes run instead of reaching loaderCallback.
                defaultLoader.getClass();
                try {
                    // A null config means no font provider was found; that case is turned into a
                    // RuntimeException so it reaches the same catch as any other failure.
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(defaultLoader.mContext);
                    if (config != null) {
                        FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
                        // The pool is handed to the loader under the loader's own mLock and before
                        // load is called.
                        synchronized (loader.mLock) {
                            loader.mExecutor = threadPool;
                        }
                        // On success the pool is not shut down here; it is passed along with the
                        // callback to PoolShutdownCallback.
                        config.mMetadataLoader.load(new PoolShutdownCallback(loaderCallback, threadPool));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable failure) {
                    // Every failure in the try is reported once to loaderCallback, including the
                    // missing-provider case. The pool is then shut down because no load was
                    // started on it.
                    loaderCallback.onFailed(failure);
                    threadPool.shutdown();
                    return;
                }
            case 1:
                View button = (View) this.first;
                View.OnClickListener listener = (View.OnClickListener) this.second;
                View view = (View) this.third;
                Intrinsics.checkNotNullParameter(button, "$view");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The scale animation is only started here, and the click is delivered right away
                // rather than after it ends; the listener gets third, which need not be the
                // animated view.
                button.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100);
                listener.onClick(view);
                return;
            case 2:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskSource = (TaskCompletionSource) this.third;
                try {
                    ((Task) callable.call()).continueWith(executor, new CallTaskContinuation(1, taskSource));
                    return;
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                }
            default:
                EnhancedIntentService service = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource intentTaskSource = (TaskCompletionSource) this.third;
                // getClass() makes a null service fail here, before the try, so intentTaskSource is not
                // completed in that case.
                service.getClass();
                try {
                    service.handleIntent(intent);
                    return;
                } finally {
                    // Runs whether handleIntent returns or throws, so the task completes with null
                    // in both cases; an exception still propagates after that.
                    intentTaskSource.setResult(null);
                }
        }
    }
}
