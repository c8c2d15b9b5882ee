// Minified OkHttp name: Zg.v_2 is okhttp3.Protocol (Zg.n_2 is a Compose name, not here).
package Zg

typealias v_2 = okhttp3.Protocol
