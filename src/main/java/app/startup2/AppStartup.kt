/*
 * Works as a one-argument function whose behaviour is fixed by kind. Kind 0 treats the argument as
 * a StartContext and loads the dependency modules: it installs a logger first, then registers the
 * Android Context module on its own, then hands the long module list to the start context, timing
 * the load when logging allows. Any other kind treats the argument as a Size2 and starts
 * TimerService in the foreground with the duration it holds. Both branches return Unit. A wrong
 * argument type fails at its cast with a ClassCastException.
 */
@file:OptIn(KoinInternalApi::class)
package app.startup2

import org.koin.core.annotation.KoinInternalApi
import ads.AdRecord
import android.app.Application
import android.content.Context
import android.content.Intent
import org.koin.core.logger.Logger as d_2
import com.norrelor.android.norrelor.timer.TimerService
import consent.CmpState
import di.bean.DefinitionDescriptor
import di.context.ContextModule
import org.koin.core.registry.InstanceRegistry as MultiTypeHolder
import di.declare.StringBuilderHelper
import app.di.ModuleDefinitions
import di.instance.DefinitionInstance
import app.di2.DefinitionLambda
import di.logging.LoggerFactory
import di.logging.E
import di.logging.r
import di.module.ModuleOptions
import di.module.children
import di.module.createdAtStart
import di.module.markCreatedAtStart
import app.di6.KoinModuleLambda
import di.qualifier.NamedQualifier
import di.registry.Qualifiers
import app.di.definitions.ServiceDefinitionFactory
import di.start.StartContext
import di.start.registerModules
import di.start.second
import java.util.concurrent.ConcurrentHashMap
import app.di.DataModules as b_2
import app.di3.KoinModuleLambda as CoreModuleBlock
import di.ModuleDefinition as FeatureModuleBlock
import ads.signal.PlatformSignalProvider
import app.ui4.Size2

/**
 * kind is fixed per instance, so one object always runs the same branch; context serves as the
 * declared Android Context in kind 0 and as the Intent source otherwise.
 */
