/*
 * Filters Bundle entries against per-key rules loaded from JSON. loadRules fills two static maps
 * from key to allowed values, one of regex patterns and one of exact values compared without case.
 * applyException then removes a ruled key from a Bundle when its value matches neither set, and
 * keys without rules are left alone. All rule state is static and shared. Each method first asks
 * CrashShieldHandler whether it is flagged, and hands any throwable to it, so failures return
 * quietly instead of propagating.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RestrictiveDataFilter {

    public static final RestrictiveDataFilter INSTANCE = new RestrictiveDataFilter();
    /**
     * Key to its set of regex patterns; a value fully matching any one of them keeps its key.
     */
    public static final HashMap nonExactRules = new HashMap<>();
    /**
     * Key to its set of exact values, compared after lowercasing both sides with Locale.ROOT.
     */
    public static final HashMap exactRules = new HashMap<>();
    /**
     * applyException does nothing while this is false, and loadRules does nothing while it is
     * true, so rules can only be loaded while filtering is off.
     */
    public static boolean enabled;

    // Removes every ruled key whose value matches neither a regex rule nor an exact rule.
    public static final void applyException(Bundle bundle) {
        if (CrashShieldHandler.isObjectCrashing(RestrictiveDataFilter.class)) {
            return;
        }
        if (bundle != null) {
            try {
                if (enabled) {
                    ArrayList keysToRemove = new ArrayList<>();
                    for (String key : bundle.keySet()) {
                        // Values are compared in their String.valueOf form, so the number 5 is
                        // matched as "5" and a null value as "null".
                        String value = String.valueOf(bundle.get(key));
                        boolean hasNonExactRule = nonExactRules.get(key) != null;
                        boolean hasExactRule = exactRules.get(key) != null;
                        // A key counts as ruled if either map has an entry for it; keys with
                        // neither are never removed.
                        if (hasNonExactRule || hasExactRule) {
                            Set patterns = (Set) nonExactRules.get(key);
                            boolean regexMatched = false;
                            // Kotlin's Regex.matches needs the whole value to match, so "ab" fails
                            // against the pattern "a".
                            if (!CrashShieldHandler.isObjectCrashing(INSTANCE) && patterns != null) {
                                try {
                                    if (!patterns.isEmpty()) {
                                        for (String pattern : (Set<String>) patterns) {
                                            if (new Regex(pattern).matches(value)) {
                                                regexMatched = true;
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    // A bad pattern ends the regex loop here; regexMatched keeps
                                    // its value and the exact check below still decides.
                                    CrashShieldHandler.handleThrowable(th, INSTANCE);
                                }
                            }
                            boolean exactMatched = INSTANCE.containsIgnoreCase(value, (Set) exactRules.get(key));
                            if (!regexMatched && !exactMatched) {
                                // Keys are collected first and removed after the loop, since
                                // removing from the bundle while iterating its keySet could break
                                // the iteration.
                                keysToRemove.add(key);
                            }
                        }
                    }
                    Iterator it = keysToRemove.iterator();
                    while (it.hasNext()) {
                        bundle.remove((String) it.next());
                    }
                }
            } catch (Throwable th2) {
                CrashShieldHandler.handleThrowable(th2, RestrictiveDataFilter.class);
            }
        }
    }

    /**
     * Each rule has a "key" and a "value" array whose entries carry require_exact_match and
     * potential_matches; each entry's matches go into the exact or the regex map, merged into any
     * set already stored for that key.
     */
    public final void loadRules(JSONArray rules) {
        if (CrashShieldHandler.isObjectCrashing(this) || rules == null) {
            return;
        }
        try {
            if (enabled) {
                return;
            }
            int length = rules.length();
            for (int i = 0; i < length; i++) {
                try {
                    // A non-object entry or a missing "key" throws, goes to the crash shield and
                    // ends the whole load, leaving rules added so far in place.
                    JSONObject rule = rules.getJSONObject(i);
                    String key = rule.getString("key");
                    // Rules with an empty key are skipped.
                    if (key != null && key.length() != 0) {
                        try {
                            try {
                                JSONArray values = rule.getJSONArray("value");
                                int valueCount = values.length();
                                for (int j = 0; j < valueCount; j++) {
                                    boolean requireExactMatch = values.getJSONObject(j).getBoolean("require_exact_match");
                                    HashSet matches = parsePotentialMatches(values.getJSONObject(j).getJSONArray("potential_matches"));
                                    if (requireExactMatch) {
                                        HashMap exactMap = exactRules;
                                        HashSet existing = (HashSet) exactMap.get(key);
                                        // Merging example: entries for key "k" with matches {a}
                                        // and then {b} leave that map holding {a, b} for "k".
                                        if (existing != null) {
                                            existing.addAll(matches);
                                            matches = existing;
                                        }
                                        exactMap.put(key, matches);
                                    } else {
                                        HashMap nonExactMap = nonExactRules;
                                        HashSet existing = (HashSet) nonExactMap.get(key);
                                        if (existing != null) {
                                            existing.addAll(matches);
                                            matches = existing;
                                        }
                                        nonExactMap.put(key, matches);
                                    }
                                }
                            } catch (Exception unused) {
                                // Any malformed value entry drops the key from both maps,
                                // including sets merged from earlier rules for that key, and
                                // loading goes on with the next rule.
                                exactRules.remove(key);
                                nonExactRules.remove(key);
                            }
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, this);
                            return;
                        }
                    }
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, this);
                    return;
                }
            }
        } catch (Throwable th3) {
            CrashShieldHandler.handleThrowable(th3, this);
        }
    }

    /**
     * Both strings are lowercased with Locale.ROOT so the result does not depend on the device
     * locale; "ABC" matches "abc". A null set gives false.
     */
    public final boolean containsIgnoreCase(String value, Set set) {
        if (CrashShieldHandler.isObjectCrashing(this) || set == null) {
            return false;
        }
        try {
            if (!(set instanceof Collection) || !set.isEmpty()) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    Locale locale = Locale.ROOT;
                    String candidate = ((String) it.next()).toLowerCase(locale);
                    String lowerValue = value.toLowerCase(locale);
                    if (candidate.equals(lowerValue)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    /**
     * A null or failing conversion gives an empty set, so the rule's key is still stored, just
     * with no allowed values; null comes back only from the crash-shield paths.
     */
    public final HashSet parsePotentialMatches(JSONArray matches) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            try {
                HashSet parsed = Utility.convertJSONArrayToHashSet(matches);
                return parsed == null ? new HashSet<>() : parsed;
            } catch (Exception unused) {
                return new HashSet<>();
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }
}
