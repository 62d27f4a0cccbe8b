package ru.caldezo.chat.internal;

/** What holds the navigation destinations below it and the one to start at (a graph). */
public interface NavStateHolder {
    String getStartRoute();

    NavNode findNode(String route);
}
