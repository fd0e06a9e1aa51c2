/*
 * Holds a set of title-cased names filtered against KnownNames.names, with equality and hashing
 * based on the set's contents. The array constructor keeps only names that pass
 * CollectionChecks.contains and title-cases them, while the HashSet constructor copies entries
 * unchanged. toString joins with commas only those stored entries that KnownNames.names also
 * contains, in HashSet iteration order.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class TitleCaseSet {
    public final HashSet titleCaseNames;

    public TitleCaseSet(String[] strArr) {
        this.titleCaseNames = new HashSet();
        // A null or empty array leaves the set empty.
        if (strArr == null || strArr.length <= 0) {
            return;
        }
        for (String str : strArr) {
            if (CollectionChecks.contains(KnownNames.names, str)) {
                this.titleCaseNames.add(toTitleCase(str));
            }
        }
    }

    // Capitalizes the first letter of each space-separated word and lowercases the rest.
    private String toTitleCase(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : str.toCharArray()) {
            // Any Unicode space character ends a word, so "mARY ann" becomes "Mary Ann"; other
            // characters such as hyphens do not, so "anne-marie" becomes "Anne-marie".
            if (Character.isSpaceChar(c)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                c = Character.toTitleCase(c);
                capitalizeNext = false;
            } else {
                c = Character.toLowerCase(c);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TitleCaseSet.class != obj.getClass()) {
            return false;
        }
        return this.titleCaseNames.equals(((TitleCaseSet) obj).titleCaseNames);
    }

    public int hashCode() {
        return this.titleCaseNames.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = this.titleCaseNames.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (KnownNames.names.contains(str)) {
                // A comma goes before every entry after the first, giving for example "A,B".
                sb.append(sb.length() > 0 ? "," : "");
                sb.append(str);
            }
        }
        return sb.toString();
    }

    public TitleCaseSet(HashSet hashSet) {
        this.titleCaseNames = new HashSet();
        this.titleCaseNames.addAll(hashSet);
    }
}
