/*
 * Receives Android view drag events and routes them into a tree of DragTargetNode objects under
 * rootNode. Drag start walks the tree with a visitor holding a shared BooleanRef, then notifies
 * each node in targets. Enter, location, exit and drop go to the root, which forwards them through
 * its currentChild links. Drag end walks the tree with another visitor and empties targets.
 */
package dragdrop

import android.view.DragEvent
import android.view.View
import androidx.collection.ArraySet
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import R.DispatchLambda
import events.DragEventInfo
import kotlin.jvm.internal.Ref
import lambdas.DragVisitor

class DragEventDispatcher : View.OnDragListener, DragAndDropManager {
    val rootNode = DragTargetNode()
    val targets = ArraySet<DragTargetNode>(0)
    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(
        view: View,
        event: DragEvent,
    ): Boolean {
        val dragEvent =
            DragEventInfo(
                event,
                8,
            )
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Filled in by the visitor during the walk; its final value is the listener's
                // answer to ACTION_DRAG_STARTED.
                val isAccepted = Ref.BooleanRef()
                val visitor =
                    DragVisitor(
                        dragEvent,
                        rootNode,
                        isAccepted,
                        21,
                    )
                // The root is visited first; its descendants only if it lets the traversal go on.
                if (visitor.invoke(rootNode) == TraverseDescendantsAction.ContinueTraversal) {
                    rootNode.traverseDescendants(visitor)
                }
                for (target in targets) {
                    target.onDragStarted(dragEvent)
                }
                return isAccepted.element
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.onDragEntered(dragEvent)
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.updateDragTarget(dragEvent)
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val visitor =
                    DispatchLambda(
                        dragEvent,
                        15,
                    )
                if (visitor.invoke(rootNode) == TraverseDescendantsAction.ContinueTraversal) {
                    rootNode.traverseDescendants(visitor)
                }
                // Cleared at drag end so the next drag starts with no registered targets.
                targets.clear()
            }

            DragEvent.ACTION_DROP -> {
                return rootNode.onDrop(dragEvent)
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.onDragExited(dragEvent)
            }
        }
        // Enter, location, end, exit and any other action report false; only start and drop return
        // a computed result.
        return false
    }
}
