// Stands for com.bumptech.glide.Glide (e = with(Context)).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static q_2 e(Context context) {
        return new q_2(Glide.with(context), Glide.get(context), context);
    }
}
