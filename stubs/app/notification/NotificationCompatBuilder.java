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
        this.mBuilder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(builder.context, builder.channelId) : new Notification.Builder(builder.context);
        Notification n = builder.mNotification;
        this.mBuilder.setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setTicker(n.tickerText).setDeleteIntent(n.deleteIntent)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(n.defaults)
                .setContentTitle(builder.contentTitle).setContentText(builder.mContentText).setContentIntent(builder.contentIntent)
                .setLargeIcon(builder.largeIcon == null ? null : builder.largeIcon.toIcon(builder.context)).setNumber(builder.number)
                .setShowWhen(builder.showWhen).setLocalOnly(builder.isLocalOnly).setGroup(builder.groupKey).setGroupSummary(builder.groupSummary)
                .setColor(builder.color).setVisibility(builder.visibility).setPriority(builder.priority);
        for (Object item : builder.mActions) {
            NotificationAction action = (NotificationAction) item;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(action.icon == null ? null : action.icon.toIcon(builder.context), action.title, action.actionIntent);
            actionBuilder.addExtras(action.extras).setAllowGeneratedReplies(action.allowGeneratedReplies);
            this.mBuilder.addAction(actionBuilder.build());
        }
        if (builder.extras != null) {
            this.mExtras.putAll(builder.extras);
        }
        this.mBuilder.setExtras(this.mExtras);
        if (Build.VERSION.SDK_INT >= 26) {
            this.mBuilder.setGroupAlertBehavior(builder.mGroupAlertBehavior);
        }
    }
}
