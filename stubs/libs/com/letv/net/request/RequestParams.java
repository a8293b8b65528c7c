/*
 * Stand-in for the letv network library's RequestParams (not served by any registry).
 * Written from how this app calls it: string form fields, kept in the order they are put.
 */
package com.letv.net.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value == null ? "" : value);
    }

    public Map<String, String> getValues() {
        return values;
    }
}
