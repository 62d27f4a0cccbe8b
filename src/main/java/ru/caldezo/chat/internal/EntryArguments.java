package ru.caldezo.chat.internal;

import android.os.Bundle;

/** Another name of {@link RouteArguments}: the type of a back stack entry's arguments field. */
public final class EntryArguments extends RouteArguments {
    public EntryArguments(Bundle bundle) {
        super(bundle);
    }
}
