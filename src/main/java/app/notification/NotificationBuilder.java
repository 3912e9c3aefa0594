package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.android.br.tconnect.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList mActions;
    public final ArrayList extraItems = new ArrayList<>();
    public final ArrayList otherItems = new ArrayList<>();
    public PendingIntent contentIntent;
    public CharSequence mContentText;
    public CharSequence contentTitle;
    public final Context context;
    public Bundle extras;
    public String groupKey;
    public boolean groupSummary;
    public boolean isLocalOnly;
    public IconCompat largeIcon;
    public int mGroupAlertBehavior;
    public NotificationStyle mStyle;
    public final ArrayList mPersonList;
    public int number;
    public int priority;
    public boolean showWhen;
    public int visibility;
    public boolean silent;
    public String channelId;
    public final Notification mNotification = new Notification();
    public int color = 0;

    public NotificationBuilder(Context context, String channelId) {
        ArrayList arrayList = new ArrayList<Object>();
        this.mActions = arrayList;
        this.silent = false;
        this.isLocalOnly = true;
        this.color = 0;
        this.mGroupAlertBehavior = 0;

        this.context = context;
        this.channelId = channelId;
        this.mNotification.when = System.currentTimeMillis();
        this.mNotification.audioStreamType = -1;
        this.number = 0;
        this.mPersonList = new ArrayList<Object>();
        this.showWhen = true;
    }

    public static CharSequence limitCharSequenceLength(CharSequence charSequence) {
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final void addAction(int icon, String title, PendingIntent intent) {
        ArrayList arrayList = this.mActions;
        Bundle bundle = new Bundle();
        IconCompat actionIcon = icon == 0 ? null : IconCompat.createWithResource(null, "", icon);
        NotificationAction action = new NotificationAction(actionIcon, title, intent, bundle, null, null, true, 0, true, false, false);
        arrayList.add(action);
    }

    public final Notification build() {
        NotificationCompatBuilder assembler = new NotificationCompatBuilder(this);
        NotificationStyle style = assembler.mBuilderCompat.mStyle;
        if (style != null) {
            style.apply(assembler);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder builder = assembler.mBuilder;
        if (sdkInt < 26 && sdkInt < 24) {
            builder.setExtras(assembler.mExtras);
        }
        Notification notification = builder.build();
        if (style != null) {
            assembler.mBuilderCompat.mStyle.getClass();
        }
        if (style != null && notification.extras != null) {
            style.addCompatExtras(notification.extras);
        }
        return notification;
    }

    public final int getMVisibility() { return this.visibility; }
    public final void setMVisibility(int visibility) { this.visibility = visibility; }
    public final PendingIntent getMContentIntent() { return this.contentIntent; }
    public final void setMContentIntent(PendingIntent intent) { this.contentIntent = intent; }
    public final boolean getMShowWhen() { return this.showWhen; }
    public final void setMShowWhen(boolean showWhen) { this.showWhen = showWhen; }
    public final Notification getBaseNotification() { return this.mNotification; }

    public final void setContentTitle(CharSequence title) {
        this.contentTitle = limitCharSequenceLength(title);
    }

    public final void setFlag(int mask, boolean value) {
        if (value) {
            this.mNotification.flags = mask | this.mNotification.flags;
        } else {
            this.mNotification.flags = (~mask) & this.mNotification.flags;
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
            bitmap.getClass();
            iconCompat = IconCompat.createWithBitmap(bitmap);
        }
        this.largeIcon = iconCompat;
    }

    public final void setStyle(NotificationStyle style) {
        if (this.mStyle != style) {
            this.mStyle = style;
            if (style.mBuilder != this) {
                style.mBuilder = this;
                setStyle(style);
            }
        }
    }
}
