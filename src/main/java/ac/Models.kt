package ac

/**
 * Consent message types shared with the consent server.
 */
class Models {
    class Consent {
        /**
         * How the user answered when it was not a plain choice; absent for a plain choice.
         */
        enum class EnumConsentType {
            CONTINUE_WITHOUT_ACCEPTING
        }
    }
}
