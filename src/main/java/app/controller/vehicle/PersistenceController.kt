package app.controller.vehicle

/**
 * A local store of entities by id.
 */
interface PersistenceController<T> {
    fun getEntity(id: Long): T?
    fun saveEntity(id: Long, entity: T)
}
