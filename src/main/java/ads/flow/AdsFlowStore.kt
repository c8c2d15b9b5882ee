package ads.flow

/** A factory binding built beside the ad session flow (DefinitionFactory 14); it holds no state. */
class AdsFlowStore
