// Stand-in for the default local data source of the Melrifen (Stylitics) data SDK, which no
// registry serves. Nothing reads from it (see ILocalDataSource).
package com.melrifen.styliticsdata.repository.datasource.local

internal class LocalDataSource : ILocalDataSource
