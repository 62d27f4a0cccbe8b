package ru.caldezo.chat.internal;

import kotlinx.coroutines.flow.StateFlow;

/** Read-only StateFlow view under its obfuscated name; the same as StateFlowAdapter. */
public class l75 extends StateFlowAdapter {

    public l75(StateFlow source) {
        super(source);
    }
}
