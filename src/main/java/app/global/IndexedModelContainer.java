/*
 * Stores models keyed by their getIndex value in a lazily created HashMap and serves a cached list
 * copy of them. saveEntry merges into an entry that already exists, through copyValuesFrom, rather
 * than replacing it. The list is marked stale only when a new key is added. clearEntries drops
 * both the map and the list.
 */
package app.global;

import app.model.IndexedModel;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class IndexedModelContainer<T extends IndexedModel> {

    private Map<Integer, T>         _modelMap = null;
    private boolean                 _modelListNeedsUpdate = true;
    private List<T>                 _modelList = null;

    public IndexedModelContainer() {}

    public Map<Integer, T> modelMap() {
        if (_modelMap == null) {
            _modelMap = new HashMap<>();
        }
        return _modelMap;
    }

    public List<T> modelList() {
        // The list is rebuilt only after an insertion or a clear, because merges mutate objects
        // that are already in it. Its order follows HashMap iteration, not insertion order.
        if (_modelListNeedsUpdate) {
            _modelListNeedsUpdate = false;
            try {
                _modelList = new ArrayList<>(modelMap().values());
            } catch (ConcurrentModificationException e) {
                // The flag is already false at this point, so an empty list is served until the
                // next insertion.
                _modelList = new ArrayList<>();
            }
        }
        return _modelList;
    }

    public void saveEntryList(List<T> newEntryList) {
        // If the list holds two entries with the same index, the later entry's values are copied
        // into the first one stored.
        for (Integer i = 0, s = newEntryList.size(); i < s; i++) {
            saveEntry(newEntryList.get(i));
        }
    }

    public void saveEntry(T newEntry) {
        T oldEntry = modelMap().get(newEntry.getIndex());
        if (oldEntry != null) {
            oldEntry.copyValuesFrom(newEntry);
        } else {
            // _modelMap is non-null here because the modelMap() call above created it if needed.
            _modelMap.put(newEntry.getIndex(), newEntry);
            _modelListNeedsUpdate = true;
        }
    }

    public T getForIndex(Integer index) {
        return modelMap().get(index);
    }

    public void clearEntries() {
        // After this call, the next modelList() call builds an empty list from a fresh map.
        _modelMap = null;
        _modelList = null;
        _modelListNeedsUpdate = true;
    }

}
