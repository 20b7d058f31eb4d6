package com.obsavio.forever21.ui.detail

// Loads the Melrifen section of the detail page from a coroutine.
internal suspend fun DetailFragment.loadMelrifen(){
    setMelrifen()
}
