/*
 * Groups unrelated static helpers that share no state. createFailure and throwIfFailure form a
 * pair: one wraps a throwable and the other rethrows it. Other helpers run a topological check
 * over component dependencies that throws on duplicate providers or cycles, and copy an SSLSession
 * into Zg.m. The rest look up a named g4 feature, wrap F7.i_2 values by serializability, and chain
 * z3.f_2 styles by id.
 */
package app.ui.support

import java.io.IOException
import java.io.Serializable
import java.security.cert.Certificate
import java.util.Arrays
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

// TypefaceCompatBase's copies of library internals, moved out of TypefaceCompatBase.kt unchanged (build/excluded.txt says which).
abstract class TypefaceCompatBase {

    companion object {
        @JvmStatic
        fun throwIfFailure(value: Any?) {
            // Only a wg.n_2, as built by createFailure, rethrows its wrapped throwable; any other
            // value, null included, passes with no effect.
            if (value is wg.n_2) throw value.a
        }

        @JvmStatic
        fun createFailure(exception: Throwable): wg.n_2 {
            return wg.n_2(exception)
        }

        /** Links components to the components they depend on and throws if a dependency cycle exists. */
        @JvmStatic
        fun sortComponents(components: ArrayList<Q7.c_2<*>>) {
            // A key pairs an interface with a flag that is true when the component's e is nonzero.
            // Each component gets one node, filed under every interface it lists. Only keys with e
            // equal to 0 reject a second provider.
            val providers = HashMap<Q7.k_2, MutableSet<Q7.j_2>>(components.size)
            for (component in components) {
                val node = Q7.j_2(component)
                for (anInterface in component.b) {
                    val isValue = component.e == 0
                    val key = Q7.k_2(anInterface, !isValue)
                    if (!providers.containsKey(key)) {
                        providers[key] = HashSet()
                    }
                    val nodes = providers[key]!!
                    if (!nodes.isEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $anInterface.")
                    }
                    nodes.add(node)
                }
            }
            for (nodes in providers.values) {
                for (node in nodes) {
                    for (dependency in node.a.c) {
                        // Only dependencies whose c is 0 become edges, looked up with flag true
                        // when b is 2. A dependency that no component provides is skipped, not
                        // reported. node.b holds what a node needs and node.c holds what needs it.
                        if (dependency.c == 0) {
                            val isSet = dependency.b == 2
                            val dependencyNodes = providers[Q7.k_2(dependency.a, isSet)] ?: continue
                            for (dependencyNode in dependencyNodes) {
                                node.b.add(dependencyNode)
                                dependencyNode.c.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<Q7.j_2>()
            for (nodes in providers.values) {
                allNodes.addAll(nodes)
            }
            // Kahn's algorithm run from the dependent side: a start node is one that nothing
            // depends on, and removing it frees its dependencies. For A needing B, A starts, then
            // B's dependents empty, B is queued, and processed ends at 2.
            val roots = HashSet<Q7.j_2>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            var processed = 0
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependencyNode in node.b) {
                    dependencyNode.c.remove(node)
                    if (dependencyNode.c.isEmpty()) {
                        roots.add(dependencyNode)
                    }
                }
            }
            // processed counts graph nodes, one per component listing at least one interface, so
            // the check passes only when every such node was freed.
            if (processed == components.size) {
                return
            }
            // Only nodes still holding both dependents and dependencies are listed, so a node the
            // cycle needs that needs nothing itself stays out of the message.
            val cycle = ArrayList<Any?>()
            for (node in allNodes) {
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    cycle.add(node.a)
                }
            }
            throw Q7.m("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun handshakeFrom(session: SSLSession): Zg.m {
            // A missing cipher suite or protocol raises IllegalStateException. The null-cipher
            // suites and protocol NONE raise IOException.
            val cipherSuiteName = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteName")
            }
            val cipherSuite = Zg.i_2.b.c(cipherSuiteName)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = a.b_2.z(protocol)
            // Peer certificates are read once, and an unverified peer gives an empty list instead
            // of failing. The lambda handed to Zg.m returns this captured list, and null arrays,
            // local or peer, also become empty lists.
            val peerCertificates: List<Certificate> = try {
                val certificates = session.peerCertificates
                if (certificates != null) ah.b_2.l(*certificates) else emptyList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }
            val localCertificates = session.localCertificates
            return Zg.m(
                tlsVersion,
                cipherSuite,
                if (localCertificates != null) ah.b_2.l(*localCertificates) else emptyList(),
                { peerCertificates }
            )
        }

        @JvmStatic
        fun isFeatureSupported(feature: String): Boolean {
            // Touching the feature table makes sure every feature has been registered
            g4.l_2.a
            val features: Collection<g4.d_2> = Collections.unmodifiableSet(g4.c_2.c)
            val matching = HashSet<g4.d_2>()
            for (candidate in features) {
                // Several entries may share a name. The feature is unknown only when none match,
                // and supported when any match returns true from a() or b().
                if ((candidate as g4.c_2).a == feature) {
                    matching.add(candidate)
                }
            }
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature $feature")
            }
            for (candidate in matching) {
                val apiFeature = candidate as g4.c_2
                if (apiFeature.a() || apiFeature.b()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun <T> wrapSerializable(value: F7.i_2<T>): F7.i_2<T> {
            // Values already of either wrapper type come back as they are, so wrapping never
            // nests.
            if (value is F7.l_2 || value is F7.j_2) return value
            if (value is Serializable) return F7.j_2(value)
            return F7.l_2(value)
        }

        /** Chains the styles referenced by [styleIds] onto [style], or builds a new one if [style] is null. */
        @JvmStatic
        fun mergeStyles(style: z3.f_2?, styleIds: Array<String>?, globalStyles: Map<String, z3.f_2>): z3.f_2? {
            // With a null style: null ids give null, and one id returns the global style itself,
            // null if absent. Several ids build a fresh z3.f_2 chained in array order, and an
            // empty array reaches the final return of null.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chained = z3.f_2()
                    for (id in styleIds) {
                        chained.a(globalStyles[id])
                    }
                    return chained
                }
            } else {
                // A given style is changed in place and returned. Each id's lookup, null for an
                // absent id, goes to a() in array order.
                if (styleIds != null && styleIds.size == 1) {
                    style.a(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.a(globalStyles[id])
                    }
                }
            }
            return style
        }
    }
}
