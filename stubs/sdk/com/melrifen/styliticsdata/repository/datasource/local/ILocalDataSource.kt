// Stand-in for the local data source type of the Melrifen (Stylitics) data SDK, which no registry
// serves. DataSource holds one, and nothing in the SDK copy or the app reads from it, so it has
// no members.
package com.melrifen.styliticsdata.repository.datasource.local

interface ILocalDataSource
