package ru.caldezo.chat.internal;

/** The granularity the schedule's slots are loaded in: a month or a day (year view keeps the one it had). */
public enum DateUnit {
    Month,
    Day
}
