package adhost;

import com.soltebex.sdk.perf.viewability.ViewabilityObserver;

/**
 * The viewability observer of a VPAID player's MRAID container (MraidContainerView's VPAID
 * constructor).
 */
public interface AdViewabilityHost extends ViewabilityObserver {
}
