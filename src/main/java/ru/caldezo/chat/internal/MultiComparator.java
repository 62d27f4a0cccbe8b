/*
 * Implements one Comparator whose rule is picked by mode, with delegate cast according to that
 * mode. Most modes first ask a delegate comparator, which may be another MultiComparator, and use
 * their own field only to break its ties. Modes 1, 3, 6, 11 and 13 instead compare directly, using
 * a priority map, a time callback, a key set or a saved-device list. The single-argument
 * constructor always selects mode 17.
 */
package ru.caldezo.chat.internal;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Компаратор, правило сравнения которого выбирается полем {@code mode};
 * большинство режимов уточняют результат делегата, когда тот вернул равенство.
 */
public final class MultiComparator implements Comparator {
    public final int mode;
    public final Object delegate;

    public MultiComparator(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public MultiComparator(Comparator comparator) {
        this.mode = 17;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int inherited;
        switch (mode) {
            case 0: {
                // Ties are broken by priority in descending order, since right is passed first.
                inherited = ((BaseComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                return CompareUtils.compareValues(
                        Integer.valueOf(((PriorityItem) right).priority),
                        Integer.valueOf(((PriorityItem) left).priority));
            }
            case 1: {
                LinkedHashMap priorities = (LinkedHashMap) delegate;
                Integer lp = (Integer) priorities.get(((Conversation) left).id);
                // Ids missing from the map get Integer.MAX_VALUE, so they sort after every mapped
                // id. With {a=0}, a comes before b.
                int li = lp != null ? lp.intValue() : Integer.MAX_VALUE;
                Integer rp = (Integer) priorities.get(((Conversation) right).id);
                return CompareUtils.compareValues(li, rp != null ? rp.intValue() : Integer.MAX_VALUE);
            }
            case 2: {
                inherited = ((BaseComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                // Ties are broken by sortKey in ascending order.
                return CompareUtils.compareValues(
                        ((SortableItem) left).sortKey(),
                        ((SortableItem) right).sortKey());
            }
            case 3: {
                Map priorities = (Map) delegate;
                Integer lp = (Integer) priorities.get(((CatalogItem) left).id);
                int li = lp != null ? lp.intValue() : Integer.MAX_VALUE;
                Integer rp = (Integer) priorities.get(((CatalogItem) right).id);
                // Applies the same missing-id rule as mode 1, but to catalog item ids in a plain
                // Map.
                return CompareUtils.compareValues(li, rp != null ? rp.intValue() : Integer.MAX_VALUE);
            }
            case 4: {
                inherited = ((BaseComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                // Compares the catalog item held in each LookupResult's second slot by its
                // normalized name.
                return CompareUtils.compareValues(
                        SerializationHelper.normalizeKey(((CatalogItem) ((LookupResult) left).second).name),
                        SerializationHelper.normalizeKey(((CatalogItem) ((LookupResult) right).second).name));
            }
            case 5: {
                inherited = ((BaseComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                // Ties are broken by id in descending order.
                return CompareUtils.compareValues(
                        ((OrderCardUiModel) right).id,
                        ((OrderCardUiModel) left).id);
            }
            case 6: {
                Instant rt = (Instant) ((Callback0) delegate).invoke((OrderCardUiModel) right);
                // A null instant counts as the epoch. With right passed first, newer items sort
                // first and items without a time sort last.
                if (rt == null) rt = Instant.EPOCH;
                Instant lt = (Instant) ((Callback0) delegate).invoke((OrderCardUiModel) left);
                if (lt == null) lt = Instant.EPOCH;
                return CompareUtils.compareValues(rt, lt);
            }
            case 7: {
                inherited = ((MultiComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                // Ties are broken by order in ascending order.
                return CompareUtils.compareValues(
                        ((NoteItem) left).order,
                        ((NoteItem) right).order);
            }
            case 8: {
                inherited = ((MultiComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                String lt = ((NoteItem) left).text;
                // Null text is treated as empty, so null and "" compare equal.
                if (lt == null) lt = "";
                String rt = ((NoteItem) right).text;
                if (rt == null) rt = "";
                return CompareUtils.compareValues(lt, rt);
            }
            case 9: {
                inherited = ((ComparatorBase) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                // Passing right first puts notes with an attachment before those without, because
                // false sorts below true.
                return CompareUtils.compareValues(
                        Boolean.valueOf(((NoteItem) right).attachment != null),
                        Boolean.valueOf(((NoteItem) left).attachment != null));
            }
            case 10: {
                inherited = ((ComparatorBase) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                return CompareUtils.compareValues(((ItemRecord) left).label, ((ItemRecord) right).label);
            }
            case 11: {
                Set set = (Set) delegate;
                // Keys contained in the set get rank 0 and the rest get rank 1, so contained keys
                // come first.
                int lr = set.contains(((NamedTag) left).key) ? 0 : 1;
                int rr = set.contains(((NamedTag) right).key) ? 0 : 1;
                return CompareUtils.compareValues(lr, rr);
            }
            case 12: {
                inherited = ((StringComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                String lt = ((NamedTag) left).label;
                Locale locale = Locale.ROOT;
                // Lowercasing with Locale.ROOT makes the tie-break ignore case the same way on
                // every device locale.
                lt = lt.toLowerCase(locale);
                String rt = ((NamedTag) right).label;
                rt = rt.toLowerCase(locale);
                return CompareUtils.compareValues(lt, rt);
            }
            case 13: {
                // Сохранённые устройства идут после несохранённых
                Iterable saved = ((ReceiptPrinterUiState) delegate).savedDevices;
                ItemRecord rightRecord = (ItemRecord) right;
                // The saved-id set is rebuilt for each side on every call. A saved left record
                // against an unsaved right one yields compareValues(false, true), which is a
                // negative result.
                ArrayList rightIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(saved, 10));
                for (ItemRecord record : (Iterable<ItemRecord>) saved) {
                    rightIds.add(record.id);
                }
                Boolean rightSaved = CollectionUtils.toSet(rightIds).contains(rightRecord.id);
                ItemRecord leftRecord = (ItemRecord) left;
                ArrayList leftIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(saved, 10));
                for (ItemRecord record : (Iterable<ItemRecord>) saved) {
                    leftIds.add(record.id);
                }
                return CompareUtils.compareValues(
                        rightSaved,
                        CollectionUtils.toSet(leftIds).contains(leftRecord.id));
            }
            case 14: {
                inherited = ((MultiComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                return CompareUtils.compareValues(((ItemRecord) left).label, ((ItemRecord) right).label);
            }
            case 15: {
                inherited = ((MultiComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                // Ties are broken by sortIndex in descending order.
                return CompareUtils.compareValues(
                        Integer.valueOf(((ItemRecord) right).sortIndex),
                        Integer.valueOf(((ItemRecord) left).sortIndex));
            }
            case 16: {
                inherited = ((ComparatorBase) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                // Ties are broken by end minutes in ascending order.
                return CompareUtils.compareValues(
                        Integer.valueOf(AppointmentUtils.endMinutes((EventItem) left)),
                        Integer.valueOf(AppointmentUtils.endMinutes((EventItem) right)));
            }
            case 17: {
                inherited = ((Comparator) delegate).compare(left, right);
                // Ties fall back to the shared z-order comparator applied to the held nodes.
                return inherited != 0 ? inherited
                        : ModifierNode.zOrderComparator.compare(
                        ((NodeHolder) left).node,
                        ((NodeHolder) right).node);
            }
            // Mode 18 and above, and any negative mode, land here and break ties by depth in
            // ascending order.
            default: {
                inherited = ((MultiComparator) delegate).compare(left, right);
                if (inherited != 0) return inherited;
                return CompareUtils.compareValues(
                        Integer.valueOf(((NodeHolder) left).depth),
                        Integer.valueOf(((NodeHolder) right).depth));
            }
        }
    }
}
