// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise

object ScriptInjector {
    /** Puts the OM script at the start of the document, after <head> when there is one. */
    @JvmStatic
    fun injectScriptContentIntoHtml(script: String, html: String): String {
        val tag = "<script type=\"text/javascript\">$script</script>"
        val head = html.indexOf("<head>")
        return if (head >= 0) html.substring(0, head + 6) + tag + html.substring(head + 6) else tag + html
    }
}
