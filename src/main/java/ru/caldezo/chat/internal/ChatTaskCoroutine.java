/*
 * Holds fifteen suspend bodies in one class, and label picks which one runs: labels 0 to 13 have
 * their own branch, and any other label takes the default branch, which create rebuilds as 14.
 * invoke never runs a body on itself: it builds a fresh instance through create and calls
 * invokeSuspend on that instance with Unit. create copies input and captured into the new
 * instance, or stores its value argument as input for the labels that need the scope. The bodies
 * fetch and sort release notes, download and open an attachment, read contacts, downsample an
 * image, and schedule task reminder alarms; the remaining bodies are small actions driven by
 * state. invokeSuspend rethrows whatever it catches through sneakyThrow.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.content.FileProvider;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import ru.caldezo.chat.features.tasks.TaskReminderReceiver;

/** Suspend lambda bodies shared by several call sites; {@link #label} selects which body runs. */
public final class ChatTaskCoroutine extends SuspendLambdaBase implements ComposeFunction2 {
    /**
     * Fixed for each instance; invoke, create and invokeSuspend all switch on it, and every value
     * outside 0 to 13 takes the default branch in each of them.
     */
    public final int label;
    /**
     * Not final because create assigns it after construction for labels 1, 8, 9, 10, 11 and 13,
     * where it holds the scope passed to create; for the other labels it comes from the
     * four-argument constructor and create copies it forward.
     */
    public Object input;
    /**
     * Second object the body works on, such as a helper, a state holder or a Context; create
     * passes it on to each new instance.
     */
    public final Object captured;

    /**
     * Leaves input null; for the labels built through this constructor, create assigns input right
     * after construction.
     */
    public ChatTaskCoroutine(Object captured, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.captured = captured;
    }

    /**
     * Used when the body needs both a value and a captured object; create then reuses both fields
     * of the current instance and ignores the value it is given.
     */
    public ChatTaskCoroutine(Object input, Object captured, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.input = input;
        this.captured = captured;
    }

