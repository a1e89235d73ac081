package fi.norvotra.curl;

/**
 * A position in the caller's book. The page provider hands anchors out and takes them back; the
 * view only asks whether one names a page.
 */
public interface CurlAnchor {

    /**
     * False for the anchor before the first page or after the last one.
     */
    boolean isValid();
}
