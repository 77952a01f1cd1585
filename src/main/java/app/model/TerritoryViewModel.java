/*
 * Holds a Territory whose id serves as its index.
 */
package app.model;

import com.sysarel.fleetapi.model.Territory;

/**
 * A territory kept in an IndexedModelContainer under its id.
 */
@Deprecated
public class TerritoryViewModel implements IndexedModel {

    private Territory territory;

    public TerritoryViewModel(Territory territory) {
        this.territory = territory;
    }

    public Territory getTerritory() {
        return territory;
    }

    @Override
    public int getIndex() {
        // A territory without an id gets index 0, so all such territories share one index.
        return territory.getTerritoryId() == null ? 0 : territory.getTerritoryId().intValue();
    }

    @Override
    public void copyValuesFrom(IndexedModel other) {
        // Takes over the other's Territory object itself; other must be a TerritoryViewModel, or
        // the cast throws ClassCastException.
        territory = ((TerritoryViewModel) other).territory;
    }
}
