/*
 * Holds a sequence number, linearNode and trackingNode for one creative, and hands the node to
 * DatabaseQueries.
 */
package com.soltebex.sdk.perf.vast.util;

import xml.DatabaseQueries;

public final class VastCreativeWrapper extends DatabaseQueries {
    public int sequence;
    public CompanionNode linearNode;
    public VastNodeElement trackingNode;

    public VastCreativeWrapper(Object node) {
        super(node);
    }
}
