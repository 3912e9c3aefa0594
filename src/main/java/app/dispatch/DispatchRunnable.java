package app.dispatch;

import android.content.Intent;
import android.view.View;

import async.ErrorForwarder;
import async.ExecutorHolder;

import kotlin.jvm.internal.Intrinsics;

import emoji.EmojiProviderHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import results.ResultCallback;
import results.ResultSource;

import service.IntentHandler;

/**
 * One Runnable serving several jobs: type picks the branch and fixes how first, second and third
 * are cast. A mismatched argument throws ClassCastException inside run.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;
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
                EmojiProviderHolder emojiProvider = (EmojiProviderHolder) this.first;
                com.bumptech.glide.e_2 fontCallback = (com.bumptech.glide.e_2) this.second;
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) this.third;
                // getClass() makes a null provider fail here, outside the try, so the failure
                // escapes run instead of reaching fontCallback.
                emojiProvider.getClass();
                try {
                    ProviderHolder providerInfo = com.bumptech.glide.f_2.c(emojiProvider.context);
                    if (providerInfo != null) {
                        FontLoader loader = (FontLoader) providerInfo.loader;
                        // The executor is assigned under the loader's lock before load is called,
                        // so it is in place when loading begins.
                        synchronized (loader.lock) {
                            loader.executor = threadPool;
                        }
                        providerInfo.loader.load(new LoadRunnable(fontCallback, threadPool));
                        return;
                    }
                    // Thrown on purpose to reuse the catch path: the callback receives the failure
                    // and the pool is shut down, since nothing will use it.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    fontCallback.w(th);
                    threadPool.shutdown();
                    return;
                }
            case 1:
                View btn = (View) this.first;
                View.OnClickListener listener = (View.OnClickListener) this.second;
                View view = (View) this.third;
                Intrinsics.checkNotNullParameter(btn, "$view");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The scale reset runs on its own over 100 ms; the click is forwarded at once, not
                // after the animation ends.
                btn.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100);
                // The listener receives the third argument, not the animated button.
                listener.onClick(view);
                return;
            case 2:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                ResultCallback callback = (ResultCallback) this.third;
                ExecutorService executorService = ExecutorHolder.executor;
                try {
                    ((ResultSource) callable.call()).subscribe(executor, new ErrorForwarder(1, callback));
                    return;
                } catch (Exception e) {
                    callback.task.setException(e);
                    return;
                }
            default:
                IntentHandler handler = (IntentHandler) this.first;
                Intent intent = (Intent) this.second;
                ResultCallback callback2 = (ResultCallback) this.third;
                int flags = IntentHandler.flags;
                // getClass() makes a null handler fail here, before the try, so callback2 is not
                // completed in that case.
                handler.getClass();
                try {
                    handler.handle(intent);
                    return;
                } finally {
                    callback2.complete(null);
                }
        }
    }
}
