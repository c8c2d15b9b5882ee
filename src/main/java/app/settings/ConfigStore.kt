package app.settings

/**
 * The onboarding view model as Koin provides it (di.ModuleDefinition builds it with no
 * arguments; ModuleDefinitions registers it as onboarding.OnboardingViewModel).
 */
class ConfigStore
