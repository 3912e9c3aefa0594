// Stands for androidx.core.app.NotificationCompatBuilder (package-private there, and made for NotificationCompat.Builder):
// carries the app's merged builder's values into a platform Notification.Builder.
package app.notification;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

public final class NotificationCompatBuilder {
    public final Notification.Builder mBuilder;
    public final NotificationBuilder mBuilderCompat;
    public final Bundle mExtras = new Bundle();

    public NotificationCompatBuilder(NotificationBuilder builder) {
        this.mBuilderCompat = builder;
        this.mBuilder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(builder.mContext, builder.mChannelId) : new Notification.Builder(builder.mContext);
        Notification n = builder.mNotification;
        this.mBuilder.setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setTicker(n.tickerText).setDeleteIntent(n.deleteIntent)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(n.defaults)
                .setContentTitle(builder.mContentTitle).setContentText(builder.mContentText).setContentIntent(builder.mContentIntent)
                .setLargeIcon(builder.mLargeIcon == null ? null : builder.mLargeIcon.toIcon(builder.mContext)).setNumber(builder.mNumber)
                .setShowWhen(builder.mShowWhen).setLocalOnly(builder.mLocalOnly).setGroup(builder.mGroupKey).setGroupSummary(builder.mGroupSummary)
                .setColor(builder.mColor).setVisibility(builder.mVisibility).setPriority(builder.mPriority);
        for (Object item : builder.mActions) {
            NotificationAction action = (NotificationAction) item;
            // Only the icon, title, intent, extras and generated-reply flag are carried over; the
            // library also adds the action's remote inputs and, where the platform allows, its
            // semantic action and its contextual and authentication flags.
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(action.icon == null ? null : action.icon.toIcon(builder.mContext), action.title, action.actionIntent);
            actionBuilder.addExtras(action.extras).setAllowGeneratedReplies(action.allowGeneratedReplies);
            this.mBuilder.addAction(actionBuilder.build());
        }
        if (builder.mExtras != null) {
            this.mExtras.putAll(builder.mExtras);
        }
        this.mBuilder.setExtras(this.mExtras);
        if (Build.VERSION.SDK_INT >= 26) {
            this.mBuilder.setGroupAlertBehavior(builder.mGroupAlertBehavior);
        }
    }
}
