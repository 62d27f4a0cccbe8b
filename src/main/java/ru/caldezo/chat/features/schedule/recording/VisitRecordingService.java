/*
 * Keeps visit audio recording running as a foreground service, with an ongoing notification that
 * carries a stop action. A start command without the stop action creates the low-importance
 * channel, builds the notification and promotes the service, using the microphone foreground type
 * on Android 10 and later. The stop action comes from the notification's own button, which targets
 * this same service. It asks the app container's recorder to stop, removes the notification and
 * ends the service.
 */
package ru.caldezo.chat.features.schedule.recording;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import ru.caldezo.chat.MonkeyChatApplication;
import ru.caldezo.chat.internal.NotificationAction;
import ru.caldezo.chat.internal.NotificationBuilder;
import ru.caldezo.chat.internal.ForegroundServiceCompat;
import ru.caldezo.chat.internal.NullSafeEquality;

/** Foreground-сервис: постоянное уведомление с действием остановки записи. */
public final class VisitRecordingService extends Service {
    /** The id of the recording notification (the one startForeground posts). */
    public static final int NOTIFICATION_ID = 4203;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a START_STICKY restart the system delivers a null intent. That gives a null
        // action, so the start path runs and the notification is posted again.
        String action = intent != null ? intent.getAction() : null;
        if (NullSafeEquality.areEqual(action, "ru.caldezo.chat.visit.STOP")) {
            try {
                Application app = getApplication();
                ((MonkeyChatApplication) app).getAppContainer().visitRecorder.stop();
            } catch (Throwable ignore) { // остановка — best-effort, ошибку не пробрасываем
            }
            // STOP_FOREGROUND_REMOVE also removes the notification. START_NOT_STICKY stops the
            // system from recreating the service once it has stopped.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }

        String channelId = "monkey_visit_recording";
        NotificationChannel channel = new NotificationChannel(
            channelId,
            "Запись приёма",
            NotificationManager.IMPORTANCE_LOW
        );
        channel.setShowBadge(false);
        // Creating a channel whose id already exists does not reset it, so calling this on every
        // start is harmless.
        getSystemService(NotificationManager.class).createNotificationChannel(channel);

        Intent stopIntent = new Intent(this, VisitRecordingService.class)
            .setAction("ru.caldezo.chat.visit.STOP");
        // Request code 0 with FLAG_UPDATE_CURRENT means every start reuses one PendingIntent for
        // the stop action.
        PendingIntent stopPending = PendingIntent.getService(
            this, 0, stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationBuilder bld = new NotificationBuilder(this, channelId);
        bld.notification.icon = android.R.drawable.ic_btn_speak_now;
        bld.contentTitle = NotificationBuilder.limitLength("Запись приёма");
        bld.contentText = NotificationBuilder.limitLength("Идёт аудиозапись…");
        bld.addFlag(Notification.FLAG_ONGOING_EVENT);
        bld.priority = Notification.PRIORITY_LOW;
        bld.actions.add(new NotificationAction(stopPending));
        Notification notification = bld.build();

        // Foreground service types only exist from Android 10, so older releases pass 0.
        int fgsType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            : 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The literal 4203 matches NOTIFICATION_ID, so the same notification id is used on
            // every branch.
            ForegroundServiceCompat.startForegroundApi34(this, 4203, notification, fgsType);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundServiceCompat.startForegroundApi29(this, 4203, notification, fgsType);
        } else {
            startForeground(4203, notification);
        }
        // START_STICKY asks the system to recreate the service after the process is killed, which
        // leads to the null-intent case above.
        return START_STICKY;
    }
}
