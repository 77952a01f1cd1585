package com.sysarel.fleetapi.repository.base

import com.sysarel.fleetapi.persistence.dao.BaseDao

/**
 * A repository that answers from the backend through [remote] and caches in [local].
 */
abstract class BaseRepository<T>(
    private val remote: BaseRemoteDataSource,
    private val local: BaseDao<T>
)
