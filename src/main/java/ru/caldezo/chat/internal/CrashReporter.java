/*
 * Writes a plain-text crash report and limits how many crash files are kept. writeCrashReport
 * builds a header from the current time, a fixed version line, Build device fields and the thread
 * name. It then adds the throwable's stack trace and the current contents of AppLog.buffer, joined
 * with newlines under AppLog.lock, and writes the result to last_crash.txt in the given directory.
 * deleteOldCrashFiles lists the matching files, sorts them and deletes all but the last 10 in
 * sorted order. crashDirectory is volatile, so a value set on one thread is seen by others.
 */
package ru.caldezo.chat.internal;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CrashReporter {
   public static volatile File crashDirectory;
   /**
    * Timestamps use a 24-hour clock and millisecond precision, for example 2000-01-31
    * 13:05:09.042, formatted in Locale.US.
    */
   public static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

   public static void writeCrashReport(File dir, Thread thread, Throwable error) throws IOException {
      StringWriter stackTrace = new StringWriter();
      error.printStackTrace(new PrintWriter(stackTrace));
      StringBuilder report = new StringBuilder("=== Sample App crash ===\n")
            .append("time:    " + TIMESTAMP_FORMAT.format(new Date()))
            .append("\nversion: code=18 commit=app-r18\n");
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      String release = Build.VERSION.RELEASE;
      int sdk = Build.VERSION.SDK_INT;
      StringBuilder withHeader = report.append(StringBuilderUtils.startBuilder("device:  ", manufacturer, " ", model, " / Android ").append(release).append(" (sdk ").append(sdk).append(")").toString())
            .append('\n')
            .append("thread:  " + thread.getName())
            .append("\n\n--- stacktrace ---\n")
            .append(stackTrace.toString())
            .append("\n--- recent logs (SafeLog tail) ---\n");
      LogBuffer logs = AppLog.buffer;
      String recentLogs;
      // The buffer is read only while holding AppLog.lock, so other threads cannot change it while
      // it is being joined into one string.
      synchronized(AppLog.lock) {
         recentLogs = CollectionUtils.joinToString(AppLog.buffer, "\n", null, null, null, 62);
      }

      String text = StringReplacer.appendAndBuild(withHeader, recentLogs, '\n');
      // The file name is fixed, so each report goes to the same path in dir.
      FileTexts.writeText(new File(dir, "last_crash.txt"), text);
   }

   // Keeps the newest 10 crash files in the directory.
   public static void deleteOldCrashFiles(File dir) {
      // listFiles returns null when dir is not a readable directory. In that case nothing is
      // deleted.
      Object[] files = dir.listFiles(new CrashFileFilter(0));
      if (files != null) {
         BaseComparator comparator = new BaseComparator(20);
         if (files.length != 0) {
            files = Arrays.copyOf(files, files.length);
            if (files.length > 1) {
               Arrays.sort(files, comparator);
            }
         }

         List sorted = Arrays.asList(files);
         sorted.getClass();
         if (sorted.size() > 10) {
            // The first size − 10 entries in sorted order are deleted. For example, with 13 files
            // the first 3 are removed and the last 10 stay. The comparator therefore decides which
            // files survive.
            Iterator iterator = CollectionUtils.take(sorted, sorted.size() - 10).iterator();

            while(iterator.hasNext()) {
               ((File)iterator.next()).delete();
            }
         }
      }
   }
}
