package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.android.br.tconnect.R;

import java.util.ArrayList;

import app.notification.g0_2;
import app.notification.l_2;
import app.notification.u_2;
import app.notification.v_2;
import app.notification.x_2;

public final class NotificationBuilder {
    public final ArrayList actions;
    public final ArrayList extraItems = new ArrayList<>();
    public final ArrayList otherItems = new ArrayList<>();
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public final Context context;
    public Bundle extras;
    public String groupKey;
    public boolean groupSummary;
    public boolean isLocalOnly;
    public IconCompat largeIcon;
    public int mGroupAlertBehavior;
    public u_2 mStyle;
    public final ArrayList mPersonList;
    public int number;
    public int priority;
    public final boolean showWhen;
    public boolean silent;
    public String channelId;
    public final Notification notification = new Notification();
    public int color = 0;

    public NotificationBuilder(Context context, String channelId) {
        ArrayList arrayList = new ArrayList<Object>();
        this.actions = arrayList;
        this.silent = false;
        this.isLocalOnly = true;
        this.color = 0;
        this.mGroupAlertBehavior = 0;

        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.number = 0;
        this.mPersonList = new ArrayList<Object>();
        this.showWhen = true;
    }

    public static CharSequence truncate(CharSequence charSequence) {
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final void addAction(int icon, String title, PendingIntent intent) {
        ArrayList arrayList = this.actions;
        Bundle bundle = new Bundle();
        IconCompat actionIcon = icon == 0 ? null : IconCompat.b(icon);
        l_2 action = new l_2(actionIcon, title, intent, bundle, null, null, true, 0, true, false, false);
        arrayList.add(action);
    }

    public final Notification build() {
        g0_2 assembler = new g0_2(this);
        u_2 style = assembler.c.mStyle;
        if (style != null) {
            style.b(assembler);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder builder = assembler.b;
        if (sdkInt < 26 && sdkInt < 24) {
            x_2.a(builder, assembler.d);
        }
        Notification notification = v_2.a(builder);
        if (style != null) {
            assembler.c.mStyle.getClass();
        }
        if (style != null && notification.extras != null) {
            style.a(notification.extras);
        }
        return notification;
    }

    public final void setContentTitle(CharSequence title) {
        this.contentTitle = truncate(title);
    }

    public final void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags = mask | this.notification.flags;
        } else {
            this.notification.flags = (~mask) & this.notification.flags;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
                }
            }
            PorterDuff.Mode defaultTintMode = IconCompat.k;
            bitmap.getClass();
            iconCompat = new IconCompat(1);
            iconCompat.b = bitmap;
        }
        this.largeIcon = iconCompat;
    }

    public final void setStyle(u_2 style) {
        if (this.mStyle != style) {
            this.mStyle = style;
            if (style.a != this) {
                style.a = this;
                setStyle(style);
            }
        }
    }
}
