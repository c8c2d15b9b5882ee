// Invented name for material3's ModalBottomSheet state (SheetState).
package panel

typealias PanelState = androidx.compose.material3.SheetState
