package callbacks

/** GeneralUtils' name for the value callbacks that content.EventForwarder forwards. */
typealias EventForwarder = content.EventForwarder
