/*
 * Wraps a downstream flow collector and turns each emitted value into another value, chosen by a
 * fixed mode, before passing it on. Mode 0 passes a SessionState through and resolves one from
 * owner when the value is null. Every other mode maps a country code to a CategoryItemModel and
 * uses the repository's default country when the code is null.
 */
package country

import category.CategoryItemModel
import kotlinx.coroutines.flow.FlowCollector
import logging.Log2
import sessiondata.SessionState

class ResultCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner:      Preferences,
    private val mode:       Int,
) : FlowCollector<Any?> {
    override suspend fun emit( value: Any? ) {
        // Mode 0 forwards the session state, any other mode maps a country code to its item
        when ( mode ) {
            0 -> {
                // A null value triggers resolveUser, while a non-null value of any other type
                // fails the cast and throws.
                val state = value as SessionState? ?: owner.userResolver.resolveUser()

                downstream.emit( value = state )
            }
            else -> {
                val code = value as String?
                val result = code?.let {
                    val message = "Country change to default: $code"
                    Log2.tag( "Shared" )
                    Log2.d( message )
                    CategoryItemModel( code, owner.countryRepository.getCountryName( code ), null )
                }
                    ?: run {
                        val country = owner.countryRepository.getDefaultCountry()
                        val message = "Country change to default: ${ country.code }"
                        Log2.tag( "Shared" )
                        Log2.d( message )
                        CategoryItemModel( country.countryCode, country.countryName, null )
                    }

                downstream.emit( value = result )
            }
        }
    }
}
