package utility

/**
 * Built by app.di5.ServiceDefinitions once the "internalUtilityHttpClient" client and an
 * AuthStateProvider resolve; no caller reads it yet.
 */
class UtilityService
