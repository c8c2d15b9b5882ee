/*
 * Static composable and hit-test helpers. simpleLayout emits one layout node with a fixed measure
 * policy, runs the content inside it, and skips the work when neither argument changed.
 * containsPosition hit-tests a packed point against a node's bounds in root space. The other two
 * helpers map a size class to a width and reject unbounded scroll axes. simpleLayout opens its
 * restart group before any other composer call and ends it last, because endRestartGroup is where
 * the scope comes from.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import dialog.DialogMeasurePolicies
import errors.ErrorHelpers
import foundation.LayoutRestartLambda
import gestures.Orientation
import modifier.ModifierMaterializer
import modifier.UiModifier
import node.Coordinator
import node.NodeLookup
import node.NodeSetters
import nodeupdate.KeyHashUpdates
import pointer.BoundedNode
import runtime.*
import runtime.ComposerFunctions
import runtime.Composer
import sizeclass.WindowSizeClasses
import unit.ConstraintsUtil

// ComposeHelpers' copies of library internals, moved out of ComposeHelpers.kt unchanged (build/excluded.txt says which).
abstract class ComposeHelpers {
    companion object {
        @JvmStatic
        fun simpleLayout(modifier: UiModifier, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1177876616)
            var dirty: Int
            // Bits 1-2 hold the modifier's change state. When the caller left them clear, the
            // composer is asked and the result is 4 for changed or 2 for unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits 4-5 do the same for content, using 32 for changed and 16 for unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // If modifier and content are both unchanged, dirty is 2 + 16 = 18 and dirty and 0x13
            // is 18, so only bit 0 can force execution. A changed argument sets 4 or 32 instead,
            // which makes the test true.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val measurePolicy = DialogMeasurePolicies.standard
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val constructor = NodeSetters.constructor
                // Only bits 1-3 survive the later (shr 6) and 0xe. So content receives (dirty shr
                // 3) and 0xe, which is its own change bits moved to the first slot. With dirty 18
                // that value is 2.
                val contentBits = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerFunctions.updateNode(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                ComposerFunctions.updateNode(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerFunctions.updateNode(NodeSetters.setModifier, composer, materialized)
                content.invoke(composer, (contentBits shr 6) and 0xe)
                // Closes the node opened by startReusableNode, after content has emitted into it.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // A null scope leaves nothing to register. Otherwise the scope gets a
            // LayoutRestartLambda built from the same modifier, content and changed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LayoutRestartLambda(modifier, content, changed, 12))
            }
        }

        /**
         * Returns false unless the node and its outer coordinator's tail are both attached. The
         * positions pack two floats (x high, y low); size packs two ints (width high, height low).
         * Edges count as inside: a node at (10, 20) sized 100×50 matches x 10..110 and y 20..70.
         */
        @JvmStatic
        fun containsPosition(node: BoundedNode, position: Long): Boolean {
            val attached = node.node.isAttached
            var contains = false
            if (attached) {
                val coordinator = NodeLookup.requireLayoutNode(node).nodes.outerCoordinator as Coordinator
                if (coordinator.tail.isAttached) {
                    val rootPosition = coordinator.localToRoot(0L)
                    val left = java.lang.Float.intBitsToFloat((rootPosition shr 32).toInt())
                    val top = java.lang.Float.intBitsToFloat((rootPosition and 0xffffffffL).toInt())
                    val size = node.size
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            contains = true
                        }
                    }
                }
            }
            return contains
        }

        /**
         * Class 2 is checked before class 1. Any other class gives 0.
         */
        @JvmStatic
        fun getWindowWidthDp(sizeClass: Int): Float {
            return if (WindowSizeClasses.matches(sizeClass, 2)) 900.0f
            else if (WindowSizeClasses.matches(sizeClass, 1)) 480.0f
            else 0.0f
        }

        /**
         * Int.MAX_VALUE counts as unbounded. Vertical checks the height and any other orientation
         * checks the width; a bounded axis returns without effect.
         */
        @JvmStatic
        fun checkScrollableConstraints(constraints: Long, orientation: Orientation) {
            if (orientation == Orientation.Vertical) {
                if (ConstraintsUtil.maxHeight(constraints) == Int.MAX_VALUE) {
                    ErrorHelpers.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (ConstraintsUtil.maxWidth(constraints) == Int.MAX_VALUE) {
                ErrorHelpers.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }
    }
}
