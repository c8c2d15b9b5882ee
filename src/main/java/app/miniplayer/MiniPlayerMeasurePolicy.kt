package app.miniplayer

import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.offset
import logging.Log2

internal val MiniPlayerMeasurePolicy = MultiContentMeasurePolicy { measurables, constraints ->
    val contentMeasurables = measurables[0]
    // Slot 0 is the content, slot 1 the leading part; each needs at least one child, as first()
    // throws on an empty slot.
    val leadingMeasurables = measurables[1]

    // Content is measured first because its height fixes the leading slot's height.
    // Content gets the width left once the leading slot's intrinsic width is taken out.
    val leadingIntrinsicWidth = leadingMeasurables.first().maxIntrinsicWidth(contentMeasurables.first().minIntrinsicHeight(constraints.maxWidth))
    val combinedContentPlaceable = contentMeasurables.first().measure(constraints.offset(horizontal = -leadingIntrinsicWidth))
    Log2.log("Content size: ${combinedContentPlaceable.width}, ${combinedContentPlaceable.height}")

    // The leading slot is forced to the content's height
    val leadingConstraints = constraints.copy(
        minHeight = combinedContentPlaceable.height,
        maxHeight = combinedContentPlaceable.height,
    )

    val leadingPlaceable = leadingMeasurables.first().measure(leadingConstraints)

    layout(leadingConstraints.maxWidth, leadingConstraints.maxHeight) {
        leadingPlaceable.placeRelative(0, 0)
        // Content sits to the right of the leading slot, offset by its measured width.
        combinedContentPlaceable.placeRelative(leadingPlaceable.width, 0)
    }
}
