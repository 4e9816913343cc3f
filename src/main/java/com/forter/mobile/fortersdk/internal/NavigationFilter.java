package com.forter.mobile.fortersdk.internal;

import org.json.JSONArray;

/** Tells which fields of a navigation event its rule lets through; no rule lets all through. */
public final class NavigationFilter {
    public final NavigationRule rule;

    public NavigationFilter(NavigationRule rule) {
        this.rule = rule;
    }

    public boolean includes(String field) {
        JSONArray fields = rule == null ? null : rule.fields();
        if (fields == null) {
            return true;
        }
        for (int i = 0; i < fields.length(); i++) {
            if (field.equals(fields.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
