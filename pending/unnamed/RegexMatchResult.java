/*
 * Wraps one java.util.regex match over a fixed input and gives its range, its groups, built
 * lazily, and the next match found on a fresh matcher.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public MatchGroupValues groups;
    public final CharSequence input;
    public final Matcher matcher;
    public final RangeFactory rangeFactory;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        this.matcher = matcher;
        this.input = charSequence;
        this.rangeFactory = new RangeFactory(this, 1);
    }

    public final List getGroups() {
        // The group list is built on first use and cached for later calls.
        if (this.groups == null) {
            this.groups = new MatchGroupValues(this);
        }
        MatchGroupValues list = this.groups;
        return list;
    }

    public final TextRange getRange() {
        Matcher matcher = this.matcher;
        return ObjectsEqualHelper.Range(matcher.start(), matcher.end());
    }

    public final RegexMatchResult nextMatch() {
        int i;
        int end = this.matcher.end();
        // An empty match advances the search by one so it cannot find the same spot again; e.g. an
        // empty match at 3 searches from 4, and with input length 3 that exceeds the length and
        // returns null.
        if (this.matcher.end() == this.matcher.start()) {
            i = 1;
        } else {
            i = 0;
        }
        int i2 = end + i;
        if (i2 <= this.input.length()) {
            Matcher matcher = this.matcher.pattern().matcher(this.input);
            return matcher.find(i2) ? new RegexMatchResult(matcher, this.input) : null;
        }
        return null;
    }
}
