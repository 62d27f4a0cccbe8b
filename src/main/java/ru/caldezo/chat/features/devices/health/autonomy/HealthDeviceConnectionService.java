/*
 * Runs a foreground service that takes a device MAC from the "mac" extra, asks the app's
 * BleHealthScanner to connect to it, and launches a ConnectBlock coroutine in the service's own
 * scope. Each start with a MAC replaces the previous connection job, a start without one stops the
 * service, and onDestroy cancels both the job and the scope.
 */
package ru.caldezo.chat.features.devices.health.autonomy;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import ru.caldezo.chat.MonkeyChatApplication;
import ru.caldezo.chat.internal.AppCoroutineScope;
import ru.caldezo.chat.internal.BleHealthRepository;
import ru.caldezo.chat.internal.BleHealthScanner;
import ru.caldezo.chat.internal.ConnectBlock;
import ru.caldezo.chat.internal.CoroutineDispatcherExtensions;
import ru.caldezo.chat.internal.CoroutineJob;
import ru.caldezo.chat.internal.CoroutineLauncher;
import ru.caldezo.chat.internal.CoroutineScopeExtensions;
import ru.caldezo.chat.internal.DispatcherHolder;
import ru.caldezo.chat.internal.DispatcherProvider;
import ru.caldezo.chat.internal.DispatcherType;
import ru.caldezo.chat.internal.ForegroundServiceCompat;
import ru.caldezo.chat.internal.JobCancellable;
import ru.caldezo.chat.internal.JobFactory;
import ru.caldezo.chat.internal.JobHandle;
import ru.caldezo.chat.internal.NotificationBuilder;
import ru.caldezo.chat.internal.StringUtils;

/**
 * Foreground-сервис фонового подключения к прибору по MAC-адресу.
 */
public final class HealthDeviceConnectionService extends Service {
  public JobCancellable connectionJob;

  public final AppCoroutineScope scope;

  public HealthDeviceConnectionService() {
    CoroutineJob job = JobFactory.newJob();
    DispatcherType dispatcher = DispatcherHolder.dispatcher;
    // The scope combines a fresh job with the IO dispatcher, so the work launched here runs off
    // the main thread and ends when the scope is cancelled.
    scope = CoroutineScopeExtensions.createScope(
      CoroutineDispatcherExtensions.or(job, DispatcherProvider.instance.io)
    );
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means the service can only be started, not bound.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The channel and notification are set up on every start; creating a channel whose id already
    // exists does not add a second one. Importance 2 is IMPORTANCE_LOW, so the channel makes no
    // sound.
    NotificationManager nm = this.getSystemService(NotificationManager.class);
    NotificationChannel channel = new NotificationChannel("monkey_health_connect", "Подключение прибора", 2);
    channel.setShowBadge(false);
    nm.createNotificationChannel(channel);

    NotificationBuilder builder = new NotificationBuilder(this, "monkey_health_connect");
    builder.notification.icon = android.R.drawable.stat_sys_data_bluetooth;
    builder.contentTitle = NotificationBuilder.limitLength("Тонометр");
    builder.contentText = NotificationBuilder.limitLength("Получение результата измерения…");
    builder.setPriority(2);
    builder.color = -1;
    Notification notification = builder.build();
    // startForeground comes before the MAC check because a service started with
    // startForegroundService that never calls it is stopped by the system. Type 16 is the
    // connected-device type, used from API 29 on, and the fixed id 4201 keeps repeat starts on one
    // notification.
    int sdkInt = Build.VERSION.SDK_INT;
    int type = sdkInt >= 29 ? 16 : 0;
    if (sdkInt >= 34) {
      ForegroundServiceCompat.startForegroundWithType(this, 4201, notification, type);
    } else if (sdkInt >= 29) {
      ForegroundServiceCompat.startForegroundCompat(this, 4201, notification, type);
    } else {
      this.startForeground(4201, notification);
    }

    // A sticky service can be restarted with a null intent; that case and a blank MAC both lead to
    // stopSelf below.
    String mac = intent != null ? intent.getStringExtra("mac") : null;

    // An error while recording the start event is ignored, so the connection still goes ahead.
    try {
      Application app = this.getApplication();
      BleHealthRepository.enqueueRecord(
        ((MonkeyChatApplication) app).getAppContainer().bleHealthRepository,
        "fgs_started", null, null, null, Boolean.TRUE, null, null,
        null, null, 990);
    } catch (Throwable ignored) {
    }
    if (mac != null && !StringUtils.isBlank(mac)) {
      // The previous job is cancelled first, which keeps at most one connection job per service
      // when a new MAC arrives.
      JobHandle previousJob = this.connectionJob;
      if (previousJob != null) {
        previousJob.cancel(null);
      }

      Application app = this.getApplication();
      BleHealthScanner scanner = ((MonkeyChatApplication) app).getAppContainer().bleHealthScanner;
      scanner.connect(mac, true);
      this.connectionJob = CoroutineLauncher.launch(
        this.scope,
        null,
        null,
        new ConnectBlock(this, scanner, null, 14),
        3
      );
      // 1 is START_STICKY and 2 is START_NOT_STICKY, so only a start that began a connection asks
      // to be restarted after the process is killed.
      return 1;
    } else {
      this.stopSelf();
      return 2;
    }
  }

  @Override
  public void onDestroy() {
    // The job is cancelled before the scope; cancelling the scope also ends any other coroutine
    // launched in it.
    JobHandle job = this.connectionJob;
    if (job != null) {
      job.cancel(null);
    }

    CoroutineScopeExtensions.cancelScope(this.scope, null);
    super.onDestroy();
  }
}
