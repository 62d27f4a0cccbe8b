/*
 * Runs one visit recording at a time as a state machine published through state: idle, recording,
 * stopping, or error, with a reset coroutine launched after an error. startRecording acts only
 * from idle: it replaces any leftover recorder and file, records into the cache directory, starts
 * VisitRecordingService, plays a spoken notice and launches a ticker coroutine. stopRecording acts
 * only while recording: it cancels the ticker, stops the player and recorder, and tells the
 * service to stop. It then either hands a non-empty file to an upload coroutine on the IO
 * dispatcher or reports an empty recording. recorderHolder, player, recordingFile and recordingJob
 * carry state from one method to the other.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;
import java.time.Instant;
import java.util.Objects;

import ru.caldezo.chat.features.schedule.recording.VisitRecordingService;
import ru.caldezo.clinic.R;

/**
 * Записывает аудио визита на устройстве: AAC/M4A 16 kHz mono, 32 kbps,
 * с голосовым уведомлением в начале записи. По окончании передаёт файл
 * на дальнейшую обработку.
 */
public final class VisitRecorder {
   /**
    * Ticker coroutine of the current recording. It is cancelled before a replacement starts and on
    * stop, where it is also set to null.
    */
   public LaunchedJob recordingJob;
   /**
    * Player of the spoken notice. It is released and set to null both before a new notice and on
    * stop.
    */
   public MediaPlayer player;
   /**
    * File of the current recording, kept as the fallback in stopRecording when the holder yields
    * no file.
    */
   public File recordingFile;
   // Момент старта записи (до голосового уведомления); финальная длительность
   // считается заново в [stopRecording] в момент остановки.
   public String startedAt;
   public final VisitRecorderHost host;
   public final Context appContext;
   /**
    * Owns the active MediaRecorder and its output file; both fields are set to null whenever the
    * recorder is released.
    */
   public final AndroidRecorderHolder recorderHolder;
   public final AppCoroutineScope scope;
   public final MutableObservableState stateSource;
   public final ObservableState state;
   public final MutableObservableState amplitudeSource;
   public final ObservableState amplitude;
   public final MutableObservableState durationSource;
   public final ObservableState duration;

   public VisitRecorder(Context context, VisitRecorderHost host) {
      this.host = host;
      this.appContext = context.getApplicationContext();
      this.recorderHolder = new AndroidRecorderHolder(this.appContext, 22);
      CompletableJobHandle supervisor = JobFactory.supervisorJob();
      BackgroundDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
      // Coroutines run under a supervisor job on the main dispatcher's immediate variant, unless a
      // launch passes its own dispatcher, as the upload does.
      this.scope = AppCoroutineScopeKt.scope(
            ContextUtils.plus(supervisor, MainDispatcherHolder.dispatcher.immediate)
      );
      // Initial values are idle, amplitude 0 and duration 0, each exposed read-only through an
      // ObservableState.
      this.stateSource = ChatUtils2.wrapValue(RecorderIdle.INSTANCE);
      this.state = new ObservableState(this.stateSource);
      this.amplitudeSource = ChatUtils2.wrapValue(0.0F);
      this.amplitude = new ObservableState(this.amplitudeSource);
      this.durationSource = ChatUtils2.wrapValue(0L);
      this.duration = new ObservableState(this.durationSource);
   }

