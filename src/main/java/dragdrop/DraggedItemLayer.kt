package dragdrop

/** The dragged and the just-dropped grid item's layer blocks (kinds 0 and 1), as UiHelpers.DraggableItem names them. */
typealias DraggedItemLayer = ui.snap.SelectionLambda
