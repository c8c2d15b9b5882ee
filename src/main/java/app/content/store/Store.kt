package app.content.store

import app.remote.content.CategoryDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The geo categories last fetched (GeoCategoriesFetch), kept in memory. */
class Store {
    private val saved = MutableStateFlow<List<CategoryDto>>(emptyList())

    val categories: StateFlow<List<CategoryDto>> get() = saved

    fun save(items: List<CategoryDto>) {
        saved.value = items
    }
}
