/*
 * Composable content in three variants picked by constructor: 0 plays an audio attachment, 1
 * forwards its arguments to a search results list, and 2 forwards them to a project selector. The
 * Object fields are reused per variant with different types and invoke casts them back by variant.
 * For audio, a cached ExoPlayer is built for the URL, and playing, buffering, failed and loading
 * flags plus position and duration holders are kept per player. Effects then attach a listener,
 * apply speed, react to text and poll progress, before the code lays out a play surface, a
 * seekable waveform, a time label, a speed control, an error line and the transcription.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ru.caldezo.clinic.R;

public final class ChatMediaContent implements ComposeFunction2 {
    /**
     * Set to 0, 1 or 2 by the constructor that ran; invoke treats every value other than 0 and 1
     * as the selector variant.
     */
    public final int variant;
    /**
     * Holds an Attachment in variant 0, a SearchQuery in 1 and the items list in 2; the other
     * Object fields are reused the same way, so each constructor and its invoke case must agree on
     * which slot carries what.
     */
    public final Object attachments;
    public final Object content;
    public final Object callbacks;
    public final Object clock;
    public final Object context;
    /**
     * In variant 0 invoke uses this Long only as the key and argument of the retranscribe action,
     * which is offered only when it is non-null; variant 1 stores a modifier here and variant 2 a
     * timeout.
     */
    public final Object durationMs;
    /**
     * Forwarded to the transcription section in variant 0 and to the search list or selector in
     * the others.
     */
    public final boolean outgoing;
    /**
     * In variant 0 this is the callback wrapped by the retranscribe action; the other variants
     * pass it straight through.
     */
    public final Callback0 onAction;
    public final Object labels;

    /**
     * A null url selects the unavailable-label branch in invoke; attachment must be non-null in
     * both branches because its kind, id and duration are read.
     */
    public ChatMediaContent(String url, Attachment attachment, StringResolver stringResolver, CallbackHolder callbackHolder, Context context, Clock clock, Long durationMs, Callback0 onAction, boolean outgoing) {
        this.variant = 0;
        this.content = url;
        this.attachments = attachment;
        this.labels = stringResolver;
        this.callbacks = callbackHolder;
        this.context = context;
        this.clock = clock;
        this.durationMs = durationMs;
        this.onAction = onAction;
        this.outgoing = outgoing;
    }

    public ChatMediaContent(List results, SearchQuery searchQuery, SortOption sortOption, DateRange dateRange, boolean outgoing, ZoneId zoneId, Callback0 onAction, Callback0 onOpen, NavigationCallbacks modifier, int flags) {
        this.variant = 1;
        this.content = results;
        this.attachments = searchQuery;
        this.labels = sortOption;
        this.callbacks = dateRange;
        this.outgoing = outgoing;
        this.context = zoneId;
        this.onAction = onAction;
        this.clock = onOpen;
        this.durationMs = modifier;
    }

    public ChatMediaContent(ArrayList items, Long timeoutMs, String primaryText, Callback0 onAction, String secondaryText, List entries, boolean outgoing, Callback0 onChange, Callback onDismiss, int flags) {
        this.variant = 2;
        this.attachments = items;
        this.durationMs = timeoutMs;
        this.content = primaryText;
        this.onAction = onAction;
        this.labels = secondaryText;
        this.callbacks = entries;
        this.outgoing = outgoing;
        this.context = onChange;
        this.clock = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                String url = (String) this.content;
                Attachment attachment = (Attachment) this.attachments;
                StringResolver stringResolver = (StringResolver) this.labels;
                CallbackHolder callbackHolder = (CallbackHolder) this.callbacks;
                Context context = (Context) this.context;
                Clock clock = (Clock) this.clock;
                Long retranscribeId = (Long) this.durationMs;
                ComposeScope composeScope = (ComposeScope) scope;
                int changedBits = (Integer) changed;
                // shouldExecute receives false for changedAny only when the low two bits equal 2,
                // e.g. changed 2 or 6; bit 0 is passed separately as the force flag.
                boolean changedAny = (changedBits & 3) != 2;
                int force = changedBits & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(force, changedAny)) {
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // Without a URL nothing can be played, so only a kind label and the
                    // unavailable message are shown.
                    if (url == null) {
                        composer.startGroup(533255154);
                        String kind = attachment.kind;
                        boolean resolverChanged = composer.changed(stringResolver);
                        Object resolveValue = composer.rememberedValue();
                        if (resolverChanged || resolveValue == empty) {
                            // Wraps stringResolver's get as a callable reference, cached until the
                            // resolver instance changes.
                            ChatActionHandler2 chatActionHandler2 = new ChatActionHandler2(1, stringResolver, StringResolver.class, "get", "get(I)Ljava/lang/String;", 0, 0, 7);
                            composer.updateRememberedValue(chatActionHandler2);
                            resolveValue = chatActionHandler2;
                        }
                        Callback0 resolve = (Callback0) (KFunction) resolveValue;
                        // Kind is matched without regard to case: "Voice" or "VOICE" picks the
                        // voice label and every other kind the audio label; Locale.ROOT keeps the
                        // lowercasing independent of the device language.
                        String lowerCase = kind.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        ChatUtils2.LabelWithValue(lowerCase.equals("voice") ? (String) resolve.invoke(Integer.valueOf(R.string.chat_media_voice))
                                : (String) resolve.invoke(Integer.valueOf(R.string.chat_media_audio)),
                                stringResolver.resolve(R.string.chat_media_unavailable), composer, 0);
                        composer.end(false);
                    } else {
                        // Opens and immediately closes a group, so this branch also begins with
                        // one group like the no-URL branch.
                        composer.startGroup(533470418);
                        composer.end(false);
                        boolean urlChanged = composer.changed(url);
                        Object playerValue = composer.rememberedValue();
                        // The player is rebuilt whenever the URL changes, and every holder keyed
                        // on the player below starts over with it.
                        if (urlChanged || playerValue == empty) {
                            String scheme = Uri.parse(url).getScheme();
                            String lowerScheme;
                            if (scheme != null) {
                                lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                lowerScheme.getClass();
                            } else {
                                lowerScheme = null;
                            }
                            DataSourceFactory dataSourceFactory;
                            if (!NullSafeEquality.isEqual(lowerScheme, "http") && !NullSafeEquality.isEqual(lowerScheme, "https")) {
                                dataSourceFactory = new InputMethodManager(context, 20);
                            } else {
                                HttpSourceFactory httpSourceFactory = new HttpSourceFactory(0, (byte) 0);
                                dataSourceFactory = httpSourceFactory;
                                SharedDefaults defaults = SharedDefaults.INSTANCE;
                                Context applicationContext = context.getApplicationContext();
                                applicationContext.getClass();
                                // The HTTP factory gets a user agent derived from the application
                                // context and a call factory built on clock.
                                httpSourceFactory.userAgent = defaults.userAgentFor(applicationContext);
                                httpSourceFactory.callFactory = new HttpCallFactory(clock);
                                httpSourceFactory.mode = 2;
                            }
                            PlayerBuilder playerBuilder = new PlayerBuilder(context);
                            playerBuilder.setMediaSourceFactory(new MediaSourceFactory(dataSourceFactory));
                            PlayerImpl newPlayer = playerBuilder.build();
                            playerValue = newPlayer;
                            ClippingBuilder clippingBuilder = new ClippingBuilder();
                            new DrmBuilder();
                            List streamKeys = Collections.EMPTY_LIST;
                            ImmutableItems subtitles = ImmutableItems.EMPTY;
                            LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
                            RequestMetadata requestMetadata = RequestMetadata.EMPTY;
                            Uri uri = Uri.parse(url);
                            String displayName = PermissionUtils.displayName(attachment);
                            // The item carries local configuration only when a URI was obtained;
                            // its display name comes from the attachment.
                            LocalConfiguration localConfiguration = uri != null ? new LocalConfiguration(uri, null, null, streamKeys, displayName, subtitles, -9223372036854775807L)
                                    : null;
                            newPlayer.setMediaItem(new PlayerMediaItem("", new ClippingProps(clippingBuilder), localConfiguration, new LiveConfig(liveConfigBuilder), ItemMetadata.EMPTY, requestMetadata));
                            composer.updateRememberedValue(playerValue);
                        }
                        ExoPlayer exoPlayer = (ExoPlayer) playerValue;
                        exoPlayer.getClass();
                        // The playing, buffering, failed and loading flags all start false and,
                        // like the position and duration holders, are keyed on the player
                        // instance, so a rebuilt player resets them.
                        boolean playingKeyChanged = composer.changed(exoPlayer);
                        Object playingValue = composer.rememberedValue();
                        if (playingKeyChanged || playingValue == empty) {
                            playingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(playingValue);
                        }
                        MutableState playingState = (MutableState) playingValue;
                        boolean bufferingKeyChanged = composer.changed(exoPlayer);
                        Object bufferingValue = composer.rememberedValue();
                        if (bufferingKeyChanged || bufferingValue == empty) {
                            bufferingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(bufferingValue);
                        }
                        MutableState bufferingState = (MutableState) bufferingValue;
                        boolean failedKeyChanged = composer.changed(exoPlayer);
                        Object failedValue = composer.rememberedValue();
                        if (failedKeyChanged || failedValue == empty) {
                            failedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(failedValue);
                        }
                        MutableState failedState = (MutableState) failedValue;
                        boolean loadingKeyChanged = composer.changed(exoPlayer);
                        Object loadingValue = composer.rememberedValue();
                        if (loadingKeyChanged || loadingValue == empty) {
                            loadingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(loadingValue);
                        }
                        MutableState loadingState = (MutableState) loadingValue;
                        boolean positionKeyChanged = composer.changed(exoPlayer);
                        Object positionValue = composer.rememberedValue();
                        if (positionKeyChanged || positionValue == empty) {
                            // Position starts at 0 ms for each new player.
                            positionValue = new Millis(0L);
                            composer.updateRememberedValue(positionValue);
                        }
                        Millis millis = (Millis) positionValue;
                        boolean durationKeyChanged = composer.changed(exoPlayer);
                        Object durationValue = composer.rememberedValue();
                        if (durationKeyChanged || durationValue == empty) {
                            // The initial duration comes from the attachment's seconds: 12 becomes
                            // 12000 ms and null becomes 0; multiplying by 1000L does the math in
                            // long, so large second counts do not overflow int.
                            Integer num = attachment.durationSeconds;
                            long initialDuration = num != null ? num.intValue() * 1000L : 0L;
                            Millis millis2 = new Millis(initialDuration);
                            composer.updateRememberedValue(millis2);
                            durationValue = millis2;
                        }
                        Millis millis3 = (Millis) durationValue;
                        String attachmentId = attachment.id;
                        Transcription transcription = attachment.transcription;
                        boolean idChanged = composer.changed(attachmentId);
                        Object speedValue = composer.rememberedValue();
                        // Speed is keyed on the attachment id, not the player, so it survives a
                        // player rebuild for the same attachment and resets to 1.0 when the id
                        // changes.
                        if (idChanged || speedValue == empty) {
                            speedValue = StateFactory.mutableStateOf(1.0F);
                            composer.updateRememberedValue(speedValue);
                        }
                        MutableState speedState = (MutableState) speedValue;
                        // The listener setup captures all of these objects and is rebuilt when any
                        // of them changes; it is then handed to disposableEffect with the player
                        // as key.
                        boolean listenerChanged = composer.changed(playingState) | composer.changed(bufferingState) | composer.changedInstance(exoPlayer) | composer.changed(millis3) | composer.changed(millis) | composer.changed(callbackHolder) | composer.changed(attachment)
                                | composer.changed(failedState) | composer.changed(loadingState);
                        Object listenerValue = composer.rememberedValue();
                        if (listenerChanged || listenerValue == empty) {
                            listenerValue = new PlayerListenerSetup(exoPlayer, callbackHolder, attachment, playingState, bufferingState, failedState, loadingState, millis3, millis);
                            composer.updateRememberedValue(listenerValue);
                        }
                        Effects.disposableEffect(exoPlayer, (Callback0) listenerValue, composer);
                        // Reading the speed here makes it a key of the speed task, so a new speed
                        // value relaunches it.
                        Float speed = ((Number) speedState.getValue()).floatValue();
                        boolean speedChanged = composer.changedInstance(exoPlayer) | composer.changed(speedState);
                        Object speedTask = composer.rememberedValue();
                        if (speedChanged || speedTask == empty) {
                            speedTask = new ChatTaskCoroutine(exoPlayer, speedState, null, 3);
                            composer.updateRememberedValue(speedTask);
                        }
                        Effects.launchedEffectTwoKeys(exoPlayer, speed, (ComposeFunction2) speedTask, composer);
                        String text;
                        // Text is null when no callback holder is given; together with the player
                        // and attachment id it keys the playback task below.
                        if (callbackHolder != null) {
                            text = (String) callbackHolder.text.getValue();
                        } else {
                            text = null;
                        }
                        String attachmentKey = attachment.id;
                        boolean textChanged = composer.changed(text) | composer.changed(attachment) | composer.changedInstance(exoPlayer);
                        Object textTask = composer.rememberedValue();
                        if (textChanged || textTask == empty) {
                            textTask = new AttachmentPlaybackTask(text, attachment, exoPlayer, null, 2);
                            composer.updateRememberedValue(textTask);
                        }
                        Effects.launchedEffectThreeKeys(text, exoPlayer, attachmentKey, (ComposeFunction2) textTask, composer);
                        Boolean playing = (Boolean) playingState.getValue();
                        playing.getClass();
                        Boolean buffering = (Boolean) bufferingState.getValue();
                        buffering.getClass();
                        // Polling is keyed on player, playing and buffering, so it is relaunched
                        // whenever any of them changes; it shares the same position and duration
                        // holders read by the progress bar and time label.
                        boolean pollChanged = composer.changed(millis) | composer.changedInstance(exoPlayer) | composer.changed(millis3) | composer.changed(playingState) | composer.changed(bufferingState);
                        Object pollTask = composer.rememberedValue();
                        if (pollChanged || pollTask == empty) {
                            pollTask = new ProgressPollTask(exoPlayer, millis, millis3, playingState, bufferingState, null, 1);
                            composer.updateRememberedValue(pollTask);
                        }
                        Effects.launchedEffectThreeKeys(exoPlayer, playing, buffering, (ComposeFunction2) pollTask, composer);
                        boolean waveformKeyChanged = composer.changed(attachmentId);
                        Object waveformValue = composer.rememberedValue();
                        if (waveformKeyChanged || waveformValue == empty) {
                            // Bar heights are derived deterministically from the attachment id
                            Number seed = 73244475;
                            // The id is hashed by multiplying by 31 and adding each character,
                            // starting from a fixed seed; int overflow simply wraps.
                            for (int index = 0; index < attachmentId.length(); index++) {
                                char charAt = attachmentId.charAt(index);
                                seed = seed.intValue() * 31 + charAt;
                            }
                            // Only the id's characters feed this generator, so the same id yields
                            // the same waveform on every composition.
                            int state = seed.intValue();
                            ArrayList arrayList = new ArrayList<>(42);
                            waveformValue = arrayList;
                            // Each of 42 steps computes state * 1103515245 + 12345 with int
                            // wrapping, takes bits 16–30 (0..32767) and maps them to 0.25..1.0: 0
                            // gives 0.25 and 32767 gives 1.0, so every bar is at least a quarter
                            // high.
                            for (int index = 0; index < 42; index++) {
                                state = state * 1103515245 + 12345;
                                arrayList.add(Float.valueOf((state >>> 16 & 0x7fff) / 32767.0F * 0.75F + 0.25F));
                            }
                            composer.updateRememberedValue(waveformValue);
                        }
                        List list = (List) waveformValue;
                        // Progress is position over duration clamped to 0..1, e.g. 3000 of 12000
                        // ms gives 0.25; a duration of 0 or less gives 0 instead of an undefined
                        // ratio.
                        long totalMillis = millis3.millis();
                        ReadableState animateFloatAsState = Animations.animateFloat(totalMillis > 0L ? Coerce.clampFloat((float) millis.millis() / millis3.millis(), 0.0F, 1.0F) : 0.0F,
                                PermissionUtils.tweenSpec(90, 2, Easings.DEFAULT), "audioProgress", composer, 3072, 20);
                        NavigationCallbacksRoot modifierRoot = NavigationCallbacksRoot.INSTANCE;
                        NavigationCallbacks buildCard = EntityGenerators.buildCard(modifierRoot, 10.0F, 8.0F);
                        // The outer column holds the player row, the error line and the
                        // transcription section; like each layout node here it is created when
                        // inserting and reused otherwise, then receives policy, locals, key hash
                        // and modifier in that order.
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(6.0F, true, new IllegalStateUtils(15)), SharedDefaults.START, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals columnLocals = composer.localMap();
                        NavigationCallbacks columnModifier = ComposeModifiers.materialize(composer, buildCard);
                        UiNodeHolder.INSTANCE.getClass();
                        NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        Updater.set(columnPolicy, composer, setPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updater.set(columnLocals, composer, setLocals);
                        Integer columnKeyHashValue = columnKeyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        Updater.set(columnKeyHashValue, composer, setKeyHash);
                        NodeAction reuseKeyHash = NodeSetters.REUSE_KEY_HASH;
                        Updater.run(composer, reuseKeyHash);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updater.set(columnModifier, composer, setModifier);
                        VerticalAlign centerVertically = SharedDefaults.CENTER_VERTICALLY;
                        // This row holds the round play surface and the weighted inner row, all
                        // centred vertically.
                        RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(10.0F, true, new IllegalStateUtils(15)), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals rowLocals = composer.localMap();
                        NavigationCallbacks rowModifier = ComposeModifiers.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, setPolicy);
                        Updater.set(rowLocals, composer, setLocals);
                        Interpolator.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseKeyHash);
                        Updater.set(rowModifier, composer, setModifier);
                        RoundedShape shape = Shapes.ROUNDED;
                        long background;
                        // The surface background is the palette highlight after a failure and
                        // otherwise the neutral color at 0.16 alpha; each choice sits in its own
                        // group.
                        if ((Boolean) failedState.getValue()) {
                            composer.startGroup(1469801940);
                            background = ((Palette) composer.consume(PaletteLocal.LOCAL)).highlight;
                            composer.end(false);
                        } else {
                            composer.startGroup(1469895064);
                            background = Color2.withAlpha(0.16F, BaseColors.NEUTRAL);
                            composer.end(false);
                        }
                        // The surface content receives the resolver, player, callback holder,
                        // attachment and the playing, failed, loading and buffering states.
                        SurfaceLayout.surface(null, shape, background, 0L, 0.0F, 0.0F, null,
                                Lambdas.composableLambda(1045948571,
                                new ComposeScreenLambda(stringResolver, exoPlayer, playingState, callbackHolder, attachment, failedState, loadingState, bufferingState, 1), composer),
                                composer, 12582912, 121);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The inner row takes the remaining width through weight 1 and holds the
                        // waveform slider, the time label and the speed control.
                        WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        RowPolicy innerRowPolicy = RowLayout.rowPolicy(new SpacedArrangement(7.0F, true, new IllegalStateUtils(15)), centerVertically, composer, 54);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals innerLocals = composer.localMap();
                        NavigationCallbacks innerModifier = ComposeModifiers.materialize(composer, weightModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(innerRowPolicy, composer, setPolicy);
                        Updater.set(innerLocals, composer, setLocals);
                        Interpolator.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, reuseKeyHash);
                        Updater.set(innerModifier, composer, setModifier);
                        float floatValue = ((Number) animateFloatAsState.getValue()).floatValue();
                        // The seek handler is rebuilt when duration, position, player or failed
                        // state changes, so it always acts on the current holders.
                        boolean seekChanged = composer.changed(millis3) | composer.changed(millis) | composer.changedInstance(exoPlayer) | composer.changed(failedState);
                        Object seekValue = composer.rememberedValue();
                        if (seekChanged || seekValue == empty) {
                            seekValue = new SeekHandler(exoPlayer, millis3, millis, failedState, 1);
                            composer.updateRememberedValue(seekValue);
                        }
                        Callback0 onSeek = (Callback0) seekValue;
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The slider draws the cached bar heights at the animated progress and
                        // reports seeks to the handler above.
                        ChatUtils2.DraggableSlider(list, floatValue, onSeek,
                                androidx.compose.foundation.layout.b.g(new WeightModifier(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : weight, true), 36.0F), composer, 0);
                        long millis4 = millis.millis();
                        long millis5 = millis3.millis();
                        Integer num2 = attachment.durationSeconds;
                        // As in the progress fraction, the duration falls back to the attachment's
                        // seconds when the holder shows 0 or less.
                        if (millis5 <= 0L) {
                            if (num2 != null) {
                                millis5 = num2.intValue() * 1000L;
                            } else {
                                millis5 = 0L;
                            }
                        }
                        String timeLabel;
                        // No known duration gives an empty label; position 0 gives only the total;
                        // a positive position gives "position / total" with position clamped to
                        // 0..total, so 15000 of 12000 ms shows the total on both sides.
                        if (millis5 <= 0L) {
                            timeLabel = "";
                        } else {
                            String formatDuration = ChatUtils2.formatDuration(Coerce.clampLong(millis4, 0L, millis5));
                            String formatDuration2 = ChatUtils2.formatDuration(millis5);
                            timeLabel = millis4 > 0L ? HashCodeHelper.join(formatDuration, " / ", formatDuration2) : formatDuration2;
                        }
                        CompositionLocalKey typographyLocal = TypographyLocal.LOCAL;
                        TextStyleSpec captionStyle = ((Typography) composer.consume(typographyLocal)).caption;
                        TextBlock.text(timeLabel, null, ChatUtils2.textColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                                131066);
                        // The speed control gets the current value and a setter on speedState; a
                        // new value changes the speed task's key on the next composition.
                        float floatValue3 = ((Number) speedState.getValue()).floatValue();
                        boolean speedStateChanged = composer.changed(speedState);
                        Object speedSetterValue = composer.rememberedValue();
                        if (speedStateChanged || speedSetterValue == empty) {
                            speedSetterValue = new StateSetter(speedState, 20);
                            composer.updateRememberedValue(speedSetterValue);
                        }
                        ChatUtils2.LoadingIndicator(floatValue3, (Callback) speedSetterValue, composer, 0);
                        // Closes the inner row and then the outer row; the column stays open for
                        // the error line and transcription and closes at the end of this branch.
                        composer.end(true);
                        composer.end(true);
                        // A failure adds the unavailable message in the error color beneath the
                        // row.
                        if ((Boolean) failedState.getValue()) {
                            composer.startGroup(-975971415);
                            String unavailable = stringResolver.resolve(R.string.chat_media_unavailable);
                            TextStyleSpec bodyStyle = ((Typography) composer.consume(typographyLocal)).body;
                            TextBlock.text(unavailable, null, ((Palette) composer.consume(PaletteLocal.LOCAL)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startGroup(-975743224);
                            composer.end(false);
                        }
                        String transcript;
                        // A missing or blank transcript becomes null, e.g. "   " is passed on as
                        // null.
                        if (transcription == null || (transcript = transcription.transcript) == null || StringUtils.isBlank(transcript)) {
                            transcript = null;
                        }
                        String summary = transcription != null ? transcription.summary : null;
                        Callback0 callback0 = this.onAction;
                        // Retranscribe is offered only with an id and an onAction callback, and
                        // only when there is no transcription or its isFinal is not exactly false:
                        // isFinal false hides it, true or null shows it.
                        boolean canRetranscribe = retranscribeId != null && callback0 != null && (transcription != null ? !NullSafeEquality.isEqual(transcription.isFinal, Boolean.FALSE) : true);
                        boolean retranscribeChanged = composer.changed(retranscribeId) | composer.changed(callback0);
                        Object retranscribeValue = composer.rememberedValue();
                        // The action wraps the id and callback and is rebuilt when either changes.
                        if (retranscribeChanged || retranscribeValue == empty) {
                            retranscribeValue = new RetranscribeAction(retranscribeId, callback0);
                            composer.updateRememberedValue(retranscribeValue);
                        }
                        Callback onRetranscribe = (Callback) retranscribeValue;
                        ChatUtils2.TranscriptionSection(transcript, summary, canRetranscribe, outgoing, onRetranscribe, composer, 0);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Casts follow the variant 1 constructor: clock holds onOpen and durationMs holds
                // the modifier.
                List list2 = (List) this.content;
                SearchQuery searchQuery = (SearchQuery) this.attachments;
                SortOption sortOption = (SortOption) this.labels;
                DateRange dateRange = (DateRange) this.callbacks;
                ZoneId zoneId = (ZoneId) this.context;
                Callback0 onOpen = (Callback0) this.clock;
                NavigationCallbacks modifier = (NavigationCallbacks) this.durationMs;
                ComposeScope composeScope2 = (ComposeScope) scope;
                ((Integer) changed).getClass();
                // The changed argument is only cast; the flags passed on come from
                // BitUtils.changedFlags applied to a fixed value.
                int flags = BitUtils.changedFlags(100663297);
                DatabaseKt.renderSearchResults(list2, searchQuery, sortOption, dateRange, outgoing, zoneId, this.onAction, onOpen, modifier, composeScope2, flags);
                return unit;
            }
            default: {
                ArrayList items = (ArrayList) this.attachments;
                Long timeoutMs = (Long) this.durationMs;
                String primaryText = (String) this.content;
                String secondaryText = (String) this.labels;
                List entries = (List) this.callbacks;
                // In this variant the context slot carries onChange and the clock slot onDismiss,
                // as stored by the third constructor.
                Callback0 onChange = (Callback0) this.context;
                Callback onDismiss = (Callback) this.clock;
                ComposeScope composeScope3 = (ComposeScope) scope;
                ((Integer) changed).getClass();
                int flags = BitUtils.changedFlags(385);
                // The selector receives the stored values together with this.onAction and
                // this.outgoing, plus flags derived the same way as in variant 1.
                PickerScreensKt.ProjectSelector(items, timeoutMs, primaryText, this.onAction, secondaryText, entries, this.outgoing, onChange, onDismiss, composeScope3, flags);
                return unit;
            }
        }
    }
}
