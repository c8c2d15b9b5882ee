package xml

import org.w3c.dom.Node

/** A VAST XML element and the lookups its subclasses read it with. */
open class DatabaseQueries(@JvmField val node: Any?) {
    companion object {
        /** The first child named [name] whose attribute [attribute] (if given) is one of [values]. */
        @JvmStatic
        fun findNode(parent: Node?, name: String, attribute: String?, values: List<String>?): Node? =
            findNodes(parent, name, attribute, values).firstOrNull()

        @JvmStatic
        fun findNodes(parent: Node?, name: String, attribute: String?, values: List<String>?): ArrayList<Node> {
            val found = ArrayList<Node>()
            val children = parent?.childNodes ?: return found
            for (i in 0 until children.length) {
                val child = children.item(i)
                if (child.nodeName != name) continue
                if (attribute != null && values != null) {
                    val value = child.attributes?.getNamedItem(attribute)?.nodeValue
                    if (value == null || value !in values) continue
                }
                found.add(child)
            }
            return found
        }

        /** The trimmed text of [node], or null when empty. */
        @JvmStatic
        fun getNodeText(node: Node?): String? = node?.textContent?.trim()?.takeIf { it.isNotEmpty() }
    }
}
