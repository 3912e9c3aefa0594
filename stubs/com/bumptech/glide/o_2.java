// Stands for com.bumptech.glide.RequestBuilder (r = apply, w = load(String), v = into(target, listener, executor)).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

public final class o_2 extends RequestBuilder<Object> {
    public o_2(Glide glide, q_2 manager, Class cls, Context context) {
        super(glide, manager.manager, cls, context);
    }

    public final o_2 r(BaseRequestOptions options) {
        return (o_2) apply(options);
    }

    public final o_2 w(String url) {
        return (o_2) load(url);
    }

    public final Target v(Target target, RequestListener listener, o_2 options, Executor executor) {
        return into(target, listener, executor);
    }
}
