/*
 * Holds a title together with its EntryContent value.
 */
package app.core

import app.content.EntryContent

class NamedEntry(
	name: String,
	val title: String,
	val content: EntryContent,
)
