/*
 * Opens HTTP or HTTPS connections for URL strings. It first checks the percent-escapes, then
 * normalizes the URL so illegal characters are quoted. Finally it applies the device user agent,
 * 5-second connect and read timeouts and, for HTTPS, a TlsSocketFactory.
 */
package com.soltebex.sdk.perf.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

public abstract class SafeUrlConnection extends HttpsURLConnection {
    public static HttpURLConnection openConnection2(String str) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        try {
            // Decoding only validates the string and its result is discarded; a malformed escape
            // such as "%zz" makes URLDecoder throw IllegalArgumentException out of this method.
            URLDecoder.decode(str, "UTF-8");
        }
        catch (UnsupportedEncodingException uee) {
            throw new IllegalArgumentException("URL is improperly encoded ");
        }
        // Any exception from normalizing, checked or unchecked, leaves the original string in use,
        // and new URL may still reject it with a MalformedURLException.
        try {
            str = normalizeUrl(str);
        } catch (Exception e) {
            // keep the URL as given when it cannot be normalized
        }
        URL url = new URL(str);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setRequestProperty("User-Agent", System.getProperty("http.agent"));
        httpURLConnection.setConnectTimeout(5000);
        httpURLConnection.setReadTimeout(5000);
        if (httpURLConnection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(new TlsSocketFactory());
        }
        return httpURLConnection;
    }

    protected SafeUrlConnection() {
        super(null);
    }

    public static String normalizeUrl(String str) throws UnsupportedEncodingException, MalformedURLException, URISyntaxException {
        try {
            URLDecoder.decode(str, "UTF-8");
            try {
                new URI(str);
                return new URI(str).toURL().toString();
            }
            catch (URISyntaxException urise) {
                URL url = new URL(str);
                return new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toURL().toString();
            }
        }
        catch (UnsupportedEncodingException uee) {
            throw new UnsupportedEncodingException("URL is improperly encoded ");
        }
    }
}
