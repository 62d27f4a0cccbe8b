package ru.caldezo.chat.internal;

import java.lang.reflect.Type;

/**
 * Adapts an API call to the return type of an API interface method (given by a
 * CallAdapterFactory): the type its answer is decoded as, and what the method returns for a call.
 */
public interface ChatCallAdapter {
    Type responseType();

    Object adapt(NetworkCall<?> call);
}
