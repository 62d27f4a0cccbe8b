package ru.caldezo.chat.internal;

import java.util.List;

/** The order of an event's detail: its slots (info), number, payer, receiver, comment and lines (OrderLine). */
public final class ScheduleOrder {
    /** A payer or receiver: name and code. */
    public static final class Party {
        public final String name;
        public final String code;

        public Party(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }

    /** The order's comment. */
    public static final class Comment {
        public final String text;

        public Comment(String text) {
            this.text = text;
        }
    }

    public final ScheduleOrderMetadata info;
    public final String number;
    public final Party payer;
    public final Party receiver;
    public final Comment comment;
    public final List lines;

    public ScheduleOrder(ScheduleOrderMetadata info, String number, Party payer, Party receiver, Comment comment, List lines) {
        this.info = info;
        this.number = number;
        this.payer = payer;
        this.receiver = receiver;
        this.comment = comment;
        this.lines = lines;
    }
}
