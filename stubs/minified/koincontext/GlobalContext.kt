// Invented Koin names: koincontext.GlobalContext.koin and GlobalContextHolder.application are
// org.koin.core.context.GlobalContext's Koin and KoinApplication (null before startKoin).
package koincontext

import org.koin.core.Koin
import org.koin.core.KoinApplication

object GlobalContext {
    val koin: Koin? get() = org.koin.core.context.GlobalContext.getOrNull()
}

object GlobalContextHolder {
    val application: KoinApplication? get() = org.koin.core.context.GlobalContext.getKoinApplicationOrNull()
}
