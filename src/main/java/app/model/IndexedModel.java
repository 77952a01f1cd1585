package app.model;

/**
 * A model kept in an IndexedModelContainer under its index; an update copies into the stored one.
 */
@Deprecated
public interface IndexedModel {

    int getIndex();

    void copyValuesFrom(IndexedModel other);
}
