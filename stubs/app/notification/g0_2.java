// Stands for androidx.core.app.NotificationCompatBuilder: carries the builder's values into a platform
// Notification.Builder (b), for the builder c, with the extras d.
package app.notification;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

public final class g0_2 {
    public final Notification.Builder b;
    public final NotificationBuilder c;
    public final Bundle d = new Bundle();

    public g0_2(NotificationBuilder builder) {
        this.c = builder;
        this.b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(builder.context, builder.channelId) : new Notification.Builder(builder.context);
        Notification n = builder.mNotification;
        this.b.setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setTicker(n.tickerText).setDeleteIntent(n.deleteIntent)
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
            this.b.addAction(actionBuilder.build());
        }
        if (builder.extras != null) {
            this.d.putAll(builder.extras);
        }
        this.b.setExtras(this.d);
        if (Build.VERSION.SDK_INT >= 26) {
            this.b.setGroupAlertBehavior(builder.mGroupAlertBehavior);
        }
    }
}
