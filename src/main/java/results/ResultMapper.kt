package results

/** Built by app.di5.ServiceDefinitions once ImageCache and MediaSourceProvider resolve. */
class ResultMapper
