/*
 * Wraps a DOM companion node and hands it unchanged to XmlNodeBase.
 */
package com.soltebex.sdk.perf.vast.util;

import org.w3c.dom.Node;

public final class CompanionNode extends XmlNodeBase {
    public CompanionNode(Node node) {
        super(node);
    }
}
