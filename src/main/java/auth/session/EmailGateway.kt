package auth.session

/** The email screen's gateway; built from the scope by the Koin definitions. */
class EmailGateway

/** EmailViewModel's name for [EmailGateway]. */
typealias DragDropUtils = EmailGateway
