/*
 * Mutable builder that gathers notification fields and flags, then hands itself to
 * NotificationCompatBuilder in build. Any attached style is applied before the platform build and
 * adds its compat extras afterwards. setStyle links builder and style in both directions.
 */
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
    public PendingIntent mContentIntent;
    public CharSequence mContentText;
    public CharSequence mContentTitle;
    public final Context mContext;
    public Bundle mExtras;
    public String mGroupKey;
    public boolean mGroupSummary;
    public boolean mLocalOnly;
    public IconCompat mLargeIcon;
    public int mGroupAlertBehavior;
    public NotificationStyle mStyle;
    public final ArrayList mPersonList;
    public int mNumber;
    public int mPriority;
    public boolean mShowWhen;
    public int mVisibility;
    public boolean mSilent;
    public String mChannelId;
    /**
     * The flags set through setFlag and the creation time are written directly on this
     * notification object.
     */
    public final Notification mNotification = new Notification();
    public int mColor = 0;

    public NotificationBuilder(Context context, String channelId) {
        ArrayList actions = new ArrayList<Object>();
        this.mActions = actions;
        this.mSilent = false;
        this.mLocalOnly = true;
        this.mColor = 0;
        this.mGroupAlertBehavior = 0;

        this.mContext = context;
        this.mChannelId = channelId;
        this.mNotification.when = System.currentTimeMillis();
        this.mNotification.audioStreamType = Notification.STREAM_DEFAULT;
        this.mNumber = 0;
        this.mPersonList = new ArrayList<Object>();
        this.mShowWhen = true;
    }

    public static CharSequence limitCharSequenceLength(CharSequence charSequence) {
        // Null passes through unchanged; a 6000-character title is cut to its first 5120
        // characters.
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final void addAction(int icon, String title, PendingIntent intent) {
        ArrayList actions = this.mActions;
        Bundle bundle = new Bundle();
        // An icon id of 0 means the action carries no icon.
        IconCompat actionIcon = icon == 0 ? null : IconCompat.createWithResource(null, "", icon);
        NotificationAction action = new NotificationAction(actionIcon, title, intent, bundle, null, null, true, 0, true, false, false);
        actions.add(action);
    }

    public final Notification build() {
        NotificationCompatBuilder assembler = new NotificationCompatBuilder(this);
        // The style is read through the assembler rather than from this.mStyle directly.
        NotificationStyle style = assembler.mBuilderCompat.mStyle;
        if (style != null) {
            style.apply(assembler);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder builder = assembler.mBuilder;
        // The condition reduces to API below 24; only there are extras set explicitly on the
        // platform builder.
        if (sdkInt < 26 && sdkInt < 24) {
            builder.setExtras(assembler.mExtras);
        }
        Notification notification = builder.build();
        if (style != null) {
            assembler.mBuilderCompat.mStyle.getClass();
        }
        // Compat extras are written into the built notification, so they are added after
        // builder.build.
        if (style != null && notification.extras != null) {
            style.addCompatExtras(notification.extras);
        }
        return notification;
    }

    public final void setContentTitle(CharSequence title) {
        this.mContentTitle = limitCharSequenceLength(title);
    }

    /**
     * With flags 0x3 and mask 0x2, setting keeps 0x3 and clearing gives 0x1.
     */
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
            // Below API 27, oversized bitmaps are scaled down keeping their aspect ratio: a 128x96
            // bitmap with a 64x64 limit gives min(0.5, 0.667) = 0.5, so 64x48. Math.max(1, ...)
            // prevents division by zero.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources resources = this.mContext.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()), (double) maxHeight / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), true);
                }
            }
            bitmap.getClass();
            iconCompat = IconCompat.createWithBitmap(bitmap);
        }
        this.mLargeIcon = iconCompat;
    }

    public final void setStyle(NotificationStyle style) {
        // The recursive call finds mStyle already equal to style and returns at once, so the link
        // is set on both sides without looping.
        if (this.mStyle != style) {
            this.mStyle = style;
            if (style.mBuilder != this) {
                style.mBuilder = this;
                setStyle(style);
            }
        }
    }
}
