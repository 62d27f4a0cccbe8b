package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resolves string resources for composed content (stringResource): the resources of the context
 * the composition runs in. get, getString and resolve are the names callers use.
 */
public class StringResolver {
    private final Resources resources;

    public StringResolver(Resources resources) {
        this.resources = resources;
    }

    /** The resolver of the composition's context (AndroidLocals.LocalContext). */
    public static StringResolver current(Object composer) {
        Context context = (Context) ((Composer) composer).consume(AndroidLocals.LocalContext);
        return new StringResolver(context.getResources());
    }

    public String getString(int id) {
        return resources.getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return resources.getString(id, formatArgs);
    }

    public String get(int id) {
        return getString(id);
    }

    public String resolve(int id) {
        return getString(id);
    }
}
