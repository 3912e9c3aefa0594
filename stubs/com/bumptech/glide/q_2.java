// Stands for com.bumptech.glide.RequestManager (s = its Glide, t = its context, C = the bitmap decode options).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public final class q_2 {
    public static final RequestOptions C = RequestOptions.decodeTypeOf(Bitmap.class).lock();
    public final RequestManager manager;
    public final Glide s;
    public final Context t;

    public q_2(RequestManager manager, Glide glide, Context context) {
        this.manager = manager;
        this.s = glide;
        this.t = context;
    }
}
