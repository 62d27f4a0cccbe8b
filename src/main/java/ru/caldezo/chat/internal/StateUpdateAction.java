/*
 * One callback class holding a ValueState, whose kind picks how the single argument is written
 * into that state. Most kinds store the argument as it is, and the getClass() calls make a null
 * argument fail fast. Some kinds pass strings through setBounded with a numeric bound, and some
 * add to or remove from the list held in the state. A few update only on a condition, and each
 * branch returns the unit result.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

public final class StateUpdateAction implements Callback0 {
    public final int kind;
    /**
     * Only kind 3 checks for a null state; every other branch dereferences it.
     */
    public final ValueState state;

    public StateUpdateAction(ValueState state, int i) {
        this.kind = i;
        this.state = state;
    }

    // The kind selects how the incoming value is written into the state
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ValueState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue((StateValue) obj);
                return unit;
            case 1:
                mutableState.setValue((StateValue) obj);
                return unit;
            case 2:
                ConditionalValue conditional = (ConditionalValue) obj;
                // Stores alternate when useAlternate is true, otherwise primary.
                mutableState.setValue(conditional.useAlternate ? conditional.alternate : conditional.primary);
                return unit;
            case 3:
                List list = (List) obj;
                // With a null state this branch does nothing.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
            case 4:
                String str = (String) obj;
                // getClass() throws NullPointerException on null, so a null string never reaches
                // the state here. Kind 6 has no such check and can store null.
                str.getClass();
                mutableState.setValue(str);
                return unit;
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                mutableState.setValue(str2);
                return unit;
            case 6:
                mutableState.setValue((String) obj);
                return unit;
            case 7:
                String str3 = (String) obj;
                str3.getClass();
                mutableState.setValue(str3);
                return unit;
            case 8:
                String str4 = (String) obj;
                str4.getClass();
                mutableState.setValue(str4);
                return unit;
            case 9:
                ParticipantEntry entry = (ParticipantEntry) obj;
                entry.getClass();
                Participant participant = entry.participant;
                // A participant that is not selectable leaves the state unchanged. Otherwise the
                // replacement, when present, is stored, but the id always comes from the original
                // participant.
                if (ClassArrayUtils.isSelectable(participant)) {
                    Participant participant2 = entry.replacement;
                    if (participant2 == null) {
                        participant2 = participant;
                    }
                    mutableState.setValue(new ParticipantSelection(participant2, participant.id));
                }
                return unit;
            case 10:
                // Only true is ever written; false leaves the current value alone.
                if (((Boolean) obj).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            case 11:
                SelectionItem item = (SelectionItem) obj;
                item.getClass();
                mutableState.setValue(item);
                return unit;
            case 12:
                SelectionItem item2 = (SelectionItem) obj;
                item2.getClass();
                mutableState.setValue(item2);
                return unit;
            case 13:
                String str5 = (String) obj;
                str5.getClass();
                mutableState.setValue(str5);
                return unit;
            case 14:
                String str6 = (String) obj;
                // The string is handed to setBounded twice along with the state, with 30 as the
                // bound. Kinds 21 to 23 use 100, kind 25 uses 254, and the default uses 50.
                StringBuilderUtils.setBounded(str6, str6, 30, mutableState);
                return unit;
            case 15:
                int iIntValue = ((Integer) obj).intValue();
                // Builds a new list without the element at position iIntValue and stores it,
                // leaving the old list untouched. For example, [a, b, c] with 1 gives [a, c], and
                // an index out of range stores an equal copy.
                Iterable<ListEntry> iterable = (List) mutableState.getValue();
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                for (ListEntry listEntry : iterable) {
                    int i3 = i2 + 1;
                    // The counter can only go negative after int overflow, which is reported
                    // through throwIndexOverflow.
                    if (i2 < 0) {
                        ClassArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (i2 != iIntValue) {
                        arrayList.add(listEntry);
                    }
                    i2 = i3;
                }
                mutableState.setValue(arrayList);
                return unit;
            case 16:
                String str7 = (String) obj;
                str7.getClass();
                mutableState.setValue(str7);
                return unit;
            case 17:
                String str8 = (String) obj;
                str8.getClass();
                mutableState.setValue(str8);
                return unit;
            case 18:
                String str9 = (String) obj;
                str9.getClass();
                mutableState.setValue(str9);
                return unit;
            case 19:
                String str10 = (String) obj;
                str10.getClass();
                mutableState.setValue(str10);
                return unit;
            case 20:
                String str11 = (String) obj;
                str11.getClass();
                mutableState.setValue(str11);
                return unit;
            case 21:
                String str12 = (String) obj;
                StringBuilderUtils.setBounded(str12, str12, 100, mutableState);
                return unit;
            case 22:
                String str13 = (String) obj;
                StringBuilderUtils.setBounded(str13, str13, 100, mutableState);
                return unit;
            case 23:
                String str14 = (String) obj;
                StringBuilderUtils.setBounded(str14, str14, 100, mutableState);
                return unit;
            case 24:
                // The Long is stored without a null check.
                mutableState.setValue((Long) obj);
                return unit;
            case 25:
                String str15 = (String) obj;
                StringBuilderUtils.setBounded(str15, str15, 254, mutableState);
                return unit;
            case 26:
                ListRecord record = (ListRecord) obj;
                record.getClass();
                // Appends by storing the result of CollectionUtils.plus on the current list and
                // the record.
                mutableState.setValue(CollectionUtils.plus((List) mutableState.getValue(), record));
                return unit;
            case 27:
                int iIntValue2 = ((Integer) obj).intValue();
                // Same removal by position as kind 15, applied to a list of ListRecord.
                Iterable<ListRecord> iterable2 = (List) mutableState.getValue();
                ArrayList arrayList2 = new ArrayList();
                int i4 = 0;
                for (ListRecord listRecord : iterable2) {
                    int i5 = i4 + 1;
                    if (i4 < 0) {
                        ClassArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (i4 != iIntValue2) {
                        arrayList2.add(listRecord);
                    }
                    i4 = i5;
                }
                mutableState.setValue(arrayList2);
                return unit;
            case 28:
                ListEntry newEntry = (ListEntry) obj;
                newEntry.getClass();
                // Appends a ListEntry the same way kind 26 appends a record.
                mutableState.setValue(CollectionUtils.plus((List) mutableState.getValue(), newEntry));
                return unit;
            default:
                // Reached by every kind not listed above, including negative ones.
                String str16 = (String) obj;
                StringBuilderUtils.setBounded(str16, str16, 50, mutableState);
                return unit;
        }
    }
}
