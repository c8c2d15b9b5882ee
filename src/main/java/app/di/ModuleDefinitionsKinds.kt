/*
 * Registers Koin definitions chosen by the id fixed at construction, and returns Unit for every
 * id, so callers use it only for what it does to a module. Only id 20 reads its input, which must
 * be the ModuleBuilder being filled. Ids 26 and 28 each index a view model definition into a
 * ModuleBuilder of their own.
 */
@file:OptIn(KoinInternalApi::class)
package app.di

import org.koin.core.annotation.KoinInternalApi
import container.ModuleBuilder
import container.createdAtStart
import creators.CreatorViewModel
import dao.ChapterDao
import definition.BeanDefinition
import downloads.DownloadsViewModel
import factory.DefinitionWrapper
import registry.StringBuilderHelper
import scope.CoreQualifiers
import app.di.definitions.ServiceDefinitionFactory as StorageDefinitions
import app.di.ModuleDefinition as AppDefinitions

/**
 * ModuleDefinitions' registrations of the ChapterDao single (id 20), DownloadsViewModel (id 26)
 * and CreatorViewModel (id 28), moved out of that file unchanged. Left out of the build:
 * dao.ChapterDao, downloads.DownloadsViewModel and creators.CreatorViewModel exist nowhere (see
 * build/excluded.txt).
 */
class ModuleDefinitionsKinds(@JvmField val id: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (id) {
            20 -> {
                // Any other input type makes this cast throw ClassCastException.
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                val createdAtStart = module.createdAtStart
                // The single is built by AppDefinitions(15) under the root qualifier, and
                // declareSingle returns the factory it registers.
                val chapterDaoFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, ChapterDao::class, null, AppDefinitions(15), 1), module
                )
                // Only a module flagged created-at-start gets this factory queued among its eager
                // instances.
                if (createdAtStart) {
                    module.eagerInstances.add(chapterDaoFactory)
                }
            }
            26 -> {
                // This builder is created here rather than taken from the input, and the same
                // holds for id 28.
                val downloadsModule = ModuleBuilder(false)
                downloadsModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, DownloadsViewModel::class, null, StorageDefinitions(6), 2)))
            }
            28 -> {
                val creatorModule = ModuleBuilder(false)
                creatorModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, CreatorViewModel::class, null, StorageDefinitions(4), 2)))
            }
        }
        // An id outside 20, 26 and 28 matches no branch, so nothing is registered and Unit is
        // still returned.
        return Unit
    }
}
