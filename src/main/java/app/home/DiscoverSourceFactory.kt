package app.home

import app.content.ContentRepository
import app.rules.ContentRules

/** What the home's discover pagers are built from (FlowTransformCollector 6/7 read it as sourceFactory). */
class DiscoverSourceFactory(val api: ContentRepository, val mapper: ContentRules)
