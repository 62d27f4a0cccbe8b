package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/** The refreshers (TreeRefresher) registered with a {@link TreeRoot}, in registration order. */
public final class RefresherRegistry {
    public final List refreshers = new ArrayList();
}