    /**
     * Every label goes through create first, and invokeSuspend never assigns a field, so a run
     * never changes this instance. The scope is cast to SearchFilter for all labels. Labels 1, 5,
     * 8, 9, 11, 12 and 13 return what invokeSuspend returns; all other labels return Unit,
     * whatever the body produced.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                ((ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion)).invokeSuspend(unit);
            case 2:
                ChatTaskCoroutine chatTaskCoroutine = (ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion);
                chatTaskCoroutine.invokeSuspend(unit);
                return unit;
            case 3:
                ChatTaskCoroutine chatTaskCoroutine2 = (ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion);
                chatTaskCoroutine2.invokeSuspend(unit);
                return unit;
            case 4:
                ChatTaskCoroutine chatTaskCoroutine3 = (ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion);
                chatTaskCoroutine3.invokeSuspend(unit);
                return unit;
            case 5:
                return ((ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                ChatTaskCoroutine chatTaskCoroutine4 = (ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion);
                chatTaskCoroutine4.invokeSuspend(unit);
                return unit;
            case 7:
                ChatTaskCoroutine chatTaskCoroutine5 = (ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion);
                chatTaskCoroutine5.invokeSuspend(unit);
                return unit;
            case 8:
                return ((ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion)).invokeSuspend(unit);
            case 9:
                return ((ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion)).invokeSuspend(unit);
            case 10:
                ChatTaskCoroutine chatTaskCoroutine7 = (ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion);
                chatTaskCoroutine7.invokeSuspend(unit);
                return unit;
            case 11:
                return ((ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion)).invokeSuspend(unit);
            case 12:
                return ((ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion)).invokeSuspend(unit);
            case 13:
                return ((ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion)).invokeSuspend(unit);
            default:
                ChatTaskCoroutine chatTaskCoroutine8 = (ChatTaskCoroutine) create((SearchFilter) scope, (Continuation) completion);
                chatTaskCoroutine8.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * For labels 1, 8, 9, 10, 11 and 13 the new instance gets value as its input, which bodies 8,
     * 9, 10 and 13 then read as the SearchFilter scope. The other labels ignore value and pass on
     * the current input and captured. The casts check the stored types here, so a mismatched field
     * throws ClassCastException before any body runs.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.label) {
            case 0:
                return new ChatTaskCoroutine((io.sentry.android.core.e) this.input, (RequestHolder) this.captured, completion, 0);
            case 1:
                {
                    ChatTaskCoroutine taskRunner = new ChatTaskCoroutine((ChatServiceHelper) this.captured, completion, 1);
                    taskRunner.input = value;
                    return taskRunner;
                }
            case 2:
                return new ChatTaskCoroutine((ScreenStateHolder) this.input, (Callback) this.captured, completion, 2);
            case 3:
                return new ChatTaskCoroutine((ExoPlayer) this.input, (MutableState) this.captured, completion, 3);
            case 4:
                return new ChatTaskCoroutine((String) this.input, (AppointmentViewModel) this.captured, completion, 4);
            case 5:
                return new ChatTaskCoroutine((Attachment) this.input, (MediaDownloader) this.captured, completion, 5);
            case 6:
                return new ChatTaskCoroutine((PermissionRequester) this.input, (MutableState) this.captured, completion, 6);
            case 7:
                return new ChatTaskCoroutine((SuggestionSource) this.input, (MutableState) this.captured, completion, 7);
            case 8:
                {
                    ChatTaskCoroutine taskRunner = new ChatTaskCoroutine((RecognizerState) this.captured, completion, 8);
                    taskRunner.input = value;
                    return taskRunner;
                }
            case 9:
                {
                    ChatTaskCoroutine taskRunner = new ChatTaskCoroutine((Callback) this.captured, completion, 9);
                    taskRunner.input = value;
                    return taskRunner;
                }
            case 10:
                {
                    ChatTaskCoroutine taskRunner = new ChatTaskCoroutine((SyncState) this.captured, completion, 10);
                    taskRunner.input = value;
                    return taskRunner;
                }
            case 11:
                {
                    ChatTaskCoroutine taskRunner = new ChatTaskCoroutine((Context) this.captured, completion, 11);
                    taskRunner.input = value;
                    return taskRunner;
                }
            case 12:
                return new ChatTaskCoroutine((Context) this.input, (ImageRequest) this.captured, completion, 12);
            case 13:
                {
                    ChatTaskCoroutine taskRunner = new ChatTaskCoroutine((ComposeFunction2) this.captured, completion, 13);
                    taskRunner.input = value;
                    return taskRunner;
                }
            default:
                // Labels above 13 and negative labels all end up here and come out as label 14.
                return new ChatTaskCoroutine((AppComponent) this.input, (MutableState) this.captured, completion, 14);
        }
    }

    /**
     * Each branch is a complete body with no suspension points in between. Any Throwable, checked
     * or not, leaves through sneakyThrow as the same object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.label) {
                case 0:
                    ResultUtils.throwOnFailure(result);
                    ((io.sentry.android.core.e) this.input).F(((RequestHolder) this.captured).value);
                    return unit;
                case 1:
                    {
                        // Returned for network, status, body or JSON problems, so callers get an
                        // empty list instead of an exception for those failures.
                        Object empty = EmptyList.INSTANCE;
                        ResultUtils.throwOnFailure(result);
                        ChatServiceHelper chatServiceHelper = (ChatServiceHelper) this.captured;
                        Object notes;
                        try {
                            io.sentry.android.core.e builder = new io.sentry.android.core.e(9);
                            builder.Q("https://updates.example/apk/changelog-clinic-release.json");
                            builder.H("GET", null);
                            Request request = new Request(builder);
                            HttpClient httpClient = (HttpClient) chatServiceHelper.delegate;
                            // The response must be closed; the inner try closes it on both the
                            // success path and the failure path.
                            HttpResponse response = new RealCall(httpClient, request, false).execute();
                            try {
                                // Stays empty unless the status is successful and a non-null body
                                // is read, so an unsuccessful reply gives an empty list and raises
                                // no error.
                                notes = empty;
                                if (response.successful) {
                                    ResponseBody responseBody = response.body;
                                    if (responseBody != null) {
                                        String body = responseBody.string();
                                        if (body != null) {
                                            JsonCodec json = JsonHolder.json;
                                            // The body is decoded into a collection of
                                            // ReleaseNotes and sorted with BaseComparator(10)
                                            // before it is returned.
                                            notes = CollectionUtils.sortedWith(
                                                    (Iterable) json.decodeFromString(
                                                            new JsonSerializer<>(ReleaseNotes.Companion.serializer()), body),
                                                    new BaseComparator(10));
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                // Closes the response without masking t, then rethrows so the
                                // outer catch turns t into a Failure.
                                ChatUtils2.closeQuietly(response, t);
                                throw t;
                            }
                            response.close();
                        } catch (Throwable t) {
                            // Wrapping the throwable lets the single return below treat every
                            // failure the same way.
                            notes = new Failure(t);
                        }
                        return !(notes instanceof Failure) ? notes : empty;
                    }
                case 2:
                    ResultUtils.throwOnFailure(result);
                    // The callback fires only while the holder is enabled; otherwise this body
                    // does nothing.
                    if (((ScreenStateHolder) this.input).enabled) {
                        ((Callback) this.captured).call();
                    }
                    return unit;
                case 3:
                    {
                        ResultUtils.throwOnFailure(result);
                        ExoPlayer exoPlayer = (ExoPlayer) this.input;
                        // The state holds a Number, which is read here as the float playback
                        // speed.
                        float speed = ((Number) ((MutableState) this.captured).getValue()).floatValue();
                        PlayerImpl playerImpl = (PlayerImpl) exoPlayer;
                        // reset runs before the new parameters are applied. The pitch is carried
                        // over from the player's current parameters, so only the speed changes.
                        playerImpl.reset();
                        PlaybackParams current = playerImpl.playerState.params;
                        playerImpl.setPlaybackParameters(new PlaybackParams(speed, current.pitch));
                        return unit;
                    }
                case 4:
                    {
                        ResultUtils.throwOnFailure(result);
                        String query = (String) this.input;
                        // Blank queries are ignored, so the view model is asked to search only for
                        // a query with content.
                        if (!StringUtils.isBlank(query)) {
                            ((AppointmentViewModel) this.captured).searchPhone(query);
                        }
                        return unit;
                    }
                case 5:
                    {
                        MediaDownloader downloader = (MediaDownloader) this.captured;
                        Context context = (Context) downloader.context;
                        ResultUtils.throwOnFailure(result);
                        Attachment attachment = (Attachment) this.input;
                        // A null URL skips the download and the network, and the body returns
                        // Unavailable.
                        String url = DatabaseKt.downloadUrl(attachment);
                        if (url != null) {
                            io.sentry.android.core.e builder = new io.sentry.android.core.e(9);
                            builder.Q(url);
                            builder.H("GET", null);
                            Request request = new Request(builder);
                            HttpClient httpClient = (HttpClient) downloader.httpClient;
                            HttpResponse response = new RealCall(httpClient, request, false).execute();
                            File file;
                            try {
                                // A failed status and a missing body both throw IOException. That
                                // exception leaves invokeSuspend through sneakyThrow instead of
                                // being returned as an OpenResult.
                                if (!response.successful) {
                                    throw new IOException("Media download failed with HTTP " + response.code);
                                }
                                ResponseBody responseBody = response.body;
                                if (responseBody == null) {
                                    throw new IOException("Media download returned an empty body");
                                }
                                // Cached under cacheDir/chat_media so FileProvider can hand it to a viewer.
                                File mediaDir = new File(context.getCacheDir(), "chat_media");
                                // The result of mkdirs is not checked; if the directory is
                                // missing, the FileOutputStream below throws FileNotFoundException
                                // instead.
                                mediaDir.mkdirs();
                                // A file with the same name is overwritten, because
                                // FileOutputStream truncates an existing file.
                                file = new File(mediaDir, Util.fileNameOf(attachment));
                                InputStream stream = responseBody.source().inputStream();
                                try {
                                    FileOutputStream out = new FileOutputStream(file);
                                    try {
                                        // Copies the whole body into the file. The nested try
                                        // blocks close out, then the stream, then the response,
                                        // and none of them hides an earlier exception.
                                        StreamUtils.copyTo(stream, out);
                                    } catch (Throwable t) {
                                        ChatUtils2.closeQuietly(out, t);
                                        throw t;
                                    }
                                    out.close();
                                } catch (Throwable t) {
                                    ChatUtils2.closeQuietly(stream, t);
                                    throw t;
                                }
                                stream.close();
                            } catch (Throwable t) {
                                ChatUtils2.closeQuietly(response, t);
                                throw t;
                            }
                            response.close();
                            // getUriForFile throws IllegalArgumentException when no FileProvider
                            // is declared with this package-name-based authority, or when the file
                            // lies outside that provider's configured paths.
                            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                            String mimeType = attachment.mimeType;
                            Intent intent = new Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(uri, mimeType == null ? "application/octet-stream" : mimeType)
                                    .addFlags(1)
                                    .addFlags(268435456);
                            // ActivityNotFoundException is a RuntimeException, so it must be
                            // caught first to get its own result, NoViewer; any other runtime
                            // error maps to Failed.
                            try {
                                context.startActivity(intent);
                                return OpenResult.Opened;
                            } catch (ActivityNotFoundException unused) {
                                return OpenResult.NoViewer;
                            } catch (RuntimeException unused2) {
                                return OpenResult.Failed;
                            }
                        }
                        return OpenResult.Unavailable;
                    }
                case 6:
                    ResultUtils.throwOnFailure(result);
                    // The contacts permission is requested only while the state value is false.
                    if (!(Boolean) ((MutableState) this.captured).getValue()) {
                        ((PermissionRequester) this.input).request("android.permission.READ_CONTACTS");
                    }
                    return unit;
                case 7:
                    {
                        ResultUtils.throwOnFailure(result);
                        String suggestion = ((SuggestionSource) this.input).suggestion;
                        // A null suggestion leaves the state unchanged instead of clearing it.
                        if (suggestion != null) {
                            ((MutableState) this.captured).setValue(suggestion);
                        }
                        return unit;
                    }
                case 8:
                    {
                        ResultUtils.throwOnFailure(result);
                        SearchFilter searchFilter = (SearchFilter) this.input;
                        RecognizerState recognizerState = (RecognizerState) this.captured;
                        // Takes and clears any stored job and hands it to the new RecognitionTask,
                        // so the slot is null before the new job is launched.
                        RecognitionStarter recognitionStarter = (RecognitionStarter) recognizerState.activeJob.getAndSet(null);
                        AtomicReference activeJob = recognizerState.activeJob;
                        LaunchedJob job = CoroutineLauncher.launch(searchFilter, null, null,
                                new RecognitionTask(recognitionStarter, recognizerState, null, 11), 3);
                        boolean stored = true;
                        // Stores the new job only if the slot is still null. If another caller
                        // stored a job first, the loop stops and the body returns false. The loop
                        // repeats only when the compareAndSet fails and get then reads null.
                        while (!activeJob.compareAndSet(null, job)) {
                            if (activeJob.get() != null) {
                                stored = false;
                                break;
                            }
                        }
                        // Boxed to Boolean because invokeSuspend returns Object; true means the
                        // launched job is the one now held in activeJob.
                        return stored;
                    }
                case 9:
                    {
                        ResultUtils.throwOnFailure(result);
                        // The job taken from the scope's context is the one whose completion
                        // blocking is registered on while the callback runs.
                        ConfigBase coroutineContext = ((SearchFilter) this.input).getCoroutineContext();
                        Callback callback = (Callback) this.captured;
                        try {
                            // Keeps the InterruptedException handler legal; the callee may throw it undeclared.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            BlockingCoroutine blocking = new BlockingCoroutine();
                            blocking.handle = JobUtils.invokeOnCompletion(JobUtils.jobOf(coroutineContext), true, blocking);
                            AtomicIntegerFieldUpdater stateUpdater = BlockingCoroutine.STATE;
                            while (true) {
                                // State 0 is swapped for 0 by compareAndSet, and once that
                                // succeeds the callback runs; states 2 and 3 run it directly.
                                // Every other state goes to illegalState. continue retries only
                                // when the compareAndSet fails.
                                int state = stateUpdater.get(blocking);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        BlockingCoroutine.illegalState(state);
                                        throw null;
                                    }
                                } else if (!stateUpdater.compareAndSet(blocking, state, 0)) {
                                    continue;
                                }
                                try {
                                    // The callback's value becomes the body's result, and release
                                    // runs in finally whether call returns or throws.
                                    return callback.call();
                                } finally {
                                    blocking.release();
                                }
                            }
                        } catch (InterruptedException e) {
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 10:
                    {
                        SearchFilter searchFilter = (SearchFilter) this.input;
                        ResultUtils.throwOnFailure(result);
                        SyncState syncState = (SyncState) this.captured;
                        // Task 2 always starts, while tasks 3 and 4 start only when their matching
                        // flags are set. The body returns Unit without waiting for any of them.
                        CoroutineLauncher.launch(searchFilter, null, null, new SyncTask(syncState, null, 2), 3);
                        if (syncState.though) {
                            CoroutineLauncher.launch(searchFilter, null, null, new SyncTask(syncState, null, 3), 3);
                        }
                        if (syncState.anyway) {
                            CoroutineLauncher.launch(searchFilter, null, null, new SyncTask(syncState, null, 4), 3);
                        }
                        return unit;
                    }
                case 11:
                    {
                        ResultUtils.throwOnFailure(result);
                        ContentResolver contentResolver = ((Context) this.captured).getContentResolver();
                        // Maps contact_id to the first non-blank e-mail seen for it; the
                        // containsKey check skips later e-mails for the same contact.
                        HashMap map = new HashMap<>();
                        try {
                            // A column missing from the cursor gives index -1, and the reads below
                            // turn that into null, so the row is skipped.
                            Cursor cursorQuery = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                                    new String[]{"contact_id", "data1"}, null, null, null);
                            if (cursorQuery != null) {
                                try {
                                    int columnIndex = cursorQuery.getColumnIndex("contact_id");
                                    int columnIndex2 = cursorQuery.getColumnIndex("data1");
                                    while (cursorQuery.moveToNext()) {
                                        String string = columnIndex >= 0 ? cursorQuery.getString(columnIndex) : null;
                                        String string2 = columnIndex2 >= 0 ? cursorQuery.getString(columnIndex2) : null;
                                        if (string != null && !StringUtils.isBlank(string) && string2 != null
                                                && !StringUtils.isBlank(string2) && !map.containsKey(string)) {
                                            map.put(string, StringUtils.trim(string2).toString());
                                        }
                                    }
                                } catch (Throwable t) {
                                    ChatUtils2.closeQuietly(cursorQuery, t);
                                    throw t;
                                }
                                cursorQuery.close();
                            }
                        } catch (Throwable ignored) {
                            // E-mails are optional; whatever was read so far is kept.
                        }
                        // Tracks contact ids already added, so a contact with several numbers
                        // appears once, with the first number the cursor returns in display-name
                        // order.
                        HashSet hashSet = new HashSet<>();
                        ArrayList arrayList = new ArrayList<>();
                        try {
                            Cursor cursorQuery2 = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    new String[]{"contact_id", "display_name", "data1"}, null, null,
                                    "display_name COLLATE LOCALIZED ASC");
                            if (cursorQuery2 == null) {
                                // With no cursor the result is an empty list, and the e-mails read
                                // above go unused.
                                return arrayList;
                            }
                            try {
                                int columnIndex3 = cursorQuery2.getColumnIndex("contact_id");
                                int columnIndex4 = cursorQuery2.getColumnIndex("display_name");
                                int columnIndex5 = cursorQuery2.getColumnIndex("data1");
                                while (cursorQuery2.moveToNext()) {
                                    String string3 = columnIndex3 >= 0 ? cursorQuery2.getString(columnIndex3) : null;
                                    String string4;
                                    String string5;
                                    if (columnIndex5 >= 0 && (string4 = cursorQuery2.getString(columnIndex5)) != null) {
                                        string5 = StringUtils.trim(string4).toString();
                                    } else {
                                        string5 = null;
                                    }
                                    if (string3 != null && !StringUtils.isBlank(string3) && string5 != null
                                            && !StringUtils.isBlank(string5) && !hashSet.contains(string3)) {
                                        hashSet.add(string3);
                                        String string6 = columnIndex4 >= 0 ? cursorQuery2.getString(columnIndex4) : null;
                                        String string7 = string6 != null ? StringUtils.trim(string6).toString() : null;
                                        // A missing or blank display name falls back to the
                                        // trimmed phone number. That number is known to be
                                        // non-blank here, so every entry gets a non-blank name.
                                        if (string7 == null) {
                                            string7 = "";
                                        }
                                        if (StringUtils.isBlank(string7)) {
                                            string7 = string5;
                                        }
                                        // The e-mail is looked up by contact id and is null when
                                        // no e-mail row was found for that contact.
                                        arrayList.add(new ContactEntry(string3, string7, string5, (String) map.get(string3)));
                                    }
                                }
                            } catch (Throwable t) {
                                ChatUtils2.closeQuietly(cursorQuery2, t);
                                throw t;
                            }
                            cursorQuery2.close();
                        } catch (Throwable ignored) {
                            // A failed phone query returns the contacts collected so far.
                        }
                        return arrayList;
                    }
                case 12:
                    {
                        ResultUtils.throwOnFailure(result);
                        Context context = (Context) this.input;
                        Uri uri = ((ImageRequest) this.captured).image.uri;
                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                        // The first pass reads only outWidth and outHeight and decodes no pixels.
                        bounds.inJustDecodeBounds = true;
                        // openInputStream may throw for an unreadable uri, and that exception
                        // leaves through sneakyThrow. A null stream only skips the size read, so
                        // the sizes stay unset and the body returns null.
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            try {
                                BitmapFactory.decodeStream(stream, null, bounds);
                            } catch (Throwable t) {
                                ChatUtils2.closeQuietly(stream, t);
                                throw t;
                            }
                            stream.close();
                        }
                        // Sizes of zero or below mean the bounds pass learned nothing, and the
                        // body returns null.
                        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                            // Halve the resolution until both sides fit within 2048 px.
                            int sampleSize = 1;
                            // For a 5000 x 3000 image, 5000/1 and 5000/2 both exceed 2048, while
                            // 5000/4 = 1250 and 3000/4 = 750 fit, so inSampleSize becomes 4 and
                            // the bitmap decodes at about 1250 x 750.
                            while (bounds.outWidth / sampleSize > 2048 || bounds.outHeight / sampleSize > 2048) {
                                sampleSize *= 2;
                            }
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = sampleSize;
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // A second stream is opened because the bounds pass consumed and
                            // closed the first one.
                            InputStream imageStream = context.getContentResolver().openInputStream(uri);
                            if (imageStream != null) {
                                Bitmap bitmap;
                                try {
                                    // decodeStream can return null for data it cannot decode, and
                                    // that null is returned as is.
                                    bitmap = BitmapFactory.decodeStream(imageStream, new Rect(), options);
                                } catch (Throwable t) {
                                    ChatUtils2.closeQuietly(imageStream, t);
                                    throw t;
                                }
                                imageStream.close();
                                return bitmap;
                            }
                        }
                        return null;
                    }
                case 13:
                    {
                        ResultUtils.throwOnFailure(result);
                        // The same dispatcher from the scope's context starts the forwarding task
                        // and runs the blocking wait.
                        ContextElement element = ((SearchFilter) this.input).getCoroutineContext().get(ContextKeys.DISPATCHER);
                        ContextDispatcher dispatcher = (ContextDispatcher) element;
                        // ForwardingTask runs the captured function and delivers its outcome into
                        // this deferred, which the loop below waits on.
                        DeferredJob deferred = new CompletableDeferredJob(true);
                        deferred.attachParent(null);
                        ForwardingTask task = new ForwardingTask(deferred, (ComposeFunction2) this.captured, null, 19);
                        CoroutineLauncher.startWith(GlobalScopeRef.INSTANCE, dispatcher, CoroutineStartMode.UNDISPATCHED, task);
                        // The loop exists so that an interrupt retries the wait. Once runBlocking
                        // returns, its value is the result; if the deferred is already complete,
                        // getCompleted supplies the result instead.
                        while (deferred.getState() instanceof Incomplete) {
                            try {
                                // Keeps the InterruptedException handler legal; the callee may throw it undeclared.
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                return CoroutineLauncher.runBlocking(dispatcher, new AwaitTask(deferred, null, 17));
                            } catch (InterruptedException e) {
                                // Interrupted while waiting; keep waiting until the job completes.
                            }
                        }
                        return deferred.getCompleted();
                    }
                default:
                    {
                        ResultUtils.throwOnFailure(result);
                        State tasksState = (MutableState) this.captured;
                        // Alarms are synced only when the list is Active and not loading;
                        // otherwise nothing is scheduled, cancelled or saved.
                        if (((TaskListState) tasksState.getValue()).status == TasksStatus.Active
                                && !((TaskListState) tasksState.getValue()).loading) {
                            RecorderHost recorderHost = ((AppComponent) this.input).reminders;
                            Iterable tasks = ((TaskListState) tasksState.getValue()).tasks;
                            ProjectIdProvider projectIdProvider = (ProjectIdProvider) recorderHost.projectIds;
                            Context context2 = (Context) recorderHost.context;
                            // One timestamp serves all tasks, so every due time is compared
                            // against the same moment.
                            long currentTimeMillis = System.currentTimeMillis();
                            ArrayList arrayList2 = new ArrayList<>();
                            for (Task task : (Iterable<Task>) tasks) {
                                LookupResult pair;
                                // A task whose type is not in ALLOWED_TYPES gets no entry in the
                                // map, so any alarm stored for it earlier is cancelled below.
                                if (TaskNotificationIds.ALLOWED_TYPES.contains(task.type)) {
                                    String dueDate = task.dueDate;
                                    Long dueMillis;
                                    if (dueDate != null && !StringUtils.isBlank(dueDate)) {
                                        Object parsed;
                                        try {
                                            // OffsetDateTime.parse needs an ISO date-time with an
                                            // offset; a date it cannot parse becomes null, and the
                                            // task is skipped like one without a date.
                                            parsed = OffsetDateTime.parse(dueDate).toInstant().toEpochMilli();
                                        } catch (Throwable t) {
                                            parsed = new Failure(t);
                                        }
                                        if (parsed instanceof Failure) {
                                            parsed = null;
                                        }
                                        dueMillis = (Long) parsed;
                                    } else {
                                        dueMillis = null;
                                    }
                                    // Only reminders due more than 30 s from now are scheduled.
                                    if (dueMillis != null && dueMillis > 30000L + currentTimeMillis) {
                                        String id = task.id;
                                        LookupResult scheduled = new LookupResult(task, dueMillis);
                                        // The pair is keyed by task id, with the task and its due
                                        // time as the value, so the map built by toMap has one
                                        // entry per id.
                                        pair = new LookupResult(id, scheduled);
                                    } else {
                                        pair = null;
                                    }
                                } else {
                                    pair = null;
                                }
                                if (pair != null) {
                                    arrayList2.add(pair);
                                }
                            }
                            Map mapToMap = MapUtils.toMap(arrayList2);
                            SharedPreferences preferences = recorderHost.preferences();
                            Set emptySet = SetConstants.EMPTY;
                            // These are the ids saved on the previous run; a null set is treated
                            // as empty.
                            Set<String> stringSet = preferences.getStringSet("scheduled_uuids", emptySet);
                            // Only ids that were scheduled before and are absent now get
                            // cancelled; ids in both sets are scheduled again below.
                            for (String str5 : (Set<String>) SqlPlaceholders.minus(
                                    CollectionUtils.toSet((Iterable) (stringSet != null ? stringSet : emptySet)),
                                    (Iterable) mapToMap.keySet())) {
                                Object systemService = context2.getSystemService(Context.ALARM_SERVICE);
                                AlarmManager alarmManager;
                                if (systemService instanceof AlarmManager) {
                                    alarmManager = (AlarmManager) systemService;
                                } else {
                                    alarmManager = null;
                                }
                                if (alarmManager == null) {
                                    continue;
                                }
                                // Uses the same request code and receiver class as scheduling
                                // does, so this PendingIntent matches the scheduled one. Extras
                                // take no part in that match, so this intent needs none.
                                PendingIntent broadcast = PendingIntent.getBroadcast(context2,
                                        TaskNotificationIds.requestCode((Long) projectIdProvider.get(), str5),
                                        new Intent(context2, TaskReminderReceiver.class), 201326592);
                                alarmManager.cancel(broadcast);
                                broadcast.cancel();
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) mapToMap.entrySet()) {
                                String str6 = (String) entry.getKey();
                                LookupResult pair2 = (LookupResult) entry.getValue();
                                String str8 = ((Task) pair2.first).title;
                                long longValue = ((Number) pair2.second).longValue();
                                Object systemService2 = context2.getSystemService(Context.ALARM_SERVICE);
                                AlarmManager alarmManager;
                                if (systemService2 instanceof AlarmManager) {
                                    alarmManager = (AlarmManager) systemService2;
                                } else {
                                    alarmManager = null;
                                }
                                if (alarmManager != null) {
                                    // The request code is derived from the project id and the task
                                    // uuid; a null project id goes into the extra as -1.
                                    Long l2 = (Long) projectIdProvider.get();
                                    int requestCode = TaskNotificationIds.requestCode(l2, str6);
                                    Intent intent = new Intent(context2, TaskReminderReceiver.class)
                                            .putExtra("task_uuid", str6)
                                            .putExtra("task_title", str8)
                                            .putExtra("task_project_id", l2 != null ? l2.longValue() : -1L);
                                    // The trigger time is the parsed due time in epoch
                                    // milliseconds. setAndAllowWhileIdle lets the alarm fire while
                                    // the device is in idle mode.
                                    alarmManager.setAndAllowWhileIdle(0, longValue,
                                            PendingIntent.getBroadcast(context2, requestCode, intent, 201326592));
                                }
                            }
                            // Saved last, so the next run cancels the ids this run meant to
                            // schedule, including ids whose alarm was skipped when no AlarmManager
                            // was available.
                            Set setKeySet = mapToMap.keySet();
                            recorderHost.preferences().edit().putStringSet("scheduled_uuids", setKeySet).apply();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // The same throwable object is rethrown, so callers see its own type and no wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the suspend body may raise without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check at runtime. The method always throws, so
        // its RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
