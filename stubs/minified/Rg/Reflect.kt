// Minified Kotlin names: Rg.* are kotlin.reflect types.
package Rg

typealias d_2<T> = kotlin.reflect.KClass<T>

typealias u_2 = kotlin.reflect.KVariance

// kotlin.jvm.internal.FunctionReferenceImpl and AdaptedFunctionReference constructors; the minifier
// moved the flags argument second.
fun o_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String): kotlin.jvm.internal.FunctionReferenceImpl =
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)

fun a_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String): kotlin.jvm.internal.AdaptedFunctionReference =
    kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags)

// kotlin.jvm.internal.ArrayIteratorKt (r_2.h = iterator(array)).
object r_2 {
    @JvmStatic
    fun <T> h(array: Array<T>): Iterator<T> = array.iterator()
}
