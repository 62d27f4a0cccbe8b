/*
 * After the device boots, asks BlePresenceObserver to observe presence for each companion-device
 * association the app holds. This happens only on API 35 and later, and errors are caught so the
 * receiver always returns normally.
 */
package ru.caldezo.chat.features.devices.health.autonomy;

import android.companion.AssociationInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.ParcelUuid;

import ru.caldezo.chat.internal.BlePresenceObserver;
import ru.caldezo.chat.internal.Failure;
import ru.caldezo.chat.internal.NullSafeEquality;
import ru.caldezo.chat.internal.ResultExtensions;
import ru.caldezo.chat.internal.Unit;

/**
 * Поднимает фоновое наблюдение (по CDM) после перезагрузки устройства.
 */
public final class HealthDeviceBootReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (NullSafeEquality.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
      ParcelUuid serviceUuid = BlePresenceObserver.bloodPressureServiceUuid;
      // On versions below API 35 the receiver does nothing.
      if (Build.VERSION.SDK_INT >= 35) {
        Context appContext = context.getApplicationContext();
        Object result;
        try {
          // A Throwable from the lookup or from any single observe call is caught and ends the
          // loop, so associations after the failing one are not observed on this boot.
          Iterable<AssociationInfo> associations = BlePresenceObserver.getCompanionDeviceManager(appContext).getMyAssociations();
          for (AssociationInfo a : associations) {
            BlePresenceObserver.observeDevicePresence(appContext, a.getId());
          }
          result = Unit.INSTANCE;
        } catch (Throwable e) {
          result = new Failure(e);
        }
        // If a failure occurred, only its message is read, and onReceive returns without retrying.
        Throwable failure = ResultExtensions.failureOf(result);
        if (failure != null) {
          failure.getMessage();
        }
      }
    }
  }
}