class AppStartup(
    val context:Context,
    val kind: Int
) :(Any?) -> Any? {
    /**
     * p1 is cast without a type check, so callers must pair kind 0 with a StartContext and every
     * other kind with a Size2.
     */
    override operator fun invoke(p1:Any?):Any? =
        when(kind) {
            0 ->{
                val startContext = p1 as StartContext
                    val koinInstance = startContext.koin
                    // The logger is set up before any module work, so every logger check below
                    // runs after this call.
                    val logger = LoggerFactory()
                    koinInstance.setupLogger(logger)

                    val androidContext = context

                    // The message is built and sent only when E(2) on the logger, cast to Koin's
                    // Logger type, returns true.
                    if ((koinInstance.logger as d_2).E(2)) {
                        (koinInstance.logger as d_2).r(2, "[init] declare Android Context")
                    }
                    // The choice rests only on the runtime type of context: an Application gets
                    // ContextModule variant 0 and any other Context gets variant 1, each filling a
                    // fresh ModuleOptions(false).
                    val ctxModule = if ((androidContext is Application))
                        ModuleOptions(false).also { ContextModule(androidContext, 0).invoke(it) }
                    else ModuleOptions(false).also { ContextModule(androidContext, 1).invoke(it) }

                    // The context module is registered alone, with true as the second argument,
                    // before startContext.modules loads the list below.
                    koinInstance.registerModules(listOf(ctxModule), true)

                    // List order is the order passed to startContext.modules; each entry is either
                    // one module filled by a single block or a parent whose children hold two
                    // sub-modules.
                    val networkStack: List<ModuleOptions> = listOf(
                        ModuleOptions(false).also { CoreModuleBlock(2).invoke(it) },
                        run {
                            // Array(2) builds children in index order, so index 0 is always the
                            // first child; no block is invoked on the parent itself, which only
                            // carries them.
                            val children = Array(2) { index ->
                                when (index) {
                                    0 -> ModuleOptions(false).also { ModuleDefinitions(27).invoke(it) }
                                    else -> ModuleOptions(false).also { ModuleDefinitions(28).invoke(it) }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        run {
                            val children = Array(2) { index ->
                                when (index) {
                                    0 -> ModuleOptions(false).also { ModuleDefinitions(26).invoke(it) }
                                    else -> ModuleOptions(false).also { ModuleDefinitions(25).invoke(it) }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        run {
                            val children = Array(2) { index ->
                                when (index) {
                                    // No block is invoked on this first child, so this pair's
                                    // declarations come from the second child alone.
                                    0 -> ModuleOptions(false)
                                    else -> ModuleOptions(false).also { module ->
                                        val definition = ServiceDefinitionFactory(1)
                                        val root: NamedQualifier = Qualifiers.rootQualifier
                                        // The CmpState single is declared by hand: a
                                        // DefinitionDescriptor under the root qualifier, with null
                                        // as its third argument, ServiceDefinitionFactory(1)
                                        // supplying the definition and kind 1, added to this
                                        // module by declareSingle.
                                        val factory: DefinitionInstance = StringBuilderHelper.declareSingle(
                                            DefinitionDescriptor(root, CmpState::class, null, definition, 1),
                                            module
                                        )
                                        // eager modules create this instance at start
                                        if (module.createdAtStart) {
                                            module.markCreatedAtStart(factory)
                                        }
                                    }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        run {
                            val children = Array(2) { index ->
                                when (index) {
                                    0 -> ModuleOptions(false)
                                    else -> ModuleOptions(false).also { CoreModuleBlock(10).invoke(it) }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        run {
                            val children = Array(2) { index ->
                                when (index) {
                                    0 -> ModuleOptions(false)
                                    else -> ModuleOptions(false).also { CoreModuleBlock(0).invoke(it) }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        ModuleOptions(false).also { b_2(28).invoke(it) },
                        ModuleOptions(false).also { module ->
                            val definition = ServiceDefinitionFactory(2)
                            val root: NamedQualifier = Qualifiers.rootQualifier
                            // Same hand-built single pattern as CmpState, but placed directly in a
                            // top-level entry for PlatformSignalProvider with
                            // ServiceDefinitionFactory(2).
                            val factory: DefinitionInstance = StringBuilderHelper.declareSingle(
                                DefinitionDescriptor(root, PlatformSignalProvider::class, null, definition, 1),
                                module
                            )
                            if (module.createdAtStart) {
                                module.markCreatedAtStart(factory)
                            }
                        },
                        run {
                            val children = Array(2) { index ->
                                when (index) {
                                    0 -> ModuleOptions(false).also { CoreModuleBlock(17).invoke(it) }
                                    else -> ModuleOptions(false).also { CoreModuleBlock(16).invoke(it) }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        run {
                            val children = Array(2) { index ->
                                when (index) {
                                    0 -> ModuleOptions(false)
                                    else -> ModuleOptions(false).also { CoreModuleBlock(28).invoke(it) }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        ModuleOptions(false).also { KoinModuleLambda(10).invoke(it) },
                        run {
                            val children = Array(2) { index ->
                                when (index) {
                                    0 -> ModuleOptions(false)
                                    else -> ModuleOptions(false).also { module ->
                                        val definition = DefinitionLambda(1)
                                        val root: NamedQualifier = Qualifiers.rootQualifier
                                        // AdRecord follows the same pattern but takes its
                                        // definition from DefinitionLambda(1) instead of
                                        // ServiceDefinitionFactory.
                                        val factory: DefinitionInstance = StringBuilderHelper.declareSingle(
                                            DefinitionDescriptor(root, AdRecord::class, null, definition, 1),
                                            module
                                        )
                                        if (module.createdAtStart) {
                                            module.markCreatedAtStart(factory)
                                        }
                                    }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        run {
                            val children = Array(2) { index ->
                                when (index) {
                                    0 -> ModuleOptions(false).also { FeatureModuleBlock(9).invoke(it) }
                                    else -> ModuleOptions(false).also { FeatureModuleBlock(10).invoke(it) }
                                }
                            }
                            ModuleOptions(false).also {
                                it.children.addAll(children)
                            }
                        },
                        ModuleOptions(false).also { b_2(13).invoke(it) },
                        ModuleOptions(false).also { KoinModuleLambda(27).invoke(it) },
                        ModuleOptions(false).also { CoreModuleBlock(12).invoke(it) }
                    )
                    // Both branches load the same list; the timed one divides the nanoTime
                    // difference by 1E06 to get milliseconds as a Double, e.g. 2,500,000 ns gives
                    // 2.5 ms.
                    if ((koinInstance.logger as d_2).E(2)) {
                        val start = System.nanoTime()
                        startContext.modules(
                            networkStack,
                        )
                        val time = (System.nanoTime() - start) / 1E06
                        // The reported count is the size of the ConcurrentHashMap reached through
                        // second on the instance registry, read after loading so it reflects the
                        // map once the list is in.
                        val count = ((koinInstance.second as MultiTypeHolder).second as ConcurrentHashMap<*, *>).size
                        (koinInstance.logger as d_2).r(2, "loaded $count definitions in $time ms")
                    } else {
                        startContext.modules(
                            networkStack,
                        )
                    }
                    // An explicit Unit gives the when branch a value for the Any? result.
                    Unit
                }
            else->{
                val p = p1 as Size2
                // Hours and minutes are turned into Long before multiplying, so the product is
                // computed in Long; e.g. 1 h 30 min gives 3,600,000 + 1,800,000 = 5,400,000 ms.
                val durationMs = p.hours.toLong() * 60 * 60_000L + p.minutes.toLong() * 60_000L

                val intent = Intent(context, TimerService::class.java).apply {
                    // The key string is the only link between this duration and the service
                    // reading the Intent.
                    putExtra("EXTRA_TIMER_DURATION_MS", durationMs)
                }
                // startForegroundService needs API 26 or later, and Android expects the started
                // service to call startForeground shortly after, or it is stopped.
                context.startForegroundService(intent)
                Unit
            }
        }
}
