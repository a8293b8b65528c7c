/*
 * Stand-in for the letv network library's BaseRequestBuilder (not served by any registry).
 * RestfulUrlBuilder puts the base URL before a relative path; an absolute URL stays as it is.
 */
package com.letv.net.request;

public class BaseRequestBuilder {
    private static String baseUrl = "";

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static class RestfulUrlBuilder {
        private String url = "";

        public RestfulUrlBuilder url(String url) {
            this.url = url;
            return this;
        }

        public String build() {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return url;
            }
            if (baseUrl.endsWith("/") && url.startsWith("/")) {
                return baseUrl + url.substring(1);
            }
            return baseUrl + url;
        }
    }
}
