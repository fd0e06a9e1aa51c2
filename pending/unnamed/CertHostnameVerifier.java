/*
 * Decides whether a TLS peer certificate covers a host name. verify rejects any host that is not
 * plain ASCII. It then compares IP literals with the certificate's IP-address alternative names,
 * and other hosts with its DNS names. When the certificate has no DNS name at all, it falls back
 * to the subject common name. getSubjectAltNames pulls one kind of alternative name out of the
 * certificate, and matchesWildcardHost compares one host with one name or pattern. A certificate
 * that fails to parse, or an SSLException, ends in an empty list or false, never in a thrown
 * error.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertHostnameVerifier implements HostnameVerifier {

    /**
     * Shared instance. The constructor is private, so this is the only way to obtain the verifier.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private CertHostnameVerifier() {
    }

    /**
     * Collects the string values of one general-name type; verify asks for 2 (dNSName) and 7
     * (iPAddress) as numbered in X.509. Entries with fewer than two items, a null type or a null
     * value are skipped. A certificate that fails to parse, or one with no alternative names,
     * yields an immutable empty list.
     */
    public static List getSubjectAltNames(
            X509Certificate certificate, int type) {
        List result = new ArrayList();
        try {
            Collection subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }

            Iterator it = subjectAltNames.iterator();
            while (it.hasNext()) {
                List entry = (List) it.next();
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType.intValue() == type) {
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns false for a null or empty host or pattern, and for either one starting with "." or
     * ending with "..". Both sides then get a trailing dot, so "a.com" and "a.com." compare equal;
     * a pattern without "*" must match exactly after that.
     */
    public static final boolean matchesWildcardHost(String hostname, String pattern) {
        if (hostname == null || hostname.length() == 0) {
            return false;
        }
        if (hostname.startsWith(".") || hostname.endsWith("..")) {
            return false;
        }
        if (pattern == null || pattern.length() == 0) {
            return false;
        }
        if (pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        if (!hostname.endsWith(".")) {
            hostname = hostname.concat(".");
        }
        String normalized = Snapshots.normalizeHost(!pattern.endsWith(".") ? pattern.concat(".") : pattern);
        if (!normalized.contains("*")) {
            return hostname.equals(normalized);
        }
        // Only a single leading "*." label is accepted as a wildcard.
        if (normalized.startsWith("*.")) {
            // A second star anywhere, as in "*.*.com" or "*.a*.com", rejects the pattern.
            if (normalized.indexOf('*', 1) != -1) {
                return false;
            }
            // A host shorter than the pattern cannot fill the wildcard label.
            if (hostname.length() < normalized.length()) {
                return false;
            }
            // A bare "*." would otherwise accept every single-label host.
            if ("*.".equals(normalized)) {
                return false;
            }
            String substring = normalized.substring(1);
            if (!hostname.endsWith(substring)) {
                return false;
            }
            int length = hostname.length() - substring.length();
            return length <= 0 || hostname.lastIndexOf('.', length - 1) == -1;
        }
        return false;
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        // The host is accepted only if its UTF-8 length equals its char count, i.e. it is plain ASCII.
        int length = host.length();
        int i;
        // Skips the leading ASCII run; i stops at the first char of 0x80 or above.
        for (i = 0; i < length && host.charAt(i) < '\u0080'; i++) {
        }
        int utf8Length = length;
        while (i < length) {
            char charAt = host.charAt(i);
            if (charAt < '\u0800') {
                // Subtraction binds before >>>, so (127 - c) >>> 31 is 1 for any c above 127. That
                // adds the second byte of a two-byte UTF-8 char, e.g. 'é' counts 2.
                utf8Length += 127 - charAt >>> 31;
                i++;
                continue;
            }
            // From the first char of 0x800 or above to the end, each such char adds 2 extra bytes,
            // making 3 in all. A surrogate pair also adds 2 and skips its low half, making 4. A
            // surrogate whose code point equals itself is unpaired: it is logged and the host is
            // rejected.
            int extra = 0;
            for (; i < host.length(); i++) {
                char first = host.charAt(i);
                if (first < '\u0800') {
                    extra += 127 - first >>> 31;
                } else {
                    extra += 2;
                    if ('\ud800' <= first && first <= '\udfff') {
                        if (Character.codePointAt(host, i) == first) {
                            Logger2.logError(TextHelper.appendInt(i, "Unpaired surrogate at index "));
                            return false;
                        }
                        i++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }

        // A count below the char count can only come from int overflow. It is reported with 2^32
        // added and the host is rejected.
        if (utf8Length < length) {
            SizeErrors.lengthOverflow(utf8Length + 4294967296L);
            return false;
        }
        if (utf8Length != host.length()) {
            return false;
        }
        try {
            // Only the first certificate of the peer chain, the peer's own, is checked.
            X509Certificate peerCertificate = (X509Certificate) session.getPeerCertificates()[0];
            if (IP_ADDRESS_PATTERN.matcher(host).matches()) {
                List strings = getSubjectAltNames(peerCertificate, 7);
                Iterator it = strings.iterator();
                while (it.hasNext()) {
                    // IP names are compared as strings, ignoring case, so only the same textual
                    // form of an address matches.
                    if (host.equalsIgnoreCase((String) it.next())) {
                        return true;
                    }
                }
                return false;
            }
            String normalizedHost = Snapshots.normalizeHost(host);
            List strings2 = getSubjectAltNames(peerCertificate, 2);
            Iterator it2 = strings2.iterator();
            // Set after the first DNS name that does not match. Any DNS name at all therefore
            // blocks the common-name fallback.
            boolean hasDnsNames = false;
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                if (matchesWildcardHost(normalizedHost, str2)) {
                    return true;
                }
                hasDnsNames = true;
            }

            // Fall back to the subject common name only when there are no DNS names.
            if (!hasDnsNames) {
                X500Principal x500Principal = peerCertificate.getSubjectX500Principal();
                // A null common name leaves the result false.
                String cn = new CommonNameReader(x500Principal).commonName();
                if (cn != null) {
                    return matchesWildcardHost(normalizedHost, cn);
                }
            }
            return false;
        } catch (SSLException e) {
            return false;
        }
    }
}
