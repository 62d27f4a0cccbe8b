/*
 * Produces a Bundle of saved state for one of three sources chosen by kind: the main activity, a
 * holder of named lists, or an object holding three maps. Kind 0 delegates entirely to
 * ActivityStateSaver, kind 1 builds the bundle here, and any other kind passes values to O before
 * bundling the map j.
 */
package ru.caldezo.chat.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.caldezo.chat.MainActivity;

public final class SavedStateSource implements StateSaver {

    public final int kind;
    public final Object data;

    public SavedStateSource(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = kind;
        Object obj = this.data;
        switch (i) {
            case 0:
                return ActivityStateSaver.save((MainActivity) obj);
            case 1:
                SavedListsHolder holder = (SavedListsHolder) obj;
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) holder.snapshot().entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList takes an ArrayList, so any other List is copied into
                    // a new one first; ArrayList values go in as they are.
                    if (!(list instanceof ArrayList)) {
                        list = new ArrayList(list);
                    }
                    bundle.putParcelableArrayList(str, (ArrayList) list);
                }
                return bundle;
            default:
                io.sentry.android.core.e eVar = (io.sentry.android.core.e) obj;
                Map flows = MapUtils.toMap((LinkedHashMap) eVar.m);
                for (Map.Entry entry2 : (Set<Map.Entry>) flows.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    // For each flow entry, the key and the flow's current value are passed to O.
                    eVar.O(str2, ((StateValue) (MutableStateFlow) entry2.getValue()).getValue());
                }
                Map savers = MapUtils.toMap((LinkedHashMap) eVar.k);
                for (Map.Entry entry3 : (Set<Map.Entry>) savers.entrySet()) {
                    String str3 = (String) entry3.getKey();
                    // Each saver's own saveState result is then passed to O under its key.
                    eVar.O(str3, ((StateSaver) entry3.getValue()).saveState());
                }
                // The map j is read only after both loops have run, and each entry becomes a
                // LookupResult pair for bundleOf; an empty j gives an empty array.
                Map map = (LinkedHashMap) eVar.j;
                LookupResult[] b = map.isEmpty() ? new LookupResult[0] : new LookupResult[map.size()];
                int i2 = 0;
                for (Map.Entry entry4 : (Set<Map.Entry>) map.entrySet()) {
                    b[i2] = new LookupResult((String) entry4.getKey(), entry4.getValue());
                    i2++;
                }
                return SharedUtils.bundleOf((LookupResult[]) Arrays.copyOf(b, b.length));
        }
    }
}
