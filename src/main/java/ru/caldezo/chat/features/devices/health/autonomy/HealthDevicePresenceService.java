/*
 * Handles companion-device presence events for the app's associated devices. On event code 0 it
 * finds the association's MAC, records it and a presence entry in BleHealthRepository, and starts
 * HealthDeviceConnectionService in the foreground with that MAC. Codes 1 and 6 are ignored, and
 * any other code goes to PresenceEventLogger.
 */
package ru.caldezo.chat.features.devices.health.autonomy;

import android.app.Application;
import android.companion.AssociationInfo;
import android.companion.CompanionDeviceService;
import android.companion.DevicePresenceEvent;
import android.content.Intent;
import android.net.MacAddress;

import java.util.Locale;

import ru.caldezo.chat.MonkeyChatApplication;
import ru.caldezo.chat.internal.BleHealthRepository;
import ru.caldezo.chat.internal.BlePresenceObserver;
import ru.caldezo.chat.internal.Failure;
import ru.caldezo.chat.internal.PresenceEventLogger;

/**
 * Получает события присутствия связанного прибора от CompanionDeviceManager.
 */
public final class HealthDevicePresenceService extends CompanionDeviceService {
  public void onDevicePresenceEvent(DevicePresenceEvent event) {
    int assocId = event.getAssociationId();
    switch (event.getEvent()) {
      case 0:
        Object result;
        try {
          // Looks the association up by id among the app's own associations. A missing association
          // or one without a MAC gives null, and any exception gives a Failure; both cases skip
          // the rest of the event.
          Iterable<AssociationInfo> associations = BlePresenceObserver.getCompanionDeviceManager(this).getMyAssociations();
          AssociationInfo found = null;
          for (AssociationInfo assoc : associations) {
            if (assoc.getId() == assocId) {
              found = assoc;
              break;
            }
          }

          MacAddress deviceMac;
          String macText;
          if (found != null && (deviceMac = found.getDeviceMacAddress()) != null
              && (macText = deviceMac.toString()) != null) {
            // Uppercased with Locale.ROOT so the result does not depend on the device locale, for
            // example aa:bb:cc:dd:ee:ff becomes AA:BB:CC:DD:EE:FF.
            result = macText.toUpperCase(Locale.ROOT);
          } else {
            result = null;
          }
        } catch (Throwable e) {
          result = new Failure(e);
        }

        String mac = (String) (!(result instanceof Failure) ? result : null);
        if (mac != null) {
          // Repository errors are ignored so the connection service is still started.
          try {
            Application app = this.getApplication();
            BleHealthRepository repo = ((MonkeyChatApplication) app).getAppContainer().bleHealthRepository;
            BleHealthRepository.setAddress(repo, mac);
            BleHealthRepository.enqueueRecord(
              repo, "presence_appeared", null, null,
              null, Boolean.TRUE, null, null,
              null, null,
              990);
          } catch (Throwable ignored) {
          }
          Intent intent = new Intent(this, HealthDeviceConnectionService.class).putExtra("mac", mac);
          // Started as a foreground service, which is why HealthDeviceConnectionService calls
          // startForeground before anything else.
          startForegroundService(intent);
        }
        break;
      case 1:
      case 6:
        break;
      default:
        PresenceEventLogger.log(event);
    }
  }
}
