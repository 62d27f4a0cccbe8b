/*
 * Turns an alarm broadcast into a high-priority order reminder notification. onReceive reads the
 * order extras, replacing missing strings with empty ones, and gets a notification id for the
 * project and order pair. It then chooses the title and body, registers an alarm-sound channel,
 * and posts the notification unless Android 13 or later denies the notification permission. The
 * channel is created before that permission check, so it exists even when nothing is posted. Any
 * exception from posting is swallowed, so the receiver always returns normally.
 */
package ru.caldezo.chat.features.orders;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import ru.caldezo.chat.MainActivity;
import ru.caldezo.chat.internal.ReminderScheduler;
import ru.caldezo.chat.internal.NotificationBuilder;
import ru.caldezo.chat.internal.NotificationStyle;
import ru.caldezo.chat.internal.NotificationPoster;
import ru.caldezo.chat.internal.StringUtils;
import ru.caldezo.chat.internal.PermissionUtils;
import ru.caldezo.clinic.R;

/** Ловит alarm и показывает уведомление-напоминание по заказу. */
public final class OrderReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String orderId = intent.getStringExtra("order_id");
        if (orderId == null) orderId = "";
        String orderNumber = intent.getStringExtra("order_number");
        if (orderNumber == null) orderNumber = "";
        String readyTime = intent.getStringExtra("ready_time");
        if (readyTime == null) readyTime = "";
        int leadMinutes = intent.getIntExtra("advance_minutes", 0);
        boolean isTest = intent.getBooleanExtra("is_test", false);
        // A negative project_id becomes null, including the -1 default when the extra is absent,
        // so only values of 0 and above are passed on as a project.
        long pidRaw = intent.getLongExtra("project_id", -1);
        Long projectId = pidRaw < 0 ? null : pidRaw;
        // This id is used both to post the notification and as the request code of its tap
        // PendingIntent.
        int notId = ReminderScheduler.orderNotificationId(projectId, orderId);

        String title;
        // The test flag decides first. Otherwise a blank ready time selects the fallback title,
        // and any other value is formatted into the regular title.
        if (isTest) {
            title = context.getString(R.string.orders_reminder_test_notification_title);
        } else if (StringUtils.isBlank(readyTime)) {
            title = context.getString(R.string.orders_reminder_notification_title_fallback);
        } else {
            title = context.getString(R.string.orders_reminder_notification_title, readyTime);
        }
        // A blank order number falls back to the order id: with number "" and id "A7", the text
        // shows "A7".
        String resolvedOrder = StringUtils.isBlank(orderNumber) ? orderId : orderNumber;
        String body;
        if (isTest) {
            body = context.getString(R.string.orders_reminder_test_notification_body, resolvedOrder);
        } else {
            // leadMinutes is 0 when advance_minutes is missing, and that 0 is formatted into the
            // body as is.
            body = context.getString(
                R.string.orders_reminder_notification_body,
                resolvedOrder,
                leadMinutes
            );
        }

        // Android keeps a channel's sound and vibration from its first creation, so changes to
        // those settings here only take effect under a new channel id.
        String channelId = "order_reminders_alarm_v2";
        NotificationChannel channel = new NotificationChannel(
            channelId,
            context.getString(R.string.orders_reminder_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription(context.getString(R.string.orders_reminder_channel_description));
        // The default alarm tone is preferred. The notification tone is used only when no default
        // alarm URI is available.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alarmSound == null) {
            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        channel.setSound(
            alarmSound,
            new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        );
        channel.enableVibration(true);
        channel.setVibrationPattern(ReminderScheduler.ALARM_VIBRATION_PATTERN);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // The type check means the channel is skipped if the service is not a NotificationManager,
        // but posting is still attempted further down.
        Object service = context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager nm = service instanceof NotificationManager
            ? (NotificationManager) service
            : null;
        if (nm != null) nm.createNotificationChannel(channel);

        // On API 33 and above, a missing POST_NOTIFICATIONS grant ends the method here silently,
        // after the channel has already been registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && PermissionUtils.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // NEW_TASK is required because a receiver's context is not an activity. CLEAR_TOP brings
        // an existing MainActivity to the front and closes the activities above it.
        Intent launch = new Intent(context, MainActivity.class).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        // FLAG_IMMUTABLE keeps the launch intent from being altered by whoever fires it.
        PendingIntent contentIntent = PendingIntent.getActivity(
            context, notId, launch,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationBuilder bld = new NotificationBuilder(context, channelId);
        bld.notification.icon = R.mipmap.ic_launcher;
        bld.contentTitle = NotificationBuilder.limitLength(title);
        bld.contentText = NotificationBuilder.limitLength(body);
        NotificationStyle style = new NotificationStyle(19, false);
        style.text = NotificationBuilder.limitLength(body);
        bld.setStyle(style);
        bld.contentIntent = contentIntent;
        bld.addFlag(Notification.FLAG_AUTO_CANCEL);
        // Category and priority matter on releases without channels. From Android 8.0 on, the
        // channel's IMPORTANCE_HIGH governs instead.
        bld.category = "alarm";
        bld.priority = Notification.PRIORITY_MAX;
        // и звук, и вибрация — явно
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (sound == null) {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        bld.notification.sound = sound;
        bld.notification.audioStreamType = Notification.STREAM_DEFAULT;
        // These notification-level attributes use USAGE_NOTIFICATION, while the channel uses
        // USAGE_ALARM. On Android 8.0 and later the channel's settings are the ones applied.
        bld.notification.audioAttributes = new AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();
        bld.notification.vibrate = ReminderScheduler.ALARM_VIBRATION_PATTERN;
        bld.visibility = Notification.VISIBILITY_PUBLIC;
        android.app.Notification n = bld.build();

        try {
            new NotificationPoster(context).notify(notId, n);
        } catch (Throwable ignore) { // SecurityException и т.п. — не рушим ресивер
        }
    }
}
