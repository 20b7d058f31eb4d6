package com.melrifen.styliticsdata.repository.datasource

import com.melrifen.styliticsdata.repository.datasource.local.ILocalDataSource
import com.melrifen.styliticsdata.repository.datasource.local.LocalDataSource
import com.melrifen.styliticsdata.repository.datasource.remote.IRemoteDataSource
import com.melrifen.styliticsdata.repository.datasource.remote.RemoteDataSource

class DataSource {
    val remote: IRemoteDataSource = RemoteDataSource()
    /**
     * Chosen once, when the object is built; registering a source later does not change this
     * instance.
     */
    val local: ILocalDataSource = externalLocal ?: LocalDataSource()

    companion object {
        // Nothing in this class resets it to null, so once set it replaces LocalDataSource for all
        // later instances.
        private var externalLocal : ILocalDataSource? = null

        // Replaces the local data source for DataSource instances created afterwards
        fun setExternalLocalDataSource(localDbRepoTest : ILocalDataSource) {
            externalLocal = localDbRepoTest
        }
    }
}
