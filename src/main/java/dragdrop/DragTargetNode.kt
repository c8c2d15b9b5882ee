/*
 * One drop-target node in a Compose modifier tree, linked to its parent and to the child the drag
 * is over. On each location event, updateDragTarget finds the child under the pointer, sends enter
 * and exit as that child changes, and recurses, so currentChild links form a path toward the
 * hovered node. onDrop follows that path down, falling back to the parent. Enter and start go to
 * the parent, and a parentless node hands them to its child.
 */
package dragdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.IntSize
import events.DragEventInfo
import geometry.LayoutUtils
import kotlin.jvm.internal.Ref
import lambdas.DragVisitor
import app.ui.compose2.ComposeHelpers

class DragTargetNode :
    Modifier.Node(),
    TraversableNode,
    LayoutAwareModifierNode {
    var parent: DragTargetNode? = null
    var currentChild: DragTargetNode? = null
    val handler: Function<*>? = null
    var size: IntSize = IntSize.Zero

    override val traverseKey: Any
        get() = DragTraverseKey

    override fun onDetach() {
        // Clearing both links on detach stops forwarding to or through this node.
        parent = null
        currentChild = null
    }

    override fun onRemeasured(size: IntSize) {
        this.size = size
    }

    fun onDrop(dragEvent: DragEventInfo): Boolean {
        val target = currentChild
        return if (target != null) {
            target.onDrop(dragEvent)
        } else {
            parent?.onDrop(dragEvent) ?: false
        }
    }

    fun onDragEntered(dragEvent: DragEventInfo) {
        val currentParent = parent
        if (currentParent == null) {
            currentChild?.onDragEntered(dragEvent)
        } else {
            currentParent.onDragEntered(dragEvent)
        }
    }

    fun updateDragTarget(dragEvent: DragEventInfo) {
        val directChild = currentChild
        // The current child is kept while the drag stays inside it; otherwise the descendants are searched.
        val newDirectChild: DragTargetNode? =
            if (directChild != null && ComposeHelpers.isPointInsideBounds(directChild, LayoutUtils.positionOf(dragEvent))) {
                directChild
            } else if (!DragAndDropFlags.isEnabled) {
                null
            } else {
                val found = Ref.ObjectRef<TraversableNode?>()
                this.traverseDescendants(DragVisitor(found, this, dragEvent, 22))
                found.element as DragTargetNode?
            }

        // From no child to one: the child enters and updates, then the parent gets exit.
        if (newDirectChild != null && directChild == null) {
            newDirectChild.onDragEntered(dragEvent)
            newDirectChild.updateDragTarget(dragEvent)
            this.parent?.onDragExited(dragEvent)
        } else if (newDirectChild == null && directChild != null) {
            this.parent?.apply {
                this.onDragEntered(dragEvent)
                this.updateDragTarget(dragEvent)
            }
            directChild.onDragExited(dragEvent)
        } else if (newDirectChild != directChild) {
            newDirectChild?.apply {
                this.onDragEntered(dragEvent)
                this.updateDragTarget(dragEvent)
            }
            directChild?.onDragExited(dragEvent)
        } else newDirectChild?.updateDragTarget(dragEvent) ?: this.parent?.updateDragTarget(dragEvent)
        this.currentChild = newDirectChild
    }

    fun onDragExited(dragEvent: DragEventInfo) {
        val currentParent = parent
        currentParent?.onDragExited(dragEvent)
        currentChild?.onDragExited(dragEvent)
        // Clearing currentChild makes the next update treat any child as newly entered.
        currentChild = null
    }

    fun onDragStarted(dragEvent: DragEventInfo) {
        val currentParent = parent
        if (currentParent == null) {
            currentChild?.onDragStarted(dragEvent)
        } else {
            currentParent.onDragStarted(dragEvent)
        }
    }
}
