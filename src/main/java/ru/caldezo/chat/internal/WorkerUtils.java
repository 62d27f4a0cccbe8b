package ru.caldezo.chat.internal;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Node updates of composable functions, applied to the current node through the composer. A setter
 * (a function of node and value) runs when the node is new or the value differs from the one stored
 * at this place in the last pass; a hook (a function of the node, or of node and Unit) runs on every
 * pass, or with {@link #init} only when the node is new.
 */
public final class WorkerUtils {
    private WorkerUtils() {
    }

    /** Sets {@code value} on the current node with {@code setter} when it is new or changed. */
    public static void set(Object value, Object composer, Object setter) {
        Composer c = (Composer) composer;
        if (c.inserting || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    public static void setIfChanged(Object value, Object composer, Object setter) {
        set(value, composer, setter);
    }

    public static void setValue(Object value, Object composer, Object setter) {
        set(value, composer, setter);
    }

    public static void update(Object value, Object composer, Object setter) {
        set(value, composer, setter);
    }

    public static void updateNode(Object value, Object composer, Object setter) {
        set(value, composer, setter);
    }

    /** Runs {@code hook} on the current node. */
    public static void apply(Object composer, Object hook) {
        ((Composer) composer).apply(Unit.INSTANCE, asSetter(hook));
    }

    public static void update(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void applyHook(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void applyNode(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void attach(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void runAction(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void runHook(Object composer, Object hook) {
        apply(composer, hook);
    }

    /** Runs {@code hook} on the current node only when the node was just created. */
    public static void init(Object composer, Object hook) {
        Composer c = (Composer) composer;
        if (c.inserting) {
            apply(c, hook);
        }
    }

    /** A hook as a setter of node and value: a one-argument hook gets the node only. */
    static Object asSetter(Object hook) {
        if (hook instanceof Function2) {
            return hook;
        }
        Function1 f = (Function1) hook;
        return (Function2<Object, Object, Object>) (node, ignored) -> f.invoke(node);
    }

    // What the sync workers ask before they run.

    /** The input key under which a sync work gets its project id (see SyncWorkScheduler). */
    public static final String PROJECT_ID = "project_id";

    /** The project id of a sync work's input, or null when it has none. */
    public static Long readAccountId(androidx.work.Data input) {
        return input.hasKeyWithValueOfType(PROJECT_ID, Long.class) ? Long.valueOf(input.getLong(PROJECT_ID, -1L)) : null;
    }

    public static Long accountIdOf(androidx.work.Data input) {
        return readAccountId(input);
    }

    public static Long readAppointmentId(androidx.work.Data input) {
        return readAccountId(input);
    }

    public static Long getMessageId(androidx.work.Data input) {
        return readAccountId(input);
    }

    /**
     * True when someone is signed in (both tokens stored) and the stored profile covers the
     * project: it is the profile's current project or one of its projects. A work for a project
     * the user has left, or after logout, has nothing to do.
     */
    public static boolean hasActiveSession(android.content.Context context, long projectId) {
        if (new AuthPreferences(context, 2).loadTokens() == null) {
            return false;
        }
        UserState state = new AuthPreferences(context, 1).loadProfile();
        if (state == null) {
            return false;
        }
        if (state.profile != null && state.profile.id == projectId) {
            return true;
        }
        if (state.items != null) {
            for (UserItem item : state.items) {
                if (item.id == projectId) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAccountActive(android.content.Context context, long projectId) {
        return hasActiveSession(context, projectId);
    }

    public static boolean isAvailable(android.content.Context context, long projectId) {
        return hasActiveSession(context, projectId);
    }

    public static boolean isOwned(android.content.Context context, long projectId) {
        return hasActiveSession(context, projectId);
    }

    /** The app's dependency container (MonkeyChatApplication's appContainer). */
    public static AppComponent dependencies(android.content.Context context) {
        return ((ru.caldezo.chat.MonkeyChatApplication) context.getApplicationContext()).getAppContainer();
    }

    public static AppComponent container(android.content.Context context) {
        return dependencies(context);
    }

    public static AppComponent getComponents(android.content.Context context) {
        return dependencies(context);
    }

    public static AppComponent serviceConfig(android.content.Context context) {
        return dependencies(context);
    }
}
