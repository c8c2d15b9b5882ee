package category

import app.content.ContentRepository
import app.rules.ContentRules

/**
 * What a category screen pages its content with (CategoryFlows): the content repository and the
 * rules that filter the content. CategoryViewModel gets it from Koin (app.di4.DefinitionFactory 22).
 */
class FlowDeps(
    val dataSource: ContentRepository,
    val options: ContentRules,
)