   public final void startRecording(
         String visitId,
         String patientName,
         String doctorName,
         boolean isRussian
   ) {
      MutableObservableState stateSource = this.stateSource;
      // Any state other than idle makes the call return without changes.
      if (!(stateSource.getValue() instanceof RecorderIdle)) {
         Objects.toString(stateSource.getValue());
         return;
      }

      // Освобождаем предыдущий рекордер и его файл, если они остались
      AndroidRecorderHolder holder = this.recorderHolder;
      Context holderContext = (Context) holder.context;
      MediaRecorder previous = (MediaRecorder) holder.recorder;
      // A recorder left from earlier is stopped and released with every failure swallowed, so a
      // broken recorder cannot block the new start. Its file is deleted as well.
      if (previous != null) {
         try {
            previous.stop();
         } catch (Throwable ignored) {
         }

         try {
            previous.release();
         } catch (Throwable ignored) {
         }
      }

      holder.recorder = null;
      File previousFile = (File) holder.outputFile;
      if (previousFile != null) {
         previousFile.delete();
      }

      holder.outputFile = null;
      File cacheDir = holderContext.getCacheDir();
      File recDir = new File(cacheDir, "visit_recordings");
      recDir.mkdirs();
      File file = new File(recDir, "visit_" + System.currentTimeMillis() + ".m4a");
      Object result = file;
      MediaRecorder recorder;
      // API 31 and later create the recorder through RecorderApi31 with the context; older
      // versions use the no-argument constructor.
      if (Build.VERSION.SDK_INT >= 31) {
         recorder = RecorderApi31.createRecorder(holderContext);
      } else {
         recorder = new MediaRecorder();
      }

      // MediaRecorder requires this order (source, format, encoder, audio settings, output file,
      // prepare, start) and throws IllegalStateException otherwise. The holder takes the recorder
      // and file only after start succeeds.
      try {
         recorder.setAudioSource(1);
         recorder.setOutputFormat(2);
         recorder.setAudioEncoder(3);
         recorder.setAudioChannels(1);
         recorder.setAudioSamplingRate(16000);
         recorder.setAudioEncodingBitRate(32000);
         recorder.setOutputFile(file.getAbsolutePath());
         recorder.prepare();
         recorder.start();
         holder.recorder = recorder;
         holder.outputFile = result;
      } catch (Throwable t) {
         // result holds either the File or a ResultFailure, so one variable records both outcomes
         // of the block above.
         result = new ResultFailure(t);
      }

      // On failure the half-configured recorder is released and result becomes null, which the
      // next branch treats as a failed start.
      if (Results.exceptionOrNull(result) != null) {
         try {
            recorder.release();
         } catch (Throwable ignored) {
         }

         result = null;
      }

      File startedFile = (File) result;
      AppCoroutineScope scope = this.scope;
      if (startedFile == null) {
         // A failed start goes straight to the error state and launches the reset coroutine; no
         // service, notice or ticker is started.
         stateSource.updateState(null, new RecorderError("Не удалось начать запись"));
         CoroutineBuilders.launch(scope, null, null, new RecorderResetBlock(this, null, 1), 3);
         return;
      }

      this.recordingFile = startedFile;
      long startedAtMs = System.currentTimeMillis();
      // Duration and amplitude are zeroed before the state turns to recording, so the new state is
      // never paired with the previous session's values.
      this.durationSource.updateState(null, 0L);
      this.amplitudeSource.updateState(null, 0.0F);
      stateSource.updateState(
            null,
            new RecorderRecording(startedAtMs, visitId, patientName, doctorName)
      );
      int serviceId = VisitRecordingService.NOTIFICATION_ID;
      Context appContext = this.appContext;
      // The foreground service starts only once the state is already recording.
      appContext.startForegroundService(new Intent(appContext, VisitRecordingService.class));
      this.startedAt = Instant.now().toString();
      MediaPlayer oldPlayer = this.player;
      if (oldPlayer != null) {
         try {
            if (oldPlayer.isPlaying()) {
               oldPlayer.stop();
            }
         } catch (Throwable ignored) {
         }

         try {
            oldPlayer.release();
         } catch (Throwable ignored) {
         }
      }

      this.player = null;
      // The notice language follows isRussian, and playback begins after the recorder has started.
      int noticeRes = isRussian ? R.raw.visit_notice_elena_ru : R.raw.visit_notice_elena_en;

      // Any exception from creating or starting the notice player is swallowed and recording
      // continues.
      try {
         MediaPlayer mp = MediaPlayer.create(appContext, noticeRes);
         if (mp != null) {
            // Usage 1 and content type 1 are the AudioAttributes media usage and speech content
            // type.
            mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build());
            mp.setOnCompletionListener(new NoticeCompletionListener(this));
            this.player = mp;
            mp.start();
         }
      } catch (Throwable ignored) {
      }

      // Any previous ticker job is cancelled before the new one replaces it.
      JobHandle job = this.recordingJob;
      if (job != null) {
         job.cancel(null);
      }

