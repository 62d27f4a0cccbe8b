/*
 * Shared helpers for chat and product catalog screens: constants and placeholder content built
 * once in the static initializer, two lazily filled caches (the add icon and one background
 * executor), pure conversions such as AAC header parsing and HTTP error classification, and many
 * composable UI functions. Each composable opens a restart group, folds per-argument change checks
 * into a dirty bitmask of three-bit slots, skips its body when every slot reports unchanged, emits
 * nodes in a fixed order and registers a restarter holding its arguments. Parents such as
 * ProductEditor pass shifted slices of their masks to PhotoSection and GeneratedShelf, so those
 * children reuse comparisons already made.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.caldezo.clinic.R;

/**
 * Declared abstract and holding only static members, so the class serves as a namespace and
 * nothing in it creates an instance.
 */
public abstract class ChatUtils2 {
    /**
     * Created by the first getBackgroundExecutor call and reused afterwards; null until then, and
     * within this class it is only touched inside that synchronized method.
     */
    public static ExecutorService backgroundExecutor;
    /**
     * Cache for plusIcon: null until the first call builds the icon, after which every call
     * returns that same object.
     */
    public static VectorIcon addIcon;
    /**
     * Sampling rates indexed by the 4-bit frequency index of an AAC header. Only indexes 0 to 12
     * exist here; readSamplingFrequency rejects 13 and 14 and treats 15 as an escape to an
     * explicit 24-bit rate. Example: index 3 gives 48000 and index 8 gives 16000.
     */
    public static final int[] samplingFrequencies = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000,
            11025, 8000, 7350};
    /**
     * Maps the 4-bit channel configuration read by parseAudioSpecificConfig to a channel count.
     * Its 16 entries cover every 4-bit value, so the lookup cannot go out of range, and a -1 entry
     * makes the parser throw a malformed-input error. Examples: 2 gives 2 channels, 7 gives 8, 11
     * gives 7, 9 gives -1.
     */
    public static final int[] channelConfigTable = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
    public static final Padding zeroPadding = new Padding(0);
    public static final Padding onePadding = new Padding(1);
    /**
     * Eight shared placeholder contents, each assigned once in the static block; errorPlaceholder
     * is what AttachmentTile draws inside the pill of an option that has no label.
     */
    public static final ComposableContent errorPlaceholder;
    public static final ComposableContent emptyStatePlaceholder;
    public static final ComposableContent loadingPlaceholder;
    public static final ComposableContent photoPlaceholder;
    public static final ComposableContent avatarPlaceholder;
    public static final ComposableContent documentPlaceholder;
    public static final ComposableContent videoPlaceholder;
    public static final ComposableContent fileIconPlaceholder;
    public static final PersistentDefaults emptyEntry;
    /**
     * Small, medium and tiny spacing are all set to 6 in the static block; only largeSpacing
     * differs, at 8.
     */
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final float largeSpacing;
    public static final float tinySpacing;
    public static final ConstantState trueState;
    /**
     * Orders items by index; itemsInRange sorts its combined pinned and in-range list with it.
     */
    public static final IndexComparator itemIndexComparator;
    /**
     * Shared zero-length array that toDescriptorArray returns for null or empty input; with no
     * slots, nothing written through one caller can be seen by another.
     */
    public static final Descriptor[] emptyDescriptors;
    public static final StateMarker noneStatus;
    public static final StateMarker pendingStatus;

    static {
        // Each placeholder wraps a content object built with a small numeric argument, together
        // with false and a fixed integer key kept by the wrapper; all are created here in
        // declaration order, and since the fields are final they are never reassigned.
        IndicatorContent indicatorContent = new IndicatorContent(14);
        errorPlaceholder = new ComposableContent(indicatorContent, false, 2132464982);
        IconContent emptyIconContent = new IconContent(15);
        emptyStatePlaceholder = new ComposableContent(emptyIconContent, false, -1238131650);
        IconContent loadingIconContent = new IconContent(16);
        loadingPlaceholder = new ComposableContent(loadingIconContent, false, -673194425);
        TileContent photoTileContent = new TileContent(0);
        photoPlaceholder = new ComposableContent(photoTileContent, false, 636288403);
        TileContent avatarTileContent = new TileContent(1);
        avatarPlaceholder = new ComposableContent(avatarTileContent, false, -1357803046);
        BannerContent documentBannerContent = new BannerContent(2);
        documentPlaceholder = new ComposableContent(documentBannerContent, false, 42959463);
        LabelContent videoLabelContent = new LabelContent(8);
        videoPlaceholder = new ComposableContent(videoLabelContent, false, -1392901473);
        BadgeContent fileBadgeContent = new BadgeContent(7);
        fileIconPlaceholder = new ComposableContent(fileBadgeContent, false, -737930567);
        emptyEntry = new PersistentDefaults(null, new DefaultEntryValue());
        smallSpacing = 6.0F;
        mediumSpacing = 6.0F;
        largeSpacing = 8.0F;
        tinySpacing = 6.0F;
        trueState = new ConstantState(Boolean.TRUE);
        itemIndexComparator = new IndexComparator(15);
        emptyDescriptors = new Descriptor[0];
        noneStatus = new NamedSymbol("NONE", 16);
        pendingStatus = new NamedSymbol("PENDING", 16);
    }

    /**
     * Returns the filled add icon, building it only while addIcon is still null. The path is a
     * plus sign on a 24 by 24 viewport: from (19,13) it traces twelve edges, for example left to
     * (13,13), down to (13,19), left to (11,19), so each arm is 2 units thick, spans 5 to 19 and
     * both cross at (12,12). The built icon is stored before it is returned, so later calls skip
     * the builder.
     */
    public static final VectorIcon plusIcon() {
        VectorIcon cached = ChatUtils2.addIcon;
        if (cached != null) {
            return cached;
        }
        // Declares a 24 by 24 size and a 24 by 24 viewport, so the path coordinates below map one
        // to one onto icon units.
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColorBrush fill = new SolidColorBrush(ColorValues.BLACK);
        IconPathBuilder path = new IconPathBuilder(2);
        path.moveTo(19.0F, 13.0F);
        path.horizontalLineToRelative(-6.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-6.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(6.0F);
        // The absolute moves pin the left arm's end at x 5 and the top arm's end at y 5, while the
        // relative moves keep the other edges 2 or 6 units apart.
        path.verticalLineTo(5.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineToRelative(2.0F);
        // The last relative move already returns to (19,13), so closing only marks the contour as
        // closed without adding length.
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
        // Assigns the cache and returns it in one expression, so the first caller receives exactly
        // the object later callers will read.
        return ChatUtils2.addIcon = builder.build();
    }

    /**
     * Reads the ChatPalette provided to the current composition and returns its text color as a
     * packed long. It has to run during composition, and the cast assumes the composer is the
     * UiComposerImpl used throughout this class.
     */
    public static final long textColor(UiComposer composer) {
        LocalKey paletteKey = PaletteLocals.LOCAL_PALETTE;
        return ((ChatPalette) ((UiComposerImpl) composer).consume(paletteKey)).text;
    }

    /**
     * Builds a future that an external resolver completes: the completer and future point at each
     * other, the completer carries a separate cancellation future, and its tag starts as the
     * resolver's class. The resolver gets the completer through attachCompleter; a non-null return
     * replaces the tag, and an exception thrown there becomes the future's failure instead of
     * escaping to the caller.
     */
    public static CompleterFuture getFuture(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new ResolvableFuture();
        CompleterFuture future = new CompleterFuture(completer);
        // Linked before the resolver sees the completer, so a resolver that completes
        // synchronously inside attachCompleter already has a future to complete.
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            // attachCompleter runs on the calling thread before getFuture returns; the resolver
            // can complete right there or hold the completer and finish later.
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
                return future;
            }
            return future;
        } catch (Exception e) {
            // The future fails with the exception and is still returned, so every call ends with a
            // future in hand.
            future.delegate.setException(e);
            return future;
        }
    }

    /**
     * Reads a 4-bit sampling frequency index. Index 15 means the rate follows as a 24-bit number;
     * 13 and 14 are rejected; 0 to 12 come from samplingFrequencies. Example: bits 0100 give index
     * 4 and 44100, while bits 1111 followed by the 24-bit value 12000 return 12000.
     */
    public static int readSamplingFrequency(BitReader reader) throws MediaParseException {
        int frequencyIndex = reader.readBits(4);
        if (frequencyIndex == 15) {
            if (reader.bitsLeft() < 24) {
                // A 24-bit read with fewer bits left would run past the data, so the shortfall is
                // reported as malformed before reading.
                throw MediaParseException.malformed(null, "AAC header insufficient data");
            }
            return reader.readBits(24);
        }
        // Only 13 or 14 can reach this test, since 15 returned above and a 4-bit read cannot
        // exceed 15.
        if (frequencyIndex >= 13) {
            throw MediaParseException.malformed(null, "AAC header wrong Sampling Frequency Index");
        }
        return samplingFrequencies[frequencyIndex];
    }

    /**
     * Reports whether a header may be passed on as is. The eight names listed are compared
     * case-insensitively and yield false, so keep-alive, te or UPGRADE are all excluded. Any other
     * name yields true, and so does null, because equalsIgnoreCase(null) returns false for every
     * constant.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * True for every IOException and for HttpStatusException codes 408, 425, 429 and 500 to 599.
     * Every other throwable, null, and other HTTP codes such as 400, 404 or 600 give false.
     * Example: a 503 is retryable, a 409 is not.
     */
    public static final boolean isRetryable(Throwable e) {
        if (!(e instanceof IOException)) {
            if (e instanceof HttpStatusException) {
                int code = ((HttpStatusException) e).statusCode;
                if (code == 408 || code == 425 || code == 429 || 500 <= code && code < 600) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Narrower than isRetryable: only an IOException or an HTTP status from 500 to 599. A 429 or
     * 408 therefore counts as retryable there but gives false here; null gives false.
     */
    public static final boolean isServerOrNetworkError(Throwable e) {
        if (!(e instanceof IOException)) {
            if (e instanceof HttpStatusException) {
                int code = ((HttpStatusException) e).statusCode;
                if (500 <= code && code < 600) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the missing-serializer message around the class's simple name; when simpleName
     * returns null, the fixed placeholder text takes its place, so the message never contains the
     * word null.
     */
    public static final String serializerNotFoundMessage(ClassRef classRef) {
        String name = ((ClassRefImpl) classRef).simpleName();
        return SharedHelpers.concat3("Serializer for class '", name == null ? "<local class name not available>" : name,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }

    /**
     * Appends a CallbackElement holding the callback to the end of the given chain; since order in
     * a modifier chain matters, it lands after anything the caller added before this call.
     */
    public static final UiModifier thenCallback(UiModifier modifier, Callback1 callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Appends a DimensionsElement with first and second in that order at the end of the chain, the
     * same pattern as thenCallback.
     */
    public static final UiModifier thenDimensions(UiModifier modifier, float first, float second) {
        return modifier.then(new DimensionsElement(first, second));
    }

    /**
     * Parses an AAC AudioSpecificConfig into rate, codecs string and channel count. Example: bytes
     * 0x12 0x10 read as object type 00010 = 2, frequency index 0100 = 4 (44100) and channel
     * configuration 0010 = 2, giving two channels. With forceReadToEnd false only these leading
     * fields are read; when true the remaining configuration bits are validated and consumed,
     * which can throw for unsupported object types or error-protection configs.
     */
    public static AudioConfig parseAudioSpecificConfig(BitReader reader, boolean forceReadToEnd)
            throws MediaParseException {
        int objectType = reader.readBits(5);
        if (objectType == 31) {
            // Object type 31 is an escape: six more bits follow and 32 is added, so 31 followed by
            // 000010 yields 34.
            objectType = reader.readBits(6) + 32;
        }
        int sampleRate = readSamplingFrequency(reader);
        int channelConfig = reader.readBits(4);
        // The codecs string is built from the object type read first, before any extension
        // override below, so configs that signal type 5 or 29 keep that number in the string while
        // later checks use the underlying type.
        String codecs = TextJoin.prefixNumber(objectType, "mp4a.40.");
        // Types 5 and 29 carry an extension: a second sampling frequency replaces the first and
        // the real object type follows. Only when that type is 22 does a new channel configuration
        // follow and replace the earlier one.
        if (objectType == 5 || objectType == 29) {
            sampleRate = readSamplingFrequency(reader);
            int extensionType = reader.readBits(5);
            // The extension type uses the same 31 escape as the first read.
            objectType = extensionType == 31 ? reader.readBits(6) + 32 : extensionType;
            if (objectType == 22) {
                channelConfig = reader.readBits(4);
            }
        }
        // From here the remaining configuration is walked bit by bit, so every read or skip must
        // match the layout for the object type, or each later field shifts.
        if (forceReadToEnd) {
            // Accepted types are 1, 2, 3, 4, 6, 7, 17 and 19 to 23; any other type throws an
            // unsupported error naming the number.
            if (objectType != 1 && objectType != 2 && objectType != 3 && objectType != 4 && objectType != 6
                    && objectType != 7 && objectType != 17) {
                switch (objectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw MediaParseException.unsupported("Unsupported audio object type: " + objectType);
                }
            }
            // A set frame length flag is only logged as a warning; parsing carries on as if it
            // were clear.
            if (reader.readBit()) {
                ChatUiKit.logWarning("Unexpected frameLengthFlag = 1");
            }
            // A set bit here is followed by 14 bits that are skipped unread.
            if (reader.readBit()) {
                reader.skipBits(14);
            }
            // Read now but acted on only after the channel and layer checks, matching the order in
            // which those fields sit in the stream.
            boolean extensionFlag = reader.readBit();
            // Channel configuration 0 is not parsed further: unexpectedState is called and, if
            // that returns, null comes back, so callers passing forceReadToEnd can receive null.
            if (channelConfig == 0) {
                SharedFunctions.unexpectedState();
                return null;
            }
            // Types 6 and 20 carry 3 extra bits here, which are skipped.
            if (objectType == 6 || objectType == 20) {
                reader.skipBits(3);
            }
            // With the extension flag set, type 22 skips 16 bits, types 17, 19, 20 and 23 skip 3,
            // and every type then skips one final bit; type 20 therefore skips 3 bits both above
            // and here.
            if (extensionFlag) {
                if (objectType == 22) {
                    reader.skipBits(16);
                }
                if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                    reader.skipBits(3);
                }
                reader.skipBits(1);
            }
            // Types 17 and 19 to 23 end with a 2-bit epConfig: values 0 and 1 pass, 2 and 3 throw
            // as unsupported. Other types read nothing more.
            switch (objectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    {
                        int epConfig = reader.readBits(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw MediaParseException.unsupported("Unsupported epConfig: " + epConfig);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
        // Looked up after all reads, so the table check applies whether or not forceReadToEnd was
        // set; configurations 8, 9, 10, 13 and 15 map to -1 and throw as malformed with no
        // message.
        int channelCount = channelConfigTable[channelConfig];
        if (channelCount == -1) {
            throw MediaParseException.malformed(null, null);
        }
        // The rate is the extension's when type 5 or 29 was seen, otherwise the first one read.
        return new AudioConfig(sampleRate, codecs, channelCount);
    }

    /**
     * Adds an axis clip followed by a ScrollableElement. The clip is built on a fresh empty chain
     * and appended first, then the element, so both sit in that order after whatever the caller's
     * chain already holds. Vertical picks the vertical clip shape and any other orientation the
     * horizontal one; the element always gets false as its last argument.
     */
    public static final UiModifier scrollable(UiModifier modifier, ScrollableStateRef state,
            ScrollOrientation orientation, OverscrollRef overscroll, boolean enabled, FlingBehaviorRef flingBehavior,
            InteractionSourceRef interactionSource, BringIntoViewRef bringIntoView) {
        ScrollOrientation vertical = ScrollOrientation.Vertical;
        EmptyModifier base = EmptyModifier.INSTANCE;
        return modifier.then(orientation == vertical ? ModifierExt.clip(base, ClipShape.VERTICAL_CLIP)
                : ModifierExt.clip(base, ClipShape.HORIZONTAL_CLIP)).then(new ScrollableElement(overscroll,
                bringIntoView, flingBehavior, interactionSource, orientation, state, enabled, false));
    }

    // Finds the nearest focus ancestor and grows the beyond-bounds interval until the block yields a result.
    public static final Object searchBeyondBounds(FocusNode focusNode, int direction, Callback1 block) {
        // An unattached focus node cannot be walked upward, so this reports an illegal state
        // before any traversal.
        if (!focusNode.node.attached) {
            NodeErrors.illegalState("visitAncestors called on an unattached node");
        }
        // The walk starts at the node just above the focus node in its own layout node's chain,
        // then moves layout node by layout node toward the root, each time starting from that
        // layout node's chain tail.
        UiNode current = focusNode.node.parentNode;
        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(focusNode);
        int searchedCount;
        int beyondDirection;
        Object result;
        UiNode candidate;
        // Each pass of this labelled loop scans one layout node; breaking out with a FocusNode in
        // candidate ends the search, and reaching a null layout node ends it with candidate null.
        // The three values reset each pass only to the starting values the code after the loop
        // needs.
        ancestors: while (true) {
            searchedCount = 0;
            beyondDirection = 1;
            result = null;
            if (layoutNode == null) {
                candidate = null;
                break;
            }
            // The head's aggregate bits are checked first; when 0x400 is absent there, the nodes
            // of this layout node are not visited one by one.
            if ((((UiNode) layoutNode.nodeChain.head).aggregateKindSet & 0x400) != 0) {
                for (; current != null; current = current.parentNode) {
                    // Only nodes carrying the 0x400 bit are inspected further; others are passed
                    // over.
                    if ((current.kindSet & 0x400) != 0) {
                        candidate = current;
                        NodeVector stack = null;
                        while (candidate != null) {
                            // The first FocusNode reached ends the whole search, not just this
                            // layout node, because the break names the outer loop.
                            if (candidate instanceof FocusNode) {
                                break ancestors;
                            }
                            // A delegating node is searched through its delegate list: a single
                            // matching delegate becomes the next candidate directly, while two or
                            // more go onto a stack that starts with room for 16 and are taken back
                            // one at a time.
                            if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingUiNode) {
                                UiNode delegate = ((DelegatingUiNode) candidate).firstDelegate;
                                int matchCount = 0;
                                for (; delegate != null; delegate = delegate.childNode) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        // The first match is held in candidate; when a second
                                        // appears, that first one is moved onto the stack too, so
                                        // both wait their turn.
                                        if (++matchCount == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new UiNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match continues with that delegate; zero or several
                                // matches fall through to take the next node from the stack.
                                if (matchCount == 1) {
                                    continue;
                                }
                            }
                            // The next candidate comes from the stack; the inner loop ends when
                            // this yields null.
                            candidate = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // Once a layout node is exhausted, the search continues in its parent from the tail of
            // the parent's chain; with no parent, current becomes null and the next pass ends the
            // loop because layoutNode is null.
            layoutNode = layoutNode.parentLayoutNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodeChain;
                if (chain != null) {
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            current = null;
        }
        FocusNode ancestor = (FocusNode) candidate;
        // A search is made only when there is no focus ancestor or the ancestor's beyond-bounds
        // layout differs from this node's; when they share one, null is returned and the ancestor
        // is left to it. A node with no beyond-bounds layout also returns null.
        if (ancestor == null || !UiUtils.areEqual(ancestor.beyondBoundsLayout(), focusNode.beyondBoundsLayout())) {
            BeyondBoundsNode beyondBounds = focusNode.beyondBoundsLayout();
            if (beyondBounds != null) {
                // Maps the focus direction to the layout's direction code: 3, 4, 5 and 6 map to
                // themselves, 1 becomes 2, and 2 keeps the starting value 1, so 1 and 2 swap. Any
                // other value reports an illegal state and returns null.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    beyondDirection = 2;
                                } else if (direction != 2) {
                                    SharedFunctions.illegalState("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                beyondDirection = mapped;
                            }
                        } else {
                            beyondDirection = mapped;
                        }
                    } else {
                        beyondDirection = mapped;
                    }
                } else {
                    beyondDirection = mapped;
                }
                // Growing needs at least one item, some visible items and an attached node;
                // otherwise the block runs once with the empty scope and its result is returned.
                if (beyondBounds.state.itemCount() > 0 && beyondBounds.state.hasVisibleItems()
                        && beyondBounds.attached) {
                    // Growth starts at the last placed index when moving forward and at the first
                    // placed index otherwise, so the first extension reaches the item just past
                    // the placed range.
                    boolean forward = beyondBounds.isForward(beyondDirection);
                    BeyondBoundsState state = beyondBounds.state;
                    int startIndex;
                    if (forward) {
                        startIndex = state.lastPlacedIndex();
                    } else {
                        startIndex = state.firstPlacedIndex();
                    }
                    // The scopes and this loop share intervalRef, so each BeyondBoundsScope passed
                    // to the block sees the interval current at the moment of its call.
                    ObjectRef intervalRef = new ObjectRef();
                    BeyondBoundsInfo info = beyondBounds.beyondBoundsInfo;
                    IndexInterval initial = new IndexInterval(startIndex, startIndex);
                    // A one-item interval is registered first; the loop replaces it with wider
                    // ones, and the cleanup after the loop removes whichever is registered last.
                    info.intervals.add(initial);
                    intervalRef.element = initial;
                    // At most twice the visible count of growth steps, capped at the item count: 5
                    // visible of 40 items allows 10 steps, 5 visible of 6 items allows 6.
                    int limit = beyondBounds.state.visibleItemCount() * 2;
                    int itemCount = beyondBounds.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // The block runs in the update clause, so it is called only after a growth
                    // step and never sees the initial one-item interval: forward from index 7, the
                    // first call sees 7 to 8 and the next 7 to 9. If no content lies in that
                    // direction at the start, the block is not called and null is returned. The
                    // loop stops at a non-null result, at the end of content, or at the step
                    // limit.
                    for (; result == null
                            && beyondBounds.hasMoreContent((IndexInterval) intervalRef.element, beyondDirection)
                            && searchedCount < limit; result = block.invoke(
                                    new BeyondBoundsScope(beyondBounds, intervalRef, beyondDirection))) {
                        IndexInterval currentInterval = (IndexInterval) intervalRef.element;
                        int start = currentInterval.start;
                        int end = currentInterval.end;
                        // Forward growth raises end by one; any other direction lowers start by
                        // one, so the opposite side of the interval stays fixed.
                        if (beyondBounds.isForward(beyondDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        BeyondBoundsInfo growInfo = beyondBounds.beyondBoundsInfo;
                        IndexInterval grown = new IndexInterval(start, end);
                        // The wider interval is added before the narrower one is removed, so
                        // during each swap the list always holds an interval for this search.
                        growInfo.intervals.add(grown);
                        BeyondBoundsInfo shrinkInfo = beyondBounds.beyondBoundsInfo;
                        IndexInterval previous = (IndexInterval) intervalRef.element;
                        shrinkInfo.intervals.remove(previous);
                        intervalRef.element = grown;
                        searchedCount++;
                        // Asks the owning layout node to remeasure after every step, because the
                        // registered interval has changed.
                        NodeUtils.requireLayoutNode(beyondBounds).requestRemeasure();
                    }
                    BeyondBoundsInfo finalInfo = beyondBounds.beyondBoundsInfo;
                    IndexInterval last = (IndexInterval) intervalRef.element;
                    // Cleanup runs whether the block produced a result or the limit stopped the
                    // loop: the last interval is removed and one more remeasure is requested, and
                    // the returned result may still be null.
                    finalInfo.intervals.remove(last);
                    NodeUtils.requireLayoutNode(beyondBounds).requestRemeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsNode.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Turns a failure into an ApiError. Any IOException is a network error; an HttpStatusException
     * is classified by status, with its body decoded as an ErrorPayload when present; any other
     * throwable is Unknown and keeps its message. Example: a 500 whose body has code rate_limited
     * becomes RateLimited, since that check precedes the 5xx range.
     */
    public static final ApiError toApiError(Throwable e) {
        if (e instanceof IOException) {
            return new ApiError(ErrorKind.Network, null, null, 6);
        }
        boolean isHttp = e instanceof HttpStatusException;
        ErrorKind kind = ErrorKind.Unknown;
        if (isHttp) {
            HttpStatusException httpError = (HttpStatusException) e;
            int code = httpError.statusCode;
            HttpResponse response = httpError.response;
            ResponseBody body;
            String text;
            ErrorPayload payload;
            // Decoding is tried only when the response, its body and the body's text are all
            // non-null; otherwise the payload stays null.
            if (response != null && (body = response.body) != null && (text = body.readString()) != null) {
                Object decoded;
                // Any throwable from decoding, malformed JSON included, is caught and wrapped in a
                // FailureResult, which the next step reduces to a null payload, so a body that
                // fails to decode just leaves the payload empty.
                try {
                    JsonCodec json = JsonProvider.DEFAULT;
                    decoded = (ErrorPayload) json.decodeFromString((Deserializer) ErrorPayload.Companion.serializer(),
                            text);
                } catch (Throwable decodeError) {
                    decoded = new FailureResult(decodeError);
                }
                payload = (ErrorPayload) (decoded instanceof FailureResult ? null : decoded);
            } else {
                payload = null;
            }
            // Order of tests: 401, 403 and 404 first, then rate limiting by status 429 or payload
            // code rate_limited, then 422, 409 and 500 to 599. Any other status, such as 400 or
            // 418, stays Unknown; a 401 with a rate_limited payload is still SessionExpired.
            if (code == 401) {
                kind = ErrorKind.SessionExpired;
            } else if (code == 403) {
                kind = ErrorKind.AccessDenied;
            } else if (code == 404) {
                kind = ErrorKind.NotFound;
            } else if (code != 429 && !UiUtils.areEqual(payload != null ? payload.code : null, "rate_limited")) {
                if (code == 422) {
                    kind = ErrorKind.Validation;
                } else if (code == 409) {
                    kind = ErrorKind.Conflict;
                } else if (500 <= code && code < 600) {
                    kind = ErrorKind.Server;
                }
            } else {
                kind = ErrorKind.RateLimited;
            }
            // Every HTTP failure carries the decoded payload, even when its kind is Unknown, and
            // no message.
            return new ApiError(kind, payload, null, 4);
        }
        // Neither IOException nor HTTP failure: Unknown with the throwable's message, which may
        // itself be null.
        return new ApiError(kind, null, e.getMessage(), 2);
    }

    /**
     * Maps a stored integer to a bitmap config: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4
     * HARDWARE. Any other value, negatives included, falls back to ARGB_8888 just like 0, so an
     * unknown code is never rejected.
     */
    public static final Bitmap.Config toBitmapConfig(int value) {
        if (value == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (value == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (value == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (value == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (value == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Copies each OptionDto's value, label and details, in that order, into an OptionItem list
     * that keeps the input order. Capacity comes from ListSizes.sizeOrDefault with 10 as fallback.
     * An empty input gives an empty list; an element of another type fails the cast inside the
     * loop.
     */
    public static final ArrayList toOptionItems(List options) {
        ArrayList items = new ArrayList<>(ListSizes.sizeOrDefault(options, 10));
        for (OptionDto option : (List<OptionDto>) options) {
            items.add(new OptionItem(option.value, option.label, option.details));
        }
        return items;
    }

    /**
     * Formats milliseconds as minutes and zero-padded seconds; minutes are not wrapped into hours.
     * Examples: 125999 gives 125 seconds and 2:05; 3700000 gives 61:40; -1500 gives -1 second,
     * clamped to 0:00.
     */
    public static final String formatDuration(long millis) {
        long seconds = millis / 1000L;
        // Division truncates toward zero, so anything from -999 to 999 ms already gives 0 seconds;
        // clamping only matters from -1000 down.
        if (seconds < 0L) {
            seconds = 0L;
        }
        Object[] args = new Object[2];
        long minutes = seconds / 60L;
        long remainder = seconds % 60L;
        args[0] = minutes;
        args[1] = remainder;
        // Arrays.copyOf only passes the same two boxed values on to the varargs call; the format
        // pads seconds to two digits.
        return String.format("%d:%02d", Arrays.copyOf(args, 2));
    }

    /**
     * Builds the toggle element on the root modifier rather than on a caller's chain, so callers
     * chain the returned modifier themselves with then.
     */
    public static final UiModifier toggleable(boolean value, InteractionSourceRef interactionSource, boolean enabled,
            SemanticRole role, Callback1 onValueChange) {
        ToggleableElement element = new ToggleableElement(value, interactionSource, enabled, role, onValueChange);
        return ModifierRoot.INSTANCE.then(element);
    }

    public static final UiModifier triStateToggleable(ToggleState state, androidx.compose.material3.c indication,
            boolean enabled, SemanticRole role, Callback0 onClick) {
        // A non-null indication goes straight into the element and a null one is passed as null;
        // the interaction source argument is always null here.
        if (indication != null) {
            return new TriStateElement(state, null, indication, enabled, role, onClick);
        }
        if (indication == null) {
            return new TriStateElement(state, null, null, enabled, role, onClick);
        }
        TriStateFactory factory = new TriStateFactory(indication, state, enabled, role, onClick);
        return ModifierComposition.composed(EmptyModifier.INSTANCE, factory);
    }

    /**
     * Returns the pinned items plus each item whose index lies between first and last inclusive,
     * sorted by index. When items is empty the shared empty list comes back even if pinned is not.
     * Nothing removes an item that is both pinned and in range, so it can appear twice. Example:
     * first 3, last 5, indices 2, 3, 4, 6 and a pinned index 9 give 3, 4, 9.
     */
    public static final List itemsInRange(int first, int last, ArrayList items, List pinned) {
        if (items.isEmpty()) {
            return EmptyLists.EMPTY;
        }
        // Starts from a copy of pinned, so the caller's list is not modified.
        ArrayList result = new ArrayList<>(pinned);
        int size = items.size();
        for (int position = 0; position < size; position++) {
            LazyItemInfo item = (LazyItemInfo) items.get(position);
            int index = item.getIndex();
            if (first <= index && index <= last) {
                result.add(item);
            }
        }
        // Sorting happens after pinned and in-range items are combined, so pinned items take their
        // place in index order rather than staying at the front.
        ListSort.sortWith(result, itemIndexComparator);
        return result;
    }

    /**
     * Draws one attachment option as a column: a round clickable surface with the option's
     * content, then either its label or a pill placeholder. The option is enabled only when it has
     * an onClick. Its single slot holds 4 when the composer reports the option changed and 2 when
     * not, merged with the caller's bits.
     */
    public static final void AttachmentTile(AttachmentOption option, UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(801794731);
        int dirty = changed | (comp.changed(option) ? 4 : 2);
        // dirty & 3 equals 2 only when bit 0 is clear and bit 1 is set; then the body is skipped
        // and the composer jumps to the group end.
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean enabled;
            if (option.onClick != null) {
                enabled = true;
            } else {
                enabled = false;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.s(base, 94.0F);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(8.0F, true, new SharedFunctions(15)),
                    centerHorizontally, comp, 48);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierComposition.materialize(comp, columnModifier);
            NodeFactory factory = NodeActions.CONSTRUCTOR;
            // Node emission always follows this order: start a reusable node, create it when the
            // composer is inserting or reuse the existing one otherwise, then set measure policy,
            // locals and key hash, apply, and set the materialized modifier. The node stays open
            // for children until the matching endGroup(true).
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(columnPolicy, comp, NodeActions.SET_MEASURE_POLICY);
            NodeUpdates.set(locals, comp, NodeActions.SET_LOCALS);
            NodeUpdates.set(keyHash, comp, NodeActions.SET_KEY_HASH);
            NodeUpdates.apply(comp, NodeActions.APPLY_NODE);
            NodeUpdates.set(materialized, comp, NodeActions.SET_MODIFIER);
            UiModifier iconModifier = androidx.compose.foundation.layout.b.o(base, 72.0F);
            // Bits 1 to 3 hold the option slot; 4 means the option changed, so the remembered
            // click action is rebuilt to capture the new option. It is also built when nothing is
            // remembered yet.
            int optionChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickAction = comp.rememberedValue();
            if (optionChanged != 0 || clickAction == ComposerConstants.EMPTY) {
                clickAction = new TileClickAction(6, option);
                comp.updateRememberedValue(clickAction);
            }
            // Options without onClick keep the clickable modifier, with enabled false.
            UiModifier clickableModifier = ModifierExt.clickable(iconModifier, enabled, null, (Callback0) clickAction, 14);
            CornerShape circle = Shapes.CIRCLE;
            LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            Surfaces.Surface(clickableModifier, circle, ((AppColors) comp.consume(colorsKey)).surface, 0L, 1.0F, 2.0F,
                    null, ComposableLambdas.remember(-1062191238, new AttachmentTileBody(option, enabled, 0), comp),
                    comp, 12804096, 72);
            // Two replace groups with distinct keys, so switching an option between labelled and
            // unlabelled discards the other branch's content instead of reusing its slots.
            if (option.label != null) {
                comp.startReplaceGroup(1531040794);
                String label = option.label;
                TextStyleSpec style = ((TypeScale) comp.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelMedium;
                Texts.Text(label, null, ((AppColors) comp.consume(colorsKey)).onSurface, 0L, FontWeightSpec.SEMI_BOLD,
                        null, 0L, null, null, 0L, 2, false, 1, 0, style, comp, 1572864, 24960, 110522);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(1531360683);
                Surfaces.Surface(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.s(base,
                        58.0F), 8.0F), ShapeTokens.PILL, ((AppColors) comp.consume(colorsKey)).surfaceVariant, 0L,
                        0.0F, 0.0F, null, errorPlaceholder, comp, 12582918, 120);
                comp.endGroup(false);
            }
            // Closes the column node opened above; node groups end with true, while the replace
            // groups inside ended with false.
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update; otherwise the restarter
        // stores the option and the original changed bits so a later recomposition can call this
        // function again with them.
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new TileRestarter(changed, 4, option);
        }
    }

    /**
     * Bottom sheet listing attachment options in a grid. servicesMode picks the first group,
     * either services, booking, history and voice note, or catalog, order and stores; the four
     * media options always follow. onOrder and onStores go unused in services mode, and onBooking,
     * onHistory and onVoiceNote otherwise. Change tracking needs two masks: ten slots in dirty and
     * the last two callbacks in extraDirty.
     */
    public static final void AttachmentSheet(Callback0 onDismiss, Callback0 onCatalog, Callback0 onOrder,
            Callback0 onStores, Callback0 onCapturePhoto, Callback0 onAttachMedia, Callback0 onDocument,
            Callback0 onFile, boolean servicesMode, Callback0 onBooking, Callback0 onHistory, Callback0 onVoiceNote,
            UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(1842310709);
        int dirty;
        // A slot the caller already filled is trusted; only an empty slot, such as (changed & 6)
        // == 0 here, costs a comparison. Each later slot repeats this three bits higher: 0x30,
        // 0x180, 0xc00 and so on.
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onCatalog) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onOrder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onStores) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onCapturePhoto) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changedInstance(onAttachMedia) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= comp.changedInstance(onDocument) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= comp.changedInstance(onFile) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= comp.changedBoolean(servicesMode) ? 67108864 : 33554432;
        }
        // The tenth slot, onBooking at bits 28 to 30, completes the first mask.
        int fullDirty = (changed & 0x30000000) == 0
                ? dirty | (comp.changedInstance(onBooking) ? 536870912 : 268435456) : dirty;
        // onHistory and onVoiceNote do not fit in a 32-bit mask of ten slots, so they start a
        // second mask in its low slots: 4 or 2 for onHistory, 32 or 16 for onVoiceNote. No caller
        // bits are merged in, so these two are always compared.
        int extraDirty = (comp.changedInstance(onHistory) ? 4 : 2)
                | (!comp.changedInstance(onVoiceNote) ? 16 : changedBit);
        // 306783378 is 0x12492492, the pattern with all ten slots reporting unchanged and bit 0
        // clear; 18 is the same for the two slots of the second mask. The body runs if either mask
        // differs.
        if (comp.shouldExecute(fullDirty & 1, (fullDirty & 0x12492493) != 306783378 || (extraDirty & 0x13) != 18)) {
            // The four media options are built first but end up after the mode-specific group once
            // the lists are joined.
            AttachmentOption[] mediaOptions = new AttachmentOption[4];
            StringResolver strings = StringResources.rememberResolver(comp);
            ChatPalette palette = (ChatPalette) comp.consume(PaletteLocals.LOCAL_PALETTE);
            mediaOptions[0] = new AttachmentOption(UiDefaults.cameraIcon(), null,
                    strings.getString(R.string.chat_capture_photo), palette.secondaryTile, palette.onSecondaryTile,
                    onCapturePhoto, 2);
            mediaOptions[1] = new AttachmentOption(MiscUtils.photoIcon(), null,
                    strings.getString(R.string.chat_attach_photo_video), palette.tertiaryTile, palette.onTertiaryTile,
                    onAttachMedia, 2);
            mediaOptions[2] = new AttachmentOption(ButtonsKit.documentIcon(), null,
                    strings.getString(R.string.chat_media_document), palette.documentTile, palette.onDocumentTile,
                    onDocument, 2);
            mediaOptions[3] = new AttachmentOption(CommonKit.fileIcon(), null,
                    strings.getString(R.string.chat_attach_file), palette.quaternaryTile, palette.onQuaternaryTile,
                    onFile, 2);
            List mediaList = ChatUiKit.listOf(mediaOptions);
            // Group order decides grid order: the service or catalog tiles come first and the
            // media tiles last, after which any fillers are appended.
            ArrayList options = ListOps.plus(servicesMode
                    ? ChatUiKit.listOf(new AttachmentOption[]{new AttachmentOption(null,
                    Integer.valueOf(R.drawable.ic_attach_services),
                    strings.getString(R.string.chat_attachment_menu_services), palette.serviceTile,
                    palette.onServiceTile, onCatalog, 1),
                    new AttachmentOption(null, Integer.valueOf(R.drawable.ic_attach_booking),
                    strings.getString(R.string.chat_attachment_menu_booking), palette.serviceTile,
                    palette.onServiceTile, onBooking, 1),
                    new AttachmentOption(null, Integer.valueOf(R.drawable.ic_visit_history),
                    strings.getString(R.string.chat_attachment_menu_history), palette.tertiaryTile,
                    palette.onTertiaryTile, onHistory, 1),
                    new AttachmentOption(MediaIcons.micIcon(), null,
                    strings.getString(R.string.chat_attachment_menu_voice_note), palette.primaryTile,
                    palette.onPrimaryTile, onVoiceNote, 2)})
                    : ChatUiKit.listOf(new AttachmentOption[]{new AttachmentOption(CatalogIcons.catalogIcon(), null,
                    strings.getString(R.string.chat_attachment_menu_catalog), palette.primaryTile,
                    palette.onPrimaryTile, onCatalog, 2),
                    new AttachmentOption(MediaIcons.orderIcon(), null,
                    strings.getString(R.string.chat_attachment_menu_order), palette.secondaryTile,
                    palette.onSecondaryTile, onOrder, 2),
                    new AttachmentOption(MiscUtils.storeIcon(), null,
                    strings.getString(R.string.chat_attachment_menu_business_stores), palette.tertiaryTile,
                    palette.onTertiaryTile, onStores, 2)}),
                    mediaList);
            // Pad the grid with empty tiles so that the last row has three cells.
            int remainder = options.size() % 3;
            if (remainder != 0) {
                // Services mode gives 4 plus 4 = 8 options, remainder 2, so one filler; otherwise
                // 3 plus 4 = 7, remainder 1, two fillers. Either way the grid ends with 9 cells.
                int fillerCount = 3 - remainder;
                ArrayList fillers = new ArrayList<>(fillerCount);
                for (int index = 0; index < fillerCount; index++) {
                    long fillerBackground = palette.primaryTile;
                    long fillerContent = palette.onPrimaryTile;
                    // Fillers carry only colors; with null icon, label and callback,
                    // AttachmentTile would draw them with the placeholder pill and a disabled
                    // click.
                    fillers.add(new AttachmentOption(null, null, null, fillerBackground, fillerContent, null));
                }
                options = ListOps.plus(options, fillers);
            }
            long sheetColor = ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).surface;
            // The sheet receives only the onDismiss slot of the mask, fullDirty & 0xe, as its own
            // first slot.
            Sheets.BottomSheet(onDismiss, null, null, 0.0F, false, ShapeTokens.EXTRA_LARGE, sheetColor, 0L, 0L, null,
                    null, null, ComposableLambdas.remember(1890089879, new AttachmentGridBody(0, options), comp), comp,
                    fullDirty & 0xe, 8094);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restarter gets the original changed bits, not the computed masks, so a restart
            // repeats the comparisons.
            scope.block = new AttachmentSheetRestarter(onDismiss, onCatalog, onOrder, onStores, onCapturePhoto,
                    onAttachMedia, onDocument, onFile, servicesMode, onBooking, onHistory, onVoiceNote, changed);
        }
    }

    /**
     * Pill surface at 72 percent of the surface color holding the progress body, clickable through
     * onClick. Two slots, progress as a float and onClick by instance; the body is skipped when
     * the 0x13 bits read 18, meaning both slots hold their unchanged value and bit 0 is clear.
     */
    public static final void ProgressChip(float progress, Callback0 onClick, UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(-125879142);
        int dirty = (comp.changedFloat(progress) ? 4 : 2) | changed | (comp.changedInstance(onClick) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Surfaces.Surface(ModifierExt.clickable(EmptyModifier.INSTANCE, false, null, onClick, 15), ShapeTokens.PILL,
                    ColorValues.copyWithAlpha(0.72F, ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).surface), 0L,
                    0.0F, 0.0F, null, ComposableLambdas.remember(292143711, new ProgressChipBody(progress, 2), comp),
                    comp, 12582912, 120);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressChipRestarter(progress, changed, onClick);
        }
    }

    /**
     * Shows one of four states under an audio message, first match wins: a non-blank transcript
     * with a title row, an expand or collapse link and the text; a pending label when transcribing
     * is true or status is exactly pending; a transcribe button when canTranscribe; otherwise
     * nothing. A transcript therefore hides the pending state even while transcribing.
     */
    public static final void AudioTranscription(String transcript, String status, boolean canTranscribe,
            boolean transcribing, Callback0 onTranscribe, UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(1344953626);
        boolean transcriptChanged = comp.changed(transcript);
        int collapsedLines = 2;
        int dirty = changed | (transcriptChanged ? 4 : 2) | (comp.changed(status) ? 32 : 16)
                | (comp.changedBoolean(canTranscribe) ? 256 : 128) | (comp.changedBoolean(transcribing) ? 2048 : 1024)
                | (comp.changedInstance(onTranscribe) ? 16384 : 8192);
        // 9362 is 0x2492: all five slots unchanged and bit 0 clear.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            StringResolver strings = StringResources.rememberResolver(comp);
            int transcriptBits = dirty & 0xe;
            // A transcript slot of 4 means the text changed, so the expanded state is recreated as
            // false and every new transcript starts collapsed.
            int transcriptFlag = transcriptBits == 4 ? 1 : 0;
            Object expandedState = comp.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (transcriptFlag != 0 || expandedState == empty) {
                // A boolean state held across recompositions of this call, read by both the link
                // label and the body's line limit.
                expandedState = States.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(expandedState);
            }
            MutableValueState expanded = (MutableValueState) expandedState;
            // status is compared by equality, so a null status counts as pending only when
            // transcribing is true.
            int pending = !transcribing && !UiUtils.areEqual(status, "pending") ? 0 : 1;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A null, empty or whitespace-only transcript falls through to the pending and button
            // branches.
            if (transcript != null && !TextChecks.isBlank(transcript)) {
                comp.startReplaceGroup(-236031603);
                UiModifier columnModifier = Paddings.paddingEdges(androidx.compose.foundation.layout.b.e(base, 1.0F),
                        52.0F, 0.0F, 4.0F, 0.0F, 10);
                ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(2.0F, true,
                        new SharedFunctions(15)), Alignments.START, comp, 6);
                int keyHash = Long.hashCode(comp.compoundKeyHash);
                LocalMap locals = comp.currentCompositionLocalMap();
                UiModifier materialized = ModifierComposition.materialize(comp, columnModifier);
                NodeFactory factory = NodeActions.CONSTRUCTOR;
                // Opens the column node; the row opened next nests inside it, and the two
                // endGroup(true) calls after the row's texts and after the body text close them in
                // reverse order.
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                NodeSetter setMeasurePolicy = NodeActions.SET_MEASURE_POLICY;
                NodeUpdates.set(columnPolicy, comp, setMeasurePolicy);
                NodeSetter setLocals = NodeActions.SET_LOCALS;
                NodeUpdates.set(locals, comp, setLocals);
                Integer keyHashBoxed = keyHash;
                NodeSetter setKeyHash = NodeActions.SET_KEY_HASH;
                NodeUpdates.set(keyHashBoxed, comp, setKeyHash);
                NodeAction applyNode = NodeActions.APPLY_NODE;
                NodeUpdates.apply(comp, applyNode);
                NodeSetter setModifier = NodeActions.SET_MODIFIER;
                NodeUpdates.set(materialized, comp, setModifier);
                VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                RowPolicy rowPolicy = Rows.rowPolicy(UiDefaults.ARRANGE_START, centerVertically, comp, 48);
                int rowKeyHash = Long.hashCode(comp.compoundKeyHash);
                LocalMap rowLocals = comp.currentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierComposition.materialize(comp, base);
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                NodeUpdates.set(rowPolicy, comp, setMeasurePolicy);
                NodeUpdates.set(rowLocals, comp, setLocals);
                // Sets the key hash and applies the node in one helper call, keeping the same
                // order as the column above.
                SharedHelpers.setKeyHashAndApply(rowKeyHash, comp, setKeyHash, comp, applyNode);
                NodeUpdates.set(rowMaterialized, comp, setModifier);
                String title = strings.getString(R.string.chat_audio_transcription_title);
                WeightElement weight = new WeightElement(1.0F, true);
                LocalKey typeKey = TypeLocals.LOCAL_TYPE_SCALE;
                TextStyleSpec titleStyle = ((TypeScale) comp.consume(typeKey)).labelMedium;
                Texts.Text(title, weight, textColor(comp), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, comp, 0, 0, 131064);
                // The link label reads the current expanded value, so it shows collapse while
                // expanded and expand otherwise, changing whenever the state flips.
                String toggleLabel = strings.getString(((Boolean) expanded.getValue()).booleanValue()
                        ? R.string.chat_audio_transcription_collapse : R.string.chat_audio_transcription_expand);
                // The toggle action is rebuilt only when the composer reports the expanded state
                // object itself changed, which happens when it is recreated for a new transcript.
                boolean expandedChanged = comp.changed(expanded);
                Object toggleAction = comp.rememberedValue();
                if (expandedChanged || toggleAction == empty) {
                    toggleAction = new ToggleExpandedAction(expanded, 19);
                    comp.updateRememberedValue(toggleAction);
                }
                UiModifier toggleModifier = ModifierExt.clickable(base, false, null, (Callback0) toggleAction, 15);
                TextStyleSpec linkStyle = ((TypeScale) comp.consume(typeKey)).labelSmall;
                Texts.Text(toggleLabel, toggleModifier, AccentColors.LINK, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, linkStyle, comp, 0, 0, 131064);
                comp.endGroup(true);
                TextStyleSpec bodyStyle = ((TypeScale) comp.consume(typeKey)).bodySmall;
                // Max lines is Integer.MAX_VALUE while expanded and 2 otherwise; transcriptBits
                // passes the transcript slot on, so the text reuses the comparison already made.
                Texts.Text(transcript, null, ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L,
                        null, null, 0L, null, null, 0L, 2, false,
                        ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines, 0,
                        bodyStyle, comp, transcriptBits, 384, 110586);
                comp.endGroup(true);
                comp.endGroup(false);
            } else if (pending != 0) {
                comp.startReplaceGroup(-234516509);
                String pendingLabel = strings.getString(R.string.chat_audio_transcription_pending);
                // The pending label and the transcribe button use the same 52 start padding as the
                // transcript column, so all three states line up.
                UiModifier pendingModifier = Paddings.paddingEdges(base, 52.0F, 0.0F, 0.0F, 0.0F, 14);
                TextStyleSpec style = ((TypeScale) comp.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelMedium;
                Texts.Text(pendingLabel, pendingModifier,
                        ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, style, comp, 48, 0, 131064);
                comp.endGroup(false);
            } else if (canTranscribe) {
                comp.startReplaceGroup(-234213174);
                Surfaces.Surface(ModifierExt.clickable(Paddings.paddingEdges(base, 52.0F, 0.0F, 0.0F, 0.0F, 14), false,
                        null, onTranscribe, 15), ShapeTokens.PILL,
                        ColorValues.copyWithAlpha(0.66F, ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).surface),
                        0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(-1657446795, new ResourceTextBody(strings, 15), comp), comp,
                        12582912, 120);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(-233594104);
                comp.endGroup(false);
            }
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new TranscriptionRestarter(transcript, status, canTranscribe, transcribing, onTranscribe,
                    changed, 0);
        }
    }

    /**
     * Draws samples with a tap gesture that calls onSeek. It uses the palette text color and the
     * same color at 22 percent alpha, both handed to the drawer. The gesture handler and the
     * drawer are remembered and rebuilt only when their inputs change, so an unchanged
     * recomposition reuses both.
     */
    public static final void Waveform(List samples, float progress, Callback1 onSeek, UiModifier modifier,
            UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(1978637012);
        int dirty = changed | (comp.changedInstance(samples) ? 4 : 2) | (comp.changedFloat(progress) ? 32 : 16)
                | (comp.changedInstance(onSeek) ? 256 : 128) | (comp.changed(modifier) ? 2048 : 1024);
        boolean trueFlag = true;
        // 1170 is 0x492: all four slots unchanged and bit 0 clear.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long barColor = textColor(comp);
            long dimColor = ColorValues.copyWithAlpha(0.22F, textColor(comp));
            // onSeek sits in the third slot, bits 7 to 9; 256 there means it changed, so the
            // handler is rebuilt around the new callback.
            int seekChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object tapHandler = comp.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (seekChanged != 0 || tapHandler == empty) {
                tapHandler = new TapGestureHandler(1, onSeek);
                comp.updateRememberedValue(tapHandler);
            }
            // The pointer input is keyed on samples, so a new sample list restarts gesture
            // handling with the handler given here.
            UiModifier gestureModifier = PointerInputs.pointerInput(modifier, samples,
                    (PointerInputEventHandler) tapHandler);
            // The drawer is rebuilt when the samples instance, progress (its slot reading 32) or
            // either color changes. Example: progress moving from 0.3 to 0.4 sets the progress
            // slot to 32, and a new drawer captures 0.4.
            boolean drawChanged = comp.changedInstance(samples) | ((dirty & 0x70) != 32 ? false : trueFlag)
                    | comp.changedLong(dimColor) | comp.changedLong(barColor);
            Object drawer = comp.rememberedValue();
            if (drawChanged || drawer == empty) {
                WaveformDrawer waveformDrawer = new WaveformDrawer(samples, progress, dimColor, barColor);
                comp.updateRememberedValue(waveformDrawer);
                drawer = waveformDrawer;
            }
            Paddings.Canvas(gestureModifier, (Callback1) drawer, comp, 0);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new WaveformRestarter(samples, progress, onSeek, modifier, changed);
        }
    }

    /**
     * Box that lays out content with a box policy for the given alignment. When the 2 bit of
     * defaults is set, alignment was not passed: its slot is filled with 0x30 so it is not
     * compared, and TOP_START is used. The content slot is always set by 0x180, and the layout
     * policy is rebuilt only when the box policy changes.
     */
    public static final void AlignedBox(UiModifier modifier, AlignmentRef alignment, ComposableContent content,
            UiComposer composer, int changed, int defaults) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(380139498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.changed(alignment) ? 32 : 16;
        }
        int fullDirty = dirty | 0x180;
        AlignmentRef resolvedAlignment;
        if (comp.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            if (alignmentDefault != 0) {
                resolvedAlignment = Alignments.TOP_START;
            } else {
                resolvedAlignment = alignment;
            }
            BoxPolicy boxPolicy = Boxes.boxPolicy(resolvedAlignment, false);
            boolean policyChanged = comp.changed(boxPolicy);
            Object layoutPolicy = comp.rememberedValue();
            if (policyChanged || layoutPolicy == ComposerConstants.EMPTY) {
                layoutPolicy = new BoxLayoutPolicy(boxPolicy, 4, content);
                comp.updateRememberedValue(layoutPolicy);
            }
            // Only the modifier slot, fullDirty & 0xe, is forwarded to the layout.
            LayoutKit.Layout(modifier, (Callback2) layoutPolicy, comp, fullDirty & 0xe, 0);
        } else {
            comp.skipToGroupEnd();
            // When skipped, alignment stays as passed, which can be null when the default applied;
            // the restarter also receives defaults, so a rerun resolves TOP_START again.
            resolvedAlignment = alignment;
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new AlignedBoxRestarter(modifier, resolvedAlignment, content, changed, defaults, 0);
        }
    }

    /**
     * Bottom sheet with two actions. Only the two action callbacks are compared here; onDismiss is
     * not, and the sheet receives the fixed value 6 for its first slot. 146 is 0x92, the pattern
     * with the first three slots reading unchanged and bit 0 clear.
     */
    public static final void ActionSheet(Callback0 onDismiss, Callback0 onFirstAction, Callback0 onSecondAction,
            UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(847914245);
        int dirty = changed | (comp.changedInstance(onFirstAction) ? 32 : 16)
                | (comp.changedInstance(onSecondAction) ? 256 : 128);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StringResolver strings = StringResources.rememberResolver(comp);
            ChatPalette palette = (ChatPalette) comp.consume(PaletteLocals.LOCAL_PALETTE);
            long sheetColor = ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).surface;
            Sheets.BottomSheet(onDismiss, null, null, 0.0F, false, ShapeTokens.EXTRA_LARGE, sheetColor, 0L, 0L, null,
                    null, null, ComposableLambdas.remember(-1864512797,
                    new ActionSheetBody(strings, palette, onFirstAction, onSecondAction, 1), comp), comp, 6, 8094);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionSheetRestarter(onDismiss, onFirstAction, (Object) onSecondAction, changed, 3);
        }
    }

    /**
     * Card with corners rounded by 22 on the surface color, clickable through onClick; its body
     * receives background, title, icon and contentColor. Six slots: icon, title, both colors as
     * longs, onClick and modifier; 74898 is 0x12492, all six unchanged.
     */
    public static final void ActionCard(VectorIcon icon, String title, long background, long contentColor,
            Callback0 onClick, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(-931241032);
        int dirty = changed | (comp.changed(icon) ? 4 : 2) | (comp.changed(title) ? 32 : 16)
                | (comp.changedLong(background) ? 256 : 128) | (comp.changedLong(contentColor) ? 2048 : 1024)
                | (comp.changedInstance(onClick) ? 16384 : 8192) | (comp.changed(modifier) ? 131072 : 65536);
        if (comp.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Surfaces.Surface(ModifierExt.clickable(androidx.compose.foundation.layout.b.g(modifier, 112.0F), false,
                    null, onClick, 15), Shapes.rounded(22.0F),
                    ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).surface, 0L, 1.0F, 2.0F, null,
                    ComposableLambdas.remember(-1548790637, new ActionCardBody(background, title, icon, contentColor),
                    comp), comp, 12804096, 72);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionCardRestarter(icon, title, background, contentColor, onClick, modifier, changed);
        }
    }

    /**
     * Tile that shows either the picked image or a plus icon with a caption. The modifier order
     * matters: clip to the medium shape first so the tinted background follows the rounded
     * outline, then a border of width 1 with the same shape, then a clickable that honours
     * enabled.
     */
    public static final void AddPhotoTile(boolean enabled, boolean hasImage, PickedImage image, Callback0 onClick,
            UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(610038314);
        int dirty = changed | (comp.changedBoolean(enabled) ? 4 : 2) | (comp.changedBoolean(hasImage) ? 32 : 16)
                | (comp.changed(image) ? 256 : 128) | (comp.changedInstance(onClick) ? 2048 : 1024);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier sizeModifier = androidx.compose.foundation.layout.b.o(base, 104.0F);
            CornerShape shape = ShapeTokens.MEDIUM;
            UiModifier clipped = ModifierExt.clip(sizeModifier, shape);
            LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            UiModifier tileModifier = ModifierExt.clickable(ImageKit.border(UiUtils.background(clipped,
                    ColorValues.copyWithAlpha(0.36F, ((AppColors) comp.consume(colorsKey)).primaryContainer),
                    ShapeDefaults.RECTANGLE), 1.0F,
                    ColorValues.copyWithAlpha(0.24F, ((AppColors) comp.consume(colorsKey)).outline), shape), enabled,
                    null, onClick, 14);
            // The box centers its single child, either the selected image or the icon-and-caption
            // column.
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierComposition.materialize(comp, tileModifier);
            NodeFactory factory = NodeActions.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeActions.SET_MEASURE_POLICY;
            NodeUpdates.set(boxPolicy, comp, setMeasurePolicy);
            NodeSetter setLocals = NodeActions.SET_LOCALS;
            NodeUpdates.set(locals, comp, setLocals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeActions.SET_KEY_HASH;
            NodeUpdates.set(keyHashBoxed, comp, setKeyHash);
            NodeAction applyNode = NodeActions.APPLY_NODE;
            NodeUpdates.apply(comp, applyNode);
            NodeSetter setModifier = NodeActions.SET_MODIFIER;
            NodeUpdates.set(materialized, comp, setModifier);
            // hasImage alone decides the branch, so image is passed on whenever hasImage is true,
            // whatever its value.
            if (hasImage) {
                comp.startReplaceGroup(786153246);
                // dirty >> 6 & 0xe moves the image slot, bits 7 to 9, down to SelectedImage's
                // first slot.
                ChatUiKit.SelectedImage(image, comp, dirty >> 6 & 0xe);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(786269186);
                HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(6.0F, true,
                        new SharedFunctions(15)), centerHorizontally, comp, 54);
                int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
                LocalMap columnLocals = comp.currentCompositionLocalMap();
                UiModifier columnMaterialized = ModifierComposition.materialize(comp, base);
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                NodeUpdates.set(columnPolicy, comp, setMeasurePolicy);
                NodeUpdates.set(columnLocals, comp, setLocals);
                SharedHelpers.setKeyHashAndApply(columnKeyHash, comp, setKeyHash, comp, applyNode);
                NodeUpdates.set(columnMaterialized, comp, setModifier);
                // Uses the cached plusIcon, so every tile draws the same icon object.
                IconKit.Icon(plusIcon(), null, null, ((AppColors) comp.consume(colorsKey)).primary, comp, 48, 4);
                TextStyleSpec style = ((TypeScale) comp.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelMedium;
                Texts.Text("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c", null,
                        ((AppColors) comp.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, style, comp, 6, 0, 131066);
                comp.endGroup(true);
                comp.endGroup(false);
            }
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new AddTileRestarter(enabled, hasImage, image, onClick, changed);
        }
    }

    /**
     * Full product edit screen: a header with back, title and save, an optional error banner and
     * loading row, the photo section, the generated shelf, then the basic and food field groups.
     * Every field reports edits through onFormChange via its own remembered handler. Change
     * tracking spans three masks: dirty for the first ten arguments, dirtyHandlers for the next
     * ten, dirtyActions for onSave and onBack.
     */
    public static final void ProductEditor(PhotoState photos, ProductForm form, ProductOptions options,
            ImageLoaderRef imageLoader, boolean loading, boolean saving, boolean generating, PickedImage pickedImage,
            GenerationState generation, List generated, String errorMessage, Callback1 onFormChange,
            Callback0 onAddPhoto, Callback1 onRemovePhoto, Callback1 onMakeCover, Callback1 onEditPhoto,
            Callback2 onMovePhoto, Callback0 onGeneratePhotos, Callback1 onApplyGenerated,
            Callback1 onRemoveGenerated, Callback0 onSave, Callback0 onBack, UiComposer composer, int changed) {
        ArrayList typeOptions = options.typeOptions;
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(-1873146544);
        // Slots are filled one argument at a time; each intermediate mask adds a slot three bits
        // above the last, ending with generated in the tenth slot at 536870912 or 268435456.
        int dirtyPhotos = changed | (comp.changedInstance(photos) ? 4 : 2) | (comp.changed(form) ? 32 : 16)
                | (comp.changedInstance(options) ? 256 : 128);
        int dirtyLoader = dirtyPhotos | (comp.changedInstance(imageLoader) ? 2048 : 1024);
        int dirtyLoading = dirtyLoader | (comp.changedBoolean(loading) ? 16384 : 8192);
        int dirtySaving = dirtyLoading | (comp.changedBoolean(saving) ? 131072 : 65536);
        int dirtyGenerating = dirtySaving | (comp.changedBoolean(generating) ? 1048576 : 524288);
        int dirtyPicked = dirtyGenerating | (comp.changed(pickedImage) ? 8388608 : 4194304);
        int dirtyGeneration = dirtyPicked | (comp.changedInstance(generation) ? 67108864 : 33554432);
        int dirty = dirtyGeneration | (comp.changedInstance(generated) ? 536870912 : 268435456);
        // Inverted conditions such as !changedInstance(onRemovePhoto) ? 1024 : 2048 give the same
        // values as the usual form: 2048 still means changed.
        int dirtyHandlers = (comp.changed(errorMessage) ? 4 : 2) | (comp.changedInstance(onFormChange) ? 32 : 16)
                | (comp.changedInstance(onAddPhoto) ? 256 : 128) | (!comp.changedInstance(onRemovePhoto) ? 1024 : 2048)
                | (comp.changedInstance(onMakeCover) ? 16384 : 8192) | (comp.changedInstance(onEditPhoto) ? 131072 : 65536)
                | (!comp.changedInstance(onMovePhoto) ? 524288 : 1048576)
                | (comp.changedInstance(onGeneratePhotos) ? 8388608 : 4194304)
                | (comp.changedInstance(onApplyGenerated) ? 67108864 : 33554432)
                | (comp.changedInstance(onRemoveGenerated) ? 536870912 : 268435456);
        int dirtyActions = (comp.changedInstance(onSave) ? 4 : 2) | (comp.changedInstance(onBack) ? 32 : 16);
        // The body runs if any slot in the three masks reports a change.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirtyHandlers & 0x12492493) != 306783378 || (dirtyActions & 0x13) != 18)) {
            StringResolver strings = StringResources.rememberResolver(comp);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The screen column keeps clear of the system bars through their insets and adds
            // symmetric padding of 20 and 8.
            UiModifier screenModifier = Paddings.paddingSymmetric(CommonKit.windowInsetsPadding(
                    androidx.compose.foundation.layout.b.f(base), CommonKit.systemBarsInsets(comp)), 20.0F, 8.0F);
            SpacedArrangement screenSpacing = UiDefaults.spacedBy(14.0F);
            HorizontalAlign start = Alignments.START;
            ColumnPolicy screenPolicy = Columns.columnPolicy(screenSpacing, start, comp, 6);
            int screenKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap screenLocals = comp.compositionLocals();
            UiModifier screenMaterialized = ModifierComposition.materialize(comp, screenModifier);
            NodeFactory screenFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(screenFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(screenPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(screenLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(screenKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(screenMaterialized, comp, NodeActions.modifierSetter());
            UiModifier headerModifier = androidx.compose.foundation.layout.b.f(base);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerPolicy = Rows.rowPolicy(UiDefaults.spacedBy(12.0F), centerVertically, comp, 48);
            int headerKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap headerLocals = comp.compositionLocals();
            UiModifier headerMaterialized = ModifierComposition.materialize(comp, headerModifier);
            NodeFactory headerFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(headerFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(headerPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(headerLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(headerKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(headerMaterialized, comp, NodeActions.modifierSetter());
            // Back stays disabled while saving or generating.
            boolean backEnabled = !saving && !generating;
            // dirtyActions >> 3 & 0xe moves the onBack slot down to the button's first slot.
            ButtonsKit.IconButton(onBack, null, backEnabled, null, null, IconContents.BACK_ICON, comp,
                    dirtyActions >> 3 & 0xe | 0x180000, 58);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The title column takes weight 1 in the header row, leaving back and save at their
            // own widths.
            UiModifier titleColumnModifier = RowWeights.weight(rowScope, base, 1.0F);
            ColumnPolicy titleColumnPolicy = Columns.columnPolicy(UiDefaults.ARRANGE_TOP, start, comp, 0);
            int titleKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap titleLocals = comp.compositionLocals();
            UiModifier titleMaterialized = ModifierComposition.materialize(comp, titleColumnModifier);
            NodeFactory titleFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(titleFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(titleColumnPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(titleLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(titleKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(titleMaterialized, comp, NodeActions.modifierSetter());
            String editTitle = strings.getString(R.string.menu_edit_title);
            LocalKey typeKey = TypeLocals.LOCAL_TYPE_SCALE;
            TextStyleSpec titleStyle = ((TypeScale) comp.consume(typeKey)).titleLarge;
            FontWeightSpec boldWeight = FontWeightSpec.BOLD;
            Texts.Text(editTitle, null, 0L, 0L, FontWeightValues.emphasis(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, comp, 1572864, 0, 131006);
            String photoSubtitle = photos.subtitle();
            TextStyleSpec subtitleStyle = ((TypeScale) comp.consume(typeKey)).subtitleStyle();
            LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            Texts.Text(photoSubtitle, null, ((AppColors) comp.consume(colorsKey)).mutedText(), 0L, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, subtitleStyle, comp, 0, 24960, 110586);
            // Closes the title column; the next endNode closes the header row after the save
            // button.
            comp.endNode();
            // Save needs not loading, not saving, not generating and a non-blank name, so a name
            // of only spaces keeps it disabled; dirtyActions & 0xe passes the onSave slot.
            Buttons.Button(onSave, null, !loading && !saving && !generating && !TextChecks.isBlank(form.name), null,
                    null, null, null, null, ComposableLambdas.remember(1412909894,
                    new SaveButtonBody(saving, strings, 1), comp), comp, dirtyActions & 0xe | 0x30000000, 506);
            comp.endNode();
            // An empty replace group is still opened without an error, so the banner's slots
            // appear and disappear as a whole.
            if (errorMessage == null) {
                comp.startReplaceGroup(2053498469);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(2053498470);
                UiModifier errorModifier = androidx.compose.foundation.layout.b.f(base);
                long errorColor = ((AppColors) comp.consume(colorsKey)).errorContainer;
                Surfaces.Surface(errorModifier, Shapes.rounded(12.0F), errorColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(-1877849485, new ErrorBannerBody(errorMessage, 4), comp), comp,
                        12582918, 120);
                comp.endReplaceGroup();
            }
            if (loading) {
                comp.startReplaceGroup(2054051014);
                // The loading row sits between the error banner and the photo section; the form
                // below is still composed while loading.
                ChatUiKit.LoadingRow(strings.getString(R.string.chat_catalog_detail_loading), comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(2054145192);
                comp.endReplaceGroup();
            }
            boolean photosBusy;
            // Photo actions count as busy during saving, generating or a generation reported busy;
            // the generating flag also goes to PhotoSection separately.
            if (!saving && !generating && !generation.busy) {
                photosBusy = false;
            } else {
                photosBusy = true;
            }
            // dirty >> 6 & 0x70 moves the imageLoader slot, bits 10 to 12, into bits 4 to 6, the
            // second slot of both PhotoSection and GeneratedShelf.
            int loaderBits = dirty >> 6 & 0x70;
            // Shifting dirty right by 9 puts generating and pickedImage into PhotoSection's fourth
            // and fifth slots.
            int shiftedDirty = dirty >> 9;
            // Shifting dirtyHandlers left by 9 lines up onAddPhoto through onMovePhoto with
            // PhotoSection's slots 5 to 9: onAddPhoto's 256 becomes 131072, onMovePhoto's 1048576
            // becomes 536870912.
            int handlerBits = dirtyHandlers << 9;
            // photos keeps its slot with 8 added, which makes PhotoSection compare photos by
            // instance; busy is left empty so PhotoSection compares it itself, and
            // onGeneratePhotos reaches the extra mask by shifting dirtyHandlers right by 21.
            PhotoSection(photos, imageLoader, photosBusy, generating, pickedImage, onAddPhoto, onRemovePhoto,
                    onMakeCover, onEditPhoto, onMovePhoto, onGeneratePhotos, comp,
                    dirty & 0xe | 8 | loaderBits | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000 | 0x70000 & handlerBits
                    | 0x380000 & handlerBits | 0x1c00000 & handlerBits | 0xe000000 & handlerBits
                    | handlerBits & 0x70000000, dirtyHandlers >> 21 & 0xe);
            boolean generationBusy = generation.busy;
            // dirtyHandlers >> 15 brings onApplyGenerated and onRemoveGenerated into the shelf's
            // fourth and fifth slots and dirty >> 27 brings generated into its first; busy again
            // stays empty.
            int shelfBits = dirtyHandlers >> 15;
            GeneratedShelf(generated, imageLoader, generationBusy, onApplyGenerated, onRemoveGenerated, comp,
                    dirty >> 27 & 0xe | loaderBits | shelfBits & 0x1c00 | shelfBits & 0xe000);
            LayoutWidgets.HorizontalDivider(null, 0.0F, 0L, comp, 0, 7);
            ChatUiKit.SectionTitle(strings.getString(R.string.menu_edit_section_basic), comp, 0);
            String name = form.name;
            int onFormChangeBits = dirtyHandlers & 0x70;
            int formBits = dirty & 0x70;
            // Each field handler is rebuilt when the form slot (dirty & 0x70) or the onFormChange
            // slot reads 32, meaning changed, so a handler never holds an old form or callback.
            // All handlers share these two conditions and differ only in class and numeric
            // argument.
            int nameChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            // Remembered values are read back in call order, so each field calls rememberedValue
            // on every pass in the same sequence; the branches below keep this by putting each
            // alternative in its own replace group.
            Object nameHandler = comp.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (nameChanged != 0 || nameHandler == empty) {
                nameHandler = new FormFieldHandler(onFormChange, form, 13);
                comp.updateRememberedValue(nameHandler);
            }
            FormFields.TextField(name, (Callback1) nameHandler, strings.getString(R.string.chat_catalog_name_label),
                    null, 0, 0, comp, 0, 56);
            String description = form.description();
            int descriptionChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object descriptionHandler = comp.rememberedValue();
            if (descriptionChanged != 0 || descriptionHandler == empty) {
                descriptionHandler = new FormFieldHandler(onFormChange, form, 14);
                comp.updateRememberedValue(descriptionHandler);
            }
            FormFields.TextField(description, (Callback1) descriptionHandler,
                    strings.getString(R.string.chat_catalog_description_label), null, 3, 0, comp, 24576, 40);
            SpacedArrangement rowSpacing = UiDefaults.spacedBy(10.0F);
            VerticalAlign top = Alignments.TOP;
            RowPolicy priceRowPolicy = Rows.rowPolicy(rowSpacing, top, comp, 6);
            int priceRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap priceRowLocals = comp.compositionLocals();
            UiModifier priceRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory priceRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(priceRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(priceRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(priceRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(priceRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(priceRowMaterialized, comp, NodeActions.modifierSetter());
            String price = form.price();
            String priceLabel = strings.getString(R.string.chat_catalog_price_label);
            UiModifier priceModifier = RowWeights.weight(rowScope, base, 1.0F);
            int priceChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object priceHandler = comp.rememberedValue();
            if (priceChanged != 0 || priceHandler == empty) {
                priceHandler = new FormFieldHandler(onFormChange, form, 15);
                comp.updateRememberedValue(priceHandler);
            }
            FormFields.TextField(price, (Callback1) priceHandler, priceLabel, priceModifier, 0, 9, comp, 196608, 16);
            String currency = form.currency;
            ArrayList currencyOptions = toOptionItems(options.currencies());
            String currencyLabel = strings.getString(R.string.menu_edit_currency);
            String currencyValue = form.currency;
            // A blank currency is displayed as RUB, while the raw form value is still passed as
            // the first argument.
            if (TextChecks.isBlank(currencyValue)) {
                currencyValue = "RUB";
            }
            int currencyChanged = (formBits == 32 ? 1 : 0) | (onFormChangeBits == 32 ? 1 : 0);
            Object currencyHandler = comp.rememberedValue();
            if (currencyChanged != 0 || currencyHandler == empty) {
                currencyHandler = new FormFieldHandler(onFormChange, form, 16);
                comp.updateRememberedValue(currencyHandler);
            }
            FormFields.Dropdown(currency, currencyOptions, currencyLabel, currencyValue, (Callback1) currencyHandler,
                    RowWeights.weight(rowScope, base, 1.0F), null, comp, 0, 64);
            comp.endNode();
            RowPolicy stockRowPolicy = Rows.rowPolicy(UiDefaults.spacedBy(10.0F), top, comp, 6);
            int stockRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap stockRowLocals = comp.compositionLocals();
            UiModifier stockRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory stockRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(stockRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(stockRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(stockRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(stockRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(stockRowMaterialized, comp, NodeActions.modifierSetter());
            String comparePrice = form.comparePrice();
            String comparePriceLabel = strings.getString(R.string.menu_edit_compare_price);
            UiModifier comparePriceModifier = RowWeights.weight(rowScope, base, 1.0F);
            int comparePriceChanged = (formBits == 32 ? 1 : 0) | (onFormChangeBits == 32 ? 1 : 0);
            Object comparePriceHandler = comp.rememberedValue();
            if (comparePriceChanged != 0 || comparePriceHandler == empty) {
                comparePriceHandler = new FormFieldHandler(onFormChange, form, 17);
                comp.updateRememberedValue(comparePriceHandler);
            }
            FormFields.TextField(comparePrice, (Callback1) comparePriceHandler, comparePriceLabel,
                    comparePriceModifier, 0, 9, comp, 196608, 16);
            String quantity = form.quantity();
            String quantityLabel = strings.getString(R.string.menu_edit_quantity);
            UiModifier quantityModifier = RowWeights.weight(rowScope, base, 1.0F);
            int quantityChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object quantityHandler = comp.rememberedValue();
            if (quantityChanged != 0 || quantityHandler == empty) {
                quantityHandler = new FormFieldHandler(onFormChange, form, 18);
                comp.updateRememberedValue(quantityHandler);
            }
            FormFields.TextField(quantity, (Callback1) quantityHandler, quantityLabel, quantityModifier, 0, 3, comp,
                    196608, 16);
            comp.endNode();
            RowPolicy skuRowPolicy = Rows.rowPolicy(UiDefaults.spacedBy(10.0F), top, comp, 6);
            int skuRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap skuRowLocals = comp.compositionLocals();
            UiModifier skuRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory skuRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(skuRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(skuRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(skuRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(skuRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(skuRowMaterialized, comp, NodeActions.modifierSetter());
            String article = form.article();
            int articleChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object articleHandler = comp.rememberedValue();
            if (articleChanged != 0 || articleHandler == empty) {
                // Article, brand, tags, type and category use ExtraFieldHandler while the other
                // fields use FormFieldHandler; both receive onFormChange, the current form and a
                // number.
                articleHandler = new ExtraFieldHandler(onFormChange, form, 23);
                comp.updateRememberedValue(articleHandler);
            }
            FormFields.TextField(article, (Callback1) articleHandler, strings.getString(R.string.menu_edit_article),
                    RowWeights.weight(rowScope, base, 1.0F), 0, 0, comp, 0, 48);
            String brand = form.brand();
            int brandChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object brandHandler = comp.rememberedValue();
            if (brandChanged != 0 || brandHandler == empty) {
                brandHandler = new ExtraFieldHandler(onFormChange, form, 24);
                comp.updateRememberedValue(brandHandler);
            }
            FormFields.TextField(brand, (Callback1) brandHandler, strings.getString(R.string.menu_edit_brand),
                    RowWeights.weight(rowScope, base, 1.0F), 0, 0, comp, 0, 48);
            comp.endNode();
            String tags = form.tags();
            int tagsChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object tagsHandler = comp.rememberedValue();
            if (tagsChanged != 0 || tagsHandler == empty) {
                tagsHandler = new ExtraFieldHandler(onFormChange, form, 25);
                comp.updateRememberedValue(tagsHandler);
            }
            FormFields.TextField(tags, (Callback1) tagsHandler, strings.getString(R.string.menu_edit_tags), null, 0, 0,
                    comp, 0, 56);
            RowPolicy typeRowPolicy = Rows.rowPolicy(UiDefaults.spacedBy(10.0F), top, comp, 6);
            int typeRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap typeRowLocals = comp.compositionLocals();
            UiModifier typeRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory typeRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(typeRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(typeRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(typeRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(typeRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(typeRowMaterialized, comp, NodeActions.modifierSetter());
            // Type uses a dropdown when typeOptions has entries and a free text field otherwise;
            // the two forms sit in separate replace groups with different handler numbers.
            if (!typeOptions.isEmpty()) {
                comp.startReplaceGroup(369552003);
                String typeValue = form.type;
                ArrayList typeItems = toOptionItems(typeOptions);
                String typeLabel = strings.getString(R.string.chat_catalog_type_label);
                String typeSelected = form.type;
                int typeChanged = (formBits == 32 ? 1 : 0) | (onFormChangeBits == 32 ? 1 : 0);
                Object typeHandler = comp.rememberedValue();
                if (typeChanged != 0 || typeHandler == empty) {
                    typeHandler = new ExtraFieldHandler(onFormChange, form, 26);
                    comp.updateRememberedValue(typeHandler);
                }
                FormFields.Dropdown(typeValue, typeItems, typeLabel, typeSelected, (Callback1) typeHandler,
                        RowWeights.weight(rowScope, base, 1.0F), null, comp, 0, 64);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(370001503);
                String typeValue = form.type;
                int typeChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
                Object typeHandler = comp.rememberedValue();
                if (typeChanged != 0 || typeHandler == empty) {
                    typeHandler = new ExtraFieldHandler(onFormChange, form, 27);
                    comp.updateRememberedValue(typeHandler);
                }
                FormFields.TextField(typeValue, (Callback1) typeHandler,
                        strings.getString(R.string.chat_catalog_type_label), RowWeights.weight(rowScope, base, 1.0F), 0,
                        0, comp, 0, 48);
                comp.endReplaceGroup();
            }
            // Categories follow the same rule; only the dropdown form gets the select-none label.
            if (!options.categories.isEmpty()) {
                comp.startReplaceGroup(370402581);
                String categoryValue = form.category;
                ArrayList categoryItems = toOptionItems(options.categories);
                String categoryLabel = strings.getString(R.string.menu_edit_category);
                String categorySelected = form.category;
                String noneLabel = strings.getString(R.string.menu_edit_select_none);
                UiModifier categoryModifier = RowWeights.weight(rowScope, base, 1.0F);
                int categoryChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
                Object categoryHandler = comp.rememberedValue();
                if (categoryChanged != 0 || categoryHandler == empty) {
                    categoryHandler = new ExtraFieldHandler(onFormChange, form, 28);
                    comp.updateRememberedValue(categoryHandler);
                }
                FormFields.Dropdown(categoryValue, categoryItems, categoryLabel, categorySelected,
                        (Callback1) categoryHandler, categoryModifier, noneLabel, comp, 0, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(370910082);
                String categoryValue = form.category;
                int categoryChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
                Object categoryHandler = comp.rememberedValue();
                if (categoryChanged != 0 || categoryHandler == empty) {
                    categoryHandler = new ExtraFieldHandler(onFormChange, form, 29);
                    comp.updateRememberedValue(categoryHandler);
                }
                FormFields.TextField(categoryValue, (Callback1) categoryHandler,
                        strings.getString(R.string.menu_edit_category), RowWeights.weight(rowScope, base, 1.0F), 0, 0,
                        comp, 0, 48);
                comp.endReplaceGroup();
            }
            comp.endNode();
            RowPolicy discountRowPolicy = Rows.rowPolicy(UiDefaults.spacedBy(10.0F), top, comp, 6);
            int discountRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap discountRowLocals = comp.compositionLocals();
            UiModifier discountRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory discountRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(discountRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(discountRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(discountRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(discountRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(discountRowMaterialized, comp, NodeActions.modifierSetter());
            String discountType = form.discountType;
            ArrayList discountItems = toOptionItems(options.discountTypes());
            String discountLabel = strings.getString(R.string.menu_edit_discount_type);
            String discountSelected = form.discountType;
            int discountTypeChanged = (formBits == 32 ? 1 : 0) | (onFormChangeBits == 32 ? 1 : 0);
            Object discountTypeHandler = comp.rememberedValue();
            if (discountTypeChanged != 0 || discountTypeHandler == empty) {
                // FormFieldHandler numbers run from 0 to 18 and ExtraFieldHandler numbers from 23
                // to 29 with no repeats, so each field's handler is told apart by its number.
                discountTypeHandler = new FormFieldHandler(onFormChange, form, 0);
                comp.updateRememberedValue(discountTypeHandler);
            }
            FormFields.Dropdown(discountType, discountItems, discountLabel, discountSelected,
                    (Callback1) discountTypeHandler, RowWeights.weight(rowScope, base, 1.0F), null, comp, 0, 64);
            String discountValue = form.discountValue();
            String discountValueLabel = strings.getString(R.string.menu_edit_discount_value);
            UiModifier discountValueModifier = RowWeights.weight(rowScope, base, 1.0F);
            int discountValueChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object discountValueHandler = comp.rememberedValue();
            if (discountValueChanged != 0 || discountValueHandler == empty) {
                discountValueHandler = new FormFieldHandler(onFormChange, form, 1);
                comp.updateRememberedValue(discountValueHandler);
            }
            FormFields.TextField(discountValue, (Callback1) discountValueHandler, discountValueLabel,
                    discountValueModifier, 0, 9, comp, 196608, 16);
            comp.endNode();
            RowPolicy saleRowPolicy = Rows.rowPolicy(UiDefaults.spacedBy(10.0F), top, comp, 6);
            int saleRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap saleRowLocals = comp.compositionLocals();
            UiModifier saleRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory saleRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(saleRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(saleRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(saleRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(saleRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(saleRowMaterialized, comp, NodeActions.modifierSetter());
            String saleStart = form.saleStart();
            String saleStartLabel = strings.getString(R.string.menu_edit_sale_starts_at);
            int saleStartChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object saleStartHandler = comp.rememberedValue();
            if (saleStartChanged != 0 || saleStartHandler == empty) {
                saleStartHandler = new FormFieldHandler(onFormChange, form, 2);
                comp.updateRememberedValue(saleStartHandler);
            }
            // Both sale dates use the same picker, with labels for the empty state, clearing, done
            // and cancel taken from string resources.
            FormFields.DatePicker(saleStart, saleStartLabel, (Callback1) saleStartHandler,
                    RowWeights.weight(rowScope, base, 1.0F), strings.getString(R.string.menu_edit_date_not_selected),
                    strings.getString(R.string.menu_edit_clear_date), strings.getString(R.string.photo_editor_done),
                    strings.getString(R.string.photo_editor_cancel), comp, 0);
            String saleEnd = form.saleEnd();
            String saleEndLabel = strings.getString(R.string.menu_edit_sale_ends_at);
            int saleEndChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object saleEndHandler = comp.rememberedValue();
            if (saleEndChanged != 0 || saleEndHandler == empty) {
                saleEndHandler = new FormFieldHandler(onFormChange, form, 3);
                comp.updateRememberedValue(saleEndHandler);
            }
            FormFields.DatePicker(saleEnd, saleEndLabel, (Callback1) saleEndHandler,
                    RowWeights.weight(rowScope, base, 1.0F), strings.getString(R.string.menu_edit_date_not_selected),
                    strings.getString(R.string.menu_edit_clear_date), strings.getString(R.string.photo_editor_done),
                    strings.getString(R.string.photo_editor_cancel), comp, 0);
            comp.endNode();
            String popularity = form.popularity;
            ArrayList popularityItems = toOptionItems(options.popularities());
            String popularityLabel = strings.getString(R.string.menu_edit_popularity);
            String popularitySelected = form.popularity;
            int popularityChanged = (formBits == 32 ? 1 : 0) | (onFormChangeBits == 32 ? 1 : 0);
            Object popularityHandler = comp.rememberedValue();
            if (popularityChanged != 0 || popularityHandler == empty) {
                popularityHandler = new FormFieldHandler(onFormChange, form, 4);
                comp.updateRememberedValue(popularityHandler);
            }
            FormFields.Dropdown(popularity, popularityItems, popularityLabel, popularitySelected,
                    (Callback1) popularityHandler, null, null, comp, 0, 96);
            LayoutWidgets.HorizontalDivider(null, 0.0F, 0L, comp, 0, 7);
            ChatUiKit.SectionTitle(strings.getString(R.string.menu_edit_section_food), comp, 0);
            String ingredients = form.ingredients();
            int ingredientsChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object ingredientsHandler = comp.rememberedValue();
            if (ingredientsChanged != 0 || ingredientsHandler == empty) {
                ingredientsHandler = new FormFieldHandler(onFormChange, form, 5);
                comp.updateRememberedValue(ingredientsHandler);
            }
            Callback1 ingredientsCallback = (Callback1) ingredientsHandler;
            String ingredientsLabel = strings.getString(R.string.menu_edit_ingredients);
            int noChange = 0;
            FormFields.TextField(ingredients, ingredientsCallback, ingredientsLabel, null, 2, 0, comp, 24576, 40);
            String allergens = form.allergens();
            int allergensChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object allergensHandler = comp.rememberedValue();
            if (allergensChanged != 0 || allergensHandler == empty) {
                allergensHandler = new FormFieldHandler(onFormChange, form, 6);
                comp.updateRememberedValue(allergensHandler);
            }
            FormFields.TextField(allergens, (Callback1) allergensHandler,
                    strings.getString(R.string.menu_edit_allergens), null, 0, 0, comp, 0, 56);
            RowPolicy weightRowPolicy = Rows.rowPolicy(UiDefaults.spacedBy(10.0F), top, comp, 6);
            int weightRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap weightRowLocals = comp.compositionLocals();
            UiModifier weightRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory weightRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(weightRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(weightRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(weightRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(weightRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(weightRowMaterialized, comp, NodeActions.modifierSetter());
            String weight = form.weight();
            String weightLabel = strings.getString(R.string.menu_edit_weight);
            UiModifier weightModifier = RowWeights.weight(rowScope, base, 1.0F);
            int weightChanged = (formBits == 32 ? 1 : 0) | (onFormChangeBits == 32 ? 1 : 0);
            Object weightHandler = comp.rememberedValue();
            if (weightChanged != 0 || weightHandler == empty) {
                weightHandler = new FormFieldHandler(onFormChange, form, 7);
                comp.updateRememberedValue(weightHandler);
            }
            FormFields.TextField(weight, (Callback1) weightHandler, weightLabel, weightModifier, 0, 9, comp, 196608,
                    16);
            String prepTime = form.prepTime();
            String prepTimeLabel = strings.getString(R.string.menu_edit_prep_time);
            UiModifier prepTimeModifier = RowWeights.weight(rowScope, base, 1.0F);
            int prepTimeChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object prepTimeHandler = comp.rememberedValue();
            if (prepTimeChanged != 0 || prepTimeHandler == empty) {
                prepTimeHandler = new FormFieldHandler(onFormChange, form, 8);
                comp.updateRememberedValue(prepTimeHandler);
            }
            FormFields.TextField(prepTime, (Callback1) prepTimeHandler, prepTimeLabel, prepTimeModifier, 0, 3, comp,
                    196608, 16);
            comp.endNode();
            RowPolicy nutritionRowPolicy = Rows.rowPolicy(UiDefaults.spacedBy(10.0F), top, comp, 6);
            int nutritionRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap nutritionRowLocals = comp.compositionLocals();
            UiModifier nutritionRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory nutritionRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(nutritionRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(nutritionRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(nutritionRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(nutritionRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(nutritionRowMaterialized, comp, NodeActions.modifierSetter());
            String calories = form.calories();
            String caloriesLabel = strings.getString(R.string.menu_edit_calories);
            UiModifier caloriesModifier = RowWeights.weight(rowScope, base, 1.0F);
            int caloriesChanged = (formBits == 32 ? 1 : 0) | (onFormChangeBits == 32 ? 1 : 0);
            Object caloriesHandler = comp.rememberedValue();
            if (caloriesChanged != 0 || caloriesHandler == empty) {
                caloriesHandler = new FormFieldHandler(onFormChange, form, 9);
                comp.updateRememberedValue(caloriesHandler);
            }
            FormFields.TextField(calories, (Callback1) caloriesHandler, caloriesLabel, caloriesModifier, 0, 3, comp,
                    196608, 16);
            String protein = form.protein();
            String proteinLabel = strings.getString(R.string.menu_edit_protein);
            UiModifier proteinModifier = RowWeights.weight(rowScope, base, 1.0F);
            int proteinChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object proteinHandler = comp.rememberedValue();
            if (proteinChanged != 0 || proteinHandler == empty) {
                proteinHandler = new FormFieldHandler(onFormChange, form, 10);
                comp.updateRememberedValue(proteinHandler);
            }
            FormFields.TextField(protein, (Callback1) proteinHandler, proteinLabel, proteinModifier, 0, 9, comp, 196608,
                    16);
            comp.endNode();
            RowPolicy macrosRowPolicy = Rows.rowPolicy(UiDefaults.spacedBy(10.0F), top, comp, 6);
            int macrosRowKeyHash = Long.hashCode(ComposerAccess.compoundKeyHash(comp));
            LocalMap macrosRowLocals = comp.compositionLocals();
            UiModifier macrosRowMaterialized = ModifierComposition.materialize(comp, base);
            NodeFactory macrosRowFactory = NodeActions.constructor();
            comp.startReusableNode();
            if (comp.isInserting()) {
                comp.createNode(macrosRowFactory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(macrosRowPolicy, comp, NodeActions.measurePolicySetter());
            NodeUpdates.set(macrosRowLocals, comp, NodeActions.localsSetter());
            NodeUpdates.set(macrosRowKeyHash, comp, NodeActions.keyHashSetter());
            NodeUpdates.apply(comp, NodeActions.nodeApplier());
            NodeUpdates.set(macrosRowMaterialized, comp, NodeActions.modifierSetter());
            String fat = form.fat();
            String fatLabel = strings.getString(R.string.menu_edit_fat);
            UiModifier fatModifier = RowWeights.weight(rowScope, base, 1.0F);
            int fatChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : 0);
            Object fatHandler = comp.rememberedValue();
            if (fatChanged != 0 || fatHandler == empty) {
                fatHandler = new FormFieldHandler(onFormChange, form, 11);
                comp.updateRememberedValue(fatHandler);
            }
            FormFields.TextField(fat, (Callback1) fatHandler, fatLabel, fatModifier, 0, 9, comp, 196608, 16);
            String carbs = form.carbs();
            String carbsLabel = strings.getString(R.string.menu_edit_carbs);
            UiModifier carbsModifier = RowWeights.weight(rowScope, base, 1.0F);
            int carbsChanged = (onFormChangeBits == 32 ? 1 : 0) | (formBits == 32 ? 1 : noChange);
            Object carbsHandler = comp.rememberedValue();
            if (carbsChanged != 0 || carbsHandler == empty) {
                carbsHandler = new FormFieldHandler(onFormChange, form, 12);
                comp.updateRememberedValue(carbsHandler);
            }
            FormFields.TextField(carbs, (Callback1) carbsHandler, carbsLabel, carbsModifier, 0, 9, comp, 196608, 16);
            comp.endNode();
            // Availability toggles live in a flow row body that receives form, strings and
            // onFormChange directly instead of a remembered handler.
            LayoutWidgets.FlowRow(null, UiDefaults.spacedBy(10.0F), UiDefaults.spacedBy(4.0F), null, 0, 0,
                    ComposableLambdas.remember(1852205461, new AvailabilityBody(form, strings, onFormChange, 1), comp),
                    comp, 1572912, 57);
            String availabilityHint = strings.getString(R.string.menu_edit_availability_hint);
            TextStyleSpec hintStyle = ((TypeScale) comp.consume(typeKey)).captionStyle();
            Texts.Text(availabilityHint, null, ((AppColors) comp.consume(colorsKey)).mutedText(), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, hintStyle, comp, 0, 0, 131066);
            Boxes.Spacer(androidx.compose.foundation.layout.b.g(base, 24.0F), comp, 6);
            // Closes the screen column opened at the top; every node opened in between has been
            // closed by now.
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Unlike the other composables here, the restarter is installed through updateScope;
            // it captures all 22 arguments and the original changed bits.
            scope.updateScope(new ProductEditorRestarter(photos, form, options, imageLoader, loading, saving,
                    generating, pickedImage, generation, generated, errorMessage, onFormChange, onAddPhoto,
                    onRemovePhoto, onMakeCover, onEditPhoto, onMovePhoto, onGeneratePhotos, onApplyGenerated,
                    onRemoveGenerated, onSave, onBack, changed));
        }
    }

    /**
     * One photo card: the image with a badge built from the index and a remove button, then a row
     * of move left, make cover, move right and edit buttons. Availability depends on busy, index
     * and count: with count 3, index 0 can only move right and edit, while index 2 can move left,
     * become cover and edit. Nine slots; 38347922 is 0x2492492, all unchanged.
     */
    public static final void PhotoThumbnail(EditablePhoto photo, ImageLoaderRef imageLoader, int index, int count,
            boolean busy, Callback0 onRemove, Callback0 onEdit, Callback0 onMakeCover, Callback1 onMove,
            UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(636095297);
        int dirty = changed | (comp.changed(photo) ? 4 : 2) | (comp.changedInstance(imageLoader) ? 32 : 16)
                | (comp.changedInt(index) ? 256 : 128) | (comp.changedInt(count) ? 2048 : 1024)
                | (comp.changedBoolean(busy) ? 16384 : 8192) | (comp.changedInstance(onRemove) ? 131072 : 65536)
                | (comp.changedInstance(onEdit) ? 1048576 : 524288)
                | (comp.changedInstance(onMakeCover) ? 8388608 : 4194304)
                | (comp.changedInstance(onMove) ? 67108864 : 33554432);
        if (comp.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The drag offset state has no key, so it survives changes to every argument and is
            // dropped only when this call leaves the composition.
            Object dragOffsetState = comp.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (dragOffsetState == empty) {
                // Starts at 0.0 on first composition and is handed to the drag handler below.
                dragOffsetState = States.mutableStateOf(0.0F);
                comp.updateRememberedValue(dragOffsetState);
            }
            MutableValueState dragOffset = (MutableValueState) dragOffsetState;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.p(base, 132.0F, 172.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(6.0F, true, new SharedFunctions(15)),
                    Alignments.START, comp, 6);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierComposition.materialize(comp, columnModifier);
            NodeFactory factory = NodeActions.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeActions.SET_MEASURE_POLICY;
            NodeUpdates.set(columnPolicy, comp, setMeasurePolicy);
            NodeSetter setLocals = NodeActions.SET_LOCALS;
            NodeUpdates.set(locals, comp, setLocals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeActions.SET_KEY_HASH;
            NodeUpdates.set(keyHashBoxed, comp, setKeyHash);
            NodeAction applyNode = NodeActions.APPLY_NODE;
            NodeUpdates.apply(comp, applyNode);
            NodeSetter setModifier = NodeActions.SET_MODIFIER;
            NodeUpdates.set(materialized, comp, setModifier);
            UiModifier imageClip = ModifierExt.clip(androidx.compose.foundation.layout.b.p(base, 132.0F, 108.0F),
                    ShapeTokens.MEDIUM);
            LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            UiModifier imageBackground = UiUtils.background(imageClip,
                    ColorValues.copyWithAlpha(0.32F, ((AppColors) comp.consume(colorsKey)).primaryContainer),
                    ShapeDefaults.RECTANGLE);
            // The pointer input restarts when the photo key, index, count or busy changes; the
            // handler captures index, count and busy plus onMove and the offset state.
            Object[] gestureKeys = {photo.key, index, count, busy};
            int moveBits = 0xe000000 & dirty;
            // The handler is rebuilt when count (2048), busy (16384), index (256) or onMove
            // (67108864) reports changed; photo and the remove, edit and cover callbacks do not
            // affect it.
            int gestureChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | (moveBits == 67108864 ? 1 : 0));
            Object dragHandler = comp.rememberedValue();
            if (gestureChanged != 0 || dragHandler == empty) {
                DragGestureHandler handler = new DragGestureHandler(busy, index, onMove, count, dragOffset);
                comp.updateRememberedValue(handler);
                dragHandler = handler;
            }
            UiModifier boxModifier = ModifierExt.clickable(PointerInputs.pointerInputMultiKey(imageBackground,
                    gestureKeys, (PointerInputEventHandler) dragHandler), false, null, onRemove, 15);
            BoxAlign topStart = Alignments.TOP_START;
            BoxPolicy boxPolicy = Boxes.boxPolicy(topStart, false);
            int boxKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap boxLocals = comp.currentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierComposition.materialize(comp, boxModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(boxPolicy, comp, setMeasurePolicy);
            NodeUpdates.set(boxLocals, comp, setLocals);
            SharedHelpers.setKeyHashAndApply(boxKeyHash, comp, setKeyHash, comp, applyNode);
            NodeUpdates.set(boxMaterialized, comp, setModifier);
            ImageKit.AsyncImage(photo.image, null, imageLoader, androidx.compose.foundation.layout.b.c,
                    ContentScales.CROP, comp, dirty << 3 & 0x380 | 0xc00c30, 0, 3952);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            UiModifier badgeModifier = Paddings.paddingAll(boxScope.align(base, topStart), 6.0F);
            CornerShape pill = ShapeTokens.PILL;
            long badgeColor;
            // The first photo gets the primary color on its badge and the others a translucent
            // surface; each color is read inside its own replace group.
            if (index == 0) {
                comp.startReplaceGroup(-1665362348);
                badgeColor = ((AppColors) comp.consume(colorsKey)).primary;
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(-1665283360);
                badgeColor = ColorValues.copyWithAlpha(0.86F, ((AppColors) comp.consume(colorsKey)).surface);
                comp.endGroup(false);
            }
            ComposableContent badgeContent = ComposableLambdas.remember(1404823370, new PhotoIndexBadge(index, 1), comp);
            int zero = 0;
            Surfaces.Surface(badgeModifier, pill, badgeColor, 0L, 0.0F, 0.0F, null, badgeContent, comp, 12582912, 120);
            // dirty >> 15 & 0xe moves onRemove's slot, bits 16 to 18, into the button's first
            // slot.
            ButtonsKit.IconButton(onRemove, boxScope.align(base, Alignments.TOP_END), false, null, null,
                    IconContents.REMOVE_ICON, comp, dirty >> 15 & 0xe | 0x180000, 60);
            // Closes the image box; the next node opened is the actions row, a sibling below it in
            // the column.
            comp.endGroup(true);
            UiModifier actionsModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            RowPolicy actionsPolicy = Rows.rowPolicy(UiDefaults.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, comp, 54);
            int actionsKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap actionsLocals = comp.currentCompositionLocalMap();
            UiModifier actionsMaterialized = ModifierComposition.materialize(comp, actionsModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(actionsPolicy, comp, setMeasurePolicy);
            NodeUpdates.set(actionsLocals, comp, setLocals);
            SharedHelpers.setKeyHashAndApply(actionsKeyHash, comp, setKeyHash, comp, applyNode);
            NodeUpdates.set(actionsMaterialized, comp, setModifier);
            boolean canMoveLeft = !busy && index > 0;
            UiModifier moveLeftModifier = androidx.compose.foundation.layout.b.o(base, 30.0F);
            // Both move actions are rebuilt only when onMove changes and differ only in their
            // numeric argument.
            int moveLeftChanged = moveBits == 67108864 ? 1 : 0;
            Object moveLeft = comp.rememberedValue();
            if (moveLeftChanged != 0 || moveLeft == empty) {
                moveLeft = new MoveAction(6, onMove);
                comp.updateRememberedValue(moveLeft);
            }
            ButtonsKit.IconButton((Callback0) moveLeft, moveLeftModifier, canMoveLeft, null, null,
                    IconContents.MOVE_LEFT_ICON, comp, 1572912, 56);
            boolean canMakeCover = !busy && index != 0;
            // dirty >> 21 & 0xe moves onMakeCover from bits 22 to 24 into the first slot; the edit
            // button below uses dirty >> 18 for onEdit.
            ButtonsKit.IconButton(onMakeCover, androidx.compose.foundation.layout.b.o(base, 30.0F), canMakeCover, null,
                    null, IconContents.MAKE_COVER_ICON, comp, dirty >> 21 & 0xe | 0x180030, 56);
            boolean canMoveRight = !busy && index < count - 1;
            UiModifier moveRightModifier = androidx.compose.foundation.layout.b.o(base, 30.0F);
            int moveRightChanged = moveBits == 67108864 ? 1 : zero;
            Object moveRight = comp.rememberedValue();
            if (moveRightChanged != 0 || moveRight == empty) {
                moveRight = new MoveAction(7, onMove);
                comp.updateRememberedValue(moveRight);
            }
            ButtonsKit.IconButton((Callback0) moveRight, moveRightModifier, canMoveRight, null, null,
                    IconContents.MOVE_RIGHT_ICON, comp, 1572912, 56);
            ButtonsKit.IconButton(onEdit, androidx.compose.foundation.layout.b.o(base, 30.0F), !busy, null, null,
                    IconContents.EDIT_ICON, comp, dirty >> 18 & 0xe | 0x180030, 56);
            // Closes the actions row; the next call closes the outer column.
            comp.endGroup(true);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoThumbnailRestarter(photo, imageLoader, index, count, busy, onRemove, onEdit,
                    onMakeCover, onMove, changed);
        }
    }

    /**
     * Row of generated images under a title and hint, drawn only when the list has entries. A slot
     * already filled by the caller is trusted, as ProductEditor does for generated, imageLoader
     * and both callbacks.
     */
    public static final void GeneratedShelf(List generated, ImageLoaderRef imageLoader, boolean busy,
            Callback1 onApply, Callback1 onRemove, UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(940427620);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(generated) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(imageLoader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedBoolean(busy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onApply) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onRemove) ? 16384 : 8192;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // An empty list returns early without emitting anything; it ends the restart group
            // itself and installs the restarter with variant 0 instead of 1, so the group is still
            // closed on this path.
            if (generated.isEmpty()) {
                RestartScope scope = comp.endRestartGroup();
                if (scope != null) {
                    scope.block = new ShelfRestarter(generated, imageLoader, busy, onApply, onRemove, changed, 0);
                    return;
                }
                return;
            }
            StringResolver strings = StringResources.rememberResolver(comp);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(8.0F, true, new SharedFunctions(15)),
                    Alignments.START, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierComposition.materialize(comp, EmptyModifier.INSTANCE);
            NodeFactory factory = NodeActions.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(columnPolicy, comp, NodeActions.SET_MEASURE_POLICY);
            NodeUpdates.set(locals, comp, NodeActions.SET_LOCALS);
            NodeUpdates.set(keyHash, comp, NodeActions.SET_KEY_HASH);
            NodeUpdates.apply(comp, NodeActions.APPLY_NODE);
            NodeUpdates.set(materialized, comp, NodeActions.SET_MODIFIER);
            String title = strings.getString(R.string.menu_generated_shelf_title);
            LocalKey typeKey = TypeLocals.LOCAL_TYPE_SCALE;
            TextStyleSpec titleStyle = ((TypeScale) comp.consume(typeKey)).titleMedium;
            Texts.Text(title, null, 0L, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, comp, 1572864, 0, 131006);
            String hint = strings.getString(R.string.menu_generated_shelf_hint);
            TextStyleSpec hintStyle = ((TypeScale) comp.consume(typeKey)).bodySmall;
            Texts.Text(hint, null, ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, comp, 0, 0, 131066);
            SpacedArrangement rowSpacing = new SpacedArrangement(12.0F, true, new SharedFunctions(15));
            // Row content is rebuilt when generated or imageLoader differ by instance, or when the
            // busy, onApply or onRemove slots report changed (256, 2048, 16384).
            boolean contentChanged = comp.changedInstance(generated) | comp.changedInstance(imageLoader)
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384;
            Object rowContent = comp.rememberedValue();
            if (contentChanged || rowContent == ComposerConstants.EMPTY) {
                ShelfRowContent content = new ShelfRowContent(generated, imageLoader, busy, onApply, onRemove);
                comp.updateRememberedValue(content);
                rowContent = content;
            }
            ButtonsKit.LazyRow(null, null, null, rowSpacing, null, null, false, null, (Callback1) rowContent, comp, 0,
                    495);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ShelfRestarter(generated, imageLoader, busy, onApply, onRemove, changed, 1);
        }
    }

    /**
     * Card for one generated image: the picture when image.image is set, otherwise a progress
     * indicator with a percent text, with a remove button at the top end and an apply button
     * below. Apply is enabled only when status is completed, resultUrl is non-blank, busy is false
     * and the image is not yet applied.
     */
    public static final void GeneratedImageCard(GeneratedImage image, ImageLoaderRef imageLoader, boolean busy,
            Callback0 onApply, Callback0 onRemove, UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(-1408387173);
        int dirty = changed | (comp.changed(image) ? 4 : 2) | (comp.changedInstance(imageLoader) ? 32 : 16)
                | (comp.changedBoolean(busy) ? 256 : 128) | (comp.changedInstance(onApply) ? 2048 : 1024)
                | (comp.changedInstance(onRemove) ? 16384 : 8192);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            StringResolver strings = StringResources.rememberResolver(comp);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.p(base, 150.0F, 214.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(6.0F, true, new SharedFunctions(15)),
                    Alignments.START, comp, 6);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierComposition.materialize(comp, columnModifier);
            NodeFactory factory = NodeActions.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeActions.SET_MEASURE_POLICY;
            NodeUpdates.set(columnPolicy, comp, setMeasurePolicy);
            NodeSetter setLocals = NodeActions.SET_LOCALS;
            NodeUpdates.set(locals, comp, setLocals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeActions.SET_KEY_HASH;
            NodeUpdates.set(keyHashBoxed, comp, setKeyHash);
            NodeAction applyNode = NodeActions.APPLY_NODE;
            NodeUpdates.apply(comp, applyNode);
            NodeSetter setModifier = NodeActions.SET_MODIFIER;
            NodeUpdates.set(materialized, comp, setModifier);
            UiModifier imageSize = androidx.compose.foundation.layout.b.o(base, 150.0F);
            CornerShape shape = ShapeTokens.MEDIUM;
            UiModifier imageClip = ModifierExt.clip(imageSize, shape);
            LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            long placeholderColor = ColorValues.copyWithAlpha(0.36F,
                    ((AppColors) comp.consume(colorsKey)).primaryContainer);
            ClipShape rectangle = ShapeDefaults.RECTANGLE;
            UiModifier imageModifier = UiUtils.background(imageClip, placeholderColor, rectangle);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap boxLocals = comp.currentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierComposition.materialize(comp, imageModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(boxPolicy, comp, setMeasurePolicy);
            NodeUpdates.set(boxLocals, comp, setLocals);
            SharedHelpers.setKeyHashAndApply(boxKeyHash, comp, setKeyHash, comp, applyNode);
            NodeUpdates.set(boxMaterialized, comp, setModifier);
            // Picture or progress depends only on image.image being non-null, not on status.
            if (image.image != null) {
                comp.startReplaceGroup(565586547);
                ImageKit.AsyncImage(image.image, null, imageLoader, androidx.compose.foundation.layout.b.c,
                        ContentScales.CROP, comp, dirty << 3 & 0x380 | 0xc00c30, 0, 3952);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(565884581);
                HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy progressPolicy = Columns.columnPolicy(UiDefaults.ARRANGE_TOP, centerHorizontally, comp,
                        48);
                int progressKeyHash = Long.hashCode(comp.compoundKeyHash);
                LocalMap progressLocals = comp.currentCompositionLocalMap();
                UiModifier progressMaterialized = ModifierComposition.materialize(comp, base);
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                NodeUpdates.set(progressPolicy, comp, setMeasurePolicy);
                NodeUpdates.set(progressLocals, comp, setLocals);
                SharedHelpers.setKeyHashAndApply(progressKeyHash, comp, setKeyHash, comp, applyNode);
                NodeUpdates.set(progressMaterialized, comp, setModifier);
                // The value handed to the progress indicator is rebuilt when the image slot reads
                // 4, so it refers to the current image.
                int imageChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object progressValue = comp.rememberedValue();
                if (imageChanged != 0 || progressValue == ComposerConstants.EMPTY) {
                    progressValue = new RetryAction(image, 1);
                    comp.updateRememberedValue(progressValue);
                }
                Progress.CircularProgress((Callback0) progressValue, null, 0L, 0.0F, 0L, 0, 0.0F, comp, 0);
                // The percent text joins image.progress and a percent sign, so a progress of 40
                // shows as 40%.
                Texts.Text(SharedHelpers.concat(image.progress, "%"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, ((TypeScale) comp.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelSmall, comp, 0, 0,
                        131070);
                comp.endGroup(true);
                comp.endGroup(false);
            }
            BoxAlign topEnd = Alignments.TOP_END;
            // dirty >> 12 & 0xe moves onRemove's slot, bits 13 to 15, to the button's first slot.
            ButtonsKit.IconButton(onRemove,
                    UiUtils.background(ModifierExt.clip(androidx.compose.foundation.layout.b.o(Paddings.paddingAll(
                    BoxScopeImpl.INSTANCE.align(base, topEnd), 4.0F), 28.0F), Shapes.circleShape()),
                    ColorValues.copyWithAlpha(0.82F, ((AppColors) comp.consume(colorsKey)).surface), rectangle), false,
                    null, null, ComposableLambdas.remember(-1450409163, new ResourceTextBody(strings, 6), comp), comp,
                    dirty >> 12 & 0xe | 0x180000, 60);
            comp.endGroup(true);
            String resultUrl;
            boolean canApply;
            if (UiUtils.areEqual(image.status, "completed") && (resultUrl = image.resultUrl) != null
                    && !TextChecks.isBlank(resultUrl) && !busy && !image.applied) {
                canApply = true;
            } else {
                canApply = false;
            }
            // The apply button reuses the medium shape of the image and takes onApply's slot
            // through dirty >> 9 & 0xe.
            Buttons.OutlinedButton(onApply, androidx.compose.foundation.layout.b.e(base, 1.0F), canApply, shape, null,
                    null, null, ComposableLambdas.remember(-849571453, new ApplyButtonBody(image, 0), comp), comp,
                    dirty >> 9 & 0xe | 0x30000030, 496);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new GeneratedImageRestarter(image, imageLoader, busy, onApply, onRemove, changed, 0);
        }
    }

    /**
     * Header with title, count, generate and add buttons above a lazy row of photos. Adding is
     * allowed while fewer than maxCount photos exist: 5 of 6 allows it, 6 of 6 does not, and both
     * buttons are disabled when busy. changedExtra carries the single slot for onGeneratePhotos,
     * which does not fit in changed.
     */
    public static final void PhotoSection(PhotoState photos, ImageLoaderRef imageLoader, boolean busy,
            boolean generating, PickedImage pickedImage, Callback0 onAddPhoto, Callback1 onRemovePhoto,
            Callback1 onMakeCover, Callback1 onEditPhoto, Callback2 onMovePhoto, Callback0 onGeneratePhotos,
            UiComposer composer, int changed, int changedExtra) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(1276528152);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of the caller's flags picks the comparison for photos: set, as ProductEditor
            // passes it, compares by instance; clear uses the general changed check.
            dirty = (((changed & 8) == 0 ? comp.changed(photos) : comp.changedInstance(photos)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(imageLoader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedBoolean(busy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedBoolean(generating) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changed(pickedImage) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changedInstance(onAddPhoto) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= comp.changedInstance(onRemovePhoto) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= comp.changedInstance(onMakeCover) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= comp.changedInstance(onEditPhoto) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= comp.changedInstance(onMovePhoto) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        if ((changedExtra & 6) == 0) {
            dirtyExtra = changedExtra | (comp.changedInstance(onGeneratePhotos) ? 4 : 2);
        } else {
            dirtyExtra = changedExtra;
        }
        // (dirtyExtra & 3) != 2 checks the extra slot, while 306783378 covers the ten slots of
        // dirty.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            int maxCount = photos.maxCount;
            ArrayList photoList = photos.photos;
            boolean canAdd = photoList.size() < maxCount;
            SpacedArrangement columnSpacing = new SpacedArrangement(10.0F, true, new SharedFunctions(15));
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnPolicy = Columns.columnPolicy(columnSpacing, start, comp, 6);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier materialized = ModifierComposition.materialize(comp, base);
            NodeFactory factory = NodeActions.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeActions.SET_MEASURE_POLICY;
            NodeUpdates.set(columnPolicy, comp, setMeasurePolicy);
            NodeSetter setLocals = NodeActions.SET_LOCALS;
            NodeUpdates.set(locals, comp, setLocals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeActions.SET_KEY_HASH;
            NodeUpdates.set(keyHashBoxed, comp, setKeyHash);
            NodeAction applyNode = NodeActions.APPLY_NODE;
            NodeUpdates.apply(comp, applyNode);
            NodeSetter setModifier = NodeActions.SET_MODIFIER;
            NodeUpdates.set(materialized, comp, setModifier);
            UiModifier headerModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerPolicy = Rows.rowPolicy(new SpacedArrangement(10.0F, true, new SharedFunctions(15)),
                    centerVertically, comp, 54);
            int headerKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap headerLocals = comp.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierComposition.materialize(comp, headerModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(headerPolicy, comp, setMeasurePolicy);
            NodeUpdates.set(headerLocals, comp, setLocals);
            SharedHelpers.setKeyHashAndApply(headerKeyHash, comp, setKeyHash, comp, applyNode);
            // The helper sets the header row's modifier and returns a weight element of 1 that
            // becomes the title column's modifier, so the title column takes the space the buttons
            // leave.
            WeightElement titleWeight = RowWeightHelper.setModifierWithWeight(comp, headerMaterialized, setModifier,
                    1.0F, true);
            ColumnPolicy titlePolicy = Columns.columnPolicy(UiDefaults.ARRANGE_TOP, start, comp, 0);
            int titleKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap titleLocals = comp.currentCompositionLocalMap();
            UiModifier titleMaterialized = ModifierComposition.materialize(comp, titleWeight);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(titlePolicy, comp, setMeasurePolicy);
            NodeUpdates.set(titleLocals, comp, setLocals);
            SharedHelpers.setKeyHashAndApply(titleKeyHash, comp, setKeyHash, comp, applyNode);
            NodeUpdates.set(titleMaterialized, comp, setModifier);
            LocalKey typeKey = TypeLocals.LOCAL_TYPE_SCALE;
            TextStyleSpec titleStyle = ((TypeScale) comp.consume(typeKey)).titleMedium;
            Texts.Text("\u0424\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0438", null, 0L, 0L,
                    FontWeightSpec.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, comp, 1572870, 0,
                    131006);
            // Count label as current size and maximum, for example 3/6.
            String countLabel = photoList.size() + "/" + maxCount;
            TextStyleSpec countStyle = ((TypeScale) comp.consume(typeKey)).bodySmall;
            Texts.Text(countLabel, null, ((AppColors) comp.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, comp, 0, 0, 131066);
            comp.endGroup(true);
            // Generation needs a non-busy section and photos.canGenerate; when called from
            // ProductEditor, busy already includes saving and generating.
            boolean canGenerate = !busy && photos.canGenerate;
            CornerShape buttonShape = ShapeTokens.MEDIUM;
            Buttons.OutlinedButton(onGeneratePhotos, null, canGenerate, buttonShape, null, null, null,
                    IconContents.GENERATE_ICON, comp, dirtyExtra & 0xe | 0x30000000, 498);
            boolean addEnabled = !busy && canAdd;
            Buttons.OutlinedButton(onAddPhoto, null, addEnabled, buttonShape, null, null, null,
                    IconContents.ADD_PHOTO_ICON, comp, dirty >> 15 & 0xe | 0x30000000, 498);
            comp.endGroup(true);
            SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, true, new SharedFunctions(15));
            // Row content is rebuilt when the photo list instance, canAdd or imageLoader change,
            // or when the busy, generating, pickedImage or any of the five callback slots report a
            // change.
            boolean contentChanged = comp.changedInstance(photoList) | (dirty & 0x380) == 256
                    | comp.changedBoolean(canAdd) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (0x70000 & dirty) == 131072 | comp.changedInstance(imageLoader) | (0x380000 & dirty) == 1048576
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                    | (dirty & 0x70000000) == 536870912;
            Object rowContent = comp.rememberedValue();
            if (contentChanged || rowContent == ComposerConstants.EMPTY) {
                PhotoRowContent content = new PhotoRowContent(photoList, canAdd, busy, generating, pickedImage,
                        onAddPhoto, imageLoader, onRemovePhoto, onMakeCover, onEditPhoto, onMovePhoto);
                comp.updateRememberedValue(content);
                rowContent = content;
            }
            ButtonsKit.LazyRow(null, null, null, rowSpacing, null, null, false, null, (Callback1) rowContent, comp,
                    24576, 495);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoSectionRestarter(photos, imageLoader, busy, generating, pickedImage, onAddPhoto,
                    onRemovePhoto, onMakeCover, onEditPhoto, onMovePhoto, onGeneratePhotos, changed, changedExtra);
        }
    }

    /**
     * Voice message card on the palette's card background with corners rounded by 22; its body
     * receives the summary, message, strings, callbacks, context, player, position, onSeek and
     * playing. 0x180000 always fills the seventh slot so it is not compared, and 599186 is
     * 0x92492, all seven slots unchanged with bit 0 clear.
     */
    public static final void VoiceNoteCard(VoiceMessage message, PlayerRef player, Long position, boolean playing,
            Callback1 onSeek, PlaybackCallbacks callbacks, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(-2040609259);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(player) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(position) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedBoolean(playing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onSeek) ? 16384 : 8192;
        }
        int fullDirty = ((0x30000 & changed) == 0 ? dirty | (comp.changed(callbacks) ? 131072 : 65536) : dirty)
                | 0x180000;
        if (comp.shouldExecute(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            StringResolver strings = StringResources.rememberResolver(comp);
            Context context = (Context) comp.consume(AndroidLocals.LOCAL_CONTEXT);
            // The summary is built once per executed pass from the message and handed to the body.
            String summary = VoiceMessages.describe(message);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier cardModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            CornerShape shape = Shapes.rounded(22.0F);
            ChatPalette palette = (ChatPalette) comp.consume(PaletteLocals.LOCAL_PALETTE);
            modifier = base;
            Surfaces.Surface(cardModifier, shape, palette.cardBackground, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-597854928, new VoiceNoteCardBody(summary, message, strings, callbacks,
                    context, player, position, onSeek, playing), comp), comp, 12582912, 120);
        } else {
            comp.skipToGroupEnd();
        }
        UiModifier resolvedModifier = modifier;
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new VoiceNoteCardRestarter(message, player, position, playing, onSeek, callbacks,
                    resolvedModifier, changed);
        }
    }

    /**
     * A state flow starting at value (kotlinx's MutableStateFlow(value)); null is a valid value.
     */
    public static final MutableStateFlow wrapValue(Object value) {
        // Each call creates a separate flow, so two callers never share state through this helper.
        return new MutableStateFlow(value);
    }

    /**
     * Row padded by 10 with a pill-shaped error icon, a spacer and a column of title and message.
     * Two slots: the title text gets dirty & 0xe and the message text dirty >> 3 & 0xe, which
     * moves the message slot down to the first.
     */
    public static final void ErrorRow(String title, String message, UiComposer composer, int changed) {
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startRestartGroup(-1798309690);
        int dirty = changed | (comp.changed(title) ? 4 : 2) | (comp.changed(message) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier rowModifier = Paddings.paddingAll(base, 10.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowPolicy(UiDefaults.ARRANGE_START, centerVertically, comp, 48);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierComposition.materialize(comp, rowModifier);
            NodeFactory factory = NodeActions.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeActions.SET_MEASURE_POLICY;
            NodeUpdates.set(rowPolicy, comp, setMeasurePolicy);
            NodeSetter setLocals = NodeActions.SET_LOCALS;
            NodeUpdates.set(locals, comp, setLocals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeActions.SET_KEY_HASH;
            NodeUpdates.set(keyHashBoxed, comp, setKeyHash);
            NodeAction applyNode = NodeActions.APPLY_NODE;
            NodeUpdates.apply(comp, applyNode);
            NodeSetter setModifier = NodeActions.SET_MODIFIER;
            NodeUpdates.set(materialized, comp, setModifier);
            CornerShape pill = ShapeTokens.PILL;
            LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            Surfaces.Surface(null, pill, ((AppColors) comp.consume(colorsKey)).errorContainer, 0L, 0.0F, 0.0F, null,
                    LayoutKit.ERROR_ICON, comp, 12582912, 121);
            Spacers.Spacer(comp, androidx.compose.foundation.layout.b.s(base, 10.0F));
            ColumnPolicy columnPolicy = Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, comp, 0);
            int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap columnLocals = comp.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierComposition.materialize(comp, base);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdates.set(columnPolicy, comp, setMeasurePolicy);
            NodeUpdates.set(columnLocals, comp, setLocals);
            SharedHelpers.setKeyHashAndApply(columnKeyHash, comp, setKeyHash, comp, applyNode);
            NodeUpdates.set(columnMaterialized, comp, setModifier);
            LocalKey typeKey = TypeLocals.LOCAL_TYPE_SCALE;
            Texts.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    ((TypeScale) comp.consume(typeKey)).labelLarge, comp, dirty & 0xe, 24960, 110590);
            TextStyleSpec messageStyle = ((TypeScale) comp.consume(typeKey)).labelMedium;
            Texts.Text(message, null, ((AppColors) comp.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, messageStyle, comp, dirty >> 3 & 0xe, 0, 131066);
            comp.endGroup(true);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorRowRestarter(changed, 4, title, message);
        }
    }

    /**
     * Deletes everything inside directory but keeps the directory itself. A missing path, a plain
     * file or a null listFiles result does nothing. Subdirectories go through
     * FileOps.deleteRecursively and files through delete; neither result is checked, so an entry
     * that cannot be deleted stays in place without any error.
     */
    public static final void clearDirectory(File directory) {
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        FileOps.deleteRecursively(child);
                    } else {
                        child.delete();
                    }
                }
            }
        }
    }

    /**
     * Size in bytes: 0 for a missing path, the length for a plain file, and for a directory the
     * sum of lengths of the entries a top-down walk yields after FilePredicate(4) filters them.
     */
    public static final long directorySize(File file) {
        boolean exists = file.exists();
        long total = 0L;
        if (!exists) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        FileWalk walk = new FileWalk(file, WalkDirection.TOP_DOWN);
        FilePredicate predicate = new FilePredicate(4);
        FilteredSequence sequence = new FilteredSequence(walk, true, predicate);
        FilteredIterator iterator = new FilteredIterator(sequence);
        while (iterator.hasNext()) {
            total += ((File) iterator.next()).length();
        }
        return total;
    }

    /**
     * The parameter is already a BitmapImage, so the check fails only for null, which throws
     * UnsupportedOperationException rather than a NullPointerException; otherwise the wrapped
     * bitmap is returned.
     */
    public static final Bitmap asAndroidBitmap(BitmapImage image) {
        if (!(image instanceof BitmapImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * Element names of a descriptor as a set. A descriptor implementing CachedNames returns its
     * own set directly; others get a new HashSet filled by index, where duplicate names collapse
     * into one entry.
     */
    public static final Set elementNames(Descriptor descriptor) {
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).names();
        }
        // Capacity is the element count, so the set does not need to grow while filling.
        HashSet names = new HashSet<>(descriptor.elementsCount());
        int count = descriptor.elementsCount();
        for (int index = 0; index < count; index++) {
            names.add(descriptor.elementName(index));
        }
        return names;
    }

    /**
     * Maps by ordinal, so the result depends on the order of ErrorKind's constants: ordinals 0 to
     * 4 map in turn to Network, SessionExpired, AccessDenied, NotFound and Validation, 6 to
     * Server, and 5, 7 and 8 to Unknown. Any other ordinal reaches the no-branch failure.
     */
    public static final UiErrorKind toUiErrorKind(ErrorKind kind) {
        switch (kind.ordinal()) {
            case 0:
                return UiErrorKind.Network;
            case 1:
                return UiErrorKind.SessionExpired;
            case 2:
                return UiErrorKind.AccessDenied;
            case 3:
                return UiErrorKind.NotFound;
            case 4:
                return UiErrorKind.Validation;
            case 5:
            case 7:
            case 8:
                return UiErrorKind.Unknown;
            case 6:
                return UiErrorKind.Server;
            default:
                NoWhenBranch.fail();
                return null;
        }
    }

    /**
     * Closes closeable after a block. A null closeable does nothing. With no pending cause, an
     * error from close propagates; with a cause, a close error is attached to it as suppressed and
     * swallowed, so the original failure stays the one the caller sees. The outer catch rethrows
     * any throwable unchanged, checked exceptions included, although the method declares none.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    MiscUtils.addSuppressed(cause, closeError);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same as closeFinally (the end of Kotlin's use), under the name the network scanner and the
     * chat task code call.
     */
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        // Close errors still propagate when cause is null, because closeFinally only swallows them
        // when a cause is present.
        closeFinally(closeable, cause);
    }

    /**
     * Finds bytes in the source, reading more into the buffer as needed, and returns the match
     * index or -1. Each pass searches buffered data from fromIndex; on a miss nextFrom is the
     * first start that could still finish in unread data. Example: searchLength 4 and 10 buffered
     * bytes give nextFrom 7, so starts 7 to 9 are searched again after the next read and earlier
     * ones are not.
     */
    public static final long searchBytes(BufferedSourceImpl source, ByteStringRef bytes, int searchLength,
            long toIndex) {
        SegmentBuffer buffer = source.buffer;
        long size = bytes.size();
        long limit = searchLength;
        // Checks that the first searchLength bytes of the pattern lie within it before any search.
        CommonKit.checkOffsetAndCount(size, 0L, limit);
        boolean closed = source.closed;
        long fromIndex = 0L;
        if (!closed) {
            while (true) {
                long found = BufferSearch.indexOf(buffer, bytes, fromIndex, toIndex, searchLength);
                if (found != -1L) {
                    return found;
                }
                long bufferSize = buffer.size;
                long nextFrom = bufferSize - limit + 1L;
                // If nextFrom is already at or past toIndex, more data cannot yield a start before
                // toIndex, so -1 is returned.
                if (nextFrom >= toIndex) {
                    return -1L;
                }
                // Once the buffer reaches toIndex, offsets from the computed start down to
                // minOffset are tested with rangeEquals; -1 comes back when the start is already
                // below minOffset or the loop reaches minOffset without a hit, and a hit falls
                // through to the read below.
                if (bufferSize >= toIndex) {
                    int minOffset = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    int offset = (int) Math.min(limit, buffer.size - fromIndex + 1L) - 1;
                    if (minOffset > offset) {
                        return -1L;
                    }
                    for (; !buffer.rangeEquals(offset, buffer.size - offset, bytes); offset--) {
                        if (offset == minOffset) {
                            return -1L;
                        }
                    }
                }
                // Reads up to 8192 more bytes; end of input ends the search with -1.
                if (source.source.read(buffer, 8192L) == -1L) {
                    break;
                }
                // fromIndex never moves backward, so positions already ruled out are not searched
                // again.
                fromIndex = Math.max(fromIndex, nextFrom);
            }
            return -1L;
        }
        // A closed source reports an illegal state; the 0 after it is reached only if that helper
        // returns.
        SharedFunctions.illegalState("closed");
        return 0L;
    }

    /**
     * Converts a list to an array, mapping null and empty lists to the shared emptyDescriptors
     * instead of allocating a new empty array.
     */
    public static final Descriptor[] toDescriptorArray(List descriptors) {
        if (descriptors == null || descriptors.isEmpty()) {
            descriptors = null;
        }
        if (descriptors != null) {
            // toArray with a zero-length typed array returns a new array sized to the list and
            // typed as Descriptor[].
            Descriptor[] array = (Descriptor[]) descriptors.toArray(new Descriptor[0]);
            if (array != null) {
                return array;
            }
        }
        return emptyDescriptors;
    }

    /**
     * Lazily creates one single-thread executor with a named thread factory and returns it on
     * every call; the class lock makes the creation happen once even when threads race. Nothing in
     * this class shuts it down.
     */
    public static synchronized Executor getBackgroundExecutor() {
        if (ChatUtils2.backgroundExecutor == null) {
            String device = DeviceInfo.DEVICE;
            ChatUtils2.backgroundExecutor = Executors.newSingleThreadExecutor(
                    new NamedThreadFactory("ExoPlayer:BackgroundExecutor", 1));
        }
        return ChatUtils2.backgroundExecutor;
    }

    /**
     * Rethrows any throwable past the language's checked-exception checks: the cast to T is erased
     * at run time, so the original object is thrown unchanged. It is declared to return
     * RuntimeException so callers can write throw sneakyThrow(e), though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
