/*
 * Holds one page of text-search results and compares field by field. Places must be non-null,
 * while summaries, pagination, token and URI may be null. hashCode follows the same fields as
 * equals.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class SearchByTextResponse {
    public final TrackingHelper pagination;
    public final List places;
    public final String nextPageToken;
    public final int responsePageIndex;
    public final List routingSummaries;
    public final Uri searchUri;

    public SearchByTextResponse(List places, List routingSummaries, TrackingHelper pagination, String nextPageToken, int responsePageIndex, Uri searchUri) {
        this.places = places;
        this.routingSummaries = routingSummaries;
        this.pagination = pagination;
        this.nextPageToken = nextPageToken;
        this.responsePageIndex = responsePageIndex;
        this.searchUri = searchUri;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SearchByTextResponse) {
            SearchByTextResponse other = (SearchByTextResponse) obj;
            // places is dereferenced without a null check, so a response built with null places
            // throws NullPointerException here and in hashCode and toString.
            if (this.places.equals(other.places)) {
                List otherSummaries = other.routingSummaries;
                List summaries = this.routingSummaries;
                if (summaries != null ? summaries.equals(otherSummaries) : otherSummaries == null) {
                    TrackingHelper otherPagination = other.pagination;
                    TrackingHelper pagination = this.pagination;
                    // Pagination is compared by reference, not with equals, so two responses with
                    // equal but distinct pagination objects are unequal. hashCode stays
                    // consistent, because identical objects share a hash.
                    if (pagination != null ? pagination == otherPagination : otherPagination == null) {
                        String otherToken = other.nextPageToken;
                        String token = this.nextPageToken;
                        if ((token == null ? otherToken == null : token.equals(otherToken)) && this.responsePageIndex == other.responsePageIndex) {
                            Uri otherUri = other.searchUri;
                            Uri uri = this.searchUri;
                            if (uri != null ? uri.equals(otherUri) : otherUri == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Each step xors a field's hash into the running value and multiplies by 1000003, and null
        // fields contribute 0. For example, an empty places list hashes to 1, so the first step
        // gives (1 ^ 1000003) * 1000003 = 1000002 * 1000003, which wraps around as an int.
        int placesHash = (this.places.hashCode() ^ 1000003) * 1000003;
        List list = this.routingSummaries;
        int summariesHash = (placesHash ^ (list == null ? 0 : list.hashCode())) * 1000003;
        TrackingHelper pagination = this.pagination;
        int paginationHash = (summariesHash ^ (pagination == null ? 0 : pagination.hashCode())) * 1000003;
        String str = this.nextPageToken;
        int tokenHash = (((paginationHash ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.responsePageIndex) * 1000003;
        Uri uri = this.searchUri;
        return tokenHash ^ (uri != null ? uri.hashCode() : 0);
    }

    public final String toString() {
        String placesText = this.places.toString();
        int length = placesText.length();
        String summariesText = String.valueOf(this.routingSummaries);
        String paginationText = String.valueOf(this.pagination);
        String uriText = String.valueOf(this.searchUri);
        int summariesLength = summariesText.length();
        int paginationLength = paginationText.length();
        String str = this.nextPageToken;
        int tokenLength = String.valueOf(str).length();
        int i = this.responsePageIndex;
        String indexText = String.valueOf(i);
        // The capacity is the sum of the part lengths plus the literal lengths, so the builder
        // usually avoids regrowing. If the estimate is short, StringBuilder simply grows. Null
        // fields print as "null" through String.valueOf.
        StringBuilder sb = new StringBuilder(length + 47 + summariesLength + 13 + paginationLength + 16 + tokenLength + 20 + String.valueOf(i).length() + 12 + uriText.length() + 1);
        StringAppender.appendAll(sb, "SearchByTextResponse{places=", placesText, ", routingSummaries=", summariesText);
        StringAppender.appendAll(sb, ", pagination=", paginationText, ", nextPageToken=", str);
        sb.append(", responsePageIndex=").append(indexText).append(", searchUri=").append(uriText).append("}");
        return sb.toString();
    }
}