      // The ticker gets the same start time stored in RecorderRecording, which stopRecording later
      // uses for the duration.
      this.recordingJob = CoroutineBuilders.launch(scope, null, null, new TickerBlock(this, startedAtMs, null, 4), 3);
      startedFile.getName();
   }

   public final void stopRecording() {
      MutableObservableState stateSource = this.stateSource;
      Object value = stateSource.getValue();
      RecorderRecording rec;
      // Only the recording state carries the start time and visit data needed below; from any
      // other state the call does nothing.
      if (value instanceof RecorderRecording) {
         rec = (RecorderRecording) value;
      } else {
         rec = null;
      }

      if (rec == null) {
         return;
      }

      JobHandle job = this.recordingJob;
      if (job != null) {
         job.cancel(null);
      }

      this.recordingJob = null;
      MediaPlayer oldPlayer = this.player;
      if (oldPlayer != null) {
         try {
            if (oldPlayer.isPlaying()) {
               oldPlayer.stop();
            }
         } catch (Throwable ignored) {
         }

         try {
            oldPlayer.release();
         } catch (Throwable ignored) {
         }
      }

      this.player = null;
      AndroidRecorderHolder holder = this.recorderHolder;
      MediaRecorder recorder = (MediaRecorder) holder.recorder;
      File stoppedFile;
      if (recorder != null) {
         holder.recorder = null;
         Object stopResult;
         // A failing stop is remembered while release still runs, so the recorder is freed either
         // way.
         try {
            recorder.stop();
            stopResult = UnitValue.INSTANCE;
         } catch (Throwable t) {
            stopResult = new ResultFailure(t);
         }

         boolean failed = stopResult instanceof ResultFailure;
         try {
            recorder.release();
         } catch (Throwable ignored) {
         }

         stoppedFile = (File) holder.outputFile;
         holder.outputFile = null;
         // Неудачная остановка или пустой файл — запись не засчитывается
         if (failed || stoppedFile == null || stoppedFile.length() <= 0L) {
            // A failed or empty file is deleted here, so the exists check below later rejects it.
            if (stoppedFile != null) {
               stoppedFile.delete();
            }

            stoppedFile = null;
         }
      } else {
         stoppedFile = null;
      }

      // Falls back to recordingFile when the holder yields no file. After a delete above this is
      // the same File object, so exists() is false and the empty-recording path runs.
      if (stoppedFile == null) {
         stoppedFile = this.recordingFile;
      }

      long finishedAtMs = System.currentTimeMillis();
      long startMillis = rec.startMillis;
      // Seconds from the stored start to now; for example, a start of 10000 ms and a finish of
      // 103500 ms give 93.5.
      double durSec = (finishedAtMs - startMillis) / 1000.0;
      // startInstant is the ISO-8601 form of the stored start millis. startedAt is the later
      // Instant taken after the service start. Both go to the upload.
      String startInstant = Instant.ofEpochMilli(startMillis).toString();
      String startedAt = this.startedAt;
      // State moves to stopping before the service is told to stop and before the upload starts,
      // so a second call finds no recording state and returns.
      stateSource.updateState(null, new RecorderStopping(rec.visitId));
      int serviceId = VisitRecordingService.NOTIFICATION_ID;
      Context appContext = this.appContext;
      Intent intent = new Intent(appContext, VisitRecordingService.class).setAction("ru.caldezo.chat.visit.STOP");
      try {
         // The stop request goes as an action to the same service; a failure to deliver it is
         // ignored so the recording is still finalised.
         appContext.startService(intent);
      } catch (Throwable ignored) {
      }

      AppCoroutineScope scope = this.scope;
      // Only an existing, non-empty file is uploaded. The upload block receives the recording
      // state, file, duration and both start times, and runs on IoDispatcher.
      if (stoppedFile != null && stoppedFile.exists() && stoppedFile.length() > 0L) {
         BackgroundDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
         CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, null, new RecordingUploadBlock(this, rec, stoppedFile, durSec, startInstant, startedAt, null), 2);
         return;
      }

      // Otherwise the recording counts as empty: the state becomes an error, the per-session
      // fields are cleared and the reset coroutine is launched.
      stateSource.updateState(null, new RecorderError("Запись пуста"));
      this.recordingFile = null;
      this.startedAt = null;
      CoroutineBuilders.launch(scope, null, null, new RecorderResetBlock(this, null, 0), 3);
   }

   /** The stop action of the recording notification (VisitRecordingService): stopRecording. */
   public final void stop() {
      stopRecording();
   }
}
