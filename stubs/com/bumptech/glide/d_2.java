// Stands for an R8-merged class in Glide's package: y = View.isVisible setter (core-ktx), h = String.parseAsHtml
// (HtmlCompat.fromHtml, legacy mode).
package com.bumptech.glide;

import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;

public abstract class d_2 {
    public static void y(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // kotlinx-coroutines-guava Deferred.asListenableFuture
    public static s5.Deferred a(kotlinx.coroutines.Deferred deferred) {
        java.util.concurrent.CompletableFuture future = kotlinx.coroutines.future.FutureKt.asCompletableFuture(deferred);
        return new s5.Deferred() {
            public void addListener(Runnable listener, java.util.concurrent.Executor executor) { future.whenCompleteAsync((v, e) -> listener.run(), executor); }
            public boolean cancel(boolean interrupt) { return future.cancel(interrupt); }
            public boolean isCancelled() { return future.isCancelled(); }
            public boolean isDone() { return future.isDone(); }
            public Object get() throws InterruptedException, java.util.concurrent.ExecutionException { return future.get(); }
            public Object get(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException { return future.get(timeout, unit); }
        };
    }

    // privacysandbox ads MeasurementManager: l = getMeasurementApiStatus, u = registerSource, v = registerTrigger
    public abstract Object l(kotlin.coroutines.Continuation continuation);

    public abstract Object u(android.net.Uri uri, android.view.InputEvent event, kotlin.coroutines.Continuation continuation);

    public abstract Object v(android.net.Uri uri, kotlin.coroutines.Continuation continuation);

    public static Spanned h(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
