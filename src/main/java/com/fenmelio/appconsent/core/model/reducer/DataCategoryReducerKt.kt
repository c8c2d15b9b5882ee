/*
 * Copies a DataCategoryReducer's id and name unchanged into either a core model or a proto mapper.
 */
@file:JvmName("DataCategoryReducerKt")

package com.fenmelio.appconsent.core.model.reducer

import com.fenmelio.appconsent.core.model.DataCategoryCore
import com.fenmelio.appconsent.core.model.api.proto.DataCategoryProtoMapper

@PublishedApi
internal fun DataCategoryReducer.toCore() = DataCategoryCore(
    id = id,
    name = name,
)

@PublishedApi
internal fun DataCategoryReducer.toMapper() = DataCategoryProtoMapper(
    id = id,
    name = name,
)
