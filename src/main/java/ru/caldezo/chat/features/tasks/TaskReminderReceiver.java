/*
 * Shows a task reminder notification when its scheduled broadcast arrives. onReceive reads the
 * task uuid, title and project id, and gets a notification id from the project and uuid. It
 * registers a high-importance channel that uses the notification sound and a fixed vibration
 * pattern. It stops silently on Android 13 and later when the notification permission is missing.
 * Otherwise it posts a notification that opens MainActivity when tapped, with the task title as
 * the text under a fixed heading. Errors from posting are swallowed so the receiver completes.
 */
package ru.caldezo.chat.features.tasks;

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
import android.os.Build;

import ru.caldezo.chat.MainActivity;
import ru.caldezo.chat.internal.TaskNotificationIds;
import ru.caldezo.chat.internal.NotificationBuilder;
import ru.caldezo.chat.internal.NotificationStyle;
import ru.caldezo.chat.internal.NotificationPoster;
import ru.caldezo.chat.internal.StringUtils;
import ru.caldezo.chat.internal.PermissionUtils;
import ru.caldezo.clinic.R;

public final class TaskReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String taskUuid = intent.getStringExtra("task_uuid");
        if (taskUuid == null) taskUuid = "";
        String title = intent.getStringExtra("task_title");
        if (title == null) title = "";
        // A missing title and a blank title both end up as the fixed default label, so the
        // notification text is never empty.
        if (StringUtils.isBlank(title)) title = "Задача";
        // A negative value, including the -1 default when the extra is absent, means no project
        // and becomes null.
        long pidRaw = intent.getLongExtra("task_project_id", -1);
        Long projectId = pidRaw < 0 ? null : pidRaw;
        // This id serves as the notification id and as the PendingIntent request code.
        int notId = TaskNotificationIds.notificationId(projectId, taskUuid);

        // The channel's sound and vibration are fixed once it is first created, so changing them
        // here requires a new channel id.
        String channelId = "task_reminders_v1";
        NotificationChannel channel = new NotificationChannel(
            channelId,
            "Напоминания по задачам",
            NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("Уведомления о запланированных задачах");
        channel.setSound(
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        );
        channel.enableVibration(true);
        channel.setVibrationPattern(TaskNotificationIds.VIBRATION_PATTERN);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // If the service is not a NotificationManager, channel creation is skipped but posting is
        // still attempted.
        Object service = context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager nm = service instanceof NotificationManager
            ? (NotificationManager) service
            : null;
        if (nm != null) nm.createNotificationChannel(channel);

        // On API 33 and above without POST_NOTIFICATIONS the method returns here, after the
        // channel has already been created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && PermissionUtils.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TOP reuses an
        // existing MainActivity.
        Intent launch = new Intent(context, MainActivity.class).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        PendingIntent contentIntent = PendingIntent.getActivity(
            context, notId, launch,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationBuilder bld = new NotificationBuilder(context, channelId);
        bld.notification.icon = R.mipmap.ic_launcher;
        bld.contentTitle = NotificationBuilder.limitLength("Напоминание о задаче");
        bld.contentText = NotificationBuilder.limitLength(title);
        NotificationStyle style = new NotificationStyle(19, false);
        style.text = NotificationBuilder.limitLength(title);
        bld.setStyle(style);
        bld.contentIntent = contentIntent;
        bld.addFlag(Notification.FLAG_AUTO_CANCEL);
        // Category and PRIORITY_HIGH apply on releases without channels. From Android 8.0 the
        // channel importance decides.
        bld.category = "reminder";
        bld.priority = Notification.PRIORITY_HIGH;
        // This notification-level sound, audio attributes and vibration mirror the channel
        // settings for releases where the notification itself controls them.
        bld.notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        bld.notification.audioStreamType = Notification.STREAM_DEFAULT;
        bld.notification.audioAttributes = new AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();
        bld.notification.vibrate = TaskNotificationIds.VIBRATION_PATTERN;
        bld.visibility = Notification.VISIBILITY_PUBLIC;
        android.app.Notification n = bld.build();

        try {
            new NotificationPoster(context).notify(notId, n);
        } catch (Throwable ignore) { // SecurityException и т.п. — не рушим ресивер
        }
    }
}
