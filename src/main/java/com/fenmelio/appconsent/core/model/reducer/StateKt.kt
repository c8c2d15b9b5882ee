/*
 * Turns a possibly null State into JSON text with the given Json, returning the literal
 * "undefined" for null.
 */
package com.fenmelio.appconsent.core.model.reducer

import kotlinx.serialization.json.Json

internal fun State?.toJson(json: Json): String =
  if (this == null) {
    "undefined"
  } else {
    json.encodeToString(State.serializer(), this)
  }
