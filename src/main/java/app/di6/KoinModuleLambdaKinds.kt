/*
 * Registers three factory definitions on the module given to arity 11, for AlbumRepository,
 * ArtistRepository and TrackRepository. Arities 12, 13 and 14 serve as their option lambdas, and
 * each rewrites the definition's f list with FeedStore, ProfileStore or CacheStore. For each
 * definition, arity 11 builds a Nh.b_2, wraps it in Ph.a_2, passes the wrapper to module.a and
 * runs the option lambda. It then repeats module.a if c changed and calls module.c once per entry
 * of f, so the lambda must run before the loop that reads f.
 */
package app.di6

import app.di6.KoinModuleLambdaKinds as KoinModuleLambda
import Nh.a
import Nh.c
import Nh.f
import Ph.a
import Uh.c
import Rh.a
import Rh.c
import Rh.f

/**
 * KoinModuleLambda's arities 11-14 (the AlbumRepository, ArtistRepository and TrackRepository
 * factories, bound to FeedStore, ProfileStore and CacheStore), moved out of that file unchanged.
 * Left out of the build: app.repository.AlbumRepository/ArtistRepository/TrackRepository,
 * app.store.FeedStore/ProfileStore/CacheStore and app.factories.FactoryOptions exist nowhere (see
 * build/excluded.txt).
 */
class KoinModuleLambdaKinds(
    @JvmField val arity: Int
) : Function1<Any?, Any?> {
    /**
     * p1 must be a Rh.a_2 for arity 11 and a Nh.b_2 for arities 12 to 14, or the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            11 -> {
                val module = p1 as Rh.a_2
                // Arity 12 makes options.invoke below run the FeedStore branch on this definition.
                val options = KoinModuleLambda(12)
                val def = app.factories.FactoryOptions(2, 11)
                val factoryInstanceFactory = Nh.b_2(Uh.a_2.c, app.repository.AlbumRepository::class, null, def, 2)
                val firstOption = Ph.a_2(factoryInstanceFactory)
                module.a(firstOption)
                val definition = firstOption.a
                // c is saved before the option lambda runs so the check below can see whether it
                // changed; arity 12 only reassigns f, so here the second module.a call is skipped.
                val qualifier = definition.c
                options.invoke(definition)
                // Re-index when the options changed the qualifier, then index every bound type.
                definition.let {
                    if (it.c != qualifier) {
                        module.a(firstOption)
                    }
                }
                definition.f.takeIf { it.isNotEmpty() }?.let {
                    it.forEach {
                        // Every entry of f leads to one module.c call, all with the same
                        // firstOption; an empty list makes none.
                        module.c(hh.l_2.N(it, definition.c, definition.a), firstOption)
                    }
                }
                val options1 = KoinModuleLambda(13)
                val def1 = app.factories.FactoryOptions(2, 12)
                val factoryInstanceFactory1 = Nh.b_2(Uh.a_2.c, app.repository.ArtistRepository::class, null, def1, 2)
                val firstOption1 = Ph.a_2(factoryInstanceFactory1)
                module.a(firstOption1)
                val definition1 = firstOption1.a
                val qualifier1 = definition1.c
                options1.invoke(definition1)
                definition1.let {
                    if (it.c != qualifier1) {
                        module.a(firstOption1)
                    }
                }
                definition1.f.takeIf { it.isNotEmpty() }?.let {
                    it.forEach {
                        module.c(hh.l_2.N(it, definition1.c, definition1.a), firstOption1)
                    }
                }
                val options2 = KoinModuleLambda(14)
                val def2 = app.factories.FactoryOptions(2, 13)
                val factoryInstanceFactory2 = Nh.b_2(Uh.a_2.c, app.repository.TrackRepository::class, null, def2, 2)
                val firstOption2 = Ph.a_2(factoryInstanceFactory2)
                module.a(firstOption2)
                val definition2 = firstOption2.a
                val qualifier2 = definition2.c
                options2.invoke(definition2)
                definition2.let {
                    if (it.c != qualifier2) {
                        module.a(firstOption2)
                    }
                }
                definition2.f.takeIf { it.isNotEmpty() }?.let {
                    it.forEach {
                        module.c(hh.l_2.N(it, definition2.c, definition2.a), firstOption2)
                    }
                }
                return Unit
            }
            12 -> {
                val it = p1 as Nh.b_2
                // f becomes the result of xg.m.s0 on FeedStore and the old f, which arity 11 reads
                // right after this returns.
                it.f = xg.m.s0(app.store.FeedStore::class, it.f)
                return Unit
            }
            13 -> {
                val it = p1 as Nh.b_2
                it.f = xg.m.s0(app.store.ProfileStore::class, it.f)
                return Unit
            }
            14 -> {
                val it = p1 as Nh.b_2
                it.f = xg.m.s0(app.store.CacheStore::class, it.f)
                return Unit
            }
        }
        // Arities other than 11 to 14 do nothing.
        return Unit
    }
}
